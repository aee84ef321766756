package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <stateful-session-clustering> element of a deployment descriptor.
 */
public interface StatefulSessionClusteringMBean extends XMLElementMBean {
  boolean getHomeIsClusterable();
  void setHomeIsClusterable(boolean value);
  String getHomeLoadAlgorithm();
  void setHomeLoadAlgorithm(String value);
  String getHomeCallRouterClassName();
  void setHomeCallRouterClassName(String value);
  String getReplicationType();
  void setReplicationType(String value);
}
