package weblogic.management.descriptors.webapp;

/**
 * The <filter-mapping> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface FilterMappingMBean {
  FilterMBean getFilter();
  void setFilter(FilterMBean value);
  String getUrlPattern();
  void setUrlPattern(String value);
  ServletMBean getServlet();
  void setServlet(ServletMBean value);
}
