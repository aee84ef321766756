package weblogic.management.console;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pages a server's dialog leads to: its logging tab, its web server, its SSL and key store
 * assistants; each saves what it sets to config.xml.
 */
public class ConsoleServerPagesTest {

  private static final String SERVER = "/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmyserver%2CType%3DServer&tab=";
  private static final String ERROR = "The console could not do what was asked";
  private static ConsoleServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ConsoleServer(7961);
    server.start();
    server.login();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /** The path under /console of the first link (href) or assistant button (formaction) with the part. */
  private static String path(String page, String attribute, String part) {
    Matcher m = Pattern.compile(attribute + "=['\"]/console([^'\"]*" + Pattern.quote(part) + "[^'\"]*)['\"]").matcher(page);
    assertTrue(page, m.find());
    return m.group(1).replace("&amp;", "&");
  }

  @Test
  public void theServerLeadsToItsLoggingTabAndWebServerWhoseFormsSave() throws Exception {
    String page = server.get(SERVER + "general");
    String http = server.get(path(server.get(path(page, "href", "tab=logging")), "href", "tab=logging.http"));
    String log = "wl_control_weblogic_management_configuration_ServerMBean_WebServer_";
    server.request(path(http, "action", "DoEditMBean"), log + "LoggingEnabled=true&" + log + "LoggingEnabled=false&"
                   + log + "LogFileName=access1.log&weblogic.console.submit_form=dataposted");
    String web = server.get(path(server.get(path(page, "href", "Type%3DWebServer")), "href", "tab=config.http"));
    String ws = "wl_control_weblogic_management_configuration_WebServerMBean_";
    server.request(path(web, "action", "DoEditMBean"), ws + "FrontendHost=front.example&" + ws + "FrontendHTTPPort=8080"
                   + "&weblogic.console.submit_form=dataposted");
    Matcher saved = Pattern.compile("<WebServer [^>]*Name=\"myserver\"").matcher(server.config());
    assertTrue(server.config(), saved.find());
    assertTrue(saved.group(), saved.group().contains("FrontendHost=\"front.example\"") && saved.group().contains("FrontendHTTPPort=\"8080\"")
               && saved.group().contains("LogFileName=\"access1.log\"") && saved.group().contains("LoggingEnabled=\"true\""));
  }

  @Test
  public void theSSLAssistantOfTheServerRunsToItsLastStepAndSaves() throws Exception {
    String ssl = "wl_control_weblogic_management_configuration_ServerMBean_SSL_";
    String step = server.get(path(server.get(SERVER + "general"), "href", "wizardName=SSLConfiguration"));
    step = server.request(path(step, "formaction", "SSLDispatchWizardAction"), ssl + "IdentityAndTrustLocations=FilesOrKeyStoreProviders");
    step = server.request(path(step, "formaction", "step%3DLast"), ssl + "ServerKeyFileName=key.pem&" + ssl + "ServerCertificateFileName=cert.pem&"
                          + ssl + "TrustedCAFileName=ca.pem&" + ssl + "ServerPrivateKeyAlias=server1&"
                          + ssl + "ServerPrivateKeyPassPhrase=%251arbitraryvalue1%25");
    server.request(path(step, "formaction", "SSLConfigAction"), "x=1");
    Matcher saved = Pattern.compile("<SSL [^>]*Name=\"myserver\"[^>]*>").matcher(server.config());
    assertTrue(server.config(), saved.find());
    assertTrue(saved.group(), saved.group().contains("ServerKeyFileName=\"key.pem\"") && saved.group().contains("ServerCertificateFileName=\"cert.pem\"")
               && saved.group().contains("TrustedCAFileName=\"ca.pem\"") && saved.group().contains("ServerPrivateKeyAlias=\"server1\"")
               && !saved.group().contains("PassPhrase"));
  }

  @Test
  public void theKeyStoreAssistantOfTheServerSavesTheKindOfKeyStores() throws Exception {
    String step = server.get(path(server.get(SERVER + "general"), "href", "wizardName=KeyStoreConfiguration"));
    step = server.request(path(step, "formaction", "KeyStoreDispatchAction"),
                          "wl_control_weblogic_management_configuration_ServerMBean_KeyStores=CustomIdentityAndCustomTrust");
    server.request(path(step, "formaction", "KeyStoreConfigAction"), "x=1");
    assertTrue(server.config(), Pattern.compile("<Server [^>]*KeyStores=\"CustomIdentityAndCustomTrust\"").matcher(server.config()).find());
  }

  @Test
  public void theDomainSectionOfTheLoggingTabShowsTheServersDomainLogFilter() throws Exception {
    String domain = server.get(SERVER + "logging.domain");
    assertFalse(domain, domain.contains(ERROR));
    assertTrue(domain, domain.contains("name='wl_control_weblogic_management_configuration_ServerMBean_DomainLogFilter'"));
  }
}
