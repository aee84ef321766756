package weblogic.management.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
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
 * in a number refused), the tables, an MBean created, cloned and deleted; the assistants (a JDBC
 * connection pool of an H2 database, an application uploaded and deployed), the converter of
 * properties files, the user's preferences and the console's extensions.
 */
public class ConsoleTest {

  private static final int PORT = 7810;
  private static final String BASE = "http://localhost:" + PORT + "/console";
  private static final String DOMAIN = "mydomain%3AName%3Dmydomain%2CType%3DDomain";
  private static final String SERVER = "mydomain%3AName%3Dmyserver%2CType%3DServer";

  private static File dir;
  private static ConsoleServer server;

  @BeforeClass
  public static void startServer() throws Exception {
    server = new ConsoleServer(PORT);
    dir = server.dir;
    new File(dir, "applications").mkdirs();
    Files.write(new File(dir, "applications/ext.war").toPath(), war("WEB-INF/web.xml",
      "<web-app><context-param><param-name>weblogic.console.extension.class</param-name><param-value>"
      + DemoExtension.class.getName() + "</param-value></context-param></web-app>"));
    server.start();
  }

  @AfterClass
  public static void stopServer() throws Exception {
    server.stop();
  }

  private static String get(String url) throws IOException {
    return server.request(url, null);
  }

  private static String request(String url, String form) throws IOException {
    return server.request(url, form);
  }

  private static String enc(String s) throws IOException {
    return URLEncoder.encode(s, "UTF-8");
  }

  private static synchronized void login() throws IOException {
    server.login();
  }

  private static String config() throws IOException {
    return server.config();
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
  public void theLoginFormDoesNotWriteBackThePasswordItWasSent() throws Exception {
    String form = get(BASE + "/login/LoginForm.jsp?j_username=system&j_password=password1");
    assertTrue(form, form.contains("value=\"system\"") && !form.contains("password1"));
  }

  @Test
  public void framesetAndNavigationTree() throws Exception {
    login();
    String frameset = get(BASE + "/actions/common/FramesetAction");
    assertTrue(frameset, frameset.contains("wl_console_sidebar") && frameset.contains("wl_console_body"));
    String tree = get(BASE + "/actions/mbean/MBeanNavAction?MBean=" + DOMAIN);
    assertTrue(tree, tree.contains("<node label='mydomain'") && tree.contains("<node label='myserver'"));
    // the applet's TreeParser reads backslash escapes only: a folder's url keeps its plain '&'
    assertTrue(tree, tree.contains("&scopeMBean=") && !tree.contains("&amp;"));
    // the menus: the servers folder's create item, the server's clone and delete items
    String clone = "/actions/mbean/CloneMBeanAction?MBean=" + SERVER;
    assertTrue(tree, tree.contains("url='/console/actions/mbean/CreateMBeanAction?MBeanClass=weblogic.management.configuration.ServerMBean&parentMBean=" + DOMAIN + "'")
               && tree.contains("url='/console" + clone + "'") && tree.contains("url='/console/actions/mbean/DeleteMBeanAction?MBean=" + SERVER + "'"));
    assertTrue(get(BASE + clone).contains("/DoCloneMBeanAction?originalMBean=" + SERVER));
  }

  @Test
  public void appletsJarHoldsTheTreeAndGraphApplets() throws Exception {
    login();
    // the archive that the sidebar's and the graphs' applet elements name
    java.util.jar.JarInputStream jar = new java.util.jar.JarInputStream(new URL(BASE + "/applets.jar").openStream());
    List names = new ArrayList();
    for (java.util.jar.JarEntry e = jar.getNextJarEntry(); e != null; e = jar.getNextJarEntry()) names.add(e.getName());
    jar.close();
    assertTrue(names.toString(), names.contains("weblogic/management/console/applets/NavApplet.class")
               && names.contains("weblogic/management/console/applets/GraphApplet.class"));
  }

  @Test
  public void theGraphDrawsOnAfterASampleThatIsNoNumber() throws Exception {
    login();
    final List failures = new ArrayList();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> failures.add(e));
    // the graph's params: the samples page, and an attribute whose value (a name) has no number
    Object plugin = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {java.applet.AppletStub.class}, (proxy, m, a) -> {
        if (m.getName().equals("getParameter")) {
          return a[0].equals("servlet") ? "/console/domain/graphSamples.jsp"
            : a[0].equals("samplekey") ? "mydomain:Name=myserver,Type=Server.Name" : null;
        }
        return m.getName().equals("getCodeBase") ? new URL(BASE + "/") : null;
      });
    weblogic.management.console.applets.GraphApplet applet = new weblogic.management.console.applets.GraphApplet();
    applet.setStub((java.applet.AppletStub) plugin);
    java.awt.Frame frame = new java.awt.Frame();
    frame.add(applet);
    frame.setSize(200, 100);
    frame.setVisible(true);
    try {
      applet.init();
      applet.start();
      Thread.sleep(3000);
      applet.stop();
      assertTrue(failures.toString(), failures.isEmpty());
    } finally {
      frame.dispose();
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
  }

