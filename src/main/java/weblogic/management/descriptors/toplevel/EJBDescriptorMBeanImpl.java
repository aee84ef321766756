/*
 * Keeps the descriptors of an EJB jar: the ejb-jar and weblogic-ejb-jar beans in single fields,
 * and the CMP 1.1 and 2.0 RDBMS beans in ordered maps from each bean to the path of its file.
 * Setters and adders fire property-change events, and the RDBMS setters keep the path a bean
 * already had while new beans get CMP_DD. getDescriptorFiles turns this state into one map from
 * path to bean, and the persist methods write one bean's bytes to a stream the caller supplies.
 */
package weblogic.management.descriptors.toplevel;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import weblogic.management.descriptors.TopLevelDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;

/**
 * The descriptors of an EJB jar. The RDBMS descriptors are kept with the path of their file,
 * the type-storage that weblogic-ejb-jar.xml gives them.
 */
public class EJBDescriptorMBeanImpl extends TopLevelDescriptorMBeanImpl implements EJBDescriptorMBean {

  /**
   * These are paths inside the jar. getDescriptorFiles uses the first two as keys, and CMP_DD is
   * the path given to any RDBMS bean that is added or set without one.
   */
  public static final String STD_DD = "META-INF/ejb-jar.xml";
  public static final String WLS_DD = "META-INF/weblogic-ejb-jar.xml";
  public static final String CMP_DD = "META-INF/weblogic-cmp-rdbms-jar.xml";

  private EJBJarMBean ejbJar;
  private WeblogicEJBJarMBean weblogicJar;
  /**
   * Maps each bean to its file path. LinkedHashMap keeps the order in which beans were first put,
   * so the getters and getDescriptorFiles list them in that order. Putting a bean that is already
   * a key replaces its path but keeps its place.
   */
  private final Map rdbms11 = new LinkedHashMap();
  private final Map rdbms20 = new LinkedHashMap();
  private String jarFileName;

  public EJBJarMBean getEJBJarMBean() {
    return ejbJar;
  }

  public void setEJBJarMBean(EJBJarMBean value) {
    EJBJarMBean old = ejbJar;
    ejbJar = value;
    firePropertyChange("EJBJarMBean", old, value);
  }

  public WeblogicEJBJarMBean getWeblogicEJBJarMBean() {
    return weblogicJar;
  }

  public void setWeblogicEJBJarMBean(WeblogicEJBJarMBean value) {
    WeblogicEJBJarMBean old = weblogicJar;
    weblogicJar = value;
    firePropertyChange("weblogicEJBJarMBean", old, value);
  }

  public weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJarMBeans() {
    // Returns a new array of the keys in insertion order; an empty map gives an empty array, not
    // null.
    return (weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[])
      rdbms11.keySet().toArray(new weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[0]);
  }

