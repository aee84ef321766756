package weblogic;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.cert.X509Certificate;

import weblogic.kernel.Kernel;
import weblogic.logging.MessageLogger;
import weblogic.management.Admin;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.SSLMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.internal.BootStrap;
import weblogic.management.logging.LogBroadcasterRuntime;
import weblogic.nodemanager.wlscontrol.NodeManagerAgent;
import weblogic.jndi.WLInitialContextFactory;
import weblogic.rjvm.JVMID;
import weblogic.security.SSL.SSLContext;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrincipalAuthenticator;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SSLManager;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;
import weblogic.security.utils.SSLContextWrapper;
import weblogic.t3.srvr.ExecuteQueueRuntime;
import weblogic.t3.srvr.ServerRuntime;
import weblogic.t3.srvr.ServerSecurityRuntime;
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
 * port (ListenPort, 7001 by default; -Dweblogic.ListenPort overrides it) and, when its SSL
 * settings enable it, their ListenPort through the TLS toolkit, starts the services of its parts
 * and runs until it is stopped, saving its configuration as it changes and when it stops.
 */
public final class Server {

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private static ServerRuntime runtime;

  private static boolean running = false;

  private static ServerSocket sslListenSocket;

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
    new ServerSecurityRuntime(serverName, (PrincipalAuthenticator) SecurityServiceManager.getSecurityService(
        kernelId, "weblogicDEFAULT", SecurityService.ServiceType.AUTHENTICATION));

    ServerMBean config = admin.getLocalServer();
    int port = config.getListenPort();
    JVMID.setLocalID(serverName, config.getListenAddress(), port);
    WLInitialContextFactory.setLocalPort(port);

    admin.start();
    admin.postStart();
    ExecuteQueueRuntime.createAll();

    weblogic.server.Server.startListening(config.getListenAddress(), port);
    openSSLPort(config, port);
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
   * Opens the SSL listen port through the TLS toolkit with the identity of the SSL service; each
   * connection is passed on to the plain listen port. A refusal (the toolkit's licence check) or
   * a failure is logged, and the server keeps its plain port.
   */
  private static void openSSLPort(ServerMBean config, final int plainPort) {
    SSLMBean ssl = config.getSSL();
    if (ssl == null || !ssl.isEnabled()) return;
    int sslPort = ssl.getListenPort();
    String host = config.getListenAddress();
    InetAddress address = null;
    try {
      if (host != null && host.length() > 0) address = InetAddress.getByName(host);
      SSLContext ctx = SSLContext.getInstance("https");
      SSLContextWrapper wrapper = SSLContextWrapper.getInstance();
      SSLManager ssls = (SSLManager) SecurityServiceManager.getSecurityService(kernelId,
          "weblogicDEFAULT", SecurityService.ServiceType.SSLMANAGER);
      X509Certificate[] chain = ssls.getServerCertificate(wrapper);
      if (chain == null) {
        T3SrvrLogger.logNoCertificatesSpecified();
        return;
      }
      ctx.loadLocalIdentity(chain, ssls.getServerPrivateKey(wrapper));
      sslListenSocket = ctx.getServerSocketFactoryJSSE().createServerSocket(sslPort, 50, address);
    } catch (SecurityException e) {
      T3SrvrLogger.logSSLLicenseKeyNotFound(e);
      return;
    } catch (Exception e) {
      T3SrvrLogger.logNoCreateSocketPortOnly(sslPort, e);
      return;
    }
    T3SrvrLogger.logListeningOnPortOnly("SSLListenThread", sslPort);
    final ServerSocket listener = sslListenSocket;
    final InetAddress target = address == null ? InetAddress.getLoopbackAddress() : address;
    Thread accept = new Thread("SSLListenThread") {
      public void run() {
        while (!listener.isClosed()) {
          Socket secure = null;
          try {
            secure = listener.accept();
            Socket plain = new Socket(target, plainPort);
            relay(secure.getInputStream(), plain.getOutputStream(), secure, plain);
            relay(plain.getInputStream(), secure.getOutputStream(), secure, plain);
          } catch (IOException e) {
            // the port was closed, or this connection failed: it is closed
            try {
              if (secure != null) secure.close();
            } catch (IOException closed) {
              // already closed
            }
          }
        }
      }
    };
    accept.setDaemon(true);
    accept.start();
  }

  /** Copies one direction of an SSL connection; at its end both sockets are closed. */
  private static void relay(final InputStream in, final OutputStream out, final Socket a, final Socket b) {
    Thread t = new Thread("SSLListenThread relay") {
      public void run() {
        byte[] buf = new byte[4096];
        try {
          for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
            out.write(buf, 0, n);
            out.flush();
          }
        } catch (IOException e) {
          // the other side closed
        }
        try {
          a.close();
          b.close();
        } catch (IOException e) {
          // already closed
        }
      }
    };
    t.setDaemon(true);
    t.start();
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
          if (sslListenSocket != null) sslListenSocket.close();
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
