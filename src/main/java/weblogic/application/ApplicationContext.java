package weblogic.application;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.utils.classloaders.ClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;

/**
 * What the modules of an application see of it: its name, path and files, its class loaders and
 * its application-wide EJB caches.
 */
public interface ApplicationContext {

  public String getApplicationName();

  public ApplicationMBean getMBean();

  public String getPath();

  public InputStream getElement(String name) throws IOException;

  public ClassLoader getApplicationClassLoader();

  public Class loadClass(String className) throws ClassNotFoundException;

  public Class loadClass(String className, String moduleName) throws ClassNotFoundException;

  public MultiClassFinder getFinder();

  public ClassFinder getFinder(String annotation);

  public GenericClassLoader getClassLoader(String annotation);

  public ClassLoader resetClassLoader(String annotation);

  public String getApplicationSecurityRealmName();

  public Map getEjbCacheMap();
}
