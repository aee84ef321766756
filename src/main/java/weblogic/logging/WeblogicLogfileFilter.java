package weblogic.logging;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the rotated files of a log file: those named like the log file followed by a number
 * (myserver.log00001 beside myserver.log).
 */
public class WeblogicLogfileFilter implements FilenameFilter {

  private final String logFileName;

  public WeblogicLogfileFilter(String logFileName) {
    this.logFileName = logFileName;
  }

  public boolean accept(File dir, String name) {
    if (!name.startsWith(logFileName) || name.length() == logFileName.length()) return false;
    for (int i = logFileName.length(); i < name.length(); i++) {
      if (!Character.isDigit(name.charAt(i))) return false;
    }
    return true;
  }
}
