package weblogic.management.descriptors.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <entity-descriptor> element of a deployment descriptor.
 */
public interface EntityDescriptorMBean extends XMLElementMBean {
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
