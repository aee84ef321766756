/*
 * Reads an entity EJB's cache size, read timeout and free-pool size from its
 * weblogic-enterprise-bean element by chains of getters through intAt, giving -1 where a step is
 * missing. The key cache size comes instead from the module's CMP 2.0 RDBMS descriptor.
 */
package weblogic.management.console.info;

import weblogic.management.configuration.EJBComponentMBean;

/**
 * An EJB of the kind Entity of a module's descriptor.
 */
public class EJBDynamicEntityWrapper extends EJBWrapper {

  public EJBDynamicEntityWrapper(EJBComponentMBean component, String ejbName) {
    super(component, ejbName);
  }

  public int getMaxBeansInCache() {
    // Follows getEntityDescriptor().getEntityCache().getMaxBeansInCache(); a null or a missing
    // method at any step gives -1.
    return intAt(weblogicBean(), new String[] {"getEntityDescriptor", "getEntityCache", "getMaxBeansInCache"});
  }

  public int getReadTimeoutSeconds() {
    return intAt(weblogicBean(), new String[] {"getEntityDescriptor", "getEntityCache", "getReadTimeoutSeconds"});
  }

  public int getMaxBeansInFreePool() {
    return intAt(weblogicBean(), new String[] {"getEntityDescriptor", "getPool", "getMaxBeansInFreePool"});
  }

  /** The key cache of the bean's automatic key generation (its CMP 2.0 descriptor), or -1. */
  public int getKeyCacheSize() {
    weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] jars =
      getComponent().getEJBModuleDDEditor().getEJBDescriptor().getWeblogicRDBMSJar20MBeans();
    // Searches each RDBMS jar and each of its beans for the first bean with this EJB's name; null
    // arrays are skipped.
    for (int j = 0; jars != null && j < jars.length; j++) {
      weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean[] beans = jars[j].getWeblogicRDBMSBeans();
      for (int i = 0; beans != null && i < beans.length; i++) {
        if (getName().equals(beans[i].getEJBName())) {
          return intAt(beans[i], new String[] {"getAutomaticKeyGeneration", "getKeyCacheSize"});
        }
      }
    }
    // Reached when no RDBMS bean carries this EJB's name.
    return -1;
  }
}
