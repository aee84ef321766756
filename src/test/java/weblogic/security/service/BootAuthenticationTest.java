package weblogic.security.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import weblogic.management.configuration.ApplicationMBean;

/**
 * The boot user check of the server's start: the server (weblogic.Server) is started as a child
 * process in a new domain directory, on port 7101, and its output read.
 */
public class BootAuthenticationTest {

  private static final int PORT = 7101;
  private static final String STARTED = "<000331>";

  private static File domain;
  private static File users;
  private static File groups;

  @BeforeClass
  public static void firstStart() throws Exception {
    domain = Files.createTempDirectory("security-domain").toFile();
    users = new File(domain, "security/myrealmDefaultAuthenticator/users.properties");
    groups = new File(domain, "security/myrealmDefaultAuthenticator/groups.properties");
    String out = run(true, "-Dweblogic.management.username=weblogic",
                     "-Dweblogic.management.password=first-Secret1");
    assertTrue(out, out.contains(STARTED));
  }

  @AfterClass
  public static void removeDomain() throws IOException {
    if (domain != null) {
      Files.walk(domain.toPath()).sorted(java.util.Comparator.reverseOrder())
        .forEach(p -> p.toFile().delete());
    }
  }

  @Test
  public void firstBootUserIsStoredHashedAsAdministrator() throws IOException {
    String stored = new String(Files.readAllBytes(users.toPath()), "UTF-8");
    assertTrue(stored, stored.contains("weblogic="));
    assertFalse(stored, stored.contains("first-Secret1"));
    assertTrue(load(groups).getProperty("Administrators").contains("weblogic"));
  }

  @Test
  public void rightPasswordBootsAgain() throws Exception {
    String out = run(true, "-Dweblogic.management.username=weblogic",
                     "-Dweblogic.management.password=first-Secret1");
    assertTrue(out, out.contains(STARTED));
  }

  @Test
  public void wrongPasswordIsRefused() throws Exception {
    String out = run(false, "-Dweblogic.management.username=weblogic",
                     "-Dweblogic.management.password=wrong");
    assertTrue(out, out.contains("<090007> <Authentication for user weblogic denied.>"));
    assertFalse(out, out.contains(STARTED));
  }

  @Test
  public void userWithoutBootRightIsRefused() throws Exception {
    // a monitor with the same password as the administrator: authenticated, not allowed to boot
    Properties stored = load(users);
    stored.setProperty("monitor", stored.getProperty("weblogic"));
    save(stored, users);
    Properties members = load(groups);
    members.setProperty("Monitors", "monitor");
    save(members, groups);

    String out = run(false, "-Dweblogic.management.username=monitor",
                     "-Dweblogic.management.password=first-Secret1");
    assertTrue(out, out.contains("<090004> <User monitor is not permitted to boot the server"));
  }

  @Test
  public void bootIdentityFile() throws Exception {
    File bootProperties = new File(domain, "boot.properties");
    write(bootProperties, "username=weblogic\npassword=wrong\n");
    String out = run(false);
    assertTrue(out, out.contains("<090006> <Authentication denied: the boot identity"));
    assertTrue(bootProperties.exists());

    write(bootProperties, "username=weblogic\npassword=first-Secret1\n");
    out = run(true);
    assertTrue(out, out.contains(STARTED));
    Properties identity = load(bootProperties);
    assertTrue(identity.getProperty("password").startsWith("{3DES}"));
    bootProperties.delete();
  }

  @Test
  public void applicationDeletedInARealmWithoutCredentialMappers() throws Exception {
    File config = new File(domain, "config.xml");
    String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
    write(config, text.replace(" CredentialMappers=\"Security:Name=myrealmDefaultCredentialMapper\"", "")
          .replaceAll("<[^>]*DefaultCredentialMapper [^>]*>", ""));
    try {
      Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
          System.getProperty("java.class.path"), "-Dweblogic.RootDirectory=" + domain, "-Dweblogic.ListenPort=" + PORT,
          "-Dweblogic.management.username=weblogic", "-Dweblogic.management.password=first-Secret1",
          DeleteApplication.class.getName()).directory(domain).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
      assertTrue(out, out.contains("deleted shop"));
    } finally {
      write(config, text);
    }
  }

  /** Boots the server, tells the realm that an application without components is deleted, exits. */
  public static final class DeleteApplication {
    public static void main(String[] args) throws Exception {
      try {
        weblogic.Server.start();
        new SecurityServiceManagerDelegateImpl().applicationDeleted((ApplicationMBean) Proxy.newProxyInstance(
            ApplicationMBean.class.getClassLoader(), new Class[] { ApplicationMBean.class },
            (proxy, method, a) -> method.getName().equals("getName") ? "shop" : null));
        System.out.println("deleted shop");
      } finally {
        System.exit(0);
      }
    }
  }

  /**
   * Starts the server in the domain directory; one that starts is stopped again.
   *
   * @return what the server printed
   */
  private static String run(boolean starts, String... properties) throws Exception {
    List command = new ArrayList();
    command.add(System.getProperty("java.home") + "/bin/java");
    command.add("-cp");
    command.add(System.getProperty("java.class.path"));
    command.add("-Dweblogic.RootDirectory=" + domain.getAbsolutePath());
    command.add("-Dweblogic.ListenPort=" + PORT);
    for (int i = 0; i < properties.length; i++) {
      command.add(properties[i]);
    }
    command.add("weblogic.Server");
    ProcessBuilder builder = new ProcessBuilder(command).directory(domain).redirectErrorStream(true);
    Process server = builder.start();
    server.getOutputStream().close();
    StringBuffer out = new StringBuffer();
    BufferedReader lines = new BufferedReader(new InputStreamReader(server.getInputStream()));
    try {
      for (String line; (line = lines.readLine()) != null;) {
        out.append(line).append('\n');
        if (line.contains(STARTED)) {
          break;
        }
      }
    } finally {
      server.destroy();
      assertTrue(server.waitFor(60, TimeUnit.SECONDS));
    }
    if (!starts) {
      assertEquals(out.toString(), 1, server.exitValue());
    }
    return out.toString();
  }

  private static Properties load(File file) throws IOException {
    Properties properties = new Properties();
    java.io.InputStream in = new java.io.FileInputStream(file);
    try {
      properties.load(in);
    } finally {
      in.close();
    }
    return properties;
  }

  private static void save(Properties properties, File file) throws IOException {
    java.io.OutputStream out = new java.io.FileOutputStream(file);
    try {
      properties.store(out, null);
    } finally {
      out.close();
    }
  }

  private static void write(File file, String text) throws IOException {
    FileWriter out = new FileWriter(file);
    try {
      out.write(text);
    } finally {
      out.close();
    }
  }
}
