package weblogic;

import java.io.File;
import java.security.AccessController;
import java.security.PrivilegedAction;

import weblogic.kernel.Kernel;
import weblogic.logging.MessageLogger;
import weblogic.management.Admin;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.BootStrap;
import weblogic.management.logging.LogBroadcasterRuntime;
import weblogic.nodemanager.wlscontrol.NodeManagerAgent;
import weblogic.jndi.WLInitialContextFactory;
import weblogic.rjvm.JVMID;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.t3.srvr.ExecuteQueueRuntime;
import weblogic.t3.srvr.ServerRuntime;
import weblogic.t3.srvr.T3SrvrLogger;

/**
 * Starts the admin server of a domain, run from the domain directory:
 * <pre>
 *   java -Dweblogic.Name=myserver -Dweblogic.Domain=mydomain
 *        -Dweblogic.management.username=USER -Dweblogic.management.password=PASSWORD weblogic.Server
 * </pre>
 * The boot user comes from those properties, else from the domain's boot.properties, else from
 * the console. The server reads config.xml (or writes the default domain where there is none),
 * builds its MBeans, authenticates the boot user through the security realm, opens its listen
 * port (ListenPort, 7001 by default; -Dweblogic.ListenPort overrides it), starts the services of
 * its parts and runs until it is stopped, saving its configuration as it changes and when it stops.
 */
public final class Server {

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private static ServerRuntime runtime;

  private static boolean running = false;

  private Server() {
  }

  public static void main(String[] args) {
    try {
      start();
    } catch (Throwable t) {
      T3SrvrLogger.logServerFailedDuringInitialization1(t instanceof Exception
          ? (Exception) t : new RuntimeException(t));
      System.err.println("The server did not start: " + t);
      System.exit(1);
    }
    Runtime.getRuntime().addShutdownHook(new Thread("weblogic.Server shutdown") {
      public void run() {
        shutdown();
      }
    });
  }

  /**
   * Boots the server and returns once it runs; what fails stops the boot.
   */
  public static void start() throws Exception {
    Object failure = SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
      public Object run() {
        try {
          boot();
          return null;
        } catch (Exception e) {
          return e;
        }
      }
    });
    if (failure instanceof Exception) throw (Exception) failure;
  }

  private static void boot() throws Exception {
    Admin admin = Admin.getInstance();
    admin.initialize();
    Kernel.initialize(true);

    String serverName = Admin.getServerName();
    String domainName = admin.getDomainName();
    MessageLogger.setLogFile(serverName, new File(BootStrap.getPathRelativeDomainDir(
        serverName + File.separator + serverName + ".log")));

    new LogBroadcasterRuntime();
    runtime = new ServerRuntime(serverName);

    SecurityServiceManager.initialize(kernelId);

    ServerMBean config = admin.getLocalServer();
    int port = config.getListenPort();
    JVMID.setLocalID(serverName, config.getListenAddress(), port);
    WLInitialContextFactory.setLocalPort(port);

    admin.start();
    admin.postStart();
    ExecuteQueueRuntime.createAll();

    weblogic.server.Server.startListening(config.getListenAddress(), port);
    weblogic.server.Server.startServices();

    admin.finish();
    admin.finishPostListen();
    if (System.getProperty("weblogic.system.NodeManagerAddress") != null) {
      // Started by a node manager: its agent reports this server's states to it.
      try {
        NodeManagerAgent.activate();
      } catch (ConfigurationException e) {
        // The agent has logged why it could not connect; the server runs without it.
      }
    }

    DomainMBean domain = admin.getActiveDomain();
    synchronized (Server.class) {
      running = true;
    }
    runtime.setState("RUNNING");
    if (domain.isProductionModeEnabled()) {
      T3SrvrLogger.logStartedAdminServerProduction(serverName, domainName);
    } else {
      T3SrvrLogger.logStartedAdminServerDevelopment(serverName, domainName);
    }
  }

  /**
   * Stops the services, the listen port and the management of the server; the configuration is
   * saved. Does nothing when the server does not run.
   */
  public static void shutdown() {
    synchronized (Server.class) {
      if (!running) return;
      running = false;
    }
    SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
      public Object run() {
        runtime.setState("SHUTTING_DOWN");
        try {
          weblogic.server.Server.stopServices();
        } catch (Exception e) {
          T3SrvrLogger.logFailedToShutdownServer(e);
        }
        try {
          weblogic.server.Server.stopListening();
        } catch (Exception e) {
          T3SrvrLogger.logFailedToShutdownServer(e);
        }
        Admin.getInstance().shutdown();
        runtime.setState("SHUTDOWN");
        T3SrvrLogger.logShutdownCompleted();
        return null;
      }
    });
  }
}
