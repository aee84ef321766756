package weblogic.servlet.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.jetty.server.handler.ContextHandler;

import weblogic.management.DeploymentException;
import weblogic.management.descriptors.webapp.TagLibMBean;
import weblogic.servlet.jsp.jsp2xml.InputStreamHandler;

/**
 * What the web container does when the server deploys a web application on a context handler,
 * before the handler starts.
 */
public final class WebAppDeployer {

  private WebAppDeployer() {
  }

  /**
   * Readies a web application that the server deploys on the context handler: its document root
   * found (a relative one under the server's directory), its class loader made of WEB-INF/classes,
   * the jars of WEB-INF/lib and what the root's manifest Class-Path names, and the listeners of
   * its tag libraries registered: those of the taglib entries of its deployment descriptor
   * (null for none), and those of the TLDs under WEB-INF and in its jars.
   */
  public static WebAppServletContext deploy(ContextHandler handler, String docRoot, TagLibMBean[] taglibs,
                                            String logContext) throws IOException, DeploymentException {
    WebAppHelper helper = new WebAppHelper(logContext, true);
    File root = helper.getDocrootFile(docRoot);
    handler.setResourceBase(root.getPath());
    List urls = new ArrayList();
    urls.add(new File(root, "WEB-INF/classes").toURI().toURL());
    WebAppServletContext ctx = WebAppServletContext.of(handler.getServletContext());
    Map jars = ctx.getJarFiles();
    for (Iterator it = jars.values().iterator(); it.hasNext();) {
      urls.add(new File((String) it.next()).toURI().toURL());
    }
    String manifestPath = helper.getManifestClasspath(root);
    String[] entries = manifestPath == null ? new String[0] : manifestPath.split(File.pathSeparator);
    for (int i = 0; i < entries.length; i++) {
      urls.add(new File(entries[i]).toURI().toURL());
    }
    handler.setClassLoader(new URLClassLoader((URL[]) urls.toArray(new URL[0]), WebAppServletContext.class.getClassLoader()));
    helper.registerTagLibListeners(ctx, taglibs);
    List tlds = new ArrayList();
    findTlds(new File(root, "WEB-INF"), tlds);
    helper.registerImplicitTagLibListeners(ctx, helper.makeImplicitTaglibMap(new InputStreamHandler() {
      public InputStreamReader getInputStreamReader(String file) throws IOException {
        return new InputStreamReader(new FileInputStream(file));
      }
    }, tlds));
    helper.registerImplicitTagLibListeners(ctx, helper.makeImplicitMapFromJars(jars));
    return ctx;
  }

  private static void findTlds(File dir, List tlds) {
    File[] files = dir.listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      if (files[i].isDirectory()) {
        findTlds(files[i], tlds);
      } else if (files[i].getName().endsWith(".tld")) {
        tlds.add(files[i].getPath());
      }
    }
  }
}
