/*
 * Holds a web application's descriptors as one TopDescriptor, loaded through the module's file
 * system or passed in, and the TaglibBeans opened from web.xml's taglib entries. The taglibs array
 * starts empty and is filled only by setup(), so setup() must run after construction for tag
 * libraries to be edited or saved. writeDescriptors puts web.xml, then weblogic.xml when there is
 * one, then each modified tag library. save clears the tag libraries' modified flags after the
 * superclass save returns. getRoot builds the tree node that getRolesNode reads, and
 * refreshEJBRefs drops web.xml EJB references to removed beans.
 */
package weblogic.marathon.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.descriptors.webapp.EjbRefMBean;
import weblogic.management.descriptors.webapp.TagLibMBean;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSVJF;
import weblogic.marathon.web.nodes.RolesNode;
import weblogic.marathon.web.nodes.TopDescriptorNode;
import weblogic.servlet.internal.dd.TopDescriptor;
import weblogic.tools.ui.ComponentTreeNode;
import weblogic.xml.process.XMLProcessingException;

/**
 * A web application open in the editor: WEB-INF/web.xml and WEB-INF/weblogic.xml, and the tag
 * libraries its taglib entries name.
 */
public class WebBean extends ModuleCMBean {

  private TopDescriptor desc;
  /**
   * Starts empty so that getTaglibs, writeDescriptors and save work before setup(); setTaglibs
   * keeps it non-null.
   */
  private TaglibBean[] taglibs = new TaglibBean[0];
  /**
   * Set by getRoot; until then getRolesNode returns null.
   */
  private TopDescriptorNode root;
  private WebModuleMBean applicationElement;
  private boolean enablePerformanceSettings;

  public WebBean(FS fs) throws IOException {
    super(fs);
    try {
      desc = TopDescriptor.load(new FSVJF(fs), true);
    } catch (XMLProcessingException e) {
      // Parse failures are rethrown as IOException with the cause kept, so callers handle only
      // IOException.
      IOException ioe = new IOException(e.getMessage());
      ioe.initCause(e);
      throw ioe;
    }
  }

  /**
   * Uses descriptors already loaded; nothing is read from fs here.
   */
  public WebBean(FS fs, TopDescriptor desc) {
    super(fs);
    this.desc = desc;
  }

  public String getExtension() {
    return ".war";
  }

  /** Opens the tag libraries that web.xml names; one that cannot be read is reported and skipped. */
  public void setup() {
    List l = new ArrayList();
    TagLibMBean[] tls = desc.getStandard().getTagLibs();
    for (int i = 0; i < tls.length; i++) {
      try {
        // A failing entry does not stop the loop: it is reported through error(...) and left out,
        // so taglibs may hold fewer entries than web.xml names.
        l.add(loadTaglibModule(tls[i]));
      } catch (Exception e) {
        error("Cannot read the tag library " + tls[i].getLocation() + ": " + e.getMessage());
      }
    }
    taglibs = (TaglibBean[]) l.toArray(new TaglibBean[0]);
  }

  /**
   * The tag library of a taglib entry: a TLD file of the application, or a jar of it whose
   * META-INF/taglib.tld it is.
   */
  public TaglibBean loadTaglibModule(TagLibMBean tl) throws Exception {
    String loc = tl.getLocation();
    if (loc == null) {
      throw new IOException("The taglib has no location");
    }
    // A leading "/" makes the location relative to the module root ("/tlds/a.tld" gives
    // "tlds/a.tld"); otherwise it is taken under WEB-INF ("a.tld" gives "WEB-INF/a.tld"). If that
    // path is missing but the location as written exists, the location is used.
    String path = loc.startsWith("/") ? loc.substring(1) : "WEB-INF/" + loc;
    if (!getFS().exists(path) && getFS().exists(loc)) {
      path = loc;
    }
    TaglibBean t;
    if (path.endsWith(".jar")) {
      // The jar is mounted as a nested file system and its META-INF/taglib.tld read; that
      // constructor raises UncheckedIOException, which setup catches as Exception.
      t = new TaglibBean(getFS().mountNested(path));
    } else {
      t = new TaglibBean(getFS(), path);
    }
    // Links the tag library to this module and registers this bean as its property change
    // listener.
    t.setParentModule(this);
    t.addPropertyChangeListener(this);
    return t;
  }

