package weblogic.management.descriptors.webapp;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.webappext.ServletDescriptorMBean;

/**
 * The <servlet> element of a deployment descriptor.
 */
public interface ServletMBean extends XMLElementMBean {
  UIMBean getUIData();
  void setUIData(UIMBean value);
  String getServletName();
  void setServletName(String value);
  String getDisplayName();
  void setDisplayName(String value);
  String getDescription();
  void setDescription(String value);
  String getServletClass();
  void setServletClass(String value);
  String getJspFile();
  void setJspFile(String value);
  ParameterMBean[] getInitParams();
  void setInitParams(ParameterMBean[] value);
  void addInitParam(ParameterMBean value);
  void removeInitParam(ParameterMBean value);
  int getLoadOnStartup();
  void setLoadOnStartup(int value);
  String getRunAs();
  void setRunAs(String value);
  SecurityRoleRefMBean[] getSecurityRoleRefs();
  void setSecurityRoleRefs(SecurityRoleRefMBean[] value);
  void addSecurityRoleRef(SecurityRoleRefMBean value);
  void removeSecurityRoleRef(SecurityRoleRefMBean value);
  ServletDescriptorMBean getServletDescriptor();
  void setServletDescriptor(ServletDescriptorMBean value);
}
