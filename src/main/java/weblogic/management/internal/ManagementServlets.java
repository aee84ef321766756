package weblogic.management.internal;

import javax.management.Attribute;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import org.eclipse.jetty.servlet.ServletContextHandler;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.AdminServerMBean;
import weblogic.management.configuration.LogMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.internal.UploadServlet;
import weblogic.management.logging.LogfileSearchServlet;
import weblogic.rmi.internal.RemoteConnection;
import weblogic.rmi.internal.RemoteServlet;
import weblogic.server.Server;
import weblogic.server.ServerLifeCycle;
import weblogic.server.ServerLifecycleException;

/**
 * What the management of the server serves to other processes on its listen port: the remote
 * transport that clients reach the naming tree and the MBean homes through (the local home
 * bound as weblogic.management.home.localhome), the management servlet that the deploy tool
 * uploads applications to, the log search servlet, and the deployer's runtime MBean.
 */
public final class ManagementServlets implements ServerLifeCycle {

  public void initialize() throws ServerLifecycleException {
    try {
      Context ctx = new Environment() {
        {
          setCreateIntermediateContexts(true);
          setReplicateBindings(false);
        }
      }.getInitialContext();
      try {
        ctx.bind(MBeanHome.LOCAL_JNDI_NAME, Admin.getInstance().getMBeanHome());
      } catch (NameAlreadyBoundException e) {
        // bound by the management layer itself
      }
      String transport = RemoteConnection.PATH;
      int slash = transport.lastIndexOf('/');
      ServletContextHandler remote = Server.getContext(transport.substring(0, slash));
      remote.addServlet(RemoteServlet.class, transport.substring(slash));
      Server.getContext("/wl_management_internal2").addServlet(UploadServlet.class,
                                                               "/wl_management");
      Server.getContext("/wl_management_internal1").addServlet(LogfileSearchServlet.class,
                                                               "/LogfileSearch");
      registerAdminServer();
      configureServerLog();
      new DeployerRuntime();
    } catch (NamingException e) {
      throw new ServerLifecycleException("cannot bind the MBean home: " + e);
    } catch (ManagementException e) {
      throw new ServerLifecycleException("cannot register the deployer: " + e);
    }
  }

  /**
   * The AdminServer MBean (weblogic:Name=Admin Server,Type=AdminServer) that names the admin
   * server of the domain, for clients that ask which server is the admin server.
   */
  private static void registerAdminServer() throws ServerLifecycleException {
    try {
      Admin admin = Admin.getInstance();
      RemoteMBeanServer server = admin.getMBeanHome().getMBeanServer();
      WebLogicObjectName name = new WebLogicObjectName("Admin Server", "AdminServer", "weblogic");
      if (server.isRegistered(name)) return;
      ConfigurationMBeanImpl mb = new ConfigurationMBeanImpl(null, "AdminServer",
          TypesHelper.getMBeanInfo(AdminServerMBean.class));
      mb.setRemoteMBeanServer(server);
      server.registerMBean(mb, name);
      server.setAttribute(name, new Attribute("Server", admin.getServer().getObjectName()));
    } catch (Exception e) {
      throw new ServerLifecycleException("cannot register the AdminServer MBean: " + e);
    }
  }

  /**
   * The Log MBeans of this server and, on the admin server, of the domain (the top-level one
   * named after the domain, which the domain's Log attribute finds), which name the files the
   * server and the domain log to (the log search reads them), made when the configuration has
   * none.
   */
  private static void configureServerLog() throws ServerLifecycleException {
    try {
      Admin admin = Admin.getInstance();
      ServerMBean server = admin.getServer();
      String name = Admin.getServerName();
      if (server.getLog() == null) {
        server.setLog(defaultedLog(name, server, name + java.io.File.separator + name + ".log"));
      }
      if (Admin.isAdminServer() && admin.getDomain().getLog() == null) {
        defaultedLog(admin.getDomainName(), null, admin.getDomainName() + ".log");
      }
    } catch (Exception e) {
      throw new ServerLifecycleException("cannot configure the server's log: " + e);
    }
  }

  private static LogMBean defaultedLog(String name, ServerMBean parent, String fileName)
      throws Exception {
    Admin admin = Admin.getInstance();
    LogMBean log = (LogMBean) admin.getAdminMBeanHome()
        .findOrCreateAdminMBean(name, "Log", admin.getDomainName(), parent);
    admin.getAdminMBeanHome().getMBeanServer().setAttribute(log.getObjectName(),
        new Attribute("DefaultedMBean", Boolean.TRUE));
    log.setFileName(fileName);
    return log;
  }

  public void prepareToSuspend() {
  }

  public void forceSuspend() {
  }

  public void resume() {
  }

  public void shutdown() {
  }
}
