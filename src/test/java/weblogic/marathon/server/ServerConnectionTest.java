package weblogic.marathon.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import javax.management.Notification;
import javax.naming.Context;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.management.deploy.utils.DeployerHelper;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.tools.db.Database;
import weblogic.tools.db.Table;
import weblogic.utils.jars.JarFileUtils;

/**
 * The editor against a running server (its own process, port 7661, whose config.xml has two
 * pools on H2 databases and two data sources): connecting lists the data sources and pools and
 * browses a pool's tables and columns; a module is uploaded (DeployerHelper) and deployed, then
 * removed, through the server's deployer as the deploy panel does it.
 */
public class ServerConnectionTest {

  static final int PORT = 7661;

  private static File domain;

  private static Process server;

  private static final StringBuffer serverOutput = new StringBuffer();

  @BeforeClass
  public static void startServer() throws Exception {
    domain = Files.createTempDirectory("editordomain").toFile();
    String shop = "jdbc:h2:" + new File(domain, "db/shop").getAbsolutePath();
    String hr = "jdbc:h2:" + new File(domain, "db/hr").getAbsolutePath();
    sql(shop, "sa", "shoppw", "create table customer (id int primary key, name varchar(80), email varchar(120))",
        "create table orders (id int primary key, customer_id int)");
    sql(hr, "hr", "hrpw", "create table employee (empno int primary key, ename varchar(40))");
    Files.write(new File(domain, "config.xml").toPath(), ("<?xml version=\"1.0\"?>\n"
        + "<Domain AutoConfigurationSaveEnabled=\"true\" Name=\"mydomain\">\n"
        + "  <Security Name=\"mydomain\">\n"
        + "    <weblogic.management.security.Realm AuthenticationProviders=\"Security:Name=myrealmAtn\""
        + " Authorizers=\"Security:Name=myrealmAtz\" RoleMappers=\"Security:Name=myrealmRoles\""
        + " DefaultRealm=\"true\" Name=\"Security:Name=myrealm\"/>\n"
        + "    <weblogic.security.providers.authentication.DefaultAuthenticator Name=\"Security:Name=myrealmAtn\" Realm=\"Security:Name=myrealm\"/>\n"
        + "    <weblogic.security.providers.authorization.DefaultAuthorizer Name=\"Security:Name=myrealmAtz\" Realm=\"Security:Name=myrealm\"/>\n"
        + "    <weblogic.security.providers.authorization.DefaultRoleMapper Name=\"Security:Name=myrealmRoles\" Realm=\"Security:Name=myrealm\"/>\n"
        + "  </Security>\n"
        + "  <SecurityConfiguration Name=\"mydomain\"/>\n"
        + "  <Server ListenPort=\"" + PORT + "\" Name=\"myserver\"/>\n"
        + "  <JDBCConnectionPool Name=\"shopPool\" DriverName=\"org.h2.Driver\" URL=\"" + shop
        + "\" Properties=\"user=sa\" Password=\"shoppw\" Targets=\"myserver\"/>\n"
        + "  <JDBCConnectionPool Name=\"hrPool\" DriverName=\"org.h2.Driver\" URL=\"" + hr
        + "\" Properties=\"user=hr\" Password=\"hrpw\" Targets=\"myserver\"/>\n"
        + "  <JDBCDataSource Name=\"shopDS\" JNDIName=\"jdbc/shop\" PoolName=\"shopPool\" Targets=\"myserver\"/>\n"
        + "  <JDBCDataSource Name=\"hrDS\" JNDIName=\"jdbc/hr\" PoolName=\"hrPool\" Targets=\"myserver\"/>\n"
        + "</Domain>\n").getBytes(StandardCharsets.UTF_8));
    server = DeploymentJobsTest.start(domain, serverOutput, "-Dweblogic.management.username=system",
                                      "-Dweblogic.management.password=secret123", "weblogic.Server");
    long end = System.currentTimeMillis() + 60000;
    while (serverOutput.indexOf("000331") < 0 && System.currentTimeMillis() < end) {
      assertTrue(serverOutput.toString(), server.isAlive());
      Thread.sleep(200);
    }
    assertTrue(serverOutput.toString(), serverOutput.indexOf("000331") >= 0);
  }

  @AfterClass
  public static void stopServer() throws Exception {
    if (server != null) {
      server.destroy();
      server.waitFor(30, TimeUnit.SECONDS);
    }
    DeploymentJobsTest.delete(domain);
  }

