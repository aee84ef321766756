package weblogic.common.internal;

/** The older name of the server's log writer for messages without a catalog. */
public class LogOutputStream extends weblogic.logging.LogOutputStream {

  public LogOutputStream(String subsystem) {
    super(subsystem);
  }
}
