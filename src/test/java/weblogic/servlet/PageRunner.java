package weblogic.servlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.Servlet;
import javax.tools.ToolProvider;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Compiles the servlet source that a page compiler made, and runs a servlet under the embedded
 * web container for one request.
 */
public final class PageRunner {

  private PageRunner() {
  }

  /** Compiles the sources into dir against the test class path and loads from dir. */
  public static ClassLoader compile(File dir, File... sources) throws Exception {
    List args = new ArrayList();
    args.add("-nowarn");
    args.add("-d");
    args.add(dir.getPath());
    args.add("-cp");
    args.add(System.getProperty("java.class.path"));
    for (File f : sources) args.add(f.getPath());
    ByteArrayOutputStream err = new ByteArrayOutputStream();
    if (ToolProvider.getSystemJavaCompiler().run(null, null, err, (String[]) args.toArray(new String[0])) != 0) {
      throw new AssertionError("generated code does not compile:\n" + err);
    }
    return new URLClassLoader(new URL[] {dir.toURI().toURL()}, PageRunner.class.getClassLoader());
  }

  /** Serves the servlet at /app/page on localhost and returns the body of GET /app/page?query. */
  public static String run(int port, Servlet servlet, File docroot, String query) throws Exception {
    Server server = new Server(new InetSocketAddress("localhost", port));
    ServletContextHandler ctx = new ServletContextHandler(ServletContextHandler.SESSIONS);
    ctx.setContextPath("/app");
    ctx.setResourceBase(docroot.getPath());
    ctx.addServlet(new ServletHolder(servlet), "/page");
    server.setHandler(ctx);
    server.start();
    try {
      URL url = new URL("http://localhost:" + port + "/app/page" + (query == null ? "" : "?" + query));
      HttpURLConnection con = (HttpURLConnection) url.openConnection();
      try (InputStream in = con.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
      }
    } finally {
      server.stop();
    }
  }
}
