/*
 * Builds the tree node of a tag library module. The constructor reads the module's TLD and hangs
 * one AllTagsNode below it, with a TagNode for each tag the TLD declares. The node's own panel
 * edits the TLD's short name, URI, versions and description. getModule and module both return the
 * same TaglibBean.
 */
package weblogic.marathon.web.nodes;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.model.ModuleCMBean;
import weblogic.marathon.model.ModuleNode;
import weblogic.marathon.model.TaglibBean;
import weblogic.servlet.jsp.dd.TLDDescriptor;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The node of a tag library: its TLD's versions, short name, URI and description, with the node
 * of its tags below.
 */
public class TaglibNode extends MainAppNode implements ModuleNode {

  /**
   * Each row gives a TLD property, its label and its help text; none of them has a list of fixed
   * choices.
   */
  static final Object[][] TLD_DATA = {
    { "shortName", "Short name", "The prefix tools suggest for the library", null, "shortName" },
    { "URI", "URI", "The URI that names the library", null, "URI" },
    { "taglibVersion", "Library version", "The version of the library", null, "taglibVersion" },
    { "jspVersion", "JSP version", "The JSP version the library needs", null, "jspVersion" },
    { "description", "Description", "What the library is", null, "description" },
  };

  /** The tag library module shown. */
  TaglibBean module;
  private PropertyPanel panel;

  public TaglibNode(TaglibBean module, MainAppTree tree) {
    super(tree, null, module);
    this.module = module;
    TLDDescriptor tld = module.getTLD();
    // All tags sit under one child node, which also holds the TLD.
    AllTagsNode tags = new AllTagsNode(this, tld, tree);
    TagMBean[] ts = tld.getTags();
    // The tag array itself is the child's user object, and it may be null.
    tags.setUserObject(ts);
    // A TLD with no tags gives null, which leaves the tags node empty.
    for (int i = 0; ts != null && i < ts.length; i++) {
      tags.add(new TagNode(ts[i], tree));
    }
    add(tags);
  }

  public ModuleCMBean getModule() {
    return module;
  }

  protected ModuleCMBean module() {
    return module;
  }

  public JComponent getComponent() {
    if (panel == null) {
      // The panel is created on first display and then rebound to the TLD on each later call.
      panel = new PropertyPanel(new PropertySet(TLDDescriptor.class, TLD_DATA));
    }
    panel.setEditingBean(module.getTLD());
    return panel;
  }

  public String toString() {
    return module.getName();
  }
}
