package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <servlet-mapping> element of a deployment descriptor.
 */
public interface ServletMappingMBean extends XMLElementMBean {
  ServletMBean getServlet();
  void setServlet(ServletMBean value);
  String getURLPattern();
  void setURLPattern(String value);
}