  public void setWeblogicRDBMSJarMBeans(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] value) {
    // The map is copied before clearing so that a bean that stays keeps its path. For example,
    // with old {A to x.xml} and value [A, B], the result is A to x.xml and B to CMP_DD.
    Map old = new LinkedHashMap(rdbms11);
    rdbms11.clear();
    // A null array just empties the map, and a bean listed twice ends up as one entry.
    for (int i = 0; value != null && i < value.length; i++) {
      rdbms11.put(value[i], old.containsKey(value[i]) ? old.get(value[i]) : CMP_DD);
    }
    firePropertyChange("weblogicRDBMSJarMBeans", null, value);
  }

  public void addWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean value) {
    addWeblogicRDBMSJarMBean(value, CMP_DD);
  }

  /** Adds a CMP 1.1 descriptor kept in the file of the given path. */
  public void addWeblogicRDBMSJarMBean(weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean value, String path) {
    rdbms11.put(value, path);
    firePropertyChange("weblogicRDBMSJarMBeans", null, getWeblogicRDBMSJarMBeans());
  }

  public weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] getWeblogicRDBMSJar20MBeans() {
    return (weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[])
      rdbms20.keySet().toArray(new weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[0]);
  }

  public void setWeblogicRDBMSJar20MBeans(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean[] value) {
    Map old = new LinkedHashMap(rdbms20);
    rdbms20.clear();
    for (int i = 0; value != null && i < value.length; i++) {
      // Keeps paths by the same rule as the CMP 1.1 setter.
      rdbms20.put(value[i], old.containsKey(value[i]) ? old.get(value[i]) : CMP_DD);
    }
    firePropertyChange("weblogicRDBMSJar20MBeans", null, value);
  }

  public void addWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean value) {
    addWeblogicRDBMSJar20MBean(value, CMP_DD);
  }

  /** Adds a CMP 2.0 descriptor kept in the file of the given path. */
  public void addWeblogicRDBMSJar20MBean(weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean value, String path) {
    rdbms20.put(value, path);
    firePropertyChange("weblogicRDBMSJar20MBeans", null, getWeblogicRDBMSJar20MBeans());
  }

  /** Each CMP 1.1 descriptor with the path of its file. */
  public Map get11RDBMSDescriptorMap() {
    // Returns the live map, not a copy, so changes made through it alter this object and fire no
    // event.
    return rdbms11;
  }

  /** Each CMP 2.0 descriptor with the path of its file. */
  public Map get20RDBMSDescriptorMap() {
    return rdbms20;
  }

  public String getJarFileName() {
    return jarFileName;
  }

  public void setJarFileName(String value) {
    jarFileName = value;
    // The persistence destination is taken from the jar name only while it is unset, so a
    // destination chosen earlier is kept. This setter fires no event itself.
    if (getPersistenceDestination() == null) {
      usePersistenceDestination(value);
    }
  }

  public String getName() {
    return super.getName() != null ? super.getName() : jarFileName;
  }

  public Map getDescriptorFiles() {
    // Keys are paths: the two fixed files come first, then the 1.1 beans, then the 2.0 beans. A
    // later put on the same path wins, so two beans both left at CMP_DD yield only the one added
    // last, and a 2.0 bean replaces a 1.1 bean with the same path.
    Map m = new LinkedHashMap();
    if (ejbJar != null) {
      m.put(STD_DD, ejbJar);
    }
    if (weblogicJar != null) {
      m.put(WLS_DD, weblogicJar);
    }
    for (Iterator i = rdbms11.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      m.put(e.getValue(), e.getKey());
    }
    for (Iterator i = rdbms20.entrySet().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      m.put(e.getValue(), e.getKey());
    }
    return m;
  }

  /** Writes ejb-jar.xml; flush makes it flush the stream after. */
  public void persistEJBJarDescriptor(OutputStream os, boolean flush) throws IOException {
    write(os, ejbJar, flush);
  }

  /** Writes weblogic-ejb-jar.xml. */
  public void persistWLEJBJarDescriptor(OutputStream os, boolean flush) throws IOException {
    write(os, weblogicJar, flush);
  }

  /** Writes one CMP 1.1 RDBMS descriptor. */
  public void persist11RDBMSJarDescriptor(OutputStream os,
                                          weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean bean,
                                          boolean flush) throws IOException {
    write(os, bean, flush);
  }

  /** Writes one CMP 2.0 RDBMS descriptor. */
  public void persist20RDBMSJarDescriptor(OutputStream os,
                                          weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean bean,
                                          boolean flush) throws IOException {
    write(os, bean, flush);
  }

  private static void write(OutputStream os, Object bean, boolean flush) throws IOException {
    // A null bean writes nothing, yet the flush below still happens when asked. The stream is
    // never closed here, so the caller owns it.
    if (bean != null) {
      os.write(bytes((weblogic.management.descriptors.XMLElementMBean) bean));
    }
    if (flush) {
      os.flush();
    }
  }
}
