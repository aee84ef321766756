package weblogic.management.dde;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.naming.Context;

import org.junit.Test;

import weblogic.j2ee.J2EEApplicationContainer;
import weblogic.j2ee.J2EEApplicationService;
import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.EJBComponentMBean;
import weblogic.management.configuration.JDBCPoolComponentMBean;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The descriptor editors of an application, as a management client gets them: a server (its own
 * process, port 7712) deploys an EAR with an entity cache of 100 beans, an EJB module and a
 * connection pool; this process, through the server's MBean home over t3, gets the editors from
 * the MBeans' attributes, sets the cache to 500 beans and the pool's statement cache to 10, and
 * redeploys; the descriptor file, the change list and the running cache then have them.
 */
public class ApplicationDDEditorTest {

  @Test
  public void clientChangesTheCacheAndThePoolThroughTheRemoteHome() throws Exception {
    File domain = Files.createTempDirectory("ddedomain").toFile();
    File ear = Files.createTempDirectory("ddeear").toFile();
    Process p = null;
    try {
      DeploymentJobsTest.webApp(new File(ear, "greet"), "hi");
      write(new File(ear, "orders/META-INF/ejb-jar.xml"), "<ejb-jar><enterprise-beans><entity>"
          + "<ejb-name>Order</ejb-name><home>demo.OrderHome</home><remote>demo.Order</remote>"
          + "<ejb-class>demo.OrderBean</ejb-class><persistence-type>Bean</persistence-type>"
          + "<prim-key-class>java.lang.String</prim-key-class><reentrant>False</reentrant>"
          + "</entity></enterprise-beans></ejb-jar>");
      write(new File(ear, "orders/META-INF/weblogic-ejb-jar.xml"), "<weblogic-ejb-jar>"
          + "<weblogic-enterprise-bean><ejb-name>Order</ejb-name></weblogic-enterprise-bean>"
          + "</weblogic-ejb-jar>");
      write(new File(ear, "META-INF/application.xml"), "<application><module><web>"
          + "<web-uri>greet</web-uri><context-root>store</context-root></web></module>"
          + "<module><ejb>orders</ejb></module></application>");
      write(new File(ear, "META-INF/weblogic-application.xml"), "<weblogic-application><ejb>"
          + "<entity-cache><entity-cache-name>OrderCache</entity-cache-name>"
          + "<max-beans-in-cache>100</max-beans-in-cache>"
          + "<caching-strategy>Exclusive</caching-strategy></entity-cache></ejb>"
          + "<jdbc-connection-pool><data-source-name>AppPool</data-source-name>"
          + "<connection-factory/><driver-params><prepared-statement><cache-size>5</cache-size>"
          + "</prepared-statement></driver-params></jdbc-connection-pool>"
          + "</weblogic-application>");
      StringBuffer out = new StringBuffer();
      p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7712",
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          Run.class.getName(), ear.getPath());
      long end = System.currentTimeMillis() + 90000;
      while (out.indexOf("before: ") < 0 && p.isAlive() && System.currentTimeMillis() < end) {
        Thread.sleep(200);
      }
      assertTrue(out.toString(), out.indexOf("before: ") >= 0);

      Environment env = new Environment();
      env.setProviderUrl("t3://localhost:7712");
      env.setSecurityPrincipal("system");
      env.setSecurityCredentials("secret123");
      Context ctx = env.getInitialContext();
      MBeanHome home = (MBeanHome) ctx.lookup("weblogic.management.adminhome");
      ctx.close();
      ApplicationMBean app = (ApplicationMBean) home.getAdminMBean("store", "Application");
      assertTrue(app.isDDEditingEnabled());
      ApplicationDDEditor editor = app.getApplicationDDEditor();
      editor.setMaxBeansInCache("OrderCache", 500);
      editor.dynamicDDUpdate();
      EJBComponentMBean ejb = (EJBComponentMBean) home.getMBean(
          new WebLogicObjectName("orders", "EJBComponent", "mydomain", app.getObjectName()));
      assertEquals(Arrays.asList("Order"), ejb.getEJBModuleDDEditor().getEJBNames());
      JDBCPoolComponentMBean pool = (JDBCPoolComponentMBean)
          home.createAdminMBean("AppPool", "JDBCPoolComponent", "mydomain", app);
      JDBCPoolDDEditor poolEditor = pool.getJDBCPoolDDEditor();
      poolEditor.setCacheSize(10);
      poolEditor.dynamicDDUpdate();

      new File(domain, "edited").createNewFile();
      assertTrue(out.toString(), p.waitFor(60, TimeUnit.SECONDS));
      Thread.sleep(200);
      String o = out.toString();
      assertTrue(o, o.matches("(?s).*before: [^\n]*max-beans-in-cache=100\\}.*"));
      assertTrue(o, o.matches("(?s).*after: [^\n]*max-beans-in-cache=500\\}.*"));
      String dd = read(new File(ear, "META-INF/weblogic-application.xml"));
      assertTrue(dd, dd.contains("<max-beans-in-cache>500</max-beans-in-cache>")
                     && dd.contains("<cache-size>10</cache-size>"));
      String changes = read(new File(ear, "META-INF/_wl_dynamic_change_list.properties"));
      assertTrue(changes, changes.contains("AppPool.stmtCacheSize=10"));
    } finally {
      if (p != null) p.destroyForcibly().waitFor(30, TimeUnit.SECONDS);
      DeploymentJobsTest.delete(domain);
      DeploymentJobsTest.delete(ear);
    }
  }

  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static String read(File f) throws Exception {
    return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
  }

  /**
   * Runs in the server's process: deploys the EAR (its web module), tells the cache, and once
   * the client has edited (the file "edited" in the domain directory), tells it again.
   */
  public static final class Run {
    public static void main(final String[] args) throws Exception {
      weblogic.Server.start();
      final AuthenticatedSubject kernel = (AuthenticatedSubject)
          AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
      Object failure = SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
        public Object run() {
          try {
            Admin admin = Admin.getInstance();
            ApplicationMBean app = (ApplicationMBean) admin.getAdminMBeanHome()
                .createAdminMBean("store", "Application", admin.getDomainName());
            app.setPath(args[0]);
            app.load(true);
            ComponentMBean[] components = app.getComponents();
            for (int i = 0; i < components.length; i++) {
              if (components[i].getName().equals("greet")) {
                components[i].addTarget(admin.getServer());
              }
            }
            app.setDeployed(true);
            return null;
          } catch (Throwable t) {
            return t;
          }
        }
      });
      if (failure != null) ((Throwable) failure).printStackTrace(System.out);
      J2EEApplicationContainer c =
          J2EEApplicationService.getJ2EEApplicationService().getContainer("store");
      System.out.println("before: OrderCache " + c.getEjbCacheMap().get("OrderCache"));
      for (int i = 0; i < 600 && !new File("edited").exists(); i++) Thread.sleep(100);
      System.out.println("after: OrderCache " + c.getEjbCacheMap().get("OrderCache"));
      weblogic.Server.shutdown();
      System.exit(0);
    }
  }
}
