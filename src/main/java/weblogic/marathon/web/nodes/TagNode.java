/*
 * Makes a tree leaf for one tag of a tag library and listens to the tag's changes. It shows a
 * TagPanel for the tag, created once and rebound on each display, and it refreshes its label when
 * the tag's name changes.
 */
package weblogic.marathon.web.nodes;

import javax.swing.JComponent;

import weblogic.management.descriptors.webapp.TagMBean;
import weblogic.marathon.MainAppNode;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.web.panels.TagPanel;

/** The node of one tag of a tag library: its settings, attributes and variables. */
public class TagNode extends MainAppNode {

  private TagMBean tag;
  private TagPanel panel;

  public TagNode(TagMBean tag, MainAppTree tree) {
    super(tree, null, tag);
    this.tag = tag;
    // Attributes and variables are edited in the panel, so the node has no children.
    setAllowsChildren(false);
    // Registers the node for the tag's change events, which arrive in propertyChange below.
    addListener(tag);
  }

  public TagMBean getTag() {
    return tag;
  }

  public JComponent getComponent() {
    if (panel == null) {
      // The panel is built only on first display and is reused afterwards.
      panel = new TagPanel();
    }
    // The panel is rebound every time, so it always shows this node's tag.
    panel.setEditingBean(tag);
    return panel;
  }

  public void propertyChange(java.beans.PropertyChangeEvent evt) {
    if ("name".equals(evt.getPropertyName())) {
      // Only a name change refreshes the node, because the name is the only thing toString shows.
      update();
    }
    super.propertyChange(evt);
  }

  public String toString() {
    // A tag without a name shows as an empty label rather than "null".
    return tag.getName() == null ? "" : tag.getName();
  }
}
