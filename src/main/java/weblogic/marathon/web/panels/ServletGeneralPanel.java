/*
 * Edits a servlet's general descriptor properties through the inherited PropertyPanel, which reads
 * the DATA rows against ServletDescriptor.
 */
package weblogic.marathon.web.panels;

import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.marathon.model.WebBean;
import weblogic.servlet.internal.dd.ServletDescriptor;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The general settings of a servlet: its name, class (or JSP file), load order, display name
 * and description.
 */
public class ServletGeneralPanel extends PropertyPanel {

  /**
   * Each row is handed to PropertySet together with ServletDescriptor; only the servletName row
   * carries a sixth element, Boolean.TRUE.
   */
  static final Object[][] DATA = {
    { "servletName", "Servlet name", "The name mappings refer to", null, "servletName", Boolean.TRUE },
    { "servletClass", "Servlet class", "The class of the servlet", null, "servletClass" },
    { "jspFile", "JSP file", "A JSP page the servlet stands for (instead of a class)", null, "jspFile" },
    { "loadOnStartup", "Load on startup", "Order of loading at start (none: on first request)", null, "loadOnStartup" },
    { "displayName", "Display name", "The servlet's name in tools", null, "displayName" },
    { "description", "Description", "What the servlet does", null, "description" },
  };

  private WebBean module;

  public ServletGeneralPanel(WebBean module) {
    super(new PropertySet(ServletDescriptor.class, DATA));
    this.module = module;
  }

  /**
   * Delegates to the inherited setEditingBean, so the fields load from this servlet.
   */
  public void setBean(ServletMBean servlet) {
    setEditingBean(servlet);
  }
}
