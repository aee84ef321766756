package weblogic.management.console;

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

/**
 * A server of the console's tests: weblogic.Server in its own process, in a domain directory of
 * its own (new, or the one of an earlier start), on the port given, with the boot user system /
 * password1; and the browser's part: GET and POST with the session's cookie, the console's login.
 */
public class ConsoleServer {

  public final int port;
  public final String base;
  public final File dir;
  private Process process;
  private final StringBuffer output = new StringBuffer();

  public ConsoleServer(int port) throws IOException {
    this.port = port;
    this.base = "http://localhost:" + port + "/console";
    this.dir = Files.createTempDirectory("console").toFile();
  }

  /** Starts the server in its directory and waits for its start message. */
  public void start() throws Exception {
    List cmd = new ArrayList();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add("-Dweblogic.management.username=system");
    cmd.add("-Dweblogic.management.password=password1");
    cmd.add("-Dweblogic.ListenPort=" + port);
    cmd.add("weblogic.Server");
    ProcessBuilder pb = new ProcessBuilder(cmd);
    pb.directory(dir);
    pb.redirectErrorStream(true);
    output.setLength(0);
    process = pb.start();
    final BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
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
      while (output.indexOf("000331") < 0 && System.currentTimeMillis() < end && process.isAlive()) {
        output.wait(1000);
      }
    }
    assertTrue(output.toString(), output.indexOf("000331") >= 0);
    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
  }

  /** Stops the server (it saves its configuration) and waits for its end. */
  public void stop() throws Exception {
    if (process != null) {
      process.destroy();
      process.waitFor();
      process = null;
    }
    CookieHandler.setDefault(null);
  }

  /** What the server printed since its start. */
  public String output() {
    return output.toString();
  }

  public String get(String path) throws IOException {
    return request(path, null);
  }

  /** A POST of the form (already encoded) to the path under /console (or the URL), or a GET without one. */
  public String request(String path, String form) throws IOException {
    HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http:") ? path : base + path).openConnection();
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

  public static String enc(String s) throws IOException {
    return URLEncoder.encode(s, "UTF-8");
  }

  /** Logs in as the boot user. */
  public void login() throws IOException {
    get("/");
    String page = request("/j_security_check", "j_username=system&j_password=password1");
    assertTrue(page, page.contains("<frameset"));
  }

  /** The domain's config.xml as the server wrote it. */
  public String config() throws IOException {
    return new String(Files.readAllBytes(new File(dir, "config.xml").toPath()), StandardCharsets.UTF_8);
  }
}
