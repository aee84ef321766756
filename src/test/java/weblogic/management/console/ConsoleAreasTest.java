package weblogic.management.console;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The areas the home page and the navigation tree lead to: messaging bridges and their
 * destinations (and the bridge assistant), foreign JMS servers, WTC servers and what they hold,
 * WLEC connection pools. The domain's config.xml holds a foreign JMS server and a WTC server
 * with something under each, as a file written by hand would.
 */
public class ConsoleAreasTest {

  private static final String DOMAIN = "mydomain%3AName%3Dmydomain%2CType%3DDomain";
  private static final String[] AREAS = { "MessagingBridge", "JMSBridgeDestination", "BridgeDestination",
    "ForeignJMSServer", "WTCServer", "WLECConnectionPool" };
  private static ConsoleServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ConsoleServer(7951);
    server.start();
    server.stop();
    File config = new File(server.dir, "config.xml");
    Files.write(config.toPath(), server.config().replace("</Domain>",
      "<ForeignJMSServer Name=\"fjs0\"><ForeignJMSConnectionFactory Name=\"fcf0\" LocalJNDIName=\"l.cf\"/></ForeignJMSServer>"
      + "<WTCServer Name=\"wtc0\"><WTCExport Name=\"exp0\" ResourceName=\"TOUPPER\" LocalAccessPoint=\"LAP0\"/></WTCServer>"
      + "</Domain>").getBytes(StandardCharsets.UTF_8));
    server.start();
    server.login();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /** The path under /console of the first link, menu item or button (the attribute) with the part. */
  private static String path(String page, String attribute, String part) {
    Matcher m = Pattern.compile(attribute + "=['\"]/console([^'\"]*" + Pattern.quote(part) + "[^'\"]*)['\"]").matcher(page);
    assertTrue(page, m.find());
    return m.group(1).replace("&amp;", "&");
  }

  private static String control(String type, String attribute, String value) throws Exception {
    return "wl_control_weblogic_management_configuration_" + type + "MBean_" + attribute + "=" + ConsoleServer.enc(value) + "&";
  }

  @Test
  public void theHomePageAndTheTreeLeadToTheAreasWhoseFormsSave() throws Exception {
    String home = server.get("/actions/common/HomeAction");
    String tree = server.get("/actions/mbean/MBeanNavAction?MBean=" + DOMAIN);
    for (int i = 0; i < AREAS.length; i++) {
      String type = "weblogic.management.configuration." + AREAS[i] + "MBean";
      path(home, "href", "ListMBeansAction?MBeanClassName=" + type + "&");
      path(tree, "url", "ListMBeansAction?MBeanClassName=" + type + "&");
      path(tree, "url", "CreateMBeanAction?MBeanClass=" + type + "&");
    }
    path(home, "href", "wizardName=BridgeAssist");
    path(tree, "url", "wizardName=BridgeAssist");
    // a WTC server made by its folder's create item, then a local access point from its page
    String create = server.get(path(tree, "url", "CreateMBeanAction?MBeanClass=weblogic.management.configuration.WTCServerMBean"));
    String wtc = server.request(path(create, "action", "DoCreateMBeanAction"),
                                control("WTCServer", "Name", "wtc1") + "weblogic.console.submit_form=dataposted");
    create = server.get(path(wtc, "href", "WTCLocalTuxDomMBean"));
    server.request(path(create, "action", "DoCreateMBeanAction"), control("WTCLocalTuxDom", "AccessPoint", "LAP1")
                   + control("WTCLocalTuxDom", "AccessPointId", "LAPID1") + "weblogic.console.submit_form=dataposted");
    // saved under its server
    assertTrue(server.config(), Pattern.compile("<WTCServer Name=\"wtc1\"[^>]*>\\s*<WTCLocalTuxDom AccessPoint=\"LAP1\" AccessPointId=\"LAPID1\"")
               .matcher(server.config()).find());
    // an export without its local access point is refused by its adapter before anything is made
    create = server.get(path(wtc, "href", "WTCExportMBean"));
    server.request(path(create, "action", "DoCreateMBeanAction"), control("WTCExport", "ResourceName", "EXP1")
                   + "weblogic.console.submit_form=dataposted");
    server.request(path(create, "action", "DoCreateMBeanAction"), control("WTCExport", "ResourceName", "EXP2")
                   + control("WTCExport", "LocalAccessPoint", "LAP1") + "weblogic.console.submit_form=dataposted");
    assertTrue(server.config(), server.config().contains("ResourceName=\"EXP2\"") && !server.config().contains("EXP1"));
  }

