package weblogic.management.deploy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.management.ObjectName;
import javax.naming.Context;
import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;

/**
 * Deployment against a running server (its own process, port 7711): the deploy tool over the
 * t3 URL (list, deploy of a directory, undeploy, update, refresh, delete, a wrong password; a
 * user of the Deployers group; one of the Monitors group refused before anything is written), an
 * archive dropped into applications/ and taken away again, and the log search servlet (the
 * server's log and the domain log).
 */
public class DeploymentJobsTest {

  static final int PORT = 7711;

  private static File domain;

  private static File apps;

  private static Process server;

  private static final StringBuffer serverOutput = new StringBuffer();

  @BeforeClass
  public static void startServer() throws Exception {
    domain = Files.createTempDirectory("deploydomain").toFile();
    apps = Files.createTempDirectory("deployapps").toFile();
    new File(domain, "applications").mkdirs();
    server = start(domain, serverOutput, "-Dweblogic.ListenPort=" + PORT,
                   "-Dweblogic.management.username=system",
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
    delete(domain);
    delete(apps);
  }

  @Test
  public void deployToolDeploysUndeploysUpdatesAndDeletes() throws Exception {
    File dir = webApp(new File(apps, "greet"), "hi");
    String[] tool = { "weblogic.deploy", "-url", "t3://localhost:" + PORT, "-username", "system" };

    String out = run(tool, "-component", "greet:myserver", "deploy", "secret123", "greet",
                     dir.getPath());
    assertTrue(out, out.contains("Done deploying greet"));
    assertEquals("Hello from /greet hi", get("/greet/hello"));
    assertTrue(config(), config().contains("Name=\"greet\"") && config().contains("Deployed=\"true\""));

    out = run(tool, "list", "secret123");
    assertTrue(out, out.contains("greet <DEPLOYED>") && out.contains("components: greet"));

    out = run(tool, "-component", "greet:myserver", "undeploy", "secret123", "greet");
    assertTrue(out, out.contains("Undeployed greet from myserver."));
    assertEquals(null, get("/greet/hello"));
    assertTrue(config(), config().contains("Targets=\"\""));

    webApp(dir, "again");
    Files.write(new File(dir, "index.html").toPath(), "old page".getBytes(StandardCharsets.UTF_8));
    out = run(tool, "-component", "greet:myserver", "update", "secret123", "greet", dir.getPath());
    assertTrue(out, out.contains("Done updating greet"));
    assertEquals("Hello from /greet again", get("/greet/hello"));

    Files.write(new File(dir, "index.html").toPath(), "new page".getBytes(StandardCharsets.UTF_8));
    out = run(dir, tool, "-jspRefreshComponentName", "greet", "-jspRefreshFiles", "index.html",
              "refresh", "secret123", "greet");
    assertTrue(out, out.contains("Done refreshing files for app: greet"));
    assertEquals("new page", get("/greet/index.html"));

    out = run(tool, "delete", "secret123", "greet");
    assertTrue(out, out.contains("Done deleting greet"));
    assertEquals(null, get("/greet/hello"));
    assertFalse(config(), config().contains("greet"));

    out = run(tool, "list", "wrongpassword");
    assertTrue(out, out.contains("Authentication Failure : You've specified an invalid user name or password(system)"));
  }

  @Test
  public void deployerDeploysUpdatesAndUndeploys() throws Exception {
    createUser("dep", "deploy123", "Deployers");
    File dir = webApp(new File(apps, "shelf"), "books");
    String[] tool = { "weblogic.deploy", "-url", "t3://localhost:" + PORT, "-username", "dep" };

    String out = run(tool, "-component", "shelf:myserver", "deploy", "deploy123", "shelf",
                     dir.getPath());
    assertTrue(out, out.contains("Done deploying shelf"));
    assertEquals("Hello from /shelf books", get("/shelf/hello"));
    assertTrue(config(), config().contains("Name=\"shelf\""));
    webApp(dir, "novels");
    out = run(tool, "-component", "shelf:myserver", "update", "deploy123", "shelf", dir.getPath());
    assertTrue(out, out.contains("Done updating shelf"));
    assertEquals("Hello from /shelf novels", get("/shelf/hello"));
    out = run(tool, "-component", "shelf:myserver", "undeploy", "deploy123", "shelf");
    assertTrue(out, out.contains("Undeployed shelf from myserver."));
    assertEquals(null, get("/shelf/hello"));
  }

  @Test
  public void monitorIsRefusedBeforeItsFilesAreWritten() throws Exception {
    createUser("watch", "watch123", "Monitors");
    File dir = webApp(new File(apps, "desk"), "desk");
    Files.write(new File(dir, "index.html").toPath(), "old page".getBytes(StandardCharsets.UTF_8));
    String[] tool = { "weblogic.deploy", "-url", "t3://localhost:" + PORT, "-username", "system" };
    run(tool, "-component", "desk:myserver", "deploy", "secret123", "desk", dir.getPath());
    Files.write(new File(dir, "index.html").toPath(), "new page".getBytes(StandardCharsets.UTF_8));
    tool[4] = "watch";
    String out = run(tool, "-component", "desk:myserver", "update", "watch123", "desk",
                     dir.getPath());
    assertTrue(out, out.contains("403"));
    assertEquals("old page", get("/desk/index.html"));
    assertTrue(out, out.matches("(?s).*Subject: principals=\\[[^]]*watch[^]]*\\].*"));
    out = run(dir, tool, "-jspRefreshComponentName", "desk", "-jspRefreshFiles", "index.html",
              "refresh", "watch123", "desk");
    assertTrue(out, out.contains("403"));
    assertEquals("old page", get("/desk/index.html"));
  }

  @Test
  public void archiveInApplicationsDirectoryIsDeployedAndUndeployedWhenRemoved() throws Exception {
    File war = new File(domain, "applications/shop.war");
    jar(webApp(new File(apps, "shop"), "shopping"), war);
    new File(domain, "applications/notes.txt").createNewFile();
    assertEquals("Hello from /shop shopping", waitForPage("/shop/hello", true));
    assertEquals(null, get("/notes/"));

    war.delete();
    assertEquals(null, waitForPage("/shop/hello", false));
  }

  @Test
  public void logSearchReturnsTheLinesOfADeployment() throws Exception {
    jar(webApp(new File(apps, "blog"), "posts"), new File(domain, "applications/blog.war"));
    waitForPage("/blog/hello", true);
    String lines = search("system", "secret123", "search=Deployed%20application%20blog&html=false");
    assertTrue(lines, lines.contains("160003") && lines.contains("Deployed application blog"));
    assertFalse(lines, lines.contains("Deployed application shop"));
    lines = search("system", "secret123", "file=" + new File(domain, "mydomain.log").getPath()
                   + "&search=Deployed%20application%20blog&html=false");
    assertTrue(lines, lines.contains("160003") && lines.contains("Deployed application blog"));

    URL url = new URL("http://localhost:" + PORT + "/wl_management_internal1/LogfileSearch?search=x");
    HttpURLConnection c = (HttpURLConnection) url.openConnection();
    c.setRequestProperty("username", "system");
    c.setRequestProperty("password", "wrong");
    assertEquals(401, c.getResponseCode());
  }

  @Test
  public void logSearchWithAnEndTimeReturnsLines() throws Exception {
    String lines = search("system", "secret123", "search=Started%20the%20admin%20server&html=false"
                          + "&end=" + (System.currentTimeMillis() + 3600000));
    assertTrue(lines, lines.contains("000331"));
  }

  @Test
  public void logSearchReturnsTheFirstMessageOfTheLog() throws Exception {
    String lines = search("system", "secret123", "search=Security%20initializing&html=false");
    assertTrue(lines, lines.contains("090001"));
  }

  // ---------------------------------------------------------------------------

  private static void createUser(String user, String password, String group) throws Exception {
    Environment env = new Environment();
    env.setProviderUrl("t3://localhost:" + PORT);
    env.setSecurityPrincipal("system");
    env.setSecurityCredentials("secret123");
    Context ctx = env.getInitialContext();
    MBeanHome home = (MBeanHome) ctx.lookup("weblogic.management.adminhome");
    ctx.close();
    ObjectName users = new ObjectName("Security:Name=myrealmDefaultAuthenticator");
    String s = String.class.getName();
    home.getMBeanServer().invoke(users, "createUser", new Object[] { user, password, "" },
                                 new String[] { s, s, s });
    home.getMBeanServer().invoke(users, "addMemberToGroup", new Object[] { group, user },
                                 new String[] { s, s });
  }

  public static Process start(File dir, final StringBuffer output, String... args) throws IOException {
    List cmd = new ArrayList();
    cmd.add(new File(System.getProperty("java.home"), "bin/java").getPath());
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.addAll(Arrays.asList(args));
    ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true);
    final Process p = pb.start();
    Thread reader = new Thread() {
      public void run() {
        try {
          InputStream in = p.getInputStream();
          byte[] b = new byte[4096];
          for (int n; (n = in.read(b)) > 0;) {
            synchronized (output) {
              output.append(new String(b, 0, n, StandardCharsets.UTF_8));
            }
          }
        } catch (IOException e) {
          // the process ended
        }
      }
    };
    reader.setDaemon(true);
    reader.start();
    return p;
  }

