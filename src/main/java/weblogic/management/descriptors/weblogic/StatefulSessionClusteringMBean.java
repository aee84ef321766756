package weblogic.management.descriptors.weblogic;

/**
 * The <stateful-session-clustering> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface StatefulSessionClusteringMBean {
  boolean getHomeIsClusterable();
  void setHomeIsClusterable(boolean value);
  String getHomeLoadAlgorithm();
  void setHomeLoadAlgorithm(String value);
  String getHomeCallRouterClassName();
  void setHomeCallRouterClassName(String value);
  String getReplicationType();
  void setReplicationType(String value);
}