  public TaglibBean[] getTaglibs() {
    return taglibs;
  }

  public void setTaglibs(TaglibBean[] taglibs) {
    // Null becomes an empty array, so the loops in writeDescriptors and save need no null check.
    this.taglibs = taglibs == null ? new TaglibBean[0] : taglibs;
  }

  public void removeTaglib(TaglibBean t) {
    // Removes the first equal entry, if any; the module is not marked modified here.
    List l = new ArrayList(Arrays.asList(taglibs));
    l.remove(t);
    taglibs = (TaglibBean[]) l.toArray(new TaglibBean[0]);
  }

  public TopLevelDescriptorMBean getDescriptor() {
    return desc;
  }

  public void setDescriptor(TopLevelDescriptorMBean d) {
    // Any descriptor that is not a TopDescriptor throws ClassCastException.
    desc = (TopDescriptor) d;
    setModified(true);
  }

  public Map getXMLMap() {
    // Keys are the descriptor paths; LinkedHashMap keeps web.xml before weblogic.xml.
    Map m = new LinkedHashMap();
    m.put(TopDescriptor.STD_DD, desc.getStandard());
    if (desc.getWeblogic() != null) {
      m.put(TopDescriptor.WLS_DD, desc.getWeblogic());
    }
    return m;
  }

  public void writeDescriptors() throws IOException {
    getFS().put(TopDescriptor.STD_DD, TopLevelDescriptorMBeanImpl.bytes(desc.getStandard()));
    if (desc.getWeblogic() != null) {
      getFS().put(TopDescriptor.WLS_DD, TopLevelDescriptorMBeanImpl.bytes(desc.getWeblogic()));
    }
    for (int i = 0; i < taglibs.length; i++) {
      // Only modified tag libraries are written back.
      if (taglibs[i].isModified()) {
        taglibs[i].writeDescriptors();
      }
    }
  }

  public void save() throws IOException {
    super.save();
    // Reached only if super.save() did not throw; on failure the flags stay set.
    for (int i = 0; i < taglibs.length; i++) {
      taglibs[i].setModified(false);
    }
  }

  /** The root of the application's tree. */
  public ComponentTreeNode getRoot(MainAppTree tree) {
    // Each call builds a new node and replaces root, so getRolesNode follows the latest tree.
    root = new TopDescriptorNode(this, tree);
    return root;
  }

  public RolesNode getRolesNode() {
    return root == null ? null : root.getRolesNode();
  }

  /**
   * Drops the EJB references whose ejb-link names one of the removed beans; true when any was
   * dropped.
   */
  public boolean refreshEJBRefs(String[] removed) {
    List keep = new ArrayList();
    EjbRefMBean[] refs = desc.getStandard().getEJBReferences();
    // A null array counts as empty: nothing is dropped and the method returns false.
    List names = Arrays.asList(removed == null ? new String[0] : removed);
    for (int i = 0; i < refs.length; i++) {
      // References without an ejb-link are always kept. Example: links "A", "B" and null with
      // removed {"B"} keep two of three, so the list is replaced and true returned.
      if (refs[i].getEJBLink() == null || !names.contains(refs[i].getEJBLink())) {
        keep.add(refs[i]);
      }
    }
    // Same count means nothing was dropped; the descriptor is untouched and not marked modified.
    if (keep.size() == refs.length) {
      return false;
    }
    desc.getStandard().setEJBReferences((EjbRefMBean[]) keep.toArray(new EjbRefMBean[0]));
    setModified(true);
    return true;
  }

  /** The application's web module element, when the application is part of an enterprise one. */
  public void setApplicationElement(WebModuleMBean m) {
    applicationElement = m;
  }

  public WebModuleMBean getApplicationElement() {
    return applicationElement;
  }

  public void setEnablePerformanceSettings(boolean b) {
    enablePerformanceSettings = b;
  }

  public boolean getEnablePerformanceSettings() {
    return enablePerformanceSettings;
  }
}