  private static String run(String[] tool, String... args) throws Exception {
    return run(apps, tool, args);
  }

  /** The tool's output, run in the directory. */
  private static String run(File dir, String[] tool, String... args) throws Exception {
    List all = new ArrayList(Arrays.asList(tool));
    all.addAll(Arrays.asList(args));
    StringBuffer out = new StringBuffer();
    Process p = start(dir, out, (String[]) all.toArray(new String[all.size()]));
    assertTrue("the tool hangs: " + out, p.waitFor(150, TimeUnit.SECONDS));
    Thread.sleep(200);
    return out.toString();
  }

  private static String config() throws IOException {
    return new String(Files.readAllBytes(new File(domain, "config.xml").toPath()),
                      StandardCharsets.UTF_8);
  }

  /** The page's text, or null when it is not found. */
  static String get(String path) throws IOException {
    HttpURLConnection c =
        (HttpURLConnection) new URL("http://localhost:" + PORT + path).openConnection();
    if (c.getResponseCode() == 404) return null;
    InputStream in = c.getInputStream();
    try {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
    } finally {
      in.close();
    }
  }

  private static String waitForPage(String path, boolean there) throws Exception {
    long end = System.currentTimeMillis() + 30000;
    String page = get(path);
    while ((page != null) != there && System.currentTimeMillis() < end) {
      Thread.sleep(300);
      page = get(path);
    }
    return page;
  }

