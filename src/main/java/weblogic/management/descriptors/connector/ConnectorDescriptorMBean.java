package weblogic.management.descriptors.connector;

import weblogic.management.descriptors.TopLevelDescriptorMBean;

/**
 * The descriptors of a resource adapter: ra.xml and weblogic-ra.xml.
 */
public interface ConnectorDescriptorMBean extends TopLevelDescriptorMBean {

  RAMBean getRAMBean();

  void setRAMBean(RAMBean value);

  WeblogicRAMBean getWeblogicRAMBean();

  void setWeblogicRAMBean(WeblogicRAMBean value);
}
