package weblogic.management.dde;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.application.weblogic.EjbMBean;
import weblogic.management.descriptors.application.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.application.weblogic.MaxCacheSizeMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.utils.Debug;

/**
 * Allows you to programmatically modify the
 * weblogic-application.xml file.
 *
 */
public class ApplicationDDEditor extends DDEditor {
  /** Property name used to change the max-beans-in-cache value. */
  public static final String MAX_BEANS_IN_CACHE = "max-beans-in-cache";
  /** Property name used to change the max-cache-size value. */
  public static final String MAX_CACHE_SIZE = "max-cache-size";

  /** Used to access the deployment info. */
  private ApplicationMBean appMBean;

  /** Keys=names of caches, Values=the EntityCache mbeans */
  private Map cacheMap = new HashMap();

  /** Collects the file updates before they are ready to be
      persisted. */
  private Properties props = new Properties();

  /**
     Property name that specifies whether a change to app DD is
     not module-scoped.
     Values: Boolean
     @see weblogic.management.dde.DDEditor#dynamicDDUpdate
  */
  public static final String NONMODULE_CHANGE = "nonModuleChange";

  public ApplicationDDEditor(ApplicationDescriptorMBean appDDBean,
                             ApplicationMBean appMBean) {
    super(appDDBean);
    this.appMBean = appMBean;
    Debug.assertion(appDDBean != null,
                    "Editor cannot be created with null DD tree.");
    
    // load all the cache objects into memory
    WeblogicApplicationMBean wl =
      appDDBean.getWeblogicApplicationDescriptor();
    // With no weblogic-application descriptor or no ejb element, the map stays empty and every
    // name lookup fails the assertion.
    if (wl != null) {
      EjbMBean ejb = wl.getEjb();
      if (ejb != null) {
        EntityCacheMBean[] caches = ejb.getEntityCaches();
        for (int i = 0; i < caches.length; i++) {
          // Caches are keyed by name, so a later cache with a duplicate name replaces the earlier
          // one in the map.
          cacheMap.put(caches[i].getEntityCacheName(), caches[i]);
        }
      }
    }
  }

  /**
   * Returns a list of the entity EJB cacheNames in this application.
   */
  public String[] getCacheNames() {
    // Order follows the hash map and is not stable across runs.
    return (String[]) cacheMap.keySet().toArray(new String[cacheMap.size()]);
  }

  /**
   * Returns the value to put in the value of max-beans-in-cache for the
   * given cacheName, or -1 if the bean uses max-cache-size instead.
   */
  public int getMaxBeansInCache(String cacheName) {
    EntityCacheMBean ecBean = getCache(cacheName);
    if (!usesMaxBeansInCache(ecBean)) {
      return -1;
    }
    return ecBean.getMaxBeansInCache();
  }
  public void setMaxBeansInCache(String cacheName, int beans) {
    EntityCacheMBean ec = getCache(cacheName);
    Debug.assertion(usesMaxBeansInCache(ec), "Uses max-cache-size");
    ec.setMaxBeansInCache(beans);
    setProperty(MAX_BEANS_IN_CACHE, beans, cacheName);
  }

  /**
   * Returns the value in MBs to put in the value of max-cache-size
   * for the given cacheName, or -1 if the bean uses max-beans-in-cache
   * instead.  Note that max-cache-size is actually in bytes.
   */
  public int getMaxCacheSizeMegaBytes(String cacheName) {
    EntityCacheMBean ecBean = getCache(cacheName);
    if (usesMaxBeansInCache(ecBean)) {
      return -1;
    }
    return ecBean.getMaxCacheSize().getMegabytes();
  }
  public void setMaxCacheSizeMegaBytes(String cacheName, int mb) {
    EntityCacheMBean ec = getCache(cacheName);
    Debug.assertion(!usesMaxBeansInCache(ec), "Uses max-beans-in-cache");
    MaxCacheSizeMBean megs = ec.getMaxCacheSize();
    // A cache size given in bytes reports -1 for megabytes, so this setter only applies when the
    // descriptor already uses the megabyte form.
    Debug.assertion(megs.getMegabytes() != -1, "Uses bytes not MB");
    megs.setMegabytes(mb);
    // The change list always records bytes even though the descriptor holds megabytes; the long
    // multiplier keeps large values from overflowing int, e.g. 2048 MB becomes 2147483648.
    setProperty(MAX_CACHE_SIZE, mb * 1048576L, cacheName);
  }

  /**
   * Returns the value in bytes to put in the value of max-cache-size
   * for the given cacheName, or -1 if the bean uses max-beans-in-cache
   * instead.
   */
  public int getMaxCacheSizeBytes(String cacheName) {
    EntityCacheMBean ecBean = getCache(cacheName);
    if (usesMaxBeansInCache(ecBean)) {
      return -1;
    }
    return ecBean.getMaxCacheSize().getBytes();
  }
  public void setMaxCacheSizeBytes(String cacheName, int bytes) {
    EntityCacheMBean ec = getCache(cacheName);
    Debug.assertion(!usesMaxBeansInCache(ec), "Uses max-beans-in-cache");
    MaxCacheSizeMBean megs = ec.getMaxCacheSize();
    // A cache size given in megabytes reports -1 for bytes, so this setter only applies when the
    // descriptor already uses the byte form.
    Debug.assertion(megs.getBytes() != -1, "Uses MB not bytes");
    megs.setBytes(bytes);
    setProperty(MAX_CACHE_SIZE, bytes, cacheName);
  }


  /**
     Persists the collected changes and redeploys the application's
     descriptor files.
     @see weblogic.management.dde.DDEditor#dynamicDDUpdate
  */
  public DeploymentTaskRuntimeMBean dynamicDDUpdate()
    throws IOException, ManagementException {
    String[] ddfiles = new String[2];

    // The alternate descriptor path, when set, replaces the default location within the archive.
    if (appMBean.getAltWLSDescriptorPath() != null) {
      ddfiles[0] = appMBean.getAltWLSDescriptorPath();
    } else {
      ddfiles[0] = "META-INF/weblogic-application.xml";
    }
    ddfiles[1] = "META-INF/_wl_dynamic_change_list.properties";

    // mark this as a change outside of module scope
    props.setProperty(NONMODULE_CHANGE, "true");
    DeploymentData dData = new DeploymentData(ddfiles);
    DeploymentTaskRuntimeMBean deployTask =
      dynamicDDUpdate(appMBean.getName(), props, dData);
    // Cleared only after the redeploy call returns; if it throws, the collected changes stay for
    // the next attempt.
    props.clear();
    return deployTask;
  }

  /** Returns the EntityCache object for the given name, or asserts. */
  private EntityCacheMBean getCache(String cacheName) {
    // An unknown name fails here rather than returning null to the caller.
    Debug.assertion(cacheMap.containsKey(cacheName), "Bad cache name");
    return (EntityCacheMBean) cacheMap.get(cacheName);
  }

  /** Returns true if the given bean uses max-beans-in-cache, false
      if it uses max-cache-size. */
  private boolean usesMaxBeansInCache(EntityCacheMBean ecb) {
    // A missing max-cache-size element is taken to mean max-beans-in-cache is in use; there is no
    // third state.
    if (ecb.getMaxCacheSize() == null) {
      return true;
    }
    return false;
  }

  /** Adds the property to the props object to indicate the prop
      changed. */
  private void setProperty(String propname, long value, String cacheName) {
    // Keys take the form cacheName.property, e.g. MyCache.max-beans-in-cache=500.
    props.setProperty(cacheName + "." + propname, String.valueOf(value));
  }

}
