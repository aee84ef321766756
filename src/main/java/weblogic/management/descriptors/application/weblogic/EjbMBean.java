package weblogic.management.descriptors.application.weblogic;

/**
 * The <ejb> element of a deployment descriptor.
 * GENERATED-DESCRIPTOR
 */
public interface EjbMBean {
  EntityCacheMBean[] getEntityCaches();
  void setEntityCaches(EntityCacheMBean[] value);
  void addEntityCach(EntityCacheMBean value);
  void removeEntityCach(EntityCacheMBean value);
  boolean getStartMdbsWithApplication();
  void setStartMdbsWithApplication(boolean value);
}
