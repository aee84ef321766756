package weblogic.management;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import javax.management.Attribute;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;

import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.BootStrap;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.Helper;
import weblogic.management.internal.xml.ConfigurationRepository;
import weblogic.management.internal.xml.PersistObject;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;

/**
 * The management side of a running server: its name and domain, the MBean homes, the domain's
 * configuration and the boot identity. There is one per server; the start drives it through
 * initialize, start, postStart, finish and finishPostListen, and shutdown at the end.
 */
public abstract class Admin {

  protected static final DebugCategory DEBUG_ADMIN = Debug.getCategory("weblogic.admin");

  protected static final DebugCategory DEBUG_COMMO_ADMIN =
      Debug.getCategory("weblogic.commo.admin");

  /** The implementation of the application manager, of the deployment part. */
  private static final String APPLICATION_MANAGER_CLASS =
      "weblogic.management.mbeans.custom.ApplicationManager";

  /** The file where the admin server records the managed servers that are running. */
  private static final String CACHE_FILE_NAME = "running-managed-servers.xml";

  private static Admin instance;

  private static String serverName;

  private static PersistObject securityNode;

  private static ConfigurationRepository repository;

  private static boolean configLoaded = false;

  protected String domainName;

  protected MBeanHome mbeanHome;

  protected MBeanHome adminMBeanHome;

  /** This server's configuration: the Config copy of its Server MBean. */
  protected ServerMBean localServer;

  protected boolean initialized = false;

  /** Set when a managed server runs on its cached configuration without its admin server. */
  protected boolean isLocalAdminServer = false;

  /** Sizes of the admin execute queues; zero keeps the defaults. */
  protected int alt_htmlQueueSize = 0;

  protected int alt_rmiQueueSize = 0;

  private DomainMBean activeDomain;

  private boolean creatingDefaultConfig = false;

  private boolean bootComplete = false;

  private boolean adminServerRunning = true;

  private int currentVersion = 2;

  private String bootUser;

  private String bootPassword;

  protected Admin() {
  }

  /**
   * The management of this server. The slice holds only the admin server's side, so that is
   * what is created.
   */
  public static synchronized Admin getInstance() {
    if (instance == null) {
      instance = new AdminServerAdmin();
    }
    return instance;
  }

  public static boolean isAdminServer() {
    return getInstance() instanceof AdminServerAdmin;
  }

  public static String getServerName() {
    return serverName;
  }

  public void setServerName(String name) {
    serverName = name;
  }

  public String getDomainName() {
    return domainName;
  }

  public void setDomainName(String name) {
    domainName = name;
  }

  public static void setSecurityNode(PersistObject node) {
    securityNode = node;
  }

  public PersistObject getSecurityNode() {
    return securityNode;
  }

  public static ConfigurationRepository getRepository() {
    return repository;
  }

  protected void setRepository(ConfigurationRepository r) {
    repository = r;
  }

  /**
   * True once the configuration was read from the configuration file rather than generated.
   */
  public static boolean isConfigLoaded() {
    return configLoaded;
  }

  protected void setConfigLoaded() {
    configLoaded = true;
  }

  public boolean isCreatingDefaultConfig() {
    return creatingDefaultConfig;
  }

  protected void setCreatingDefaultConfig(boolean b) {
    creatingDefaultConfig = b;
  }

