package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <stateful-session-descriptor> element of a deployment descriptor.
 */
public interface StatefulSessionDescriptorMBean extends XMLElementMBean {
  StatefulSessionCacheMBean getStatefulSessionCache();
  void setStatefulSessionCache(StatefulSessionCacheMBean value);
  String getPersistentStoreDir();
  void setPersistentStoreDir(String value);
  StatefulSessionClusteringMBean getStatefulSessionClustering();
  void setStatefulSessionClustering(StatefulSessionClusteringMBean value);
  boolean getAllowConcurrentCalls();
  void setAllowConcurrentCalls(boolean value);
}