  @Test
  public void connectingListsDataSourcesAndPoolsAndBrowsesTheirTables() throws Exception {
    ServerData.connectToServer(new Server("myserver", "t3", "localhost", "" + PORT, "system", "secret123"));
    ServerData sd = ServerData.getInstance();
    assertTrue(sd.isConnected());
    assertEquals("[jdbc/hr, jdbc/shop]", new TreeSet(sd.getDataSources().keySet()).toString());
    assertEquals(2, sd.getConnectionPools().length);

    DataSource ds = sd.findDataSourceByJNDIName("jdbc/shop");
    Database db = new Database(sd.findConnectionPool(ds.getPoolName()));
    assertEquals("[CUSTOMER, ORDERS]", names(db.readTables().iterator()));
    Table customer = db.findTable("customer");
    db.loadColumns(customer);
    assertEquals("[ID, NAME, EMAIL]", names(customer.getColumns()));
    assertEquals("[EMPLOYEE]", names(new Database(sd.findConnectionPool("hrPool")).readTables().iterator()));

    try {
      ServerData.connectToServer(new Server("myserver", "t3", "localhost", "" + PORT, "system", "wrong"));
      fail("a wrong password connected");
    } catch (ServerException e) {
      // refused
    }
  }

  @Test
  public void moduleIsUploadedDeployedAndRemovedThroughTheServersDeployer() throws Exception {
    File apps = new File(domain, "apps");
    File dir = DeploymentJobsTest.webApp(new File(apps, "hello"), "hi");
    File war = new File(apps, "hello.war");
    JarFileUtils.createJarFileFromDirectory(war.getPath(), dir);
    String url = "t3://127.0.0.1:" + PORT;
    Environment env = new Environment();
    env.setProviderUrl(url);
    env.setSecurityPrincipal("system");
    env.setSecurityCredentials("secret123");
    Context ctx = env.getInitialContext();
    MBeanHome home = (MBeanHome) ctx.lookup("weblogic.management.adminhome");
    ctx.close();

    DeployerHelper helper = new DeployerHelper(home);
    String path = helper.uploadSource(url, "system", "secret123", war.getPath(), null, "hello");
    assertEquals(new File(domain, "myserver/upload/hello").getCanonicalPath(), path);
    String expanded = helper.uploadSource(url, "system", "secret123", dir.getPath(), null, "hellodir");
    assertTrue(expanded, new File(expanded, "hellodir/WEB-INF/web.xml").isFile());
    try {
      helper.uploadSource(url, "system", "wrong", war.getPath(), null, "hello");
      fail("a wrong password uploaded");
    } catch (IOException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("401"));
    }

    DeploymentData dd = new DeploymentData(null);
    dd.addTarget("myserver", null);
    DeploymentTaskRuntimeMBean task = DeployPanel.getDeployer(home).activate(path, "hello", "nostage", dd, null);
    for (int i = 0; i < 100 && task.isRunning(); i++) Thread.sleep(100);
    assertEquals(task.getTaskMessages().toString(), 2, task.getState());
    assertEquals("Hello from /hello hi", get("/hello/hello"));
    ApplicationMBean app = task.getDeploymentObject();
    ComponentMBean component = app.getComponents()[0];
    assertTrue(component.activated(component.getTargets()[0]));
    home.getMBeanServer().addNotificationListener(app.getObjectName(), new Listener(), null, null);

    task = DeployPanel.getDeployer(home).remove("hello", dd, null);
    for (int i = 0; i < 100 && task.isRunning(); i++) Thread.sleep(100);
    assertEquals(null, get("/hello/hello"));
  }

  /** A listener passed by reference, as the deploy panel (a Swing panel) is. */
  static class Listener implements RemoteNotificationListener, Serializable {
    private final Object notSerializable = new Object();

    public void handleNotification(Notification n, Object handback) {
    }
  }

  private static void sql(String url, String user, String password, String... statements) throws Exception {
    Connection c = DriverManager.getConnection(url, user, password);
    try {
      for (int i = 0; i < statements.length; i++) c.createStatement().execute(statements[i]);
    } finally {
      c.close();
    }
  }

  private static String names(Iterator it) throws Exception {
    List l = new ArrayList();
    while (it.hasNext()) {
      Object o = it.next();
      l.add(o.getClass().getMethod("getName").invoke(o));
    }
    return l.toString();
  }

  private static String get(String path) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + path).openConnection();
    if (c.getResponseCode() == 404) return null;
    InputStream in = c.getInputStream();
    try {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    } finally {
      in.close();
    }
  }
}
