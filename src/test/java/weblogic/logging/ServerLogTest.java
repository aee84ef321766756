/*
 * Tests that T3SrvrLogger's catalog messages reach the file set by MessageLogger.setLogFile in the
 * bracketed entry format. Each line is read back with fields(), which splits it as the log search
 * does. The second test checks lookup of a message body by its id, the subsystem list, the filter
 * for rotated log file names, and the severity name of a level.
 */
package weblogic.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import weblogic.i18ntools.L10nLookup;
import weblogic.t3.srvr.T3SrvrLogger;

/** The server's catalog loggers write entries that the log search reads back field by field. */
public class ServerLogTest {

  /** The fields of an entry as the log search splits them: nine bracketed fields, then the text. */
  private static List fields(String line) {
    // Each match is one bracketed field plus the space after it; the inner group lets a field hold
    // nested bracket pairs.
    Matcher m = Pattern.compile("<[^>]*(<[^>]*>)*[^<]*> ").matcher(line);
    List l = new ArrayList();
    for (int i = 0; i < 9 && m.find(); i++) {
      // Drops the leading '<' and everything from the last FIELD_SUFFIX on, leaving the bare field
      // value.
      l.add(m.group().substring(1, m.group().lastIndexOf(ConsoleFormatter.FIELD_SUFFIX)));
    }
    // The tenth element is the rest of the line, the message text with its brackets kept.
    l.add(line.substring(m.end()));
    return l;
  }

  @Test
  public void catalogMessagesGoToTheLogFileInItsFormat() throws Exception {
    File log = File.createTempFile("server", ".log");
    log.deleteOnExit();
    MessageLogger.setLogFile("myserver", log);
    // The logging call returns the message id, which also appears as field 8 of the entry.
    assertEquals("000377", T3SrvrLogger.logServerStarting("myserver", "development", "8.1.6.0"));
    T3SrvrLogger.logNoCreateSocketPortOnly(7001, new IOException("Address in use"));

    List lines = Files.readAllLines(log.toPath());
    String first = (String) lines.get(0);
    assertTrue(first.startsWith("####<"));
    List f = fields(first);
    DateFormat df = DateFormat.getDateTimeInstance(ConsoleFormatter.DATE_FORMAT, ConsoleFormatter.TIME_FORMAT, Locale.getDefault());
    // The timestamp is parsed with ConsoleFormatter's date and time styles and must lie within a
    // minute of now.
    assertTrue(Math.abs(df.parse((String) f.get(0)).getTime() - System.currentTimeMillis()) < 60000);
    assertEquals(Severities.INFO, Severities.severityStringToNum((String) f.get(1)));
    assertEquals("Server", f.get(2));
    assertEquals("myserver", f.get(4));
    assertEquals(Thread.currentThread().getName(), f.get(5));
    assertEquals("000377", f.get(8));
    assertEquals("<Starting server myserver in development mode, version 8.1.6.0> ", f.get(9));

    // an exception: the header line stays open, the stack trace follows, its last line closes it
    String second = (String) lines.get(1);
    f = fields(second);
    assertEquals("Critical", f.get(1));
    // When an exception is attached, the header line ends without the closing suffix, and the
    // stack trace follows on later lines.
    assertEquals("<Could not create the listen socket on port 7001: java.io.IOException: Address in use", f.get(9));
    assertTrue(((String) lines.get(2)).startsWith("java.io.IOException: Address in use"));
    String last = (String) lines.get(lines.size() - 1);
    assertTrue(last.startsWith("\tat ") && last.endsWith(ConsoleFormatter.FIELD_SUFFIX));
  }

  @Test
  public void messagesAreFoundByIdAndRotatedFilesByName() {
    T3SrvrLogger.logServerStarted();
    assertEquals("The server started", L10nLookup.getL10n().getLocalizer("000216").getBody("000216"));
    assertTrue(Subsystems.getAll().contains("Server"));
    WeblogicLogfileFilter filter = new WeblogicLogfileFilter("myserver.log");
    // A rotated name is the base name plus digits; the base name itself and a ".bak" copy are
    // refused.
    assertTrue(filter.accept(null, "myserver.log00001"));
    assertTrue(!filter.accept(null, "myserver.log") && !filter.accept(null, "myserver.log.bak"));
    assertEquals("Warning", Severities.severityNumToString(WLLevel.getLevel(16).getSeverity()));
  }
}
