/*
 * Loads small config.xml texts into the repository and checks how they are read. It checks which
 * elements the boot parse visits when told to stop at Security, and which ones the separate parse
 * below Security visits. It also checks how elements are found and added by object name, and how a
 * missing file or a wrong root element fails. A Recorder handler collects the elements each parse
 * passes and hands them back as the parse result.
 */
package weblogic.management.internal.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;

/**
 * The configuration file as the repository reads it: the elements the boot parses into MBeans,
 * the security elements it leaves to the security parser, and the elements the server adds.
 */
public class ConfigurationRepositoryTest {

  /**
   * Server s sits in the domain with an ExecuteQueue nested in it. Security holds one realm
   * element and is followed by SecurityConfiguration, so the two parses can be told apart.
   */
  private static final String CONFIG =
      "<?xml version=\"1.0\"?>\n"
      + "<Domain Name=\"d\" ConfigurationVersion=\"8.1.6.0\">\n"
      + "  <Server Name=\"s\" ListenPort=\"7011\">\n"
      + "    <ExecuteQueue Name=\"q\" ThreadCount=\"4\"/>\n"
      + "  </Server>\n"
      + "  <Security Name=\"d\">\n"
      + "    <weblogic.management.security.Realm Name=\"Security:Name=r\"/>\n"
      + "  </Security>\n"
      + "  <SecurityConfiguration Name=\"d\"/>\n"
      + "</Domain>\n";

  /** Records the elements a parse passes, as type:name. */
  static final class Recorder extends AbstractConfigurationHandler {
    /**
     * Each entry is type:name:ListenPort, with null where the attribute is absent, e.g.
     * Server:s:7011 and Domain:d:null.
     */
    final List started = new ArrayList();
    /**
     * startElement and endElement keep depth at the current nesting level, and maxDepth holds the
     * deepest level seen.
     */
    int depth = 0;
    int maxDepth = 0;

    public void startElement(PersistObject e) {
      started.add(e.getType() + ":" + e.getName() + ":" + e.getAttributeList().getValue("ListenPort"));
      maxDepth = Math.max(maxDepth, ++depth);
    }

    public void endElement(PersistObject e) {
      depth--;
    }

    public void endDocument() {
    }

    /**
     * parseThrough and parseBelow return this list as their result.
     */
    public Object getResult() {
      return started;
    }
  }

  /**
   * The file is removed when the JVM exits, and load() reads it before any lookup.
   */
  private static ConfigurationRepositoryImpl load(String text) throws Exception {
    File f = File.createTempFile("config", ".xml");
    f.deleteOnExit();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    ConfigurationRepositoryImpl r = new ConfigurationRepositoryImpl(f);
    r.load();
    return r;
  }

  @Test
  public void theBootParseStopsAtTheSecurityElementAndTheSecurityParseTakesWhatIsBelow()
      throws Exception {
    ConfigurationRepositoryImpl r = load(CONFIG);
    PersistObject security = r.findMBean("Security", null);
    assertTrue(security.exists());

    // The boot parse visits Security itself but none of its children, then goes on to
    // SecurityConfiguration after it.
    List boot = (List) r.parseThrough(security, new Recorder());
    assertEquals("[Domain:d:null, Server:s:7011, ExecuteQueue:q:null, Security:d:null,"
                 + " SecurityConfiguration:d:null]", boot.toString());

    List below = (List) r.parseBelow(security, new Recorder());
    // Only the realm is visited. Its name holds a colon, which gives the entry an extra colon.
    assertEquals("[weblogic.management.security.Realm:Security:Name=r:null]", below.toString());
  }

  @Test
  public void elementsAreFoundAndAddedByObjectName() throws Exception {
    ConfigurationRepositoryImpl r = load(CONFIG);
    WebLogicObjectName server = new WebLogicObjectName("s", "Server", "d");
    // The fourth argument places the queue under server s, matching its nesting in CONFIG.
    WebLogicObjectName queue = new WebLogicObjectName("q", "ExecuteQueue", "d", server);
    assertTrue(r.findMBean(queue).exists());
    // An unknown name yields an element whose exists() is false rather than null.
    assertFalse(r.findMBean(new WebLogicObjectName("x", "ExecuteQueue", "d", server)).exists());

    PersistObject added = r.add(new WebLogicObjectName("q2", "ExecuteQueue", "d", server));
    added.setAttribute("ThreadCount", "2");
    // A new object name with equal parts finds the added element, so the lookup goes by the name's
    // parts and not by the object passed to add.
    PersistObject found =
        r.findMBean(new WebLogicObjectName("q2", "ExecuteQueue", "d", server));
    assertEquals("2", found.getAttributeList().getValue("ThreadCount"));
    assertEquals("q2", found.getName());
  }

  @Test(expected = FileNotFoundException.class)
  public void aMissingFileIsReportedSoThatTheDefaultDomainIsMade() throws Exception {
    new ConfigurationRepositoryImpl(new File("/nonexistent/config.xml")).load();
  }

  @Test(expected = ConfigurationException.class)
  public void aFileWhoseFirstElementIsNotTheDomainIsRefused() throws Exception {
    // The text's first element is Server, not Domain, and load is expected to throw
    // ConfigurationException.
    load("<Server Name=\"s\"/>");
  }
}
