/*
 * Holds what an application container sets about an application for its modules to read, as plain
 * properties with no checks or copies. Setters store the given references, so a caller that later
 * changes a passed array or map changes what modules see.
 */
package weblogic.application;

import java.util.Collections;
import java.util.Map;

import javax.naming.Context;

import weblogic.management.runtime.ApplicationRuntimeMBean;

/**
 * What an application container tells its modules about the application: its name, whether it
 * is a standalone module, its naming context, its security realm and roles, its parameters and
 * runtime MBean.
 */
public class ApplicationInfo {

  /**
   * The object fields stay null and the flags false until a container sets them.
   */
  private String applicationName;
  private boolean standalone;
  private Context applicationContext;
  private String securityRealmName;
  private String[] securityRoleNames;
  private ApplicationRuntimeMBean runtime;
  private ApplicationFileManager fileManager;
  /**
   * Starts as the immutable empty map, so getApplicationParameters returns an empty map rather
   * than null until it is set; putting into that default throws UnsupportedOperationException.
   */
  private Map parameters = Collections.EMPTY_MAP;
  private boolean startMdbsWithApplication;

  public String getApplicationName() {
    return applicationName;
  }

  public void setApplicationName(String name) {
    applicationName = name;
  }

  public boolean isStandalone() {
    return standalone;
  }

  public void setStandalone(boolean standalone) {
    this.standalone = standalone;
  }

  public Context getApplicationContext() {
    return applicationContext;
  }

  public void setApplicationContext(Context context) {
    applicationContext = context;
  }

  public String getSecurityRealmName() {
    return securityRealmName;
  }

  public void setSecurityRealmName(String name) {
    securityRealmName = name;
  }

  public String[] getSecurityRoleNames() {
    return securityRoleNames;
  }

  public void setSecurityRoleNames(String[] names) {
    securityRoleNames = names;
  }

  public ApplicationRuntimeMBean getRuntime() {
    return runtime;
  }

  public void setRuntime(ApplicationRuntimeMBean runtime) {
    this.runtime = runtime;
  }

  public ApplicationFileManager getApplicationFileManager() {
    return fileManager;
  }

  public void setApplicationFileManager(ApplicationFileManager manager) {
    fileManager = manager;
  }

  public Map getApplicationParameters() {
    return parameters;
  }

  public void setApplicationParameters(Map parameters) {
    // Null is stored as given, after which getApplicationParameters returns null.
    this.parameters = parameters;
  }

  public boolean getStartMdbsWithApplication() {
    return startMdbsWithApplication;
  }

  public void setStartMdbsWithApplication(boolean start) {
    startMdbsWithApplication = start;
  }
}
