package weblogic.management.descriptors.weblogic;

/**
 * The <stateless-session-descriptor> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface StatelessSessionDescriptorMBean {
  PoolMBean getPool();
  void setPool(PoolMBean value);
  StatelessClusteringMBean getStatelessClustering();
  void setStatelessClustering(StatelessClusteringMBean value);
}
