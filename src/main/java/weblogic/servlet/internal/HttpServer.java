package weblogic.servlet.internal;

import java.util.HashMap;
import java.util.Map;

import weblogic.management.configuration.WebAppComponentMBean;

/**
 * The web container of this server as its applications see it: the servlet contexts of the web
 * applications deployed on it, by the name of their component. The deployment of a web
 * application registers its context here, its removal unregisters it.
 */
public final class HttpServer {

  private static final HttpServer INSTANCE = new HttpServer();

  private final Map contexts = new HashMap();

  private HttpServer() {
  }

  public static HttpServer getInstance() {
    return INSTANCE;
  }

  public void register(String componentName, WebAppServletContext context) {
    synchronized (contexts) {
      contexts.put(componentName, context);
    }
  }

  public void unregister(String componentName) {
    synchronized (contexts) {
      contexts.remove(componentName);
    }
  }

  /** The context of the web application of the component on this server, or null. */
  public WebAppServletContext getServletContextFor(WebAppComponentMBean webapp) {
    synchronized (contexts) {
      return (WebAppServletContext) contexts.get(webapp.getName());
    }
  }
}
