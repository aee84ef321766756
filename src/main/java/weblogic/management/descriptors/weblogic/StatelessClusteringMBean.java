package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <stateless-clustering> element of a deployment descriptor.
 */
public interface StatelessClusteringMBean extends XMLElementMBean {
  boolean getHomeIsClusterable();
  void setHomeIsClusterable(boolean value);
  String getHomeLoadAlgorithm();
  void setHomeLoadAlgorithm(String value);
  String getHomeCallRouterClassName();
  void setHomeCallRouterClassName(String value);
  boolean getStatelessBeanIsClusterable();
  void setStatelessBeanIsClusterable(boolean value);
  String getStatelessBeanLoadAlgorithm();
  void setStatelessBeanLoadAlgorithm(String value);
  String getStatelessBeanCallRouterClassName();
  void setStatelessBeanCallRouterClassName(String value);
}
