package weblogic.servlet.internal;

import java.io.File;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.EventListener;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.eclipse.jetty.server.handler.ContextHandler;

import weblogic.management.DeploymentException;
import weblogic.servlet.jsp.StaleChecker;

/**
 * The servlet context of a web application deployed on the server's web container: the
 * container's own context, with what the server's pages and the console add to it (the
 * application's class loader, and the check whether a page's source changed).
 */
public class WebAppServletContext extends ContextHandler.Context implements StaleChecker {

  private WebAppServletContext(ContextHandler handler) {
    handler.super();
  }

  /** The server's form of a web application's context, made once per application. */
  public static WebAppServletContext of(ServletContext context) {
    if (context instanceof WebAppServletContext) {
      return (WebAppServletContext) context;
    }
    ContextHandler handler = ContextHandler.getContextHandler(context);
    if (handler == null) {
      throw new IllegalArgumentException("Not a context of the server's web container: " + context);
    }
    synchronized (handler) {
      WebAppServletContext ctx = (WebAppServletContext) handler.getAttribute(WebAppServletContext.class.getName());
      if (ctx == null) {
        ctx = new WebAppServletContext(handler);
        handler.setAttribute(WebAppServletContext.class.getName(), ctx);
      }
      return ctx;
    }
  }

  //## The application's attributes are those of the container's own context.

  public Object getAttribute(String name) {
    return getContextHandler().getServletContext().getAttribute(name);
  }

  public Enumeration getAttributeNames() {
    return getContextHandler().getServletContext().getAttributeNames();
  }

  public void setAttribute(String name, Object value) {
    getContextHandler().getServletContext().setAttribute(name, value);
  }

  public void removeAttribute(String name) {
    getContextHandler().getServletContext().removeAttribute(name);
  }

  /** The web container the application is deployed on. */
  public HttpServer getServer() {
    return HttpServer.getInstance();
  }

  /** The class loader of the application's classes. */
  public ClassLoader getServletClassLoader() {
    ClassLoader cl = getContextHandler().getClassLoader();
    return cl != null ? cl : WebAppServletContext.class.getClassLoader();
  }

  public Class loadClass(String name) throws ClassNotFoundException {
    return getServletClassLoader().loadClass(name);
  }

  /** The jars of the application's WEB-INF/lib: file name to path. */
  public Map getJarFiles() {
    Map jars = new HashMap();
    String lib = getRealPath("/WEB-INF/lib");
    File[] files = lib == null ? null : new File(lib).listFiles();
    for (int i = 0; files != null && i < files.length; i++) {
      if (files[i].getName().toLowerCase().endsWith(".jar")) {
        jars.put(files[i].getName(), files[i].getPath());
      }
    }
    return jars;
  }

  /**
   * Adds a listener of the application's events, made from its class; a context listener that
   * comes after the application started is told at once.
   */
  public void registerEventListener(String className) throws DeploymentException {
    try {
      EventListener listener = (EventListener) loadClass(className).getDeclaredConstructor().newInstance();
      getContextHandler().addEventListener(listener);
      if (listener instanceof ServletContextListener && getContextHandler().isStarted()) {
        ((ServletContextListener) listener).contextInitialized(new ServletContextEvent(this));
      }
    } catch (Exception e) {
      throw new DeploymentException("Cannot register the listener " + className, e);
    }
  }

  /**
   * A page is stale where its source is in the application and was changed after the time the
   * page recorded; a page whose source is not shipped is never stale.
   */
  public boolean isResourceStale(String resource, long timestamp, String version, String timeZone) {
    try {
      URL url = getResource(resource);
      if (url == null) {
        return false;
      }
      URLConnection con = url.openConnection();
      long modified = con.getLastModified();
      con.getInputStream().close();
      return modified > timestamp;
    } catch (java.io.IOException e) {
      return false;
    }
  }
}
