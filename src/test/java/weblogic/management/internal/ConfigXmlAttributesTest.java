package weblogic.management.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * A config.xml with the attributes a domain has (a pool's capacities and test table, a server's
 * machine, cluster and debug output, its SSL element, passwords in clear text) boots, the MBeans
 * answer them, and the configuration the server writes back holds the passwords encrypted.
 */
public class ConfigXmlAttributesTest {

  private static final String REALM = "Security:Name=myrealm";

  @Test
  public void attributesOfConfigXmlAreLoadedAndPasswordsSavedEncrypted() throws Exception {
    File domain = Files.createTempDirectory("configattrs").toFile();
    try {
      StringBuilder config = new StringBuilder("<Domain Name=\"mydomain\">\n<Security Name=\"mydomain\">\n"
          + "<weblogic.management.security.Realm Name=\"" + REALM + "\" DefaultRealm=\"true\""
          + " AuthenticationProviders=\"" + REALM + "DefaultAuthenticator\""
          + " Authorizers=\"" + REALM + "DefaultAuthorizer\" RoleMappers=\"" + REALM + "DefaultRoleMapper\"/>\n");
      String[] providers = { "authentication.DefaultAuthenticator",
                             "authorization.DefaultAuthorizer", "authorization.DefaultRoleMapper" };
      for (int i = 0; i < providers.length; i++) {
        String type = "weblogic.security.providers." + providers[i];
        config.append("<" + type + " Name=\"" + REALM + type.substring(type.lastIndexOf('.') + 1)
                      + "\" Realm=\"" + REALM + "\"/>\n");
      }
      config.append("</Security>\n<SecurityConfiguration Name=\"mydomain\"/>\n"
          + "<Machine Name=\"m1\"/>\n<Cluster Name=\"c1\"/>\n"
          + "<Server Name=\"myserver\" Machine=\"m1\" Cluster=\"c1\" StdoutDebugEnabled=\"true\">\n"
          + "  <SSL Name=\"myserver\" Enabled=\"true\" ListenPort=\"7758\"/>\n"
          + "  <ServerStart Name=\"myserver\" Username=\"admin\" Password=\"startpw\"/>\n</Server>\n"
          + "<JDBCConnectionPool Name=\"poolA\" DriverName=\"org.h2.Driver\" URL=\"jdbc:h2:mem:attrs\""
          + " Password=\"poolpw\" InitialCapacity=\"2\" MaxCapacity=\"5\" TestTableName=\"DUAL\"/>\n"
          + "<SNMPAgent Name=\"mydomain\"/>\n</Domain>\n");
      File file = new File(domain, "config.xml");
      Files.write(file.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));

      StringBuffer out = new StringBuffer();
      Process p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7757",
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          Run.class.getName());
      assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
      Thread.sleep(200);
      assertTrue(out.toString(), out.toString().contains(
          "loaded: m1 c1 true ssl true 7758 pool 2 5 DUAL poolpw start startpw trap 1"));
      String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      assertTrue(saved, saved.matches("(?s).*<JDBCConnectionPool[^>]* PasswordEncrypted=\"\\{3DES\\}.*"));
      assertTrue(saved, saved.matches("(?s).*<ServerStart[^>]* PasswordEncrypted=\"\\{3DES\\}.*"));
      assertFalse(saved, saved.contains("poolpw") || saved.contains("startpw"));
    } finally {
      DeploymentJobsTest.delete(domain);
    }
  }

  /** Runs in the server's process: prints what the MBeans hold, then stops the server. */
  public static final class Run {
    public static void main(String[] args) throws Exception {
      try {
        weblogic.Server.start();
        AuthenticatedSubject kernel = (AuthenticatedSubject)
            AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        Object result = SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
          public Object run() {
            DomainMBean d = Admin.getInstance().getActiveDomain();
            ServerMBean s = d.getServers()[0];
            JDBCConnectionPoolMBean pool;
            try {
              pool = (JDBCConnectionPoolMBean) Admin.getInstance().getAdminMBeanHome()
                  .getMBean("poolA", "JDBCConnectionPool");
            } catch (Exception e) {
              return e;
            }
            return s.getMachine().getName() + " " + s.getCluster().getName() + " "
                + s.isStdoutDebugEnabled() + " ssl " + s.getSSL().isEnabled() + " "
                + s.getSSL().getListenPort() + " pool " + pool.getInitialCapacity() + " "
                + pool.getMaxCapacity() + " " + pool.getTestTableName() + " " + pool.getPassword()
                + " start " + s.getServerStart().getPassword()
                + " trap " + d.getSNMPAgent().getSNMPTrapVersion();
          }
        });
        System.out.println("loaded: " + result);
        weblogic.Server.shutdown();
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
      System.exit(0);
    }
  }
}
