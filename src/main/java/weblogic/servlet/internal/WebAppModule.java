/*
 * Turns one web application component into a context on the embedded Jetty server and drives it
 * through the module life cycle. prepare works out the context path and the document root, builds
 * a session-enabled ServletContextHandler, lets WebAppDeployer set its resource base, class loader
 * and tag library listeners, then adds what WEB-INF/web.xml declares. The handler is kept only
 * once all of that succeeds. activate mounts that handler on the server and registers its
 * WebAppServletContext with HttpServer under the component's name, and deactivate undoes both.
 * rollback and remove drop the handler, and remove also deletes any expanded archive, so prepare
 * must come before activate.
 */
package weblogic.servlet.internal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarFile;

import javax.servlet.DispatcherType;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationInfo;
import weblogic.application.Module;
import weblogic.application.ModuleException;
import weblogic.j2ee.J2EEApplicationService;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.runtime.ComponentRuntimeMBean;
import weblogic.utils.FileUtils;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.jars.JarFileUtils;

/**
 * A web application of an application, served on the server's listen port at its context path.
 * Prepared, it gets a context of its own on the embedded web container, readied by the web
 * container's deployer (document root, WEB-INF classes and jars, tag library listeners) with the
 * servlets, filters, listeners, parameters and welcome files of its WEB-INF/web.xml and a
 * servlet for its static files; activated, the context is mounted and started; deactivated, it is
 * unmounted. An archived web application is expanded into the server's temporary directory.
 */
public class WebAppModule implements Module {

  /**
   * Location of the web application as handed to the factory: a directory used in place, or an
   * archive file that docRoot() expands.
   */
  private final String path;
  private final WebAppComponentMBean component;
  private final ApplicationContext appContext;
  private final ApplicationInfo info;

  /**
   * Null until prepare succeeds, and null again after rollback or remove; activate refuses to run
   * while it is null.
   */
  private ServletContextHandler handler;
  /**
   * Always begins with "/"; deactivate unmounts the context by this path.
   */
  private String contextPath;
  private File docRoot;
  /**
   * The temporary directory an archive was expanded into, or null when the application is served
   * from its own directory; remove deletes it.
   */
  private File expanded;

  public WebAppModule(String path, WebAppComponentMBean component, ApplicationContext appContext,
                      ApplicationInfo info) {
    this.path = path;
    this.component = component;
    this.appContext = appContext;
    this.info = info;
  }

  public String getName() {
    return component.getName();
  }

  /** The directory the module's files are served from, once prepared. */
  public File getDocumentRoot() {
    return docRoot;
  }

  /**
   * The module builds its own class loader in WebAppDeployer.deploy, so the loader offered here is
   * not kept.
   */
  public void initClassLoader(ClassLoader cl) {
  }

  /**
   * With loading disabled, there is no descriptor object here; web.xml is read directly in
   * prepare.
   */
  public TopLevelDescriptorMBean loadDescriptor() {
    return null;
  }

  public boolean isLoadDescriptorEnabled() {
    return false;
  }

  public boolean isNewClassLoaderNeeded() {
    return true;
  }

  public void setDelta(String[] delta, String[] removed) {
  }

  public void setAltDD(String altDD) {
  }

  public void prepare(GenericClassLoader cl) throws ModuleException {
    // With no context root given, the context path comes from the component's name.
    prepare(cl, null, true, null);
  }

  /**
   * Readies the context of the web application.
   *
   * @param contextRoot the context root that the application's descriptor gives, or null for the
   *        component's name
   */
  public void prepare(GenericClassLoader cl, VirtualHostMBean[] vhosts, boolean onDefaultServer,
                      String contextRoot) throws ModuleException {
    // Example: a null context root and a component named "shop" give the path "/shop"; a context
    // root of "/store" is used as it is.
    String name = contextRoot != null ? contextRoot : component.getName();
    contextPath = name.startsWith("/") ? name : "/" + name;
    // Done outside the try block, so a missing path or a failed expansion reaches the caller as
    // its own ModuleException.
    docRoot = docRoot();
    ServletContextHandler h = new ServletContextHandler(ServletContextHandler.SESSIONS);
    h.setContextPath(contextPath);
    // Example: application "bank" and component "web" give the display name "bank/web".
    h.setDisplayName(info.getApplicationName() + "/" + component.getName());
    try {
      // Must run before configure, because it sets the handler's class loader, and configure loads
      // the listener classes through that loader. Null tag libraries leave only the TLDs found
      // under WEB-INF and in the jars.
      WebAppDeployer.deploy(h, docRoot.getPath(), null, info.getApplicationName());
      File webXml = new File(docRoot, "WEB-INF/web.xml");
      if (webXml.isFile()) configure(h, parse(webXml));
      // A servlet that web.xml maps to "/" wins; only otherwise does Jetty's DefaultServlet serve
      // the static files, with directory listings turned off by dirAllowed=false.
      if (!mapsRoot(h)) {
        ServletHolder files = new ServletHolder("default", DefaultServlet.class);
        files.setInitParameter("dirAllowed", "false");
        h.addServlet(files, "/");
      }
    } catch (Exception e) {
      // Any failure, such as a bad listener class or a non-numeric load-on-startup, is wrapped
      // here, and the handler field is left as it was.
      throw new ModuleException("cannot prepare the web application " + getName() + ": " + e, e);
    }
    // Assigned only after every step succeeded, so a failed prepare leaves nothing for activate to
    // mount.
    handler = h;
  }

