package weblogic.marathon.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSFinder;
import weblogic.tools.ui.progress.ProgressListener;
import weblogic.tools.ui.progress.ProgressProducer;
import weblogic.utils.classfile.ClassFileLoader;

/**
 * A module the editor has open (an EJB jar, a web application, a resource adapter, an enterprise
 * application or a tag library): its file system, its descriptors, whether it holds unsaved
 * changes ("module-modified"), and the module it is part of. Any change told to the module by its
 * model beans or nodes marks it modified and is passed on to its listeners.
 */
public abstract class ModuleCMBean extends BaseCMBean implements PropertyChangeListener, ProgressProducer {

  private FS fs;
  private ModuleCMBean parent;
  private boolean modified;
  private ProgressListener listener;
  private String deployedName;
  private File tempDir;
  private ClassFileLoader cfLoader;
  protected ClassLoader m_classloader;

  public ModuleCMBean(FS fs) {
    this.fs = fs;
  }

  public FS getFS() {
    return fs;
  }

  /** Points the module at another copy of its files, as Save As does. */
  public void resetFileSystems(FS fs) {
    FS old = this.fs;
    this.fs = fs;
    cfLoader = null;
    if (getDescriptor() instanceof weblogic.management.descriptors.TopLevelDescriptorMBeanImpl) {
      ((weblogic.management.descriptors.TopLevelDescriptorMBeanImpl) getDescriptor())
        .usePersistenceDestination(fs.getRoot().getPath());
    }
    firePropertyChange("module-path", old == null ? null : old.getPath(), fs.getPath());
  }

  /** The module's path: its archive or directory. */
  public String getPath() {
    return fs == null ? null : fs.getPath();
  }

  public String getModulePath() {
    return getPath();
  }

  /** The module's file name. */
  public String getName() {
    String p = getPath();
    if (p == null) {
      return null;
    }
    p = p.replace('\\', '/');
    while (p.endsWith("/")) {
      p = p.substring(0, p.length() - 1);
    }
    return p.substring(p.lastIndexOf('/') + 1);
  }

  /** The file name extension of the module's kind of archive. */
  public String getExtension() {
    return ".jar";
  }

  /** The descriptors of the module. */
  public abstract TopLevelDescriptorMBean getDescriptor();

  public abstract void setDescriptor(TopLevelDescriptorMBean desc);

  /** Each descriptor of the module by its file name, for the XML view. */
  public abstract Map getXMLMap();

  /** Puts the descriptors into the module's file system. */
  public abstract void writeDescriptors() throws IOException;

  /** Writes the descriptors into the module and stores them. */
  public void save() throws IOException {
    writeDescriptors();
    if (getParentModule() == null) {
      getFS().save();
    }
    setModified(false);
    firePropertyChange("module-saved", null, getName());
  }

  /** Brings the descriptors in step with the module's classes; true when anything changed. */
  public boolean refresh() {
    return false;
  }

  /** The modules inside this one. */
  protected List getChildModules(FS fs) {
    return new ArrayList();
  }

  public boolean isModified() {
    return modified;
  }

  public void setModified(boolean modified) {
    boolean old = this.modified;
    this.modified = modified;
    firePropertyChange("module-modified", Boolean.valueOf(old), Boolean.valueOf(modified));
    if (modified && parent != null) {
      parent.setModified(true);
    }
  }

  /** Marks the module modified without telling anyone. */
  public void setModifiedNoEvent(boolean modified) {
    this.modified = modified;
  }

  public ModuleCMBean getParentModule() {
    return parent;
  }

  public void setParentModule(ModuleCMBean parent) {
    this.parent = parent;
  }

  public ProgressListener getProgressListener() {
    return listener;
  }

  public void setProgressListener(ProgressListener listener) {
    this.listener = listener;
  }

  /** The name the module is deployed under, by default its file name without extension. */
  public String getDeployedName() {
    if (deployedName != null) {
      return deployedName;
    }
    String n = getName();
    return n != null && n.lastIndexOf('.') > 0 ? n.substring(0, n.lastIndexOf('.')) : n;
  }

  public void setDeployedName(String name) {
    deployedName = name;
  }

  /** The class loader of the module's classes. */
  public ClassLoader getClassLoader() {
    if (m_classloader == null && fs != null) {
      m_classloader = new weblogic.utils.classloaders.GenericClassLoader(new FSFinder(fs),
        getClass().getClassLoader());
    }
    return m_classloader;
  }

  public void setClassLoader(ClassLoader loader) {
    m_classloader = loader;
  }

  /** Reads the module's class files without loading them. */
  public ClassFileLoader getCFLoader() {
    if (cfLoader == null && fs != null) {
      cfLoader = new ClassFileLoader(new FSFinder(fs));
    }
    return cfLoader;
  }

  /** A directory for the module's temporary files. */
  public File getTempDir() {
    if (tempDir == null) {
      try {
        tempDir = File.createTempFile("module", "");
        tempDir.delete();
        tempDir.mkdirs();
        tempDir.deleteOnExit();
      } catch (IOException e) {
        tempDir = new File(System.getProperty("java.io.tmpdir"));
      }
    }
    return tempDir;
  }

  /** A change in the module's model: the module is modified, and the listeners are told. */
  public void propertyChange(PropertyChangeEvent evt) {
    String n = evt.getPropertyName();
    if (!"module-modified".equals(n) && !"module-saved".equals(n) && !"module-path".equals(n)) {
      setModified(true);
    }
    firePropertyChange(new PropertyChangeEvent(this, n, evt.getOldValue(), evt.getNewValue()));
  }

  /** Lets go of the module's files. */
  public void close() throws IOException {
    if (fs != null) {
      fs.close();
    }
  }

  public void verbose(String msg) {
    if (listener != null && Boolean.getBoolean("weblogic.marathon.verbose")) {
      listener.update(msg);
    }
  }

  public void inform(String msg) {
    if (listener != null) {
      listener.update(msg);
    } else {
      System.out.println(msg);
    }
  }

  public void error(String msg) {
    if (listener != null) {
      listener.update(msg, weblogic.tools.ui.progress.ProgressEvent.WARNING);
    } else {
      System.err.println(msg);
    }
  }

  /** A copy of the array without the given element, of the array's type. */
  public Object[] removeObjectFromArray(Object o, Object[] a) {
    List l = new ArrayList(java.util.Arrays.asList(a));
    l.remove(o);
    return l.toArray((Object[]) java.lang.reflect.Array.newInstance(a.getClass().getComponentType(), 0));
  }

  public String toString() {
    return getPath();
  }

  public void cleanup() {
    super.cleanup();
  }
}