  @Test
  public void theBridgeAssistantMakesTheBridgeAndItsDestinations() throws Exception {
    String step = server.get(path(server.get("/actions/common/HomeAction"), "href", "wizardName=BridgeAssist"));
    String[] ends = { "src1", "tgt1" };
    for (int i = 0; i < ends.length; i++) {
      step = server.get(path(step, "formaction", "step%3DDestType"));
      step = server.request(path(step, "formaction", "BridgeAssist_DestType"), "wl_control_desttype=wls7.0");
      step = server.request(path(step, "formaction", "BridgeAssist_Dest"), control("JMSBridgeDestination", "Name", ends[i])
        + control("JMSBridgeDestination", "ConnectionURL", "t3://localhost:7951")
        + control("JMSBridgeDestination", "ConnectionFactoryJNDIName", "weblogic.jms.XAConnectionFactory")
        + control("JMSBridgeDestination", "DestinationJNDIName", "queue." + ends[i]));
    }
    step = server.request(path(step, "formaction", "step%3DTargeting"), control("MessagingBridge", "Name", "bridge1")
                          + control("MessagingBridge", "QualityOfService", ""));
    step = server.request(path(step, "formaction", "BridgeAssist_Targeting"),
                          control("MessagingBridge", "Targets", "mydomain:Name=myserver,Type=Server"));
    server.request(path(step, "formaction", "BridgeAssist_Final"), "x=1");
    String config = server.config();
    assertTrue(config, config.contains("DestinationJNDIName=\"queue.src1\" Name=\"src1\"")
               && config.contains("DestinationJNDIName=\"queue.tgt1\" Name=\"tgt1\"")
               && config.contains("<MessagingBridge Name=\"bridge1\" QualityOfService=\"Exactly-once\" SourceDestination=\"src1\""
                                  + " TargetDestination=\"tgt1\" Targets=\"myserver\"/>"));
    // the bridge's page applies a change at once, its destinations posted as the page shows them
    String bridge = "mydomain:Name=bridge1,Type=MessagingBridge";
    String page = server.get("/actions/mbean/EditMBeanAction?MBean=" + ConsoleServer.enc(bridge));
    server.request(path(page, "action", "DoEditMBean"), control("MessagingBridge", "Selector", "prio > 5")
                   + control("MessagingBridge", "SourceDestination", "mydomain:Name=src1,Type=JMSBridgeDestination")
                   + control("MessagingBridge", "TargetDestination", "mydomain:Name=tgt1,Type=JMSBridgeDestination")
                   + "weblogic.console.submit_form=dataposted");
    assertTrue(server.config(), server.config().contains("Selector=\"prio &gt; 5\""));
  }

  @Test
  public void theLogViewersRefreshLinkTurnsTheRefreshOnAgain() throws Exception {
    String off = server.get("/actions/log/ViewLogAction?ongoing=true&wl_autorefresh=false");
    String on = server.get(path(off, "href", "wl_autorefresh=true"));
    assertTrue(on, on.contains("?ongoing=true&wl_autorefresh=false'>"));
  }

  @Test
  public void theServersPagesLeadToWhatConfigXmlHoldsUnderThem() throws Exception {
    String foreign = server.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dfjs0%2CType%3DForeignJMSServer");
    assertTrue(server.get(path(foreign, "href", "Name%3Dfcf0")).contains("l.cf"));
    String wtc = server.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dwtc0%2CType%3DWTCServer");
    assertTrue(server.get(path(wtc, "href", "Name%3Dexp0")).contains("TOUPPER"));
  }
}
