package weblogic.management.console;

import static org.junit.Assert.assertTrue;
import static weblogic.management.console.ConsoleServer.enc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The domain's navigation tree with its SNMP node (nav_snmp.jsp) and the Security node of the
 * older model (nav_oldsecurity.jsp), on a domain whose config.xml
 * (written with the server stopped) names an older-model Realm, an LDAP realm, a log filter and a
 * second server.
 */
public class ConsoleNavigationTest {

  private static final String CLASS = "weblogic.management.configuration.";
  private static ConsoleServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ConsoleServer(7941);
    server.start();
    server.stop();
    Files.write(new File(server.dir, "config.xml").toPath(), server.config().replace("<Security Name=\"mydomain\">",
      "<Realm Name=\"treerealm\"/><LDAPRealm Name=\"treeldap\" LDAPURL=\"ldap://localhost:7942\"/>"
      + "<SNMPLogFilter Name=\"treefilter\" SubsystemNames=\"JDBC\"/><Server ListenPort=\"7942\" Name=\"ms1\"/>"
      + "<Security Name=\"mydomain\" Realm=\"treerealm\">").getBytes(StandardCharsets.UTF_8));
    server.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  private static String tree() throws Exception {
    return server.get("/actions/mbean/MBeanNavAction?MBean=" + enc("mydomain:Name=mydomain,Type=Domain"));
  }

  /** The URL (under /console) that the page names first after the text given. */
  private static String url(String page, String attribute, String start) {
    Matcher m = Pattern.compile(attribute + "='/console(" + Pattern.quote(start) + "[^']*)'").matcher(page);
    assertTrue(page, m.find());
    return m.group(1);
  }

  @Test
  public void theTreeHoldsTheSnmpAndOlderSecurityNodesAndTheirItemsOpenTheirPages() throws Exception {
    server.login();
    String tree = tree();
    assertTrue(tree, tree.contains("MBeanClassName=" + CLASS + "SNMPTrapDestinationMBean")
               && tree.contains("EditDomainSecurityAction") && tree.contains("/actions/realm/DoRefreshRealmAction?")
               && tree.contains("ListRealmEntitiesAction?entityClass=" + CLASS + "User&realm="));
    // the proxies folder's create item makes a proxy, saved in config.xml and listed in the tree
    String page = server.get(url(tree, "url", "/actions/mbean/CreateMBeanAction?MBeanClass=" + CLASS + "SNMPProxyMBean"));
    page = server.request(url(page, "action", "/actions/mbean/DoCreateMBeanAction"),
                          "wl_control_weblogic_management_configuration_SNMPProxyMBean_Name=treeproxy");
    assertTrue(server.config(), server.config().matches("(?s).*<SNMPProxy [^>]*Name=\"treeproxy\".*"));
    tree = tree();
    assertTrue(tree, tree.contains("Name%3Dtreeproxy%2CType%3DSNMPProxy"));
    // a basic realm's node opens its page
    page = server.get(url(tree, "url", "/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dtreeldap"));
    assertTrue(page, page.contains("LDAPRealmMBean_") && !page.contains("could not do what was asked"));
  }

  @Test
  public void theFragmentsOpenedAloneShowTheDomainsNodes() throws Exception {
    server.login();
    String page = server.get("/domain/nav_oldsecurity.jsp");
    assertTrue(page, page.contains("ListRealmEntitiesAction?entityClass=" + CLASS + "User&realm="));
    page = server.get("/domain/nav_snmp.jsp");
    page = server.get(url(page, "url", "/actions/mbean/CreateMBeanAction?MBeanClass=" + CLASS + "SNMPAgentMBean"));
    assertTrue(page, page.contains("DoCreateMBeanAction?MBeanClass=" + CLASS + "SNMPAgentMBean"));
  }

  @Test
  public void aDialogsListsSaveOneValueALine() throws Exception {
    server.login();
    String filter = enc("mydomain:Name=treefilter,Type=SNMPLogFilter");
    server.get("/actions/mbean/EditMBeanAction?MBean=" + filter);
    server.request("/actions/mbean/DoEditMBeanTwiceAction?MBean=" + filter,
      "wl_control_weblogic_management_configuration_SNMPLogFilterMBean_SubsystemNames=" + enc("JDBC\r\nEJB\r\n")
      + "&wl_control_weblogic_management_configuration_SNMPLogFilterMBean_EnabledServers="
      + enc("mydomain:Name=myserver,Type=Server\nmydomain:Name=ms1,Type=Server") + "&weblogic.console.submit_form=dataposted");
    String config = server.config();
    assertTrue(config, config.matches("(?s).*<SNMPLogFilter EnabledServers=\"(ms1,myserver|myserver,ms1)\" Name=\"treefilter\" SubsystemNames=\"JDBC,EJB\"/>.*"));
  }
}