  private static String search(String user, String password, String query) throws IOException {
    URL url = new URL("http://localhost:" + PORT + "/wl_management_internal1/LogfileSearch?"
                      + query);
    HttpURLConnection c = (HttpURLConnection) url.openConnection();
    c.setRequestProperty("username", user);
    c.setRequestProperty("password", password);
    InputStream in = c.getInputStream();
    try {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } finally {
      in.close();
    }
  }

  /** A web application with WEB-INF/web.xml and one servlet, whose init parameter is said. */
  public static File webApp(File dir, String greeting) throws IOException {
    File src = new File(dir, "src/demo/HelloServlet.java");
    src.getParentFile().mkdirs();
    Files.write(src.toPath(), ("package demo;\n"
        + "public class HelloServlet extends javax.servlet.http.HttpServlet {\n"
        + "  protected void doGet(javax.servlet.http.HttpServletRequest req,"
        + " javax.servlet.http.HttpServletResponse resp) throws java.io.IOException {\n"
        + "    resp.getWriter().println(\"Hello from \" + req.getContextPath() + \" \""
        + " + getInitParameter(\"greeting\"));\n  }\n}\n").getBytes(StandardCharsets.UTF_8));
    File classes = new File(dir, "WEB-INF/classes");
    classes.mkdirs();
    JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
    assertEquals(0, javac.run(null, null, null, "-cp", System.getProperty("java.class.path"),
                              "-d", classes.getPath(), src.getPath()));
    delete(new File(dir, "src"));
    Files.write(new File(dir, "WEB-INF/web.xml").toPath(), ("<?xml version=\"1.0\"?>\n"
        + "<web-app>\n  <servlet>\n    <servlet-name>hello</servlet-name>\n"
        + "    <servlet-class>demo.HelloServlet</servlet-class>\n"
        + "    <init-param><param-name>greeting</param-name><param-value>" + greeting
        + "</param-value></init-param>\n  </servlet>\n  <servlet-mapping>\n"
        + "    <servlet-name>hello</servlet-name>\n    <url-pattern>/hello</url-pattern>\n"
        + "  </servlet-mapping>\n</web-app>\n").getBytes(StandardCharsets.UTF_8));
    return dir;
  }

  static void jar(File dir, File archive) throws IOException {
    File tmp = new File(archive.getPath() + ".tmp");
    JarOutputStream out = new JarOutputStream(Files.newOutputStream(tmp.toPath()));
    add(out, dir, "");
    out.close();
    tmp.renameTo(archive);
  }

  private static void add(JarOutputStream out, File f, String name) throws IOException {
    if (f.isDirectory()) {
      File[] children = f.listFiles();
      for (int i = 0; i < children.length; i++) {
        add(out, children[i], name + (name.length() == 0 ? "" : "/") + children[i].getName());
      }
      return;
    }
    out.putNextEntry(new JarEntry(name));
    out.write(Files.readAllBytes(f.toPath()));
    out.closeEntry();
  }

  public static void delete(File f) {
    File[] children = f == null ? null : f.listFiles();
    for (int i = 0; children != null && i < children.length; i++) delete(children[i]);
    if (f != null) f.delete();
  }
}
