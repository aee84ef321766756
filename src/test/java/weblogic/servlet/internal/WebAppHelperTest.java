/*
 * Builds an exploded web application on disk and deploys it with WebAppDeployer into a Jetty
 * handler served on localhost:7216. The application holds a tag library jar in WEB-INF/lib, a
 * loose TLD in WEB-INF/tlds and a manifest Class-Path naming a jar outside it. Starting Jetty runs
 * the listener declared in the jar's TLD, which sets the "started" attribute. The test then checks
 * that the servlet class loader reaches the Class-Path jar, and that WebAppHelper maps the TLD's
 * uri to a jar: URL it can load.
 */
package weblogic.servlet.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

/**
 * A web application deployed on the web container: the TLDs of its jars and of WEB-INF found,
 * their listeners registered, and its manifest's Class-Path followed.
 */
public class WebAppHelperTest {

  /** Marks the application as started. */
  public static class Started implements ServletContextListener {
    public void contextInitialized(ServletContextEvent e) {
      // The test reads this attribute to learn that the listener from the jar's TLD ran.
      e.getServletContext().setAttribute("started", "yes");
    }
    public void contextDestroyed(ServletContextEvent e) {
    }
  }

  /**
   * JSP 1.2 TLD text with the given uri, one tag, and a listener only when one is passed.
   */
  private static String tld(String uri, String listener) {
    return "<?xml version=\"1.0\"?>\n<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN\""
      + " \"http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd\">\n<taglib><tlib-version>1.0</tlib-version>"
      + "<short-name>t</short-name><uri>" + uri + "</uri>"
      + (listener == null ? "" : "<listener><listener-class>" + listener + "</listener-class></listener>")
      + "<tag><name>x</name><tag-class>X</tag-class></tag></taglib>";
  }

  /**
   * Writes a jar with a single entry and no manifest, creating parent directories first.
   */
  private static void jar(File f, String entry, String content) throws Exception {
    f.getParentFile().mkdirs();
    try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
      out.putNextEntry(new ZipEntry(entry));
      out.write(content.getBytes());
    }
  }

  @Test
  public void deployFindsTaglibsAndFollowsTheManifest() throws Exception {
    File dir = Files.createTempDirectory("webapp").toFile();
    File war = new File(dir, "app");
    jar(new File(war, "WEB-INF/lib/tags.jar"), "META-INF/taglib.tld", tld("http://example.org/demo", Started.class.getName()));
    new File(war, "WEB-INF/tlds").mkdirs();
    Files.write(new File(war, "WEB-INF/tlds/local.tld").toPath(), tld("urn:local", null).getBytes());
    new File(war, "META-INF").mkdirs();
    // util.jar is written beside the application directory, not inside it, so the shared.txt
    // assert needs Class-Path resolved against the directory that holds app.
    Files.write(new File(war, "META-INF/MANIFEST.MF").toPath(), "Manifest-Version: 1.0\nClass-Path: shared/util.jar\n".getBytes());
    jar(new File(dir, "shared/util.jar"), "shared.txt", "shared");

    ServletContextHandler handler = new ServletContextHandler();
    handler.setContextPath("/app");
    // Deployed before the server starts, so the TLD listener runs when the context starts.
    WebAppServletContext ctx = WebAppDeployer.deploy(handler, war.getPath(), null, "app");
    Server server = new Server(new InetSocketAddress("localhost", 7216));
    server.setHandler(handler);
    server.start();
    try {
      assertEquals("yes", ctx.getAttribute("started"));
    } finally {
      server.stop();
    }
    // shared.txt exists only in util.jar, so finding it proves the Class-Path entry was added to
    // the loader.
    assertNotNull(ctx.getServletClassLoader().getResource("shared.txt"));
    WebAppHelper helper = new WebAppHelper();
    Map fromJars = helper.makeImplicitMapFromJars(ctx.getJarFiles());
    // The map key is the TLD's uri; the value is a jar: URL to the TLD entry inside tags.jar.
    assertEquals("jar:file:" + new File(war, "WEB-INF/lib/tags.jar").getPath() + "!/META-INF/taglib.tld",
                 fromJars.get("http://example.org/demo"));
    assertNotNull(helper.loadFromImplicitTaglibs((String) fromJars.get("http://example.org/demo")));
  }
}
