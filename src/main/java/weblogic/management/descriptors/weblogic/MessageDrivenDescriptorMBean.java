package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <message-driven-descriptor> element of a deployment descriptor.
 */
public interface MessageDrivenDescriptorMBean extends XMLElementMBean {
  PoolMBean getPool();
  void setPool(PoolMBean value);
  String getDestinationJNDIName();
  void setDestinationJNDIName(String value);
  String getInitialContextFactory();
  void setInitialContextFactory(String value);
  String getProviderURL();
  void setProviderURL(String value);
  String getConnectionFactoryJNDIName();
  void setConnectionFactoryJNDIName(String value);
  int getJMSPollingIntervalSeconds();
  void setJMSPollingIntervalSeconds(int value);
  String getJMSClientID();
  void setJMSClientID(String value);
}