  @Test
  public void theGraphPlotsFromItsMinimumAndDrawsOnOnceNoLongerShown() throws Exception {
    login();
    final List failures = new ArrayList();
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((t, e) -> failures.add(e));
    // the server's ListenPort, as the samples page reads it, on a scale from 10 below it to 10 above: the middle row
    String key = "mydomain:Name=myserver,Type=Server.ListenPort";
    HttpURLConnection samples = (HttpURLConnection) new URL(BASE + "/domain/graphSamples.jsp").openConnection();
    samples.setRequestProperty("wls_console_sample0", key);
    long port = Long.parseLong(new String(samples.getInputStream().readAllBytes()).replaceAll("(?s).*=|\\s", ""));
    java.util.Map params = java.util.Map.of("servlet", "/console/domain/graphSamples.jsp", "poll", "200",
      "min", "" + (port - 10), "max", "" + (port + 10), "samplekey", key);
    Object plugin = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {java.applet.AppletStub.class}, (proxy, m, a) -> m.getName().equals("getParameter") ? params.get(a[0])
        : m.getName().equals("getCodeBase") ? new URL(BASE + "/") : null);
    weblogic.management.console.applets.GraphApplet applet = new weblogic.management.console.applets.GraphApplet();
    applet.setStub((java.applet.AppletStub) plugin);
    java.awt.Frame frame = new java.awt.Frame();
    frame.add(applet);
    frame.setSize(200, 100);
    frame.setVisible(true);
    try {
      applet.init();
      applet.start();
      Thread.sleep(3000);
      int w = applet.getWidth(), h = applet.getHeight() - 2;
      java.awt.image.BufferedImage shown = new java.awt.image.BufferedImage(w, h + 2, java.awt.image.BufferedImage.TYPE_INT_RGB);
      applet.paint(shown.getGraphics());
      assertEquals(java.awt.Color.yellow.getRGB(), shown.getRGB(w - 3, h - h / 2 + 1));
      frame.remove(applet);
      Thread.sleep(1000);
      assertTrue(failures.toString(), failures.isEmpty());
    } finally {
      applet.stop();
      frame.dispose();
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
  }

  @Test
  public void theCatalogIndexReadsALocaleWithItsOwnEndTag() throws Exception {
    weblogic.management.console.catalog.generated.manager.Index index =
      weblogic.management.console.catalog.generated.manager.IndexParser.makeIndex(new java.io.ByteArrayInputStream(
        ("<index defaultcatalog=\"en.xml\"><catalog file=\"en.xml\" name=\"English\"><locale language=\"en\" country=\"\"></locale>"
         + "</catalog><catalog file=\"de.xml\" name=\"German\"/></index>").getBytes(StandardCharsets.UTF_8)), null, false);
    assertEquals(2, index.getCatalogElements().size());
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
    // the dialog posts the name back unchanged, as a browser does
    String applied = request(BASE + "/actions/mbean/DoEditMBeanAction?MBean=" + SERVER, field + "=7020&"
                             + "wl_control_weblogic_management_configuration_ServerMBean_Name=myserver");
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
    // the customize form's criteria choose the messages shown
    String p = "wl_control_weblogic_management_console_actions_log_ViewLogAction_";
    String found = request(BASE + "/actions/log/DoCustomizeLogViewAction", p + "SubString=Started+the+admin&" + p + "MaxMessages=10");
    assertTrue(found, found.contains("000331") && !found.contains("000365"));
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
    request(BASE + "/actions/common/PreferencesAction?apply=true", field + "=33");
    String page = get(BASE + "/actions/common/PreferencesAction");
    assertTrue(page, page.contains("name='" + field + "' size='20' value=\"33\""));
    String extensions = get(BASE + "/common/extensiontable.jsp");
    assertTrue(extensions, extensions.contains("Demo extension"));
  }

  /** A console extension: a web application whose descriptor names it. */
  public static class DemoExtension extends weblogic.management.console.extensibility.Extension {
    public String getName(javax.servlet.jsp.PageContext pageContext) {
      return "Demo extension";
    }
  }

