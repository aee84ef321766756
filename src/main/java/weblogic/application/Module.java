package weblogic.application;

import java.util.Properties;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.utils.classloaders.GenericClassLoader;

/**
 * A module of an application (a web application, an EJB jar, a resource adapter, an
 * application-scoped pool) as its application container drives it: prepared, activated and
 * started, then deactivated, rolled back and removed.
 */
public interface Module {

  public String getName();

  /** The class loader the module is prepared with; it may load its classes from now on. */
  public void initClassLoader(ClassLoader cl) throws ModuleException;

  /** Reads the module's deployment descriptors. */
  public TopLevelDescriptorMBean loadDescriptor() throws ModuleException;

  /** Whether the descriptors must be read again before the next prepare. */
  public boolean isLoadDescriptorEnabled();

  /** Whether a redeployment of the module needs a new class loader. */
  public boolean isNewClassLoaderNeeded();

  /** The files (relative to the application) that changed since the last prepare; null: all. */
  public void setDelta(String[] delta, String[] removed);

  /** An alternate deployment descriptor, relative to the application. */
  public void setAltDD(String altDD);

  public void prepare(GenericClassLoader cl) throws ModuleException;

  public void activate(GenericClassLoader cl) throws ModuleException;

  public void start() throws ModuleException;

  public void deactivate() throws ModuleException;

  public void rollback() throws ModuleException;

  public void remove() throws ModuleException;

  /** Applies the changes of a dynamic change list to the running module. */
  public void dynamicUpdate(Properties changes) throws ModuleException;

  public ComponentRuntimeMBean getRuntimeMBean();

  public Class loadClass(String className) throws ClassNotFoundException;
}
