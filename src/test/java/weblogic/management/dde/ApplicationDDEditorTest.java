/*
 * Builds an exploded EAR in a temporary directory, starts a server process whose main class is
 * Run, and reads what Run prints. Run deploys the EAR as the application store and prints the
 * OrderCache entry of its EJB cache map. It then changes that cache's size through
 * ApplicationDDEditor, runs the dynamic update, and prints the entry again. The test checks both
 * printed lines and the rewritten descriptor on disk, and deletes both directories in every case.
 */
package weblogic.management.dde;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import weblogic.j2ee.J2EEApplicationContainer;
import weblogic.j2ee.J2EEApplicationService;
import weblogic.management.Admin;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The descriptor editor of an application: in a server (its own process, port 7712) an EAR with
 * an entity cache of 100 beans is deployed, the editor sets the cache to 500 beans and redeploys
 * the descriptor; the descriptor file and the running cache then have 500.
 */
public class ApplicationDDEditorTest {

  @Test
  public void changesTheCacheSizeInTheDescriptorAndRedeploys() throws Exception {
    File domain = Files.createTempDirectory("ddedomain").toFile();
    File ear = Files.createTempDirectory("ddeear").toFile();
    try {
      DeploymentJobsTest.webApp(new File(ear, "greet"), "hi");
      new File(ear, "META-INF").mkdirs();
      write(new File(ear, "META-INF/application.xml"), "<application><module><web>"
          + "<web-uri>greet</web-uri><context-root>store</context-root></web></module>"
          + "</application>");
      // The entity cache starts at 100 beans; Run sets it to 500.
      write(new File(ear, "META-INF/weblogic-application.xml"), "<weblogic-application><ejb>"
          + "<entity-cache><entity-cache-name>OrderCache</entity-cache-name>"
          + "<max-beans-in-cache>100</max-beans-in-cache>"
          + "<caching-strategy>Exclusive</caching-strategy></entity-cache></ejb>"
          + "</weblogic-application>");
      StringBuffer out = new StringBuffer();
      // The arguments after the properties are the main class and the EAR's path, which Run
      // receives as args[0].
      Process p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7712",
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          Run.class.getName(), ear.getPath());
      // Run ends the process itself; waiting longer than 120 seconds fails with the output so far.
      assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
      Thread.sleep(200);
      String o = out.toString();
      // (?s) lets .* span lines while [^\n]* keeps the match on the "before:" line, which must
      // carry max-beans-in-cache=100}.
      assertTrue(o, o.matches("(?s).*before: [^\n]*max-beans-in-cache=100\\}.*"));
      assertTrue(o, o.matches("(?s).*after: [^\n]*max-beans-in-cache=500\\}.*"));
      String dd = new String(Files.readAllBytes(new File(ear,
          "META-INF/weblogic-application.xml").toPath()), StandardCharsets.UTF_8);
      assertTrue(dd, dd.contains("<max-beans-in-cache>500</max-beans-in-cache>"));
    } finally {
      DeploymentJobsTest.delete(domain);
      DeploymentJobsTest.delete(ear);
    }
  }

  private static void write(File f, String text) throws Exception {
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  /** Runs in the server's process: deploys the EAR, edits its descriptor and redeploys. */
  public static final class Run {
    public static void main(final String[] args) throws Exception {
      weblogic.Server.start();
      // The kernel identity runs the management calls below under runAs.
      AuthenticatedSubject kernel = (AuthenticatedSubject)
          AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
      // A failure is returned rather than thrown, so shutdown and exit still run after it.
      Object failure = SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
        public Object run() {
          try {
            Admin admin = Admin.getInstance();
            // The MBean's name must match the container looked up below; the first component is
            // targeted to this server before deploying.
            ApplicationMBean app = (ApplicationMBean) admin.getAdminMBeanHome()
                .createAdminMBean("store", "Application", admin.getDomainName());
            app.setPath(args[0]);
            app.load(true);
            app.getComponents()[0].addTarget(admin.getServer());
            app.setDeployed(true);
            J2EEApplicationContainer c =
                J2EEApplicationService.getJ2EEApplicationService().getContainer("store");
            System.out.println("before: OrderCache " + c.getEjbCacheMap().get("OrderCache"));
            ApplicationDDEditor editor = new ApplicationDDEditor(c.getApplicationDescriptor(), app);
            editor.setMaxBeansInCache("OrderCache", 500);
            editor.dynamicDDUpdate();
            System.out.println("after: OrderCache " + c.getEjbCacheMap().get("OrderCache"));
            return null;
          } catch (Throwable t) {
            return t;
          }
        }
      });
      // Printed to standard output so the stack trace lands in the captured text that failed
      // assertions show.
      if (failure != null) ((Throwable) failure).printStackTrace(System.out);
      weblogic.Server.shutdown();
      // Ends the process so the test's waitFor returns.
      System.exit(0);
    }
  }
}