  /** An archive of one file. */
  private static byte[] war(String entry, String text) throws IOException {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes);
    zip.putNextEntry(new java.util.zip.ZipEntry(entry));
    zip.write(text.getBytes(StandardCharsets.UTF_8));
    zip.close();
    return bytes.toByteArray();
  }

  /** The URL of the n-th button of an assistant's step. */
  private static String branch(String page, int n) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("formaction=\"([^\"]*)\"").matcher(page);
    for (int i = 0; i <= n; i++) assertTrue(page, m.find());
    return "http://localhost:" + PORT + m.group(1).replace("&amp;", "&");
  }

  /** The href of the first link whose text has the part. */
  private static String link(String page, String part) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("href='([^']*" + part + "[^']*)'").matcher(page);
    assertTrue(page, m.find());
    return "http://localhost:" + PORT + m.group(1).replace("&amp;", "&");
  }

  /** The URL of the page's first form. */
  private static String formAction(String page) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("<form [^>]*action='([^']*)'").matcher(page);
    assertTrue(page, m.find());
    return "http://localhost:" + PORT + m.group(1).replace("&amp;", "&");
  }

  /** What a browser posts of the page's form as shown: the fields typed, then the others' values. */
  private static String shownForm(String page, String... typed) throws IOException {
    StringBuilder form = new StringBuilder();
    List names = new ArrayList();
    for (int i = 0; i < typed.length; i += 2) {
      form.append(enc(typed[i])).append('=').append(enc(typed[i + 1])).append('&');
      names.add(typed[i]);
    }
    java.util.regex.Matcher m = java.util.regex.Pattern.compile(
      "<input type='(text|hidden|checkbox)' name='([^']*)'[^>]*? value=(\"[^\"]*\"|'[^']*')([^>]*)>").matcher(page);
    while (m.find()) {
      if (names.contains(m.group(2)) || m.group(1).equals("checkbox") && !m.group(4).contains("checked")) continue;
      String value = m.group(3).substring(1, m.group(3).length() - 1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&");
      form.append(enc(m.group(2))).append('=').append(enc(value)).append('&');
    }
    return form.toString();
  }

  @Test
  public void assistantsMakeAPoolOfADatabaseAndDeployAnApplication() throws Exception {
    login();
    String pool = "wl_control_weblogic_management_configuration_JDBCConnectionPoolMBean_";
    org.h2.tools.Server h2 = org.h2.tools.Server.createTcpServer("-tcpPort", "7831", "-ifNotExists",
                                                                 "-baseDir", new File(dir, "h2").getPath()).start();
    try {
      String step = get(BASE + "/actions/mbean/MBeanWizardAction?wizardName=JDBCConnectionPoolAssistant&step=Start"
                        + "&parentMBean=" + DOMAIN + "&MBeanClass=" + enc("weblogic.management.configuration.JDBCConnectionPoolMBean"));
      step = request(branch(step, 0), "wl_control_databasevendor=H2&wl_control_databasedriver=" + enc("H2 Database Engine (TCP server)"));
      step = request(branch(step, 0), pool + "Name=pool1&" + pool + "DatabaseName=pooltest&" + pool + "HostName=localhost&"
                     + pool + "Port=7831&" + pool + "DatabaseUserName=sa&" + pool + "Password=secret");
      assertTrue(step, step.contains("The database answered: H2"));
      step = request(branch(request(branch(step, 1), "x=1"), 0), "x=1");
    } finally {
      h2.stop();
    }
    assertTrue(config(), config().contains("<JDBCConnectionPool DriverName=\"org.h2.Driver\" Name=\"pool1\"")
               && config().contains("URL=\"jdbc:h2:tcp://localhost:7831/pooltest\""));
    // the application assistant: upload an archive, choose it, name and target it, deploy
    String chooser = get(link(get(BASE + "/actions/common/HomeAction"), "ConfigureAppWizardAction"));
    String upload = get(link(chooser, "FileUploadAction"));
    java.util.regex.Matcher form = java.util.regex.Pattern.compile("action='([^']*FileUploadAction[^']*)'").matcher(upload);
    assertTrue(upload, form.find());
    HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + PORT + form.group(1).replace("&amp;", "&")).openConnection();
    c.setDoOutput(true);
    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=xyzzy");
    OutputStream out = c.getOutputStream();
    out.write(("--xyzzy\r\nContent-Disposition: form-data; name=\"filename\"; filename=\"hello.war\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    out.write(war("index.html", "Hello from the assistant"));
    out.write("\r\n--xyzzy--\r\n".getBytes(StandardCharsets.UTF_8));
    out.close();
    String uploaded = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    String choose = get(link(uploaded, "hello.war"));
    java.util.regex.Matcher commit = java.util.regex.Pattern.compile("action='([^']*)'").matcher(choose);
    assertTrue(choose, commit.find());
    request("http://localhost:" + PORT + commit.group(1).replace("&amp;", "&"), "application_name=hello&target-servers=" + SERVER);
    assertTrue(config(), config().contains("<Application Deployed=\"true\" Name=\"hello\""));
    assertTrue(get("http://localhost:" + PORT + "/hello/index.html").contains("Hello from the assistant"));
    // the web application component assistant of the component table: a WAR on the server's disk,
    // its target, its application's name
    Files.write(new File(dir, "comp.war").toPath(), war("index.html", "Hello from the component"));
    String web = "wl_control_weblogic_management_configuration_WebAppComponentMBean_";
    String page = get(link(get(BASE + "/actions/mbean/ListMBeansAction?MBeanClassName="
      + enc("weblogic.management.configuration.WebAppComponentMBean") + "&scopeMBean=" + DOMAIN), "WebAppComponentAssistant"));
    page = request(branch(page, 0), web + "URI=" + enc(new File(dir, "comp.war").getPath()));
    page = request(branch(page, 0), web + "Targets=" + enc("mydomain:Name=myserver,Type=Server"));
    request(branch(page, 1), "wl_control_weblogic_management_configuration_ApplicationMBean_Name=webapp1");
    assertTrue(config(), config().contains("<Application Deployed=\"true\" Name=\"webapp1\"")
               && config().contains("Name=\"comp\" Targets=\"myserver\" URI=\"comp.war\"/>"));
    assertTrue(get("http://localhost:" + PORT + "/comp/index.html").contains("Hello from the component"));
    assertTrue(get(BASE + "/actions/mbean/ListMBeansAction?MBeanClassName=" + enc("weblogic.management.configuration.WebAppComponentMBean")
                   + "&scopeMBean=" + DOMAIN).contains(">comp</a>"));
  }

  @Test
  public void converterWritesTheConfigurationOfPropertiesFiles() throws Exception {
    login();
    File old = new File(dir, "old");
    new File(old, "clu/srv2").mkdirs();
    new File(old, "srv1").mkdirs();
    Files.write(new File(old, "srv1/weblogic.properties").toPath(), ("weblogic.system.name=alpha\nweblogic.system.listenPort=7101\n"
      + "weblogic.jdbc.connectionPool.demoPool=url=jdbc:h2:mem:demo,driver=org.h2.Driver,props=user=sa\n").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(old, "clu/srv2/weblogic.properties").toPath(), "weblogic.system.listenPort=7201\n".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(old, "clu/weblogic.properties").toPath(), "weblogic.cluster.name=web\n".getBytes(StandardCharsets.UTF_8));
    String props = get(BASE + "/converter/choose_props.jsp?root=" + enc(old.getPath()));
    assertTrue(props, props.contains("srv1" + File.separator + "weblogic.properties"));
    String done = get(BASE + "/converter/convert.jsp?root=" + enc(old.getPath()) + "&domain=newdomain&serverName=admin"
                      + "&servers=" + enc(old + "/srv1/weblogic.properties") + "&servers=" + enc(old + "/clu/srv2/weblogic.properties")
                      + "&clusters=" + enc(old + "/clu/weblogic.properties") + "&pathName=" + enc(dir + "/newdomain"));
    assertTrue(done, done.contains("Cluster web"));
    String xml = new String(Files.readAllBytes(new File(dir, "newdomain/config.xml").toPath()), StandardCharsets.UTF_8);
    assertTrue(xml, xml.contains("<Server Name=\"alpha\" ListenPort=\"7101\"/>") && xml.contains("<Server Name=\"srv2\" Cluster=\"web\"")
               && xml.contains("<Cluster Name=\"web\"/>")
               && xml.contains("Targets=\"alpha\"") && xml.contains("<Server Name=\"admin\"/>"));
  }

  @Test
  public void theConvertersDirectoryPageOfAPathThatIsNoDirectory() throws Exception {
    login();
    String page = get(BASE + "/converter/index.jsp?root=" + enc(new File(dir, "none").getPath()));
    assertTrue(page, page.contains("Up to the parent directory"));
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
    request(BASE + "/actions/mbean/DoCloneMBeanAction?originalMBean=" + machine, name + "=machine8");
    assertTrue(config(), config().contains("<Machine Name=\"machine8\""));
    String prompt = get(BASE + "/actions/mbean/DeleteMBeanAction?MBean=" + machine);
    assertTrue(prompt, prompt.contains("machine7"));
    String notice = get(BASE + "/actions/mbean/DoDeleteMBeanAction?MBean=" + machine);
    assertTrue(notice, notice.contains("machine7"));
    assertEquals(-1, config().indexOf("machine7"));
  }

  @Test
  public void aDuplicateNameOnATypesOwnPageShowsTheRefusalOnce() throws Exception {
    login();
    String page = get(BASE + "/actions/mbean/CreateMBeanAction?parentMBean=" + DOMAIN
                      + "&MBeanClass=" + enc("weblogic.management.configuration.MachineMBean"));
    String form = shownForm(page, "wl_control_weblogic_management_configuration_MachineMBean_Name", "dupMachine");
    request(formAction(page), form);
    String refused = request(formAction(page), form);
    String reason = "cannot create Machine dupMachine: javax.management.InstanceAlreadyExistsException";
    assertTrue(refused, refused.contains(reason) && refused.indexOf(reason) == refused.lastIndexOf(reason));
  }

  @Test
  public void anMBeanCreatedWithTheFormAsShownIsSaved() throws Exception {
    login();
    String page = get(BASE + "/actions/mbean/CreateMBeanAction?parentMBean=" + DOMAIN
                      + "&MBeanClass=" + enc("weblogic.management.configuration.ClusterMBean"));
    request(formAction(page), shownForm(page, "wl_control_weblogic_management_configuration_ClusterMBean_Name", "cluster3"));
    assertTrue(config(), config().contains("<Cluster Name=\"cluster3\""));
  }

  @Test
  public void aNewJMSServersPageOpensWhenTwoServersShareAStore() throws Exception {
    login();
    String s = "wl_control_weblogic_management_configuration_JMSServerMBean_";
    String create = BASE + "/actions/mbean/CreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass=weblogic.management.configuration.";
    request(formAction(get(create + "JMSFileStoreMBean")), "wl_control_weblogic_management_configuration_JMSFileStoreMBean_Name=store1");
    String jms = get(create + "JMSServerMBean");
    for (int i = 1; i <= 2; i++) {
      request(formAction(jms), s + "Name=shared" + i + "&" + s + "Store=" + enc("mydomain:Name=store1,Type=JMSFileStore"));
    }
    assertTrue(config(), config().contains("<JMSServer Name=\"shared2\" Store=\"store1\"/>"));
    // the store they share is offered to a new server no more
    jms = get(create + "JMSServerMBean");
    assertTrue(jms, jms.contains("<select name='" + s + "Store'></select>"));
  }

  @Test
  public void aCopyOffersTheSuggestedNameAndTakesTheNameTyped() throws Exception {
    login();
    String name = "wl_control_weblogic_management_configuration_ClusterMBean_Name";
    request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass="
            + enc("weblogic.management.configuration.ClusterMBean"), name + "=cluster4");
    String page = get(BASE + "/actions/mbean/CloneMBeanAction?MBean=" + enc("mydomain:Name=cluster4,Type=Cluster"));
    assertTrue(page, page.contains("name='" + name + "' size='20' value=\"MyCluster"));
    request(formAction(page), shownForm(page, name, "cluster5"));
    assertTrue(config(), config().contains("Name=\"cluster5\""));
  }

  @Test
  public void runtimeTablesOfTheVirtualMachineAndTheExecuteQueues() throws Exception {
    login();
    String jvm = get(BASE + "/actions/mbean/ListMBeansAction?MBeanClassName="
                     + enc("weblogic.management.runtime.JVMRuntimeMBean") + "&scopeMBean=" + SERVER);
    assertTrue(jvm, jvm.contains("Type=JVMRuntime,Location=myserver"));
    // the memory graph's limit is the heap the virtual machine holds now
    String memory = get(BASE + "/actions/operation/MonitorMemoryAction?server=" + SERVER);
    java.util.regex.Matcher heap = java.util.regex.Pattern.compile("name='max' value='(\\d+)'").matcher(memory);
    assertTrue(memory, heap.find() && Long.parseLong(heap.group(1)) > 0);
    String queues = get(BASE + "/actions/mbean/ListMBeansAction?MBeanClassName="
                        + enc("weblogic.management.runtime.ExecuteQueueRuntimeMBean") + "&scopeMBean=" + SERVER);
    assertTrue(queues, queues.contains("weblogic.kernel.Default") && queues.contains("weblogic.admin.HTTP"));
  }

  /** A file of a security provider of the default realm, in the domain directory. */
  private static String store(String provider, String name) throws IOException {
    return new String(Files.readAllBytes(new File(dir, "security/myrealm" + provider + "/" + name).toPath()),
                      StandardCharsets.UTF_8);
  }

  @Test
  public void usersGroupsRolesAndPoliciesThroughTheRealmsProviders() throws Exception {
    login();
    String realm = "realm=" + enc("Security:Name=myrealm");
    String atn = realm + "&provider=" + enc("Security:Name=myrealmDefaultAuthenticator");
    String user = "wl_control_weblogic_management_security_User_";
    for (int i = 0; i < 2; i++) {
      String name = i == 0 ? "ann" : "bob";
      request(BASE + "/actions/security/DoCreateUserAction?" + atn, user + "Name=" + name + "&" + user + "Description=User+"
              + name + "&" + user + "Password=Secret123&dependentPassword_" + user + "Password=Secret123");
      String group = i == 0 ? "Auditors" : "Testers";
      request(BASE + "/actions/security/DoCreateGroupAction?" + atn, "wl_control_weblogic_management_security_Group_Name="
              + group + "&wl_control_weblogic_management_security_Group_Description=The+" + group);
    }
    String users = get(BASE + "/actions/security/ListUsersAction?scopeMBean=" + enc("Security:Name=myrealm"));
    assertTrue(users, users.contains(">ann</a>") && users.contains(">bob</a>") && users.contains("User ann"));
    String groups = get(BASE + "/actions/security/ListGroupsAction?scopeMBean=" + enc("Security:Name=myrealm"));
    assertTrue(groups, groups.contains(">Auditors</a>") && groups.contains(">Testers</a>"));
    // ann joins both groups on her dialog's Groups tab
    String ann = atn + "&object=" + enc("Security:Name=myrealmDefaultAuthenticator\nann\n");
    get(BASE + "/actions/security/EditUserAction?" + ann + "&tab=groups");
    request(BASE + "/actions/security/DoEditUserAction?" + ann, user + "Parents=Auditors&" + user + "Parents=Testers");
    assertTrue(store("DefaultAuthenticator", "groups.properties"),
               store("DefaultAuthenticator", "groups.properties").contains("Auditors=ann"));
    // her Groups tab shows them chosen
    String tab = get(BASE + "/actions/security/EditUserAction?" + ann + "&tab=Groups");
    assertTrue(tab, tab.contains("<option value=\"Auditors\" selected>") && tab.contains("<option value=\"Testers\" selected>"));
    // a role held by a group, and the server's policy with a time of day and a range
    String rm = realm + "&provider=" + enc("Security:Name=myrealmDefaultRoleMapper");
    request(BASE + "/actions/security/DoCreateRoleAction?" + rm, "wl_control_weblogic_management_security_Role_Name=Auditor");
    request(BASE + "/actions/security/DoEditRoleAction?" + rm + "&object=" + enc("Security:Name=myrealmDefaultRoleMapper\nAuditor\n"),
            "RoleName=Auditor&Expression=" + enc("{Grp(Auditors)} | {Usr(bob)}"));
    assertTrue(store("DefaultRoleMapper", "roles.properties"),
               store("DefaultRoleMapper", "roles.properties").contains("Auditor={Grp(Auditors)} | {Usr(bob)}"));
    String policy = "{Usr(ann)} & {? weblogic.entitlement.rules.TimePredicate(8:00:00,18:00:00)}"
      + " & {? weblogic.entitlement.rules.RangePredicate(5,1,9)}";
    String atz = realm + "&provider=" + enc("Security:Name=myrealmDefaultAuthorizer");
    String editor = get(BASE + "/actions/security/CreateResourcesAction?mode=1&component=" + SERVER + "&" + atz);
    java.util.regex.Matcher ids = java.util.regex.Pattern.compile("name='resourceId' value=\"([^\"]*)\"").matcher(editor);
    assertTrue(editor, ids.find());
    request(BASE + "/actions/security/DoCreatePolicyAction?comp=" + SERVER + "&otherMode=1&" + atz,
            "resourceId=" + enc(ids.group(1).replace("&lt;", "<").replace("&gt;", ">")) + "&Expression=" + enc(policy + "="));
    assertTrue(get(BASE + "/actions/security/CreateResourcesAction?mode=1&component=" + SERVER + "&" + atz).contains(
      "RangePredicate(5,1,9)"));
  }

  @Test
  public void aRoleExpressionThatCannotBeSetIsReported() throws Exception {
    login();
    String rm = "realm=" + enc("Security:Name=myrealm") + "&provider=" + enc("Security:Name=myrealmDefaultRoleMapper");
    String made = request(BASE + "/actions/security/DoCreateRoleAction?" + rm, "wl_control_weblogic_management_security_Role_Name=Reviewer");
    assertTrue(made, !made.contains("could not do what was asked"));
    // an expression typed without its closing parenthesis
    String told = request(BASE + "/actions/security/DoEditRoleAction?" + rm + "&object=" + enc("Security:Name=myrealmDefaultRoleMapper\nReviewer\n"),
                          "RoleName=Reviewer&Expression=" + enc("{Usr(ann}"));
    assertTrue(told, told.contains("could not do what was asked"));
  }

  @Test
  public void aUserWithTwoDifferentPasswordsIsNotMade() throws Exception {
    login();
    String atn = "realm=" + enc("Security:Name=myrealm") + "&provider=" + enc("Security:Name=myrealmDefaultAuthenticator");
    String user = "wl_control_weblogic_management_security_User_";
    String told = request(BASE + "/actions/security/DoCreateUserAction?" + atn, user + "Name=carl&" + user + "Description=x&"
                          + user + "Password=Secret123&dependentPassword_" + user + "Password=Other4567");
    assertTrue(told, told.contains("The two passwords differ."));
    assertTrue(store("DefaultAuthenticator", "users.properties"), !store("DefaultAuthenticator", "users.properties").contains("carl="));
  }

  @Test
  public void theJndiTreesPolicyOfOneMethod() throws Exception {
    login();
    String atz = "realm=" + enc("Security:Name=myrealm") + "&provider=" + enc("Security:Name=myrealmDefaultAuthorizer");
    String page = get(BASE + "/actions/security/CreateResourcesAction?mode=4&instName=" + enc("JNDI:weblogic") + "&" + atz);
    assertTrue(page, page.contains("value=\"type=&lt;jndi&gt;, path=weblogic, action=lookup\""));
    String done = request(formAction(page), shownForm(page, "resourceId", "type=<jndi>, path=weblogic, action=lookup",
                                                      "Expression", "{Usr(ann)}="));
    assertTrue(done, done.contains("{Usr(ann)}"));
    assertTrue(store("DefaultAuthorizer", "policies.properties"),
               store("DefaultAuthorizer", "policies.properties").contains("action\\=lookup={Usr(ann)}"));
  }

  @Test
  public void thePoolAssistantTargetsTheServersTicked() throws Exception {
    login();
    String s = "wl_control_weblogic_management_configuration_ServerMBean_";
    request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass="
            + enc("weblogic.management.configuration.ServerMBean"), s + "Name=ms3");
    String pool = "wl_control_weblogic_management_configuration_JDBCConnectionPoolMBean_";
    String step = get(BASE + "/actions/mbean/MBeanWizardAction?wizardName=JDBCConnectionPoolAssistant&step=Start"
                      + "&parentMBean=" + DOMAIN + "&MBeanClass=" + enc("weblogic.management.configuration.JDBCConnectionPoolMBean"));
    step = request(branch(step, 0), "wl_control_databasevendor=H2&wl_control_databasedriver=" + enc("H2 Database Engine (file)"));
    step = request(branch(step, 0), pool + "Name=pool3&" + pool + "DatabaseName=" + enc(new File(dir, "h2/pool3").getPath())
                   + "&" + pool + "DatabaseUserName=sa&" + pool + "Password=secret");
    step = request(branch(step, 1), "x=1");
    // the button runs the form's submit handlers, which put the servers ticked in the Targets field
    assertTrue(step, java.util.regex.Pattern.compile("formaction=\"[^\"]*\" onClick='clickedSubmit\\(").matcher(step).find());
    request(branch(step, 0), pool + "Targets=" + enc("mydomain:Name=myserver,Type=Server\nmydomain:Name=ms3,Type=Server"));
    assertTrue(config(), config().contains("Targets=\"myserver,ms3\""));
  }

  @Test
  public void theServersOfAClusterAreStartedAndKilled() throws Exception {
    login();
    String cluster = enc("mydomain:Name=cluster6,Type=Cluster");
    request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass="
            + enc("weblogic.management.configuration.ClusterMBean"), "wl_control_weblogic_management_configuration_ClusterMBean_Name=cluster6");
    String s = "wl_control_weblogic_management_configuration_ServerMBean_";
    request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass="
            + enc("weblogic.management.configuration.ServerMBean"), s + "Name=member6&" + s + "Cluster=" + cluster);
    // the server has no machine, so its node manager is not reached: the start and the kill say so
    String started = get(BASE + "/actions/operation/DoStartClusterAction?cluster=" + cluster);
    assertTrue(started, started.contains("member6"));
    String killed = get(BASE + "/actions/operation/DoKillClusterAction?cluster=" + cluster);
    assertTrue(killed, killed.contains("member6"));
  }

  /** Whether a server answers on the port. */
  private static boolean answers(int port) {
    try {
      new java.net.Socket("localhost", port).close();
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  @Test
  public void nodeManagerStartsAndKillsTheServersOfTheDomain() throws Exception {
    login();
    int nmPort = 7870;
    int managedPort = 7871;
    File nm = new File(dir, "nodemanager");
    nm.mkdirs();
    new File(dir, "ms1").mkdirs();
    File template = new File(nm, "startTemplate.sh");
    Files.copy(ConsoleTest.class.getResourceAsStream("/weblogic/nodemanager/startTemplate.sh"), template.toPath());
    template.setExecutable(true);
    Process daemon = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
        "-Dweblogic.nodemanager.ListenPort=" + nmPort, "-Dweblogic.nodemanager.SecureListener=false",
        "-Dweblogic.nodemanager.StartTemplate=" + template, "-Dweblogic.nodemanager.PIDFileReadRetryCount=30",
        "weblogic.nodemanager.NodeManager")
      .directory(nm).redirectErrorStream(true).redirectOutput(new File(nm, "nm.out")).start();
    try {
      for (int i = 0; i < 100 && !answers(nmPort); i++) Thread.sleep(100);
      // a machine whose node manager is the daemon, and a server on it
      String m = "wl_control_weblogic_management_configuration_MachineMBean_";
      request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN
              + "&MBeanClass=" + enc("weblogic.management.configuration.MachineMBean"), m + "Name=m1");
      request(BASE + "/actions/mbean/DoEditMBeanAction?MBean=" + enc("mydomain:Name=m1,Type=Machine"),
              m + "NodeManager_ListenAddress=localhost&" + m + "NodeManager_ListenPort=" + nmPort);
      String s = "wl_control_weblogic_management_configuration_ServerMBean_";
      request(BASE + "/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass="
              + enc("weblogic.management.configuration.ServerMBean"), s + "Name=ms1&" + s + "ListenPort=" + managedPort
              + "&" + s + "Machine=" + enc("mydomain:Name=m1,Type=Machine"));
      String t = "wl_control_weblogic_management_configuration_ServerStartMBean_";
      request(BASE + "/actions/mbean/DoEditMBeanAction?MBean=" + enc("mydomain:Name=ms1,Type=ServerStart,Server=ms1"),
              t + "ClassPath=" + enc(System.getProperty("java.class.path")) + "&" + t + "JavaHome="
              + enc(System.getProperty("java.home")) + "&" + t + "RootDirectory=" + enc(new File(dir, "ms1").getPath())
              + "&" + t + "Username=system&" + t + "Password=password1&" + t + "Arguments=" + enc("-Dweblogic.ListenPort=" + managedPort));
      assertTrue(config(), config().contains("<NodeManager ListenPort=\"" + nmPort + "\""));
      String started = get(BASE + "/actions/operation/DoStartDomainAction?domain=" + DOMAIN);
      assertTrue(started, started.contains("ms1"));
      // the node manager tells its state: STARTING, then RUNNING once the server says so
      String health = "";
      for (int i = 0; i < 120 && !health.contains(managedPort + "</td> <td>RUNNING"); i++) {
        Thread.sleep(500);
        health = get(BASE + "/domain/DomainHealth.jsp").replaceAll("\\s+", " ");
      }
      assertTrue(health, health.contains(managedPort + "</td> <td>RUNNING") && answers(managedPort));
      String killed = get(BASE + "/actions/operation/DoKillDomainAction?domain=" + DOMAIN);
      assertTrue(killed, killed.contains("ms1"));
      for (int i = 0; i < 100 && answers(managedPort); i++) Thread.sleep(100);
      assertTrue(!answers(managedPort));
    } finally {
      daemon.descendants().forEach(ProcessHandle::destroy);
      daemon.destroy();
      daemon.waitFor();
    }
  }

  @Test
  public void aRightClickOnTheTreesNodeShowsItsMenuAndItsItemsPage() throws Exception {
    login();
    final List shown = new ArrayList();
    // the plug-in's part: the sidebar's params of the JNDI tree; a page shown is kept
    Object plugin = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
      new Class[] {java.applet.AppletStub.class, java.applet.AppletContext.class}, (proxy, m, a) -> {
        if (m.getName().equals("getParameter")) {
          return a[0].equals("TreeServlet") ? "/console/actions/jndi/JndiNavAction" : a[0].equals("target") ? "wl_console_body" : null;
        }
        if (m.getName().equals("getCodeBase")) return new URL(BASE + "/");
        if (m.getName().equals("getImage")) return java.awt.Toolkit.getDefaultToolkit().createImage((URL) a[0]);
        if (m.getName().equals("showDocument")) shown.add(a[0] + " in " + a[1]);
        return m.getName().equals("getAppletContext") ? proxy : null;
      });
    weblogic.management.console.applets.NavApplet applet = new weblogic.management.console.applets.NavApplet();
    applet.setStub((java.applet.AppletStub) plugin);
    java.awt.Frame frame = new java.awt.Frame();
    frame.add(applet);
    frame.setSize(240, 300);
    frame.setVisible(true);
    try {
      applet.init();
      applet.validate();
      java.awt.Robot robot = new java.awt.Robot();
      robot.setAutoDelay(100);
      robot.waitForIdle();
      // the first node (the server, no page of its own): its menu's first item with a page is Def Policy
      java.awt.Point at = applet.getComponent(0).getLocationOnScreen();
      robot.mouseMove(at.x + 30, at.y + 9);
      robot.mousePress(java.awt.event.InputEvent.BUTTON3_DOWN_MASK);
      robot.mouseRelease(java.awt.event.InputEvent.BUTTON3_DOWN_MASK);
      Thread.sleep(500);
      for (int key : new int[] {java.awt.event.KeyEvent.VK_DOWN, java.awt.event.KeyEvent.VK_ENTER}) {
        robot.keyPress(key);
        robot.keyRelease(key);
      }
      for (int i = 0; i < 50 && shown.isEmpty(); i++) Thread.sleep(100);
      assertEquals(1, shown.size());
      assertTrue(shown.toString(), shown.get(0).toString().startsWith(BASE + "/actions/security/SelectProviderAction?")
                 && shown.get(0).toString().contains("ROOTLEVELDESIGNATOR%253AJNDI") && shown.get(0).toString().endsWith(" in wl_console_body"));
    } finally {
      frame.dispose();
    }
  }
}
