package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity-clustering> element of a deployment descriptor.
 */
public interface EntityClusteringMBean extends XMLElementMBean {
  boolean getHomeIsClusterable();
  void setHomeIsClusterable(boolean value);
  String getHomeLoadAlgorithm();
  void setHomeLoadAlgorithm(String value);
  String getHomeCallRouterClassName();
  void setHomeCallRouterClassName(String value);
  boolean getUseServersideStubs();
  void setUseServersideStubs(boolean value);
}
