package weblogic.management.mbeans.custom;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import weblogic.j2ee.J2EEApplicationService;
import weblogic.j2ee.dd.xml.DDUtils;
import weblogic.management.Admin;
import weblogic.management.DeploymentException;
import weblogic.management.DeploymentNotification;
import weblogic.management.DistributedManagementException;
import weblogic.management.MBeanHome;
import weblogic.management.UndeploymentException;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.dde.ApplicationDDEditor;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.internal.BootStrap;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.security.service.SecurityServiceManager;
import weblogic.utils.jars.VirtualJarFactory;
import weblogic.utils.jars.VirtualJarFile;

/**
 * The implementation of an Application MBean: an enterprise application (an EAR, archived or
 * expanded) or a standalone module (a web application, an EJB jar, a resource adapter), found at
 * its path. Loading it reads its modules and makes a component MBean under it for each one;
 * marking it deployed deploys its components targeted at this server, unmarking it undeploys
 * them.
 */
public class Application extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 1L;

  /** Internal type of an application whose path is an archive. */
  private static final int ARCHIVE = 0;

  /** Internal type of an application whose path is an expanded directory. */
  private static final int DIRECTORY = 2;

  /** Internal type of a synthetic application whose module is an archive. */
  private static final int SYNTHETIC_ARCHIVE = 1;

  /** Internal type of a synthetic application whose module is an expanded directory. */
  private static final int SYNTHETIC_DIRECTORY = 3;

  private transient Exception loadError;

  private transient long lastModified;

  private transient boolean loadedFromAppDir = false;

  private transient long notificationSequence = 0;

  public Application() {
    super(null);
  }

  public Application(String name) {
    super(name);
  }

  /** The application's MBean as its clients see it. */
  public ApplicationMBean getMBean() {
    return (ApplicationMBean) mbean;
  }

  /** Set when the application manager found the application in the applications directory. */
  public void setLoadedFromAppDir(boolean b) {
    loadedFromAppDir = b;
  }

  public String getPath() {
    return (String) valuesGet("Path");
  }

  public void setPath(String path) {
    valuesPut("Path", path);
    markAttributeModified("Path");
  }

  /** The path made absolute: a relative path is under the domain directory. */
  public String getFullPath() {
    String path = getPath();
    if (path == null) return null;
    return ((File) BootStrap.apply(path)).getAbsolutePath();
  }

  /**
   * A synthetic application, the wrapper of a standalone module, has as its path a directory that
   * is no module itself and holds the module that its one component's URI names.
   */
  public int getInternalType() {
    String path = getFullPath();
    if (path == null || !new File(path).isDirectory()) return ARCHIVE;
    ComponentMBean[] comps = getMBean().getComponents();
    File module = !isWrapper(new File(path)) || comps == null || comps.length != 1
        || comps[0].getURI() == null ? null : new File(path, comps[0].getURI());
    if (module == null || !module.exists()) return DIRECTORY;
    return module.isDirectory() ? SYNTHETIC_DIRECTORY : SYNTHETIC_ARCHIVE;
  }

  /** Whether the directory is no module itself (it has no WEB-INF and no META-INF). */
  private static boolean isWrapper(File dir) {
    return !new File(dir, "WEB-INF").exists() && !new File(dir, "META-INF").exists();
  }

  public boolean isEar() {
    String path = getFullPath();
    if (path == null) return false;
    File f = new File(path);
    if (f.isDirectory()) return new File(f, "META-INF/application.xml").isFile();
    return f.getName().toLowerCase().endsWith(".ear");
  }

  /** Whether the descriptors can be edited: an enterprise application deployed on this server. */
  public boolean isDDEditingEnabled() {
    return descriptor(getMBean()) != null;
  }

  /** The editor of the descriptors of the application deployed on this server, else null. */
  public ApplicationDDEditor getApplicationDDEditor() {
    ApplicationDescriptorMBean dd = descriptor(getMBean());
    return dd == null ? null : new ApplicationDDEditor(dd, getMBean());
  }

  /**
   * The descriptors of the enterprise application deployed on this server, as its files now
   * have them (an editor writes them there); null for another application.
   */
  static ApplicationDescriptorMBean descriptor(ApplicationMBean app) {
    if (app.getPath() == null
        || J2EEApplicationService.getJ2EEApplicationService().getContainer(app.getName()) == null) {
      return null;
    }
    try {
      VirtualJarFile jar =
          VirtualJarFactory.createVirtualJar((File) BootStrap.apply(app.getPath()));
      try {
        return DDUtils.loadDeploymentDescriptor(null, jar, null, null);
      } finally {
        jar.close();
      }
    } catch (Exception e) {
      return null;
    }
  }

  public Exception getLoadError() {
    return loadError;
  }

  /** When the application's files last changed, as seen when it was loaded. */
  public long getLastModified() {
    return lastModified;
  }

  /** Whether the application's files changed since it was loaded. */
  public boolean isModified() {
    String path = getFullPath();
    return path != null && newest(new File(path)) > lastModified;
  }

  public boolean isDeployed() {
    Boolean b = (Boolean) valuesGet("Deployed");
    return b != null && b.booleanValue();
  }

  /**
   * Marks the application deployed or not. Once the server has booted, the admin MBean deploys
   * the components targeted at this server, or undeploys them.
   */
  public void setDeployed(boolean deployed)
      throws DeploymentException, UndeploymentException, DistributedManagementException {
    valuesPut("Deployed", Boolean.valueOf(deployed));
    if (!isAdmin() || localizing || !registered || !Admin.getInstance().isBootComplete()) return;
    ApplicationMBean app = getMBean();
    // the server deploys for whoever may set Deployed, as the kernel identity
    SecurityServiceManager.pushSubject(KERNEL, KERNEL);
    try {
      if (deployed) {
        notifyDeployment(Admin.getServerName(), "preparing");
        J2EEApplicationService.getJ2EEApplicationService().deployApplication(app);
        notifyDeployment(Admin.getServerName(), "activated");
      } else {
        notifyDeployment(Admin.getServerName(), "deactivating");
        J2EEApplicationService.getJ2EEApplicationService().undeployApplication(app);
        notifyDeployment(Admin.getServerName(), "unprepared");
      }
    } finally {
      SecurityServiceManager.popSubject(KERNEL);
    }
  }

  public void load() throws DeploymentException {
    load(false);
  }

  /**
   * Reads the application's modules and makes a component MBean for each one that has none.
   * With update, the components of modules that are gone are deleted too. A failure is kept as
   * the load error.
   */
  public synchronized void load(boolean update) throws DeploymentException {
    try {
      String path = getFullPath();
      if (path == null) throw new DeploymentException("the application " + getName()
                                                      + " has no path");
      File f = new File(path);
      if (!f.exists()) throw new DeploymentException("no application at " + f);
      List modules = findModules(f);
      if (modules.isEmpty() && f.isDirectory()) modules = wrappedModules(f);
      if (modules.isEmpty()) throw new DeploymentException(f + " holds no module");
      MBeanHome home = getAdminMBeanHome();
      String domain = Admin.getInstance().getDomainName();
      ConfigurationMBean self = (ConfigurationMBean) mbean;
      Set names = new HashSet();
      for (int i = 0; i < modules.size(); i++) {
        String[] m = (String[]) modules.get(i);
        names.add(m[1]);
        ComponentMBean c = (ComponentMBean) home.findOrCreateAdminMBean(m[1], m[0], domain, self);
        if (c.getURI() == null) c.setURI(m[2]);
      }
      if (update) {
        ComponentMBean[] comps = getMBean().getComponents();
        for (int i = 0; comps != null && i < comps.length; i++) {
          if (!names.contains(comps[i].getName())) home.deleteMBean(comps[i]);
        }
      }
      lastModified = newest(f);
      loadError = null;
    } catch (DeploymentException e) {
      loadError = e;
      throw e;
    } catch (Exception e) {
      loadError = e;
      throw new DeploymentException("cannot load the application " + getName() + ": " + e, e);
    }
  }

  /** A web application component deleted from the application leaves its components. */
  public void removeWebAppComponent(WebLogicObjectName component) throws Exception {
    remove("removeComponent", component);
  }

  /** An EJB component deleted from the application leaves its components. */
  public void removeEJBComponent(WebLogicObjectName component) throws Exception {
    remove("removeComponent", component);
  }

  /** A connector component deleted from the application leaves its components. */
  public void removeConnectorComponent(WebLogicObjectName component) throws Exception {
    remove("removeComponent", component);
  }

  public void notifyDeployment(String serverName, String status) {
    sendNotification(new DeploymentNotification(getObjectName(), nextSequence(), getName(),
                                                serverName, status));
  }

  public void notifyDeployment(String serverName, String moduleName, String transition,
                               String oldState, String newState, String taskId, int level) {
    sendNotification(new DeploymentNotification(getObjectName(), nextSequence(), getName(),
                                                serverName, moduleName, transition, oldState,
                                                newState, taskId));
  }

  private synchronized long nextSequence() {
    return ++notificationSequence;
  }

  /**
   * The modules of the application: for each, its component type, name and URI. An EAR's are
   * those of its META-INF/application.xml; a standalone module is its own.
   */
  static List findModules(File f) throws Exception {
    List modules = new ArrayList();
    String name = f.getName();
    String lower = name.toLowerCase();
    String base = lower.endsWith(".ear") || lower.endsWith(".war") || lower.endsWith(".jar")
        || lower.endsWith(".rar") ? name.substring(0, name.length() - 4) : name;
    if (has(f, "META-INF/application.xml")) {
      readApplicationXml(f, modules);
    } else if (lower.endsWith(".war") || has(f, "WEB-INF/web.xml")
               || (f.isDirectory() && new File(f, "WEB-INF").isDirectory())) {
      modules.add(new String[] { "WebAppComponent", base, name });
    } else if (lower.endsWith(".rar") || has(f, "META-INF/ra.xml")) {
      modules.add(new String[] { "ConnectorComponent", base, name });
    } else if (lower.endsWith(".jar") || has(f, "META-INF/ejb-jar.xml")) {
      modules.add(new String[] { "EJBComponent", base, name });
    }
    return modules;
  }

  /**
   * The modules of a synthetic application: those in its directory that its components' URIs
   * name, or with no component yet (deployed, not found in the applications directory) each one.
   */
  private List wrappedModules(File dir) throws Exception {
    List modules = new ArrayList();
    ComponentMBean[] comps = getMBean().getComponents();
    Set uris = new HashSet();
    for (int i = 0; comps != null && i < comps.length; i++) uris.add(comps[i].getURI());
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      if (uris.isEmpty() ? !loadedFromAppDir : uris.contains(files[i].getName())) {
        modules.addAll(findModules(files[i]));
      }
    }
    return modules;
  }

  /**
   * The component type, name and URI of the standalone module at the file, or null where it is
   * an enterprise application or no module.
   */
  public static String[] standaloneModule(File f) {
    try {
      if (f.getName().toLowerCase().endsWith(".ear") || has(f, "META-INF/application.xml")) return null;
      List modules = findModules(f);
      return modules.isEmpty() ? null : (String[]) modules.get(0);
    } catch (Exception e) {
      return null;
    }
  }

  private static boolean has(File f, String entry) throws IOException {
    if (f.isDirectory()) return new File(f, entry).isFile();
    ZipFile z;
    try {
      z = new ZipFile(f);
    } catch (ZipException e) {
      return false;
    }
    try {
      return z.getEntry(entry) != null;
    } finally {
      z.close();
    }
  }

  private static void readApplicationXml(File f, List modules) throws Exception {
    DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    b.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new java.io.StringReader(""));
      }
    });
    org.w3c.dom.Document doc;
    if (f.isDirectory()) {
      doc = b.parse(new File(f, "META-INF/application.xml"));
    } else {
      ZipFile z = new ZipFile(f);
      try {
        ZipEntry e = z.getEntry("META-INF/application.xml");
        InputStream in = z.getInputStream(e);
        doc = b.parse(in);
      } finally {
        z.close();
      }
    }
    NodeList list = doc.getElementsByTagName("module");
    for (int i = 0; i < list.getLength(); i++) {
      Element m = (Element) list.item(i);
      String uri = text(m, "web-uri");
      String type = "WebAppComponent";
      if (uri == null) {
        uri = text(m, "ejb");
        type = "EJBComponent";
      }
      if (uri == null) {
        uri = text(m, "connector");
        type = "ConnectorComponent";
      }
      if (uri == null) continue;
      String n = uri;
      int slash = n.lastIndexOf('/');
      if (slash >= 0) n = n.substring(slash + 1);
      int dot = n.lastIndexOf('.');
      if (dot > 0) n = n.substring(0, dot);
      modules.add(new String[] { type, n, uri });
    }
  }

  private static String text(Element e, String tag) {
    NodeList l = e.getElementsByTagName(tag);
    return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
  }

  /** The newest modification time of the file, or of the files under the directory. */
  private static long newest(File f) {
    long t = f.lastModified();
    File[] files = f.isDirectory() ? f.listFiles() : null;
    for (int i = 0; files != null && i < files.length; i++) {
      t = Math.max(t, newest(files[i]));
    }
    return t;
  }
}
