package weblogic.management.descriptors.webapp;

/**
 * The <servlet-mapping> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface ServletMappingMBean {
  ServletMBean getServlet();
  void setServlet(ServletMBean value);
  String getURLPattern();
  void setURLPattern(String value);
}
