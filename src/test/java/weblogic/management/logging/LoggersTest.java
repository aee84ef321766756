/*
 * Points the message log of server "testserver" at a temporary file, logs one Error through
 * MasterDeployerLogger and one Info through J2EELogger, and then matches the file's text against
 * the expected line layout. It also checks the plain and extended text of UDDITextFormatter.
 */
package weblogic.management.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import weblogic.j2ee.J2EELogger;
import weblogic.logging.MessageLogger;
import weblogic.management.deploy.internal.MasterDeployerLogger;
import weblogic.uddi.UDDITextFormatter;

/**
 * The catalog loggers of this part write their messages, with the catalog's text, severity and
 * subsystem, to the server's log file; the UDDI text formatter reads its catalog.
 */
public class LoggersTest {

  @Test
  public void loggersWriteCatalogMessagesToTheServerLog() throws Exception {
    File log = File.createTempFile("server", ".log");
    try {
      // The file must be set before any message is logged so that both entries land in it, and the
      // name given here appears as the fifth field of each line.
      MessageLogger.setLogFile("testserver", log);
      // The log method returns the message id, which the pattern below expects as the id field.
      assertEquals("149309", MasterDeployerLogger.logDeleteFailure("shop", "myserver", "busy"));
      J2EELogger.logDeployedApplication("shop", "shop");
      String text = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
      // (?s) lets the trailing ".*" run across the line breaks of the second entry; the pattern
      // fixes the field order as timestamp, severity, subsystem, server name, two empty fields, id
      // and text.
      assertTrue(text, text.matches("(?s)####<[^>]+> <Error> <Deployer> <[^>]*> <testserver> <[^>]*> "
          + "<> <> <149309> <The application shop cannot be deleted from myserver: busy> .*"));
      assertTrue(text, text.contains("<Info> <J2EE>") && text.contains("<160003> <Deployed application shop (modules shop).>"));
    } finally {
      log.delete();
    }
    UDDITextFormatter f = new UDDITextFormatter();
    assertEquals("Welcome to the UDDI explorer", f.uddiExplorerWelcome());
    f.setExtendedFormat(true);
    // With the extended format on, the help text is prefixed with "<...><UDDI><230006>" before
    // "Help".
    assertTrue(f.uddiExplorerMenuHelp(), f.uddiExplorerMenuHelp().matches("<.+><UDDI><230006> Help"));
  }
}
