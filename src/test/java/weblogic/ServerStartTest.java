package weblogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The start, weblogic.Server, run as its own process in an empty domain directory: it writes the
 * default domain and serves HTTP; started again there it boots from that config.xml; with a
 * wrong boot password it refuses to boot; with its SSL port enabled the TLS toolkit's licence
 * check refuses that port, and the plain port serves.
 */
public class ServerStartTest {

  private static final String USER = "-Dweblogic.management.username=system";

  private File dir;

  private Process server;

  private final StringBuffer output = new StringBuffer();

  @Before
  public void setUp() throws IOException {
    dir = Files.createTempDirectory("domain").toFile();
  }

  @After
  public void tearDown() throws Exception {
    stop();
    delete(dir);
  }

  private static void delete(File f) {
    File[] children = f.listFiles();
    if (children != null) {
      for (int i = 0; i < children.length; i++) delete(children[i]);
    }
    f.delete();
  }

  @Test
  public void writesTheDefaultDomainAndServesHttp() throws Exception {
    start("-Dweblogic.management.password=pass1234", "-Dweblogic.ListenPort=7010");
    assertTrue(output.toString(), waitFor("000331"));
    String config = read(new File(dir, "config.xml"));
    assertTrue(config, config.contains("<Domain") && config.contains("Name=\"mydomain\""));
    assertTrue(config, config.contains("<Server") && config.contains("Name=\"myserver\""));
    // 7001 is ListenPort's default, so the file does not name it
    assertFalse(config, config.contains("ListenPort"));
    assertTrue(config, config.contains("weblogic.management.security.Realm"));
    assertEquals(404, status("http://localhost:7010/no/such/page"));
  }

  @Test
  public void bootsAgainFromItsConfigXml() throws Exception {
    start("-Dweblogic.management.password=pass1234", "-Dweblogic.ListenPort=7010");
    assertTrue(output.toString(), waitFor("000331"));
    stop();
    File config = new File(dir, "config.xml");
    String text = read(config).replace("<Server ", "<Server ListenPort=\"7012\" ");
    Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));

    start("-Dweblogic.management.password=pass1234");
    assertTrue(output.toString(), waitFor("000331"));
    assertEquals(404, status("http://localhost:7012/"));
  }

  @Test
  public void bootsAConfigXmlWhoseDomainHasNoName() throws Exception {
    start("-Dweblogic.management.password=pass1234", "-Dweblogic.ListenPort=7010");
    assertTrue(output.toString(), waitFor("000331"));
    stop();
    File config = new File(dir, "config.xml");
    String text = read(config).replaceFirst("(<Domain[^>]*) Name=\"mydomain\"", "$1");
    Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));

    start("-Dweblogic.management.password=pass1234", "-Dweblogic.ListenPort=7010");
    assertTrue(output.toString(), waitFor("000331"));
  }

  @Test
  public void opensItsSslPortThroughTheToolkitWhoseLicenceCheckRefuses() throws Exception {
    start("-Dweblogic.management.password=pass1234", "-Dweblogic.ListenPort=7010");
    assertTrue(output.toString(), waitFor("000331"));
    stop();
    File config = new File(dir, "config.xml");
    String text = read(config).replace("<Server Name=\"myserver\"/>", "<Server ListenPort=\"7010\" "
        + "Name=\"myserver\"><SSL Enabled=\"true\" ListenPort=\"7013\" Name=\"myserver\"/></Server>");
    Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));

    start("-Dweblogic.management.password=pass1234");
    assertTrue(output.toString(), waitFor("000331"));
    assertTrue(output.toString(), output.toString().contains("<000303> <The SSL license key was not found: "
        + "java.lang.SecurityException: No license for the SSL component"));
    assertEquals(404, status("http://localhost:7010/"));
  }

  @Test
  public void refusesAWrongBootPassword() throws Exception {
    start("-Dweblogic.management.password=pass1234", "-Dweblogic.ListenPort=7010");
    assertTrue(output.toString(), waitFor("000331"));
    stop();

    start("-Dweblogic.management.password=wrong", "-Dweblogic.ListenPort=7010");
    assertTrue(server.waitFor(60, TimeUnit.SECONDS));
    assertFalse(server.exitValue() == 0);
    assertTrue(output.toString(), output.toString().contains("denied"));
    assertFalse(output.toString(), output.toString().contains("000331"));
  }

  private void start(String... properties) throws IOException {
    output.setLength(0);
    List cmd = new ArrayList();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add(USER);
    cmd.addAll(Arrays.asList(properties));
    cmd.add("weblogic.Server");
    ProcessBuilder pb = new ProcessBuilder(cmd);
    pb.directory(dir);
    pb.redirectErrorStream(true);
    server = pb.start();
    final BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream(),
                                                                       StandardCharsets.UTF_8));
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
          // the server is gone
        }
      }
    };
    reader.setDaemon(true);
    reader.start();
  }

  /** Waits until the server printed the text, or ended, or a minute passed. */
  private boolean waitFor(String text) throws InterruptedException {
    long end = System.currentTimeMillis() + 60000;
    synchronized (output) {
      while (output.indexOf(text) < 0 && server.isAlive() && System.currentTimeMillis() < end) {
        output.wait(500);
      }
      return output.indexOf(text) >= 0;
    }
  }

  private void stop() throws InterruptedException {
    if (server != null && server.isAlive()) {
      server.destroy();
      if (!server.waitFor(30, TimeUnit.SECONDS)) server.destroyForcibly().waitFor();
    }
  }

  private static int status(String url) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
    try {
      return c.getResponseCode();
    } finally {
      c.disconnect();
    }
  }

  private static String read(File f) throws IOException {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }
}
