package weblogic.management.descriptors.webappext;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webapp.ServletMBean;

/**
 * The <servlet-descriptor> element of a deployment descriptor.
 */
public interface ServletDescriptorMBean extends XMLElementMBean {
  ServletMBean getServlet();
  void setServlet(ServletMBean value);
  String getRunAsPrincipalName();
  void setRunAsPrincipalName(String value);
  String getInitAsPrincipalName();
  void setInitAsPrincipalName(String value);
  String getDestroyAsPrincipalName();
  void setDestroyAsPrincipalName(String value);
  String getDispatchPolicy();
  void setDispatchPolicy(String value);
}
