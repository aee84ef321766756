package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb-jar> element of a deployment descriptor.
 */
public interface EJBJarMBean extends XMLElementMBean {
  String getDescription();
  void setDescription(String value);
  String getDisplayName();
  void setDisplayName(String value);
  String getSmallIcon();
  void setSmallIcon(String value);
  String getLargeIcon();
  void setLargeIcon(String value);
  EnterpriseBeansMBean getEnterpriseBeans();
  void setEnterpriseBeans(EnterpriseBeansMBean value);
  AssemblyDescriptorMBean getAssemblyDescriptor();
  void setAssemblyDescriptor(AssemblyDescriptorMBean value);
  String getEJBClientJar();
  void setEJBClientJar(String value);
  String getEncoding();
}