  public void activate(GenericClassLoader cl) throws ModuleException {
    if (handler == null) throw new ModuleException("the web application " + getName()
                                                    + " is not prepared");
    try {
      // The context is mounted first; the registered context is the same WebAppServletContext that
      // deploy created, because WebAppServletContext.of caches it as an attribute of the handler.
      weblogic.server.Server.addContext(handler);
      HttpServer.getInstance().register(getName(), WebAppServletContext.of(handler.getServletContext()));
    } catch (Exception e) {
      throw new ModuleException("cannot start the web application " + getName() + " at "
                                + contextPath + ": " + e, e);
    }
  }

  public void start() {
  }

  public void deactivate() throws ModuleException {
    try {
      // The reverse of activate: HttpServer stops returning this context before the server
      // unmounts it by its context path.
      HttpServer.getInstance().unregister(getName());
      weblogic.server.Server.removeContext(contextPath);
    } catch (Exception e) {
      throw new ModuleException("cannot stop the web application " + getName() + ": " + e, e);
    }
  }

  public void rollback() {
    // Keeps any expanded directory; only remove deletes it.
    handler = null;
  }

  public void remove() {
    handler = null;
    if (expanded != null) {
      FileUtils.remove(expanded);
      expanded = null;
    }
  }

  public void dynamicUpdate(Properties changes) {
  }

  public ComponentRuntimeMBean getRuntimeMBean() {
    return null;
  }

  public Class loadClass(String className) throws ClassNotFoundException {
    // After prepare, this is the URLClassLoader set by deploy; before that, the application's own
    // context loads the class.
    ClassLoader cl = handler == null ? null : handler.getClassLoader();
    if (cl == null) return appContext.loadClass(className);
    return cl.loadClass(className);
  }

  /** The directory of the web application; an archive is expanded first. */
  private File docRoot() throws ModuleException {
    File f = new File(path);
    // A directory is served where it lies and is never deleted by remove.
    if (f.isDirectory()) return f;
    if (!f.isFile()) throw new ModuleException("no web application at " + f);
    try {
      // Example: application "bank" and component "web" expand into bank/web under the temporary
      // directory of the J2EE application service.
      File dir = new File(J2EEApplicationService.getJ2EEApplicationService().getTempDir(),
                          info.getApplicationName() + File.separator + component.getName());
      // A directory left from an earlier expansion is deleted first, so no stale files mix with
      // the new ones.
      if (dir.exists()) FileUtils.remove(dir);
      dir.mkdirs();
      JarFile jar = new JarFile(f);
      try {
        JarFileUtils.expandJarFileIntoDirectory(jar, dir);
      } finally {
        // Closed even when expansion fails.
        jar.close();
      }
      // Recorded only after a successful expansion, so remove deletes only a directory this module
      // filled.
      expanded = dir;
      return dir;
    } catch (IOException e) {
      throw new ModuleException("cannot expand " + f + ": " + e, e);
    }
  }

