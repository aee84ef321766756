package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <ejb> element of a deployment descriptor.
 */
public interface EjbMBean extends XMLElementMBean {
  EntityCacheMBean[] getEntityCaches();
  void setEntityCaches(EntityCacheMBean[] value);
  void addEntityCach(EntityCacheMBean value);
  void removeEntityCach(EntityCacheMBean value);
  boolean getStartMdbsWithApplication();
  void setStartMdbsWithApplication(boolean value);
}
