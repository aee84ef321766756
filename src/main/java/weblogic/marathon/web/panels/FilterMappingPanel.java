package weblogic.marathon.web.panels;

import weblogic.management.descriptors.webapp.FilterMBean;
import weblogic.management.descriptors.webapp.ServletMBean;
import weblogic.servlet.internal.dd.FilterMappingDescriptor;
import weblogic.servlet.internal.dd.WebAppDescriptor;
import weblogic.tools.ui.ObjectProperty;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * Edits one filter mapping: the filter, and the URL pattern or the servlet it filters. The
 * choices are the filters and servlets of the web application at the time.
 */
public class FilterMappingPanel extends PropertyPanel {

  /**
   * The empty arrays only mark these properties as a choice among filters and servlets;
   * setEditingBean supplies the real choices each time.
   */
  static final Object[][] DATA = {
    { "filter", "Filter", "The filter that is applied", new FilterMBean[0], "filter", Boolean.TRUE },
    { "urlPattern", "URL pattern", "The requests the filter is applied to", null, "urlPattern" },
    { "servlet", "Servlet", "The servlet whose requests the filter is applied to (instead of a pattern)",
      new ServletMBean[0], "servlet" },
  };

  /**
   * The descriptor whose filters and servlets are offered as choices.
   */
  private WebAppDescriptor app;

  public FilterMappingPanel(WebAppDescriptor app) {
    super(new PropertySet(FilterMappingDescriptor.class, DATA));
    this.app = app;
  }

  public void setEditingBean(Object bean) {
    ObjectProperty f = (ObjectProperty) getPropertySet().findPropByName("filter");
    if (f != null) {
      // The choices are refreshed before each bean is shown, so filters and servlets added since
      // the last edit also appear.
      f.setConstrained(app.getFilters());
    }
    ObjectProperty s = (ObjectProperty) getPropertySet().findPropByName("servlet");
    if (s != null) {
      // The servlet may be left empty, because a mapping names either a URL pattern or a servlet.
      s.setAllowNull(true);
      s.setConstrained(app.getServlets());
    }
    super.setEditingBean(bean);
  }

  public Object createNewBean() {
    FilterMappingDescriptor m = new FilterMappingDescriptor();
    FilterMBean[] fs = app.getFilters();
    // With no filters the new mapping has no filter; with filters A and B it starts with A.
    if (fs != null && fs.length > 0) {
      m.setFilter(fs[0]);
    }
    m.setUrlPattern("/*");
    return m;
  }
}
