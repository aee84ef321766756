package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <filter-mapping> element of a deployment descriptor.
 */
public interface FilterMappingMBean extends XMLElementMBean {
  FilterMBean getFilter();
  void setFilter(FilterMBean value);
  String getUrlPattern();
  void setUrlPattern(String value);
  ServletMBean getServlet();
  void setServlet(ServletMBean value);
}
