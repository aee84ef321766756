package weblogic.management.descriptors.weblogic;

/**
 * The <entity-descriptor> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EntityDescriptorMBean {
  PoolMBean getPool();
  void setPool(PoolMBean value);
  EntityCacheMBean getEntityCache();
  void setEntityCache(EntityCacheMBean value);
  EntityCacheRefMBean getEntityCacheRef();
  void setEntityCacheRef(EntityCacheRefMBean value);
  PersistenceMBean getPersistence();
  void setPersistence(PersistenceMBean value);
  EntityClusteringMBean getEntityClustering();
  void setEntityClustering(EntityClusteringMBean value);
  InvalidationTargetMBean getInvalidationTarget();
  void setInvalidationTarget(InvalidationTargetMBean value);
  boolean getEnableDynamicQueries();
  void setEnableDynamicQueries(boolean value);
}
