package weblogic.management.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The admin console as a browser uses it, served by the server's start (weblogic.Server, its own
 * process, in a new domain on port 7810): the login with the boot user and a wrong password, the
 * frameset and the navigation tree, an MBean configured (a change saved in config.xml, a letter
 * in a number refused), the tables, an MBean created and deleted.
 */
public class ConsoleTest {

  private static final int PORT = 7810;
  private static final String BASE = "http://localhost:" + PORT + "/console";
  private static final String DOMAIN = "mydomain%3AName%3Dmydomain%2CType%3DDomain";
  private static final String SERVER = "mydomain%3AName%3Dmyserver%2CType%3DServer";

  private static File dir;
  private static Process server;
  private static final StringBuffer output = new StringBuffer();

  @BeforeClass
  public static void startServer() throws Exception {
    dir = Files.createTempDirectory("console").toFile();
    List cmd = new ArrayList();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add("-Dweblogic.management.username=system");
    cmd.add("-Dweblogic.management.password=password1");
    cmd.add("-Dweblogic.ListenPort=" + PORT);
    cmd.add("weblogic.Server");
    ProcessBuilder pb = new ProcessBuilder(cmd);
    pb.directory(dir);
    pb.redirectErrorStream(true);
    server = pb.start();
    final BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
    Thread reader = new Thread() {
      public void run() {
        try {
          for (String line = in.readLine(); line != null; line = in.readLine()) {
            synchronized (output) {
              output.append(line).append('\n');
              output.notifyAll();
            }
          }
        } catch (IOException e) {
        }
      }
    };
    reader.setDaemon(true);
    reader.start();
    long end = System.currentTimeMillis() + 90000;
    synchronized (output) {
      while (output.indexOf("000331") < 0 && System.currentTimeMillis() < end && server.isAlive()) {
        output.wait(1000);
      }
    }
    assertTrue(output.toString(), output.indexOf("000331") >= 0);
    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
  }

  @AfterClass
  public static void stopServer() throws Exception {
    if (server != null) {
      server.destroy();
      server.waitFor();
    }
    CookieHandler.setDefault(null);
  }

  private static String get(String url) throws IOException {
    return request(url, null);
  }

  private static String request(String url, String form) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    if (form != null) {
      c.setDoOutput(true);
      c.setRequestMethod("POST");
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = c.getOutputStream();
      out.write(form.getBytes(StandardCharsets.UTF_8));
      out.close();
    }
    InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
    byte[] body = in == null ? new byte[0] : in.readAllBytes();
    return new String(body, StandardCharsets.UTF_8);
  }

  private static String enc(String s) throws IOException {
    return URLEncoder.encode(s, "UTF-8");
  }

  private static synchronized void login() throws IOException {
    get(BASE + "/");
    String page = request(BASE + "/j_security_check", "j_username=system&j_password=password1");
    assertTrue(page, page.contains("<frameset"));
  }

  private static String config() throws IOException {
    return new String(Files.readAllBytes(new File(dir, "config.xml").toPath()), StandardCharsets.UTF_8);
  }

  @Test
  public void loginWithTheBootUserOrAWrongPassword() throws Exception {
    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    String form = get(BASE + "/");
    assertTrue(form, form.contains("j_username"));
    String error = request(BASE + "/j_security_check", "j_username=system&j_password=wrong");
    assertTrue(error, error.contains("not accepted"));
    login();
  }

  @Test
  public void framesetAndNavigationTree() throws Exception {
    login();
    String frameset = get(BASE + "/actions/common/FramesetAction");
    assertTrue(frameset, frameset.contains("wl_console_sidebar") && frameset.contains("wl_console_body"));
    String tree = get(BASE + "/actions/mbean/MBeanNavAction?MBean=" + DOMAIN);
    assertTrue(tree, tree.contains("<node label='mydomain'") && tree.contains("<node label='myserver'"));
  }

  @Test
  public void configureAnMBeanAndRefuseABadValue() throws Exception {
    login();
    String field = "wl_control_weblogic_management_configuration_ServerMBean_ListenPort";
    String dialog = get(BASE + "/actions/mbean/EditMBeanAction?MBean=" + SERVER);
    assertTrue(dialog, dialog.contains("name='" + field + "'"));
    String refused = request(BASE + "/actions/mbean/DoEditMBeanAction?MBean=" + SERVER, field + "=7x7");
    assertTrue(refused, refused.contains("not a number"));
    // still 7001, its default, which config.xml does not name
    assertTrue(config(), !config().contains("ListenPort="));
    String applied = request(BASE + "/actions/mbean/DoEditMBeanAction?MBean=" + SERVER, field + "=7020");
    assertTrue(applied, applied.contains("applied"));
    assertTrue(config(), config().contains("ListenPort=\"7020\""));
  }

  @Test
  public void tablesOfConfigurationAndRuntime() throws Exception {
    login();
    String servers = get(BASE + "/actions/mbean/ListMBeansAction?MBeanClassName="
                         + enc("weblogic.management.configuration.ServerMBean") + "&scopeMBean=" + DOMAIN);
    assertTrue(servers, servers.contains(">myserver</a>"));
    String runtime = get(BASE + "/actions/mbean/ListMBeansAction?MBeanClassName="
                         + enc("weblogic.management.runtime.ServerRuntimeMBean") + "&scopeMBean=" + SERVER);
    assertTrue(runtime, runtime.contains("<tr bgcolor='white'>") && runtime.contains("myserver"));
  }

  @Test
  public void logViewerAndStatusTray() throws Exception {
    login();
    String log = get(BASE + "/actions/log/ViewLogAction");
    assertTrue(log, log.contains("000331") && log.contains("RUNNING"));
    String tray = get(BASE + "/systemstatus/system_status.jsp");
    assertTrue(tray, tray.contains("Total Messages"));
  }

  @Test
  public void jndiTreeBrowser() throws Exception {
    login();
    String root = get(BASE + "/actions/jndi/ViewJndiContextAction");
    assertTrue(root, root.contains("<td>weblogic</td>"));
    String sub = get(BASE + "/actions/jndi/ViewJndiContextAction?context=weblogic");
    assertTrue(sub, sub.contains("<td>management</td>"));
  }

  @Test
  public void userPreferences() throws Exception {
    login();
    String field = "wl_control_weblogic_management_console_helpers_Preferences_AutoRefreshSeconds";
    String page = get(BASE + "/actions/common/PreferencesAction");
    assertTrue(page, page.contains("name='" + field + "' size='20' value=\"10\""));
  }

  @Test
  public void createAndDeleteAnMBean() throws Exception {
    login();
    String name = "wl_control_weblogic_management_configuration_MachineMBean_Name";
    String create = get(BASE + "/actions/mbean/CreateMBeanAction?parentMBean=" + DOMAIN
                        + "&MBeanClass=" + enc("weblogic.management.configuration.MachineMBean"));
    assertTrue(create, create.contains("name='" + name + "'"));
    request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN
            + "&MBeanClass=" + enc("weblogic.management.configuration.MachineMBean"), name + "=machine7");
    assertTrue(config(), config().contains("<Machine Name=\"machine7\""));
    String machine = "mydomain%3AName%3Dmachine7%2CType%3DMachine";
    String prompt = get(BASE + "/actions/mbean/DeleteMBeanAction?MBean=" + machine);
    assertTrue(prompt, prompt.contains("machine7"));
    String notice = get(BASE + "/actions/mbean/DoDeleteMBeanAction?MBean=" + machine);
    assertTrue(notice, notice.contains("machine7"));
    assertEquals(-1, config().indexOf("machine7"));
  }
}
