package weblogic.management.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.MBeanServer;

import org.junit.Test;

import weblogic.management.Admin;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JDBCConnectionPoolMBean;
import weblogic.management.configuration.SNMPAgentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.management.info.ExtendedInfo;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

/**
 * The build runs the MBean source parser over the MBean interfaces: the defaults and legal values
 * of their tags reach TypesHelper through the .mbi files beside the classes, and an attribute that
 * config.xml leaves out has its default in the booted server. The attributes a domain has (a
 * pool's capacities and test table, a server's machine, cluster and debug output, its SSL element,
 * passwords in clear text) boot, and the configuration written back holds the passwords encrypted.
 * With the audit of the admin MBeans on, a changed password is logged masked.
 */
public class MBeanDefaultsTest {

  private static final String REALM = "Security:Name=myrealm";

  @Test
  public void attributesOfConfigXmlAreLoadedOthersHaveTheirDefaults() throws Exception {
    ExtendedInfo server = TypesHelper.getMBeanInfo("Server");
    assertEquals(Integer.valueOf(7001), server.getAttribute("ListenPort").getDefaultValue());
    assertArrayEquals(new Object[] {"1", "2"},
        TypesHelper.getMBeanInfo("SNMPAgent").getAttribute("SNMPTrapVersion").getLegalValues());

    File domain = Files.createTempDirectory("mbeandefaults").toFile();
    try {
      StringBuilder config = new StringBuilder("<Domain Name=\"mydomain\">\n"
          + "<Security Name=\"mydomain\">\n"
          + "<weblogic.management.security.Realm Name=\"" + REALM + "\" DefaultRealm=\"true\""
          + " AuthenticationProviders=\"" + REALM + "DefaultAuthenticator\""
          + " Authorizers=\"" + REALM + "DefaultAuthorizer\""
          + " RoleMappers=\"" + REALM + "DefaultRoleMapper\"/>\n");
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
      Process p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7751",
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          Run.class.getName());
      assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
      Thread.sleep(200);
      assertTrue(out.toString(),
                 out.toString().contains("defaults: console true snmp 161 public 300 true trap 1"));
      assertTrue(out.toString(), out.toString().contains(
          "loaded: m1 c1 true ssl true 7758 pool 2 5 DUAL poolpw start startpw"));
      String saved = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
      assertTrue(saved, saved.matches("(?s).*<JDBCConnectionPool[^>]* PasswordEncrypted=\"\\{3DES\\}.*"));
      assertTrue(saved, saved.matches("(?s).*<ServerStart[^>]* PasswordEncrypted=\"\\{3DES\\}.*"));
      assertFalse(saved, saved.contains("poolpw") || saved.contains("startpw"));
    } finally {
      DeploymentJobsTest.delete(domain);
    }
  }

  @Test
  public void theAuditOfAPasswordChangeMasksIt() throws Exception {
    File domain = Files.createTempDirectory("audit").toFile();
    try {
      StringBuffer out = new StringBuffer();
      Process p = DeploymentJobsTest.start(domain, out, "-Dweblogic.ListenPort=7752",
          "-Dweblogic.management.username=system", "-Dweblogic.management.password=secret123",
          Audit.class.getName());
      assertTrue(out.toString(), p.waitFor(120, TimeUnit.SECONDS));
      String log = new String(Files.readAllBytes(new File(domain, "myserver/myserver.log").toPath()),
                              StandardCharsets.UTF_8);
      assertTrue(log, log.contains("MODIFIED Password FROM **** TO **** SUCCEEDED"));
      assertFalse(log, log.contains("startpw2"));
    } finally {
      DeploymentJobsTest.delete(domain);
    }
  }

  /** Runs in the server's process: turns on the audit and changes the password of ServerStart. */
  public static final class Audit {
    public static void main(String[] args) throws Exception {
      try {
        weblogic.Server.start();
        AuthenticatedSubject kernel = (AuthenticatedSubject)
            AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
          public Object run() {
            try {
              MBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
              server.setAttribute(Admin.getInstance().getDomain().getObjectName(),
                                  new Attribute("AdministrationMBeanAuditingEnabled", Boolean.TRUE));
              server.setAttribute(Admin.getInstance().getAdminMBeanHome()
                                  .getAdminMBean("myserver", "ServerStart").getObjectName(),
                                  new Attribute("Password", "startpw2"));
            } catch (Exception e) {
              e.printStackTrace(System.out);
            }
            return null;
          }
        });
        weblogic.Server.shutdown();
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
      System.exit(0);
    }
  }

  /** Runs in the server's process: prints attributes that its config.xml does not set, and some it sets. */
  public static final class Run {
    public static void main(String[] args) throws Exception {
      try {
        weblogic.Server.start();
        AuthenticatedSubject kernel = (AuthenticatedSubject)
            AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        Object result = SecurityServiceManager.runAs(kernel, kernel, new PrivilegedAction() {
          public Object run() {
            DomainMBean d = Admin.getInstance().getActiveDomain();
            SNMPAgentMBean s = d.getSNMPAgent();
            ServerMBean server = d.getServers()[0];
            JDBCConnectionPoolMBean pool;
            try {
              pool = (JDBCConnectionPoolMBean) Admin.getInstance().getAdminMBeanHome()
                  .getMBean("poolA", "JDBCConnectionPool");
            } catch (Exception e) {
              return e;
            }
            return "console " + d.isConsoleEnabled() + " snmp " + s.getSNMPPort() + " "
                + s.getCommunityPrefix() + " " + s.getMibDataRefreshInterval() + " "
                + s.isSendAutomaticTrapsEnabled() + " trap " + s.getSNMPTrapVersion()
                + "\nloaded: " + server.getMachine().getName() + " " + server.getCluster().getName() + " "
                + server.isStdoutDebugEnabled() + " ssl " + server.getSSL().isEnabled() + " "
                + server.getSSL().getListenPort() + " pool " + pool.getInitialCapacity() + " "
                + pool.getMaxCapacity() + " " + pool.getTestTableName() + " " + pool.getPassword()
                + " start " + server.getServerStart().getPassword();
          }
        });
        System.out.println("defaults: " + result);
        weblogic.Server.shutdown();
      } catch (Throwable t) {
        t.printStackTrace(System.out);
      }
      System.exit(0);
    }
  }
}
