package weblogic.logging;

/** Writes a subsystem's messages that come from no catalog to the server's log. */
public class LogOutputStream {

  private final String subsystem;

  public LogOutputStream(String subsystem) {
    this.subsystem = subsystem;
  }

  public void debug(String msg) {
    MessageLogger.write(Severities.DEBUG, subsystem, MessageLogger.NON_CATALOG_ID, msg, null);
  }

  public void info(String msg) {
    MessageLogger.write(Severities.INFO, subsystem, MessageLogger.NON_CATALOG_ID, msg, null);
  }

  public void error(String msg, Throwable t) {
    MessageLogger.write(Severities.ERROR, subsystem, MessageLogger.NON_CATALOG_ID, msg, t);
  }
}
