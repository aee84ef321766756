package weblogic.management.snmp.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import com.adventnet.snmp.snmp2.agent.NativeMasterAgent;

/**
 * The SNMP agent of a running server (SnmpServerProcess, its own process) with three servers and
 * two JDBC pools in config.xml (managed2 started by a test in a process of its own, managed1 not
 * running), queried with SNMPv1 and v2c on 127.0.0.1:16121; traps to a receiver on 16122; the
 * proxy of an SNMPProxy to another agent on 16123; the name-to-OID lookup; a user-defined MIB;
 * the sub-agent mode through the master agent stand-in, in that process and as the README runs it
 * (a server of its own on 7524, the master agent on 16124).
 */
public class SnmpAgentTest {

  private static final String MIB = ".1.3.6.1.4.1.140.625";
  private static final int AGENT = 16121;

  private static File dir;
  private static String managedConfig;
  private static Process server;
  private static Process master;
  private static PrintWriter commands;
  private static final List lines = new ArrayList();
  private static final StringBuffer output = new StringBuffer();
  private static Snmp snmp;
  private static Snmp trapReceiver;
  private static Snmp otherAgent;
  private static final List traps = new ArrayList();

  @BeforeClass
  public static void startServer() throws Exception {
    dir = Files.createTempDirectory("snmpdomain").toFile();
    File mib = new File(dir, "SAMPLE-APP-MIB");
    write(mib, "SAMPLE-APP-MIB DEFINITIONS ::= BEGIN\n"
        + "IMPORTS MODULE-IDENTITY, OBJECT-TYPE, enterprises FROM SNMPv2-SMI\n"
        + "        DisplayString FROM SNMPv2-TC;\n"
        + "sampleApp MODULE-IDENTITY LAST-UPDATED \"200301010000Z\" ORGANIZATION \"example\"\n"
        + "    CONTACT-INFO \"none\" DESCRIPTION \"A user-defined MIB.\" ::= { enterprises 99999 }\n"
        + "sampleName OBJECT-TYPE SYNTAX DisplayString (SIZE (0..64)) MAX-ACCESS read-write\n"
        + "    STATUS current DESCRIPTION \"The name.\" DEFVAL { \"orders\" } ::= { sampleApp 1 }\n"
        + "sampleLevel OBJECT-TYPE SYNTAX INTEGER { low(1), high(2) } MAX-ACCESS read-only -- comment\n"
        + "    STATUS current DESCRIPTION \"The level.\" DEFVAL { high } ::= { sampleApp 2 }\n"
        + "END\n");
    new File(dir, "hello/WEB-INF").mkdirs();
    write(new File(dir, "hello/WEB-INF/web.xml"), "<web-app/>");
    String config = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
        + "<Domain ConfigurationVersion=\"8.1.6.0\" Name=\"mydomain\">\n"
        + "  <Security Name=\"mydomain\">\n"
        + "    <weblogic.management.security.Realm AuthenticationProviders=\"Security:Name=myrealmDefaultAuthenticator\""
        + " Authorizers=\"Security:Name=myrealmDefaultAuthorizer\" CredentialMappers=\"Security:Name=myrealmDefaultCredentialMapper\""
        + " DefaultRealm=\"true\" Name=\"Security:Name=myrealm\" RoleMappers=\"Security:Name=myrealmDefaultRoleMapper\"/>\n"
        + realmProvider("authentication.DefaultAuthenticator", "myrealmDefaultAuthenticator")
        + realmProvider("authorization.DefaultAuthorizer", "myrealmDefaultAuthorizer")
        + realmProvider("authorization.DefaultRoleMapper", "myrealmDefaultRoleMapper")
        + realmProvider("credentials.DefaultCredentialMapper", "myrealmDefaultCredentialMapper")
        + "  </Security>\n"
        + "  <SecurityConfiguration Name=\"mydomain\"/>\n"
        + "  <Server ListenAddress=\"127.0.0.1\" ListenPort=\"7921\" Name=\"myserver\"/>\n"
        + "  <Server ListenAddress=\"127.0.0.1\" ListenPort=\"7922\" Name=\"managed1\" Machine=\"m1\" Cluster=\"c1\""
        + " ClusterWeight=\"75\"/>\n"
        + "  <Machine Name=\"m1\"/>\n"
        + "  <Cluster Name=\"c1\"/>\n"
        + "  <Server ListenAddress=\"127.0.0.1\" ListenPort=\"7923\" Name=\"managed2\"/>\n"
        + "  <JDBCConnectionPool Name=\"poolA\" DriverName=\"org.h2.Driver\" URL=\"jdbc:h2:mem:a\" Targets=\"myserver\"/>\n"
        + "  <JDBCConnectionPool Name=\"poolB\" DriverName=\"org.h2.Driver\" URL=\"jdbc:h2:mem:b\" Targets=\"myserver\""
        + " InitialCapacity=\"2\" MaxCapacity=\"5\" TestTableName=\"DUAL\"/>\n"
        + "  <SNMPAgent Name=\"mydomain\" Enabled=\"true\" SNMPPort=\"" + AGENT + "\" CommunityPrefix=\"public\""
        + " MibDataRefreshInterval=\"5\" ServerStatusCheckIntervalFactor=\"1\" SNMPTrapVersion=\"2\""
        + " SendAutomaticTrapsEnabled=\"true\" UserDefinedMib=\"" + mib.getPath() + "\"/>\n"
        + "  <SNMPTrapDestination Name=\"receiver\" Host=\"127.0.0.1\" Port=\"16122\" Community=\"public\"/>\n"
        + "  <SNMPProxy Name=\"other\" Port=\"16123\" OidRoot=\".1.3.6.1.4.1.99998\" Community=\"public\" Timeout=\"3000\"/>\n"
        + "  <SNMPLogFilter Name=\"logs\" SeverityLevel=\"Warning\" MessageSubstring=\"snmp-test\"/>\n"
        + "  <SNMPLogFilter Name=\"users\" SeverityLevel=\"Warning\" MessageSubstring=\"snmp-user\" UserIds=\"system\"/>\n"
        + "  <SNMPStringMonitor Name=\"state\" MonitoredMBeanType=\"ServerRuntime\" MonitoredMBeanName=\"myserver\""
        + " MonitoredAttributeName=\"State\" PollingInterval=\"2\" StringToCompare=\"RUNNING\" NotifyMatch=\"true\"/>\n"
        + "  <SNMPAttributeChange Name=\"url\" AttributeMBeanType=\"JDBCConnectionPool\" AttributeMBeanName=\"poolA\""
        + " AttributeName=\"URL\"/>\n"
        + "  <Application Name=\"hello\" Deployed=\"true\" Path=\"" + new File(dir, "hello").getPath() + "\">"
        + "<WebAppComponent Name=\"hello\" Targets=\"myserver\" URI=\"hello\"/></Application>\n"
        + "</Domain>\n";
    write(new File(dir, "config.xml"), config);
    managedConfig = config.replaceAll("(?m)^  <SNMP.*\n", "");

    trapReceiver = listen(16122, new CommandResponder() {
      public void processPdu(CommandResponderEvent e) {
        synchronized (traps) {
          traps.add(e.getPDU());
          traps.notifyAll();
        }
      }
    });
    final TreeMap other = new TreeMap();
    other.put(new OID(".1.3.6.1.4.1.99998.1.0"), new OctetString("proxied"));
    other.put(new OID(".1.3.6.1.4.1.99998.2.0"), new Integer32(7));
    otherAgent = listen(16123, new CommandResponder() {
      public void processPdu(CommandResponderEvent e) {
        PDU req = e.getPDU();
        PDU resp = (PDU) req.clone();
        resp.setType(PDU.RESPONSE);
        for (int i = 0; i < resp.size(); i++) {
          VariableBinding vb = resp.get(i);
          OID oid = vb.getOid();
          if (req.getType() == PDU.GETNEXT) {
            oid = (OID) other.higherKey(oid);
          }
          Variable v = oid == null ? null : (Variable) other.get(oid);
          vb.setOid(oid == null ? vb.getOid() : oid);
          vb.setVariable(v == null ? Null.noSuchObject : v);
        }
        try {
          e.getMessageDispatcher().returnResponsePdu(e.getMessageProcessingModel(), e.getSecurityModel(),
              e.getSecurityName(), e.getSecurityLevel(), resp, e.getMaxSizeResponsePDU(),
              e.getStateReference(), new StatusInformation());
        } catch (Exception x) {
          // the test sees no answer
        }
      }
    });
    snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/0")));
    snmp.listen();

    List cmd = new ArrayList();
    cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
    cmd.add("-cp");
    cmd.add(System.getProperty("java.class.path"));
    cmd.add("-Dweblogic.Name=myserver");
    cmd.add("-Dweblogic.management.username=system");
    cmd.add("-Dweblogic.management.password=pass1234");
    cmd.add(SnmpServerProcess.class.getName());
    ProcessBuilder pb = new ProcessBuilder(cmd);
    pb.directory(dir);
    pb.redirectErrorStream(true);
    server = pb.start();
    commands = new PrintWriter(new OutputStreamWriter(server.getOutputStream(), StandardCharsets.UTF_8), true);
    final BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream(),
        StandardCharsets.UTF_8));
    Thread reader = new Thread() {
      public void run() {
        try {
          for (String line = in.readLine(); line != null; line = in.readLine()) {
            synchronized (lines) {
              lines.add(line);
              lines.notifyAll();
            }
          }
        } catch (IOException e) {
          // the server is gone
        }
      }
    };
    reader.setDaemon(true);
    reader.start();
    String started = answer("STARTED");
    assertEquals(output.toString(), "STARTED", started);
    assertNotNull("coldStart", trap(SnmpConstants.coldStart, 30000));
    // The server start trap comes once the MIB's handlers are registered.
    assertNotNull("server start", trap(new OID(MIB + ".0.65"), 30000));
  }

  @AfterClass
  public static void stopServer() throws Exception {
    try {
      if (server != null && server.isAlive()) {
        traps.clear();
        String stopped = command("stop", "STOPPED");
        assertEquals(output.toString(), "STOPPED", stopped);
        PDU shutdown = trap(new OID(MIB + ".0.70"), 20000);
        assertNotNull("server shutdown trap", shutdown);
        assertEquals("myserver", value(shutdown, MIB + ".100.10.0"));
      }
    } finally {
      if (server != null && !server.waitFor(30, TimeUnit.SECONDS)) {
        server.destroyForcibly().waitFor();
      }
      if (master != null) {
        master.destroy();
        if (!master.waitFor(30, TimeUnit.SECONDS)) master.destroyForcibly().waitFor();
      }
      for (Snmp s : new Snmp[] {snmp, trapReceiver, otherAgent}) {
        if (s != null) s.close();
      }
      delete(dir);
    }
  }

  // ---- the jobs ----

  @Test
  public void walksConfigurationAndRuntimeTablesOfTheServers() throws Exception {
    TreeMap servers = walk("public", 1, MIB + ".730.1.15");
    assertEquals(servers.toString(), 3, servers.size());
    assertTrue(servers.containsValue("myserver") && servers.containsValue("managed1"));
    TreeMap pools = walk("public", 0, MIB + ".560.1.15");
    assertTrue(pools.toString(), pools.containsValue("poolA") && pools.containsValue("poolB"));
    TreeMap states = walk("public", 1, MIB + ".360.1.60");
    assertEquals(states.toString(), 1, states.size());
    assertEquals("RUNNING", states.values().iterator().next());
    assertEquals("the pools' runtimes, read from the pools", "[0, 0]", walk("public", 1, MIB + ".190.1.25").values().toString());
    OID row = (OID) servers.firstKey();
    assertEquals(servers.get(row), get("public", 1, row.toDottedString()).toString());
  }

  @Test
  public void configurationColumnsReadTheAttributesOfConfigXml() throws Exception {
    assertEquals("Machine:m1 Cluster:c1 75", columns(730, "managed1", 115, 130, 135));
    assertEquals("2 5 DUAL", columns(560, "poolB", 50, 55, 75));
  }

  @Test
  public void communityNamesTheServerWhoseRuntimeRowsAreRead() throws Exception {
    assertEquals(1, walk("public@myserver", 1, MIB + ".360.1.15").size());
    assertEquals(walk("public@myserver", 1, MIB + ".360.1.15"), walk("public@mydomain", 1, MIB + ".360.1.15"));
    assertEquals("a server that does not run has no runtime rows", "{}",
        walk("public@managed1", 1, MIB + ".360").toString());
    assertEquals("the configuration is the domain's", 3, walk("public@managed1", 1, MIB + ".730.1.15").size());
  }

  @Test
  public void readsTheRuntimeRowsAndSendsTheTrapsOfARunningManagedServer() throws Exception {
    File managedDir = new File(dir, "managed2");
    managedDir.mkdirs();
    write(new File(managedDir, "config.xml"), managedConfig);
    ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin"
        + File.separator + "java", "-cp", System.getProperty("java.class.path"), "-Dweblogic.Name=managed2",
        "-Dweblogic.management.username=system", "-Dweblogic.management.password=pass1234",
        SnmpServerProcess.class.getName());
    pb.directory(managedDir);
    pb.redirectErrorStream(true);
    pb.redirectOutput(new File(managedDir, "out.log"));
    Process managed = pb.start();
    try {
      // The agent reaches the managed server with the boot user of its own server.
      assertNotNull("server start trap", trap(new OID(MIB + ".0.65"), "managed2", 60000));
      assertEquals("[managed2]", walk("public@managed2", 1, MIB + ".360.1.15").values().toString());
    } finally {
      managed.getOutputStream().write("stop\n".getBytes(StandardCharsets.UTF_8));
      managed.getOutputStream().flush();
      if (!managed.waitFor(30, TimeUnit.SECONDS)) managed.destroyForcibly().waitFor();
    }
    assertNotNull("server shutdown trap", trap(new OID(MIB + ".0.70"), "managed2", 20000));
    assertNull("its messages go through the log filter", trap(new OID(MIB + ".0.60"), "managed2", 0));
  }

  @Test
  public void sendsTheServerLogMonitorAndAttributeChangeTraps() throws Exception {
    PDU start = trap(new OID(MIB + ".0.65"), 20000);
    assertNotNull("server start trap", start);
    assertEquals("myserver", value(start, MIB + ".100.10.0"));
    PDU monitor = trap(new OID(MIB + ".0.75"), 20000);
    assertNotNull("monitor trap", monitor);
    assertEquals("jmx.monitor.string.matches", value(monitor, MIB + ".100.55.0"));

    assertEquals("DONE", command("log snmp-test message", "DONE"));
    PDU log = trap(new OID(MIB + ".0.60"), 20000);
    assertNotNull("log trap", log);
    assertEquals("snmp-test message", value(log, MIB + ".100.50.0"));

    assertEquals("DONE", command("set JDBCConnectionPool poolA URL jdbc:h2:mem:changed", "DONE"));
    PDU change = trap(new OID(MIB + ".0.80"), 20000);
    assertNotNull("attribute change trap", change);
    assertEquals("URL", value(change, MIB + ".100.80.0"));
    assertEquals("jdbc:h2:mem:changed", value(change, MIB + ".100.100.0"));
    assertEquals("the last trap's variables are readable", "jdbc:h2:mem:changed",
        get("public", 1, MIB + ".100.100.0").toString());
  }

  @Test
  public void sendsTheLogTrapOfALogFilterThatNamesTheUser() throws Exception {
    assertEquals("DONE", command("logas system pass1234 snmp-user message", "DONE"));
    PDU log = trap(new OID(MIB + ".0.60"), MIB + ".100.50.0", "snmp-user message", 20000);
    assertNotNull("log trap", log);
    assertEquals("system", value(log, MIB + ".100.30.0"));
    synchronized (traps) {
      traps.remove(log); // the other log trap case takes the first one
    }
  }

  @Test
  public void proxiesTheSubtreeOfAnSnmpProxyToTheOtherAgent() throws Exception {
    assertEquals("proxied", get("public", 1, ".1.3.6.1.4.1.99998.1.0").toString());
    PDU next = request("public", 0, PDU.GETNEXT, ".1.3.6.1.4.1.99998.1.0");
    assertEquals(new OID(".1.3.6.1.4.1.99998.2.0"), next.get(0).getOid());
    assertEquals(7, next.get(0).getVariable().toInt());
  }

  @Test
  public void looksUpTheOidOfAnMBeanAttribute() throws Exception {
    PDU set = set("public", MIB + ".10.1.0", new OctetString("Server:managed1:Name"));
    assertEquals(0, set.getErrorStatus());
    Variable oid = get("public", 1, MIB + ".10.2.0");
    assertTrue(oid.toString(), oid instanceof OID);
    assertEquals("managed1", get("public", 1, ((OID) oid).toDottedString()).toString());
    assertTrue("an MBean that is not there", set("public", MIB + ".10.1.0",
        new OctetString("Server:nosuchserver:Name")).getErrorStatus() != 0);
  }

  @Test
  public void servesTheUserDefinedMib() throws Exception {
    assertEquals("orders", get("public", 1, ".1.3.6.1.4.1.99999.1.0").toString());
    assertEquals(2, get("public", 1, ".1.3.6.1.4.1.99999.2.0").toInt());
    assertEquals(0, set("public", ".1.3.6.1.4.1.99999.1.0", new OctetString("billing")).getErrorStatus());
    assertEquals("billing", get("public", 1, ".1.3.6.1.4.1.99999.1.0").toString());
    assertEquals("read-only", PDU.noAccess,
        set("public", ".1.3.6.1.4.1.99999.2.0", new Integer32(1)).getErrorStatus());
  }

  @Test
  public void subAgentAnswersThroughTheMasterAgentStandIn() throws Exception {
    TreeMap servers = walk("public", 1, MIB + ".730.1.15");
    OID myserver = null;
    for (Object k : servers.keySet()) {
      if (servers.get(k).equals("myserver")) myserver = (OID) k;
    }
    assertNotNull(servers.toString(), myserver);
    // The tables of a second MIB instance fill at the agent's next MIB data refresh (5 s here).
    String answer = null;
    for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(1000)) {
      answer = command("subagent " + myserver.toDottedString(), "VALUE");
      if ("VALUE myserver".equals(answer)) break;
    }
    assertEquals("VALUE myserver", answer);
  }

  @Test
  public void walksTheApplicationRuntimeTableInsideTheTrapVariables() throws Exception {
    TreeMap rows = walk("public", 1, MIB + ".100");
    assertTrue(rows.toString(), rows.containsValue("myserver_hello") && rows.containsKey(new OID(MIB + ".100.10.0")));
  }

  @Test
  public void looksUpTheOidThroughTheMasterAgent() throws Exception {
    PDU set = request(master(), "public", 1, PDU.SET, MIB + ".10.1.0", new OctetString("Server:myserver:ListenPort"));
    assertEquals(0, set.getErrorStatus());
    OID oid = (OID) request(master(), "public", 1, PDU.GET, MIB + ".10.2.0").get(0).getVariable();
    assertEquals(7524, request(master(), "public", 1, PDU.GET, oid.toDottedString()).get(0).getVariable().toInt());
  }

  @Test
  public void theReadmesSubAgentSetupGivesTheTablesThroughTheMaster() throws Exception {
    VariableBinding domain = request(master(), "public", 1, PDU.GETNEXT, MIB + ".530").get(0);
    assertTrue(domain.toString(), domain.getOid().startsWith(new OID(MIB + ".530.1")));
  }

  // ---- the rules and errors ----

  @Test
  public void aWrongCommunityGetsNoAnswer() throws Exception {
    assertNull(request("private", 1, PDU.GET, MIB + ".730.1.15"));
    assertNull(request("public@nosuchserver", 0, PDU.GET, MIB + ".730.1.15"));
  }

  @Test
  public void unknownObjectsAreAnsweredByVersion() throws Exception {
    PDU v1 = request("public", 0, PDU.GET, MIB + ".999.1.1.0");
    assertEquals(PDU.noSuchName, v1.getErrorStatus());
    assertEquals(1, v1.getErrorIndex());
    assertEquals(Null.noSuchObject, get("public", 1, MIB + ".999.1.1.0"));
    assertEquals("a column without a row", Null.noSuchInstance, get("public", 1, MIB + ".730.1.15.1.65"));
    PDU end = request("public", 1, PDU.GETNEXT, ".1.3.6.1.4.1.99999.9");
    assertEquals(Null.endOfMibView, end.get(0).getVariable());
  }

  @Test
  public void setsLeaveTheRowsOfATableAsTheyAre() throws Exception {
    TreeMap clusters = walk("public", 1, MIB + ".510.1.15");
    assertEquals("[c1]", clusters.values().toString());
    assertEquals("removing a row", PDU.noAccess,
        set("public", ((OID) clusters.firstKey()).toDottedString(), new Integer32(-1)).getErrorStatus());
    assertEquals("a row that is not there", PDU.noAccess,
        set("public", MIB + ".510.1.15.2.99.50", new OctetString("c2")).getErrorStatus());
    assertEquals(clusters, walk("public", 1, MIB + ".510.1.15"));
  }

  @Test
  public void setsOfServerAttributesAreRefused() throws Exception {
    OID row = (OID) walk("public", 1, MIB + ".730.1.15").firstKey();
    PDU v1 = request("public", 0, PDU.SET, row.toDottedString(), new OctetString("renamed"));
    assertEquals(PDU.noSuchName, v1.getErrorStatus());
    PDU v2 = request("public", 1, PDU.SET, row.toDottedString(), new OctetString("renamed"));
    assertEquals(PDU.noAccess, v2.getErrorStatus());
    assertEquals("a trap variable", PDU.noAccess,
        request("public", 1, PDU.SET, MIB + ".100.10.0", new OctetString("x")).getErrorStatus());
  }

  @Test
  public void theDriverVersionColumnIsCutTo32Characters() throws Exception {
    assertEquals("jdbcConnectionPoolRuntimeVersion",
        new JdbcConnectionPoolRuntimeEntry().getJdbcConnectionPoolRuntimeVersionJDBCDriver());
  }

  // ---- helpers ----

  private static Snmp listen(int port, CommandResponder responder) throws IOException {
    Snmp s = new Snmp(new DefaultUdpTransportMapping(new UdpAddress("127.0.0.1/" + port)));
    s.addCommandResponder(responder);
    s.listen();
    return s;
  }

  private static PDU request(String community, int version, int type, String oid, Variable... value)
      throws IOException {
    return request(AGENT, community, version, type, oid, value);
  }

  private static PDU request(int port, String community, int version, int type, String oid, Variable... value)
      throws IOException {
    CommunityTarget t = new CommunityTarget(new UdpAddress("127.0.0.1/" + port), new OctetString(community));
    t.setVersion(version == 0 ? SnmpConstants.version1 : SnmpConstants.version2c);
    t.setTimeout(4000);
    t.setRetries(0);
    PDU pdu = version == 0 ? new PDUv1() : new PDU();
    pdu.setType(type);
    pdu.add(value.length == 0 ? new VariableBinding(new OID(oid)) : new VariableBinding(new OID(oid), value[0]));
    ResponseEvent r = snmp.send(pdu, t);
    return r.getResponse();
  }

  private static Variable get(String community, int version, String oid) throws IOException {
    PDU r = request(community, version, PDU.GET, oid);
    assertNotNull("no answer for " + oid, r);
    assertEquals(0, r.getErrorStatus());
    return r.get(0).getVariable();
  }

  private static PDU set(String community, String oid, Variable value) throws IOException {
    PDU r = request(community, 1, PDU.SET, oid, value);
    assertNotNull("no answer for " + oid, r);
    return r;
  }

  /** The OIDs and values of a subtree, walked with GETNEXT. */
  private static TreeMap walk(String community, int version, String root) throws IOException {
    TreeMap rows = new TreeMap();
    OID prefix = new OID(root);
    OID oid = prefix;
    while (true) {
      PDU r = request(community, version, PDU.GETNEXT, oid.toDottedString());
      assertNotNull("no answer", r);
      if (r.getErrorStatus() != 0) return rows;
      VariableBinding vb = r.get(0);
      if (vb.getVariable().isException() || !vb.getOid().startsWith(prefix)) return rows;
      rows.put(vb.getOid(), vb.getVariable().toString());
      oid = vb.getOid();
    }
  }

  /**
   * The port of the README's sub-agent setup, started once: the domain with its SNMPAgent disabled,
   * its server under the master agent stand-in on 16124.
   */
  private static synchronized int master() throws Exception {
    if (master == null) {
      File d = new File(dir, "subagent");
      d.mkdirs();
      write(new File(d, "config.xml"), managedConfig.replace("7921", "7524")
          .replace("</Domain>", "  <SNMPAgent Name=\"mydomain\" Enabled=\"false\"/>\n</Domain>"));
      ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
          System.getProperty("java.class.path"), "-Dweblogic.Name=myserver", "-Dweblogic.management.username=system",
          "-Dweblogic.management.password=pass1234", NativeMasterAgent.class.getName(), "16124",
          CompiledSubAgent.class.getName(), "weblogic.Server");
      master = pb.directory(d).redirectErrorStream(true).redirectOutput(new File(d, "out.log")).start();
      for (long end = System.currentTimeMillis() + 60000; request(16124, "public", 1, PDU.GET, MIB + ".10") == null;) {
        assertTrue("the master agent answers", System.currentTimeMillis() < end);
      }
    }
    return 16124;
  }

  /** These columns of the row of a configuration table whose Name column (15) is this name. */
  private static String columns(int table, String name, int... columns) throws IOException {
    OID names = new OID(MIB + "." + table + ".1.15");
    TreeMap rows = walk("public", 1, names.toDottedString());
    StringBuilder b = new StringBuilder();
    for (Object k : rows.keySet()) {
      if (!name.equals(rows.get(k))) continue;
      int[] oid = ((OID) k).getValue();
      OID index = new OID(java.util.Arrays.copyOfRange(oid, names.size(), oid.length));
      for (int c : columns) {
        b.append(b.length() == 0 ? "" : " ").append(get("public", 1, MIB + "." + table + ".1." + c + "."
            + index.toDottedString()));
      }
    }
    return b.toString();
  }

  /** A v2c trap whose snmpTrapOID.0 is this, received in the time; null when none came. */
  private static PDU trap(OID trapOid, long millis) throws InterruptedException {
    return trap(trapOid, null, millis);
  }

  /** The same, about this server (any server when null). */
  private static PDU trap(OID trapOid, String server, long millis) throws InterruptedException {
    return trap(trapOid, MIB + ".100.10.0", server, millis);
  }

  /** The same, whose variable of this OID has this value (any when null). */
  private static PDU trap(OID trapOid, String oid, String value, long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    synchronized (traps) {
      while (true) {
        for (Object o : traps) {
          Variable v = ((PDU) o).getVariable(SnmpConstants.snmpTrapOID);
          if (trapOid.equals(v) && (value == null || value.equals(value((PDU) o, oid)))) {
            return (PDU) o;
          }
        }
        long left = end - System.currentTimeMillis();
        if (left <= 0) return null;
        traps.wait(left);
      }
    }
  }

  private static String value(PDU pdu, String oid) {
    Variable v = pdu.getVariable(new OID(oid));
    return v == null ? null : v.toString();
  }

  private static String command(String command, String prefix) throws IOException {
    commands.println(command);
    return answer(prefix);
  }

  /** The next line of the server's output that starts with the prefix (or FAILED); null after a minute. */
  private static String answer(String prefix) throws IOException {
    long end = System.currentTimeMillis() + 60000;
    synchronized (lines) {
      try {
        while (true) {
          while (!lines.isEmpty()) {
            String line = (String) lines.remove(0);
            if (line.startsWith(prefix) || line.startsWith("FAILED")) return line;
            output.append(line).append('\n');
          }
          long left = end - System.currentTimeMillis();
          if (left <= 0) return null;
          lines.wait(left);
        }
      } catch (InterruptedException e) {
        return null;
      }
    }
  }

  /** A provider of the default security realm, as the server writes it for a new domain. */
  private static String realmProvider(String type, String name) {
    return "    <weblogic.security.providers." + type + " Name=\"Security:Name=" + name
        + "\" Realm=\"Security:Name=myrealm\"/>\n";
  }

  private static void write(File f, String text) throws IOException {
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  private static void delete(File f) {
    File[] children = f.listFiles();
    if (children != null) {
      for (File c : children) delete(c);
    }
    f.delete();
  }

  /** A trap parser file that is browsed to but has no parser extension leaves the parsers loaded in use. */
  @Test
  public void aNameWithoutTheParserExtensionKeepsTheTrapParsers() throws Exception {
    File file = File.createTempFile("traps", ".parser");
    try {
      Files.write(file.toPath(), "{\nname=any\ntextDefn=a trap\n}\n".getBytes(StandardCharsets.ISO_8859_1));
      com.adventnet.snmp.ui.TrapParserBean bean = new com.adventnet.snmp.ui.TrapParserBean();
      bean.setFileName(file.getPath());
      bean.setFileName("notes.txt");
      List parsed = new ArrayList();
      bean.addParserListener(e -> parsed.add(e.text));
      com.adventnet.snmp.snmp2.SnmpPDU pdu = new com.adventnet.snmp.snmp2.SnmpPDU();
      pdu.setAddress(java.net.InetAddress.getLoopbackAddress());
      pdu.setEnterprise(new com.adventnet.snmp.snmp2.SnmpOID(".1.3.6.1.4.1.140"));
      bean.parseEvtAndFire(new com.adventnet.snmp.beans.TrapEvent(this, pdu));
      assertEquals("[a trap]", parsed.toString());
    } finally {
      file.delete();
    }
  }
}
