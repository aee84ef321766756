package weblogic.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.server.handler.DefaultHandler;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.servlet.ServletContextHandler;

import weblogic.logging.MessageLogger;
import weblogic.logging.Severities;
import weblogic.logging.WLLevel;
import weblogic.management.Admin;
import weblogic.management.configuration.ServerDebugMBean;
import weblogic.management.configuration.ServerMBean;

/**
 * The running server as its subsystems see it: its configuration, its listen port, on which a
 * part mounts its servlets in a context of its own (getContext), and the services that start and
 * stop with it (ServerLifeCycle).
 */
public final class Server {

  private Server() {
  }

  /** The configuration MBean of this server. */
  public static ServerMBean getConfig() {
    return Admin.getInstance().getLocalServer();
  }

  /** The debug settings of this server. */
  public static ServerDebugMBean getDebug() {
    return getConfig().getServerDebug();
  }

  private static org.eclipse.jetty.server.Server web;

  private static final ContextHandlerCollection contexts = new ContextHandlerCollection();

  private static final Map contextsByPath = new HashMap();

  private static final List services = new ArrayList();

  /**
   * The servlet context mounted at this path of the listen port (made on first use, with
   * sessions), for example "/console". A part adds its servlets and filters to it.
   */
  public static synchronized ServletContextHandler getContext(String contextPath) {
    ServletContextHandler context = (ServletContextHandler) contextsByPath.get(contextPath);
    if (context == null) {
      context = new ServletContextHandler(ServletContextHandler.SESSIONS);
      context.setContextPath(contextPath);
      contextsByPath.put(contextPath, context);
      contexts.addHandler(context);
      if (web != null && web.isStarted()) {
        try {
          context.start();
        } catch (Exception e) {
          throw new IllegalStateException("cannot start the context " + contextPath + ": " + e, e);
        }
      }
    }
    return context;
  }

  /**
   * Mounts a context made elsewhere (a deployed web application) at its context path, started
   * when the port is open; it replaces the context that was there.
   */
  public static synchronized void addContext(ServletContextHandler context) throws Exception {
    removeContext(context.getContextPath());
    contextsByPath.put(context.getContextPath(), context);
    contexts.addHandler(context);
    if (web != null && web.isStarted()) context.start();
  }

  /**
   * Stops and unmounts the context at this path, if there is one.
   */
  public static synchronized void removeContext(String contextPath) throws Exception {
    ServletContextHandler context = (ServletContextHandler) contextsByPath.remove(contextPath);
    if (context == null) return;
    contexts.removeHandler(context);
    context.stop();
  }

  /**
   * Opens the listen port: host null or empty listens on every address.
   */
  public static synchronized void startListening(String host, int port) throws Exception {
    if (web != null) return;
    org.eclipse.jetty.server.Server s = new org.eclipse.jetty.server.Server();
    ServerConnector connector = new ServerConnector(s);
    if (host != null && host.length() > 0) connector.setHost(host);
    connector.setPort(port);
    s.addConnector(connector);
    HandlerList handlers = new HandlerList();
    handlers.setHandlers(new Handler[] { contexts, new DefaultHandler() });
    s.setHandler(handlers);
    s.start();
    web = s;
  }

  public static synchronized void stopListening() throws Exception {
    if (web == null) return;
    web.stop();
    web = null;
  }

  /**
   * Makes and initializes the services named in META-INF/services/weblogic.server.ServerLifeCycle;
   * a named service whose class is not in the server is left out with a warning.
   */
  public static void startServices() throws ServerLifecycleException {
    Iterator i = ServiceLoader.load(ServerLifeCycle.class).iterator();
    while (true) {
      ServerLifeCycle service;
      try {
        if (!i.hasNext()) break;
        service = (ServerLifeCycle) i.next();
      } catch (ServiceConfigurationError e) {
        // a service whose part is not in the server is not started
        MessageLogger.log(WLLevel.getLevel(Severities.WARNING), "Server",
                          "A service is not started: " + e.getMessage());
        continue;
      }
      service.initialize();
      synchronized (services) {
        services.add(service);
      }
    }
  }

  /**
   * Shuts the services down, the last started first; each one is shut down even when another
   * fails, and the first failure is thrown at the end.
   */
  public static void stopServices() throws ServerLifecycleException {
    List started;
    synchronized (services) {
      started = new ArrayList(services);
      services.clear();
    }
    ServerLifecycleException first = null;
    for (int i = started.size() - 1; i >= 0; i--) {
      try {
        ((ServerLifeCycle) started.get(i)).shutdown();
      } catch (ServerLifecycleException e) {
        if (first == null) first = e;
      }
    }
    if (first != null) throw first;
  }
}