  public boolean isLocalAdminServer() {
    return isLocalAdminServer;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public MBeanHome getMBeanHome() {
    return mbeanHome;
  }

  public MBeanHome getAdminMBeanHome() {
    return adminMBeanHome;
  }

  public ServerMBean getLocalServer() {
    return localServer;
  }

  /**
   * This server's admin Server MBean.
   */
  public ServerMBean getServer() {
    try {
      return (ServerMBean) adminMBeanHome.getAdminMBean(getServerName(), "Server", domainName);
    } catch (InstanceNotFoundException e) {
      return null;
    }
  }

  public abstract AdminServerMBean getAdminServer();

  /**
   * The admin Domain MBean of this domain.
   */
  public DomainMBean getDomain() {
    try {
      return (DomainMBean) adminMBeanHome.getAdminMBean(domainName, "Domain", domainName);
    } catch (InstanceNotFoundException e) {
      return null;
    }
  }

  /**
   * The domain as this server sees it: the Config copy of the Domain MBean once the
   * configuration is loaded.
   */
  public DomainMBean getActiveDomain() {
    if (activeDomain == null && adminMBeanHome == null) {
      throw new ManagementError("The server's management is not initialized");
    }
    return activeDomain != null ? activeDomain : getDomain();
  }

  public void setActiveDomain(DomainMBean domain) {
    activeDomain = domain;
  }

  public String getAdminServerName() {
    return getServerName();
  }

  public boolean isAdminServerRunning() {
    return adminServerRunning;
  }

  public void setAdminServerRunning(boolean running) {
    adminServerRunning = running;
  }

  public boolean isBootComplete() {
    return bootComplete;
  }

  public void setBootComplete() {
    bootComplete = true;
  }

  /**
   * 1 when the domain's configuration was written by an earlier major release and is run in
   * compatibility mode, 2 otherwise.
   */
  public int getCurrentVersion() {
    return currentVersion;
  }

  /**
   * The URL of the admin server's listen port.
   */
  public String getAdminHttpUrl() {
    return "http://" + adminHost() + ":" + adminPort();
  }

  public static String getAdminT3Url() {
    Admin admin = getInstance();
    return "t3://" + admin.adminHost() + ":" + admin.adminPort();
  }

  private String adminHost() {
    ServerMBean server = localServer != null ? localServer : getServer();
    String host = server == null ? null : server.getListenAddress();
    return (host == null || host.length() == 0) ? "localhost" : host;
  }

  private int adminPort() {
    ServerMBean server = localServer != null ? localServer : getServer();
    return server == null ? 7001 : server.getListenPort();
  }

  public String getCacheFileName() {
    return BootStrap.getPathRelativeDomainDir(CACHE_FILE_NAME);
  }

  public Writer getCacheFileForWriting() throws IOException {
    return new FileWriter(getCacheFileName());
  }

  /**
   * The boot user: the weblogic.management.username property, else the boot identity file,
   * else asked for on the console.
   */
  public String getTimestamp1() {
    return bootUser;
  }

  /**
   * The boot user's password, found the same way as the user.
   */
  public String getTimestamp2() {
    return bootPassword;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Lifecycle
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Reads the boot identity; the subclass then loads the configuration.
   */
  public void initialize() throws MBeanCreationException, ConfigurationException, IOException {
    readBootIdentity();
  }

  public void start() throws ConfigurationException {
  }

  public void postStart() throws ConfigurationException {
  }

  /**
   * Starts the application manager once the server's services are up, when the deployment part
   * that implements it is in the server.
   */
  public void finish() throws ConfigurationException {
    try {
      Class.forName(APPLICATION_MANAGER_CLASS);
    } catch (ClassNotFoundException e) {
      return;
    }
    try {
      startApplicationManager();
    } catch (MBeanCreationException e) {
      throw new ConfigurationException(e);
    }
    startConfigApplicationManager();
  }

  /**
   * Starts this server's own (Config) copy of the application manager, which deploys the
   * applications that the configuration marks deployed.
   */
  private void startConfigApplicationManager() {
    DomainMBean active = getActiveDomain();
    if (active == null || active.equals(getDomain())) return;
    weblogic.management.configuration.ApplicationManagerMBean m = active.getApplicationManager();
    if (m != null) m.start();
  }

  public void finishPostListen() {
  }

  public void shutdown() {
  }

  public abstract void reconnectToAdminServer(String url) throws AdminServerReconnectException;

  /**
   * Creates the domain's ApplicationManager MBean, named after the domain, which the Domain MBean
   * then holds; the subclass starts it. It is made anew at each start, so it is not written to
   * the configuration file.
   */
  protected void startApplicationManager() throws MBeanCreationException {
    if (getDomain().getApplicationManager() != null) return;
    WebLogicMBean manager =
        adminMBeanHome.findOrCreateAdminMBean(domainName, "ApplicationManager", domainName);
    try {
      adminMBeanHome.getMBeanServer().setAttribute(manager.getObjectName(),
          new Attribute("DefaultedMBean", Boolean.TRUE));
    } catch (Exception e) {
      throw new MBeanCreationException("cannot make the application manager", e);
    }
  }

  /**
   * Registers the Config copies of the configuration MBeans this server uses.
   */
  protected void registerConfigMBeans(List mbeans) throws ConfigurationException {
    RemoteMBeanServer server = mbeanHome.getMBeanServer();
    for (Iterator i = mbeans.iterator(); i.hasNext();) {
      ConfigurationMBeanImpl mb = (ConfigurationMBeanImpl) i.next();
      if (server.isRegistered(mb.getObjectName())) continue;
      try {
        server.registerMBean(mb, mb.getObjectName());
      } catch (Exception e) {
        throw new ConfigurationException("cannot register " + mb.getObjectName(), e);
      }
    }
  }

  /**
   * Decides whether the loaded configuration runs in compatibility mode: it does when the
   * domain's configuration was written by a 6.x release.
   */
  protected void updateServerVersion() {
    DomainMBean domain = getDomain();
    String v = domain == null ? null : domain.getConfigurationVersion();
    currentVersion = (v != null && v.startsWith("6.")) ? 1 : 2;
  }

  /**
   * Applies system properties named weblogic.&lt;Attribute&gt; to this server's configuration,
   * for example -Dweblogic.ListenPort=7010. The server's name is not changed this way.
   */
  protected void configureFromSystemProperties(ServerMBean server) throws ConfigurationException {
    MBeanInfo info = server.getMBeanInfo();
    MBeanAttributeInfo[] attrs = info.getAttributes();
    for (int i = 0; i < attrs.length; i++) {
      String name = attrs[i].getName();
      if (!attrs[i].isWritable() || name.equals("Name")) continue;
      String value = System.getProperty("weblogic." + name);
      if (value == null) continue;
      try {
        Object typed = Helper.getTypedValue(attrs[i], value, domainName, null, true,
                                            mbeanHome);
        mbeanHome.getMBeanServer().setAttribute(server.getObjectName(),
                                                new Attribute(name, typed));
      } catch (Exception e) {
        throw new ConfigurationException("cannot set " + name + " from -Dweblogic." + name
                                         + "=" + value, e);
      }
    }
  }

  /**
   * The boot user and password come from the weblogic.management.username and password
   * properties, else from the domain's boot identity file (username= and password= lines),
   * else from the console.
   */
  private void readBootIdentity() throws IOException {
    bootUser = System.getProperty(BootStrap.USERNAME_PROP);
    bootPassword = System.getProperty(BootStrap.PASSWORD_PROP);
    File f = BootStrap.getBootIdentityFile();
    if ((bootUser == null || bootPassword == null) && f.exists()) {
      Properties p = new Properties();
      InputStream in = new FileInputStream(f);
      try {
        p.load(in);
      } finally {
        in.close();
      }
      if (bootUser == null) bootUser = decrypt(p.getProperty("username"));
      if (bootPassword == null) bootPassword = decrypt(p.getProperty("password"));
    }
    if (bootUser == null || bootPassword == null) {
      BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
      if (bootUser == null) {
        System.out.print("Enter username to boot the server: ");
        System.out.flush();
        bootUser = in.readLine();
      }
      if (bootPassword == null) {
        System.out.print("Enter password to boot the server: ");
        System.out.flush();
        bootPassword = in.readLine();
      }
    }
  }

  private static String decrypt(String value) {
    if (value != null && EncryptionHelper.isEncrypted(value)) {
      return EncryptionHelper.decryptString(value);
    }
    return value;
  }
}
