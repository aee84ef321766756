/*
 * Holds no values of its own: each getter and setter fetches the application's descriptor editor
 * and reads or changes the named cache there. apply returns the task of the editor's
 * dynamicDDUpdate for the changes made so far.
 */
package weblogic.management.console.info;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * An entity cache of an application's descriptor, edited through the application's descriptor
 * editor.
 */
public class ApplicationCacheWrapper extends DescriptorWrapper {

  private final ApplicationMBean mApplication;
  private final String mCacheName;

  public ApplicationCacheWrapper(ApplicationMBean application, String cacheName) {
    mApplication = application;
    mCacheName = cacheName;
  }

  /**
   * The cache name is the wrapper's name, which tells two caches of one application apart.
   */
  public String getName() {
    return mCacheName;
  }

  public ApplicationMBean getApplication() {
    return mApplication;
  }

  public int getMaxBeansInCache() {
    return mApplication.getApplicationDDEditor().getMaxBeansInCache(mCacheName);
  }

  public void setMaxBeansInCache(int beans) {
    mApplication.getApplicationDDEditor().setMaxBeansInCache(mCacheName, beans);
  }

  public int getMaxCacheSizeMegaBytes() {
    return mApplication.getApplicationDDEditor().getMaxCacheSizeMegaBytes(mCacheName);
  }

  public void setMaxCacheSizeMegaBytes(int mb) {
    mApplication.getApplicationDDEditor().setMaxCacheSizeMegaBytes(mCacheName, mb);
  }

  public DeploymentTaskRuntimeMBean apply() throws Exception {
    return mApplication.getApplicationDDEditor().dynamicDDUpdate();
  }
}