  private static Document parse(File webXml) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setValidating(false);
    // Without namespace awareness, tag names are matched in children() exactly as written in the
    // file.
    f.setNamespaceAware(false);
    javax.xml.parsers.DocumentBuilder b = f.newDocumentBuilder();
    // the DTD named in the DOCTYPE is not fetched
    b.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new java.io.StringReader(""));
      }
    });
    return b.parse(webXml);
  }

  /** Adds what web.xml declares to the context. */
  private static void configure(ServletContextHandler h, Document doc) {
    Element root = doc.getDocumentElement();
    List params = children(root, "context-param");
    for (int i = 0; i < params.size(); i++) {
      Element p = (Element) params.get(i);
      h.setInitParameter(text(p, "param-name"), text(p, "param-value"));
    }
    List listeners = children(root, "listener");
    for (int i = 0; i < listeners.size(); i++) {
      String cls = text((Element) listeners.get(i), "listener-class");
      try {
        h.addEventListener((java.util.EventListener) h.getClassLoader().loadClass(cls)
                           .getDeclaredConstructor().newInstance());
      } catch (Exception e) {
        throw new IllegalArgumentException("cannot make the listener " + cls + ": " + e, e);
      }
    }
    List filters = children(root, "filter");
    for (int i = 0; i < filters.size(); i++) {
      Element f = (Element) filters.get(i);
      FilterHolder holder = new FilterHolder();
      holder.setName(text(f, "filter-name"));
      holder.setClassName(text(f, "filter-class"));
      initParams(f, holder);
      h.getServletHandler().addFilter(holder);
    }
    List servlets = children(root, "servlet");
    for (int i = 0; i < servlets.size(); i++) {
      Element s = (Element) servlets.get(i);
      ServletHolder holder = new ServletHolder();
      holder.setName(text(s, "servlet-name"));
      holder.setClassName(text(s, "servlet-class"));
      initParams(s, holder);
      String load = text(s, "load-on-startup");
      // A missing or empty load-on-startup sets no init order; a non-numeric value throws
      // NumberFormatException.
      if (load != null && load.length() > 0) holder.setInitOrder(Integer.parseInt(load));
      h.getServletHandler().addServlet(holder);
    }
    List mappings = children(root, "servlet-mapping");
    for (int i = 0; i < mappings.size(); i++) {
      Element m = (Element) mappings.get(i);
      String name = text(m, "servlet-name");
      List patterns = children(m, "url-pattern");
      for (int k = 0; k < patterns.size(); k++) {
        org.eclipse.jetty.servlet.ServletMapping sm = new org.eclipse.jetty.servlet.ServletMapping();
        sm.setServletName(name);
        sm.setPathSpec(((Element) patterns.get(k)).getTextContent().trim());
        h.getServletHandler().addServletMapping(sm);
      }
    }
    List filterMappings = children(root, "filter-mapping");
    for (int i = 0; i < filterMappings.size(); i++) {
      Element m = (Element) filterMappings.get(i);
      String name = text(m, "filter-name");
      List patterns = children(m, "url-pattern");
      for (int k = 0; k < patterns.size(); k++) {
        // Filters mapped by URL pattern are applied to REQUEST dispatches only.
        h.getServletHandler().addFilterWithMapping(
            h.getServletHandler().getFilter(name),
            ((Element) patterns.get(k)).getTextContent().trim(),
            EnumSet.of(DispatcherType.REQUEST));
      }
      // A filter-mapping can name servlets as well as URL patterns; each servlet name gets its own
      // FilterMapping.
      List names = children(m, "servlet-name");
      for (int k = 0; k < names.size(); k++) {
        org.eclipse.jetty.servlet.FilterMapping fm = new org.eclipse.jetty.servlet.FilterMapping();
        fm.setFilterName(name);
        fm.setServletName(((Element) names.get(k)).getTextContent().trim());
        h.getServletHandler().addFilterMapping(fm);
      }
    }
    List welcome = children(root, "welcome-file-list");
    if (!welcome.isEmpty()) {
      // Only the first welcome-file-list counts; later lists are ignored.
      List files = children((Element) welcome.get(0), "welcome-file");
      String[] names = new String[files.size()];
      for (int i = 0; i < names.length; i++) {
        names[i] = ((Element) files.get(i)).getTextContent().trim();
      }
      h.setWelcomeFiles(names);
    }
  }

  /** Whether a servlet of the context is mapped to "/". */
  private static boolean mapsRoot(ServletContextHandler h) {
    org.eclipse.jetty.servlet.ServletMapping[] m = h.getServletHandler().getServletMappings();
    for (int i = 0; m != null && i < m.length; i++) {
      String[] specs = m[i].getPathSpecs();
      for (int k = 0; specs != null && k < specs.length; k++) {
        if ("/".equals(specs[k])) return true;
      }
    }
    return false;
  }

  /**
   * Holder is the common base of FilterHolder and ServletHolder, so one helper fills init-params
   * for both.
   */
  private static void initParams(Element e, org.eclipse.jetty.servlet.Holder into) {
    List params = children(e, "init-param");
    for (int i = 0; i < params.size(); i++) {
      Element p = (Element) params.get(i);
      into.setInitParameter(text(p, "param-name"), text(p, "param-value"));
    }
  }

  private static List children(Element e, String name) {
    List l = new ArrayList();
    NodeList nodes = e.getChildNodes();
    // Looks only at direct children, not deeper descendants, and keeps document order.
    for (int i = 0; i < nodes.getLength(); i++) {
      Node n = nodes.item(i);
      if (n instanceof Element && name.equals(((Element) n).getTagName())) l.add(n);
    }
    return l;
  }

  private static String text(Element e, String child) {
    List l = children(e, child);
    // Uses the first matching child with its text trimmed, and returns null when the child is
    // absent.
    return l.isEmpty() ? null : ((Element) l.get(0)).getTextContent().trim();
  }
}
