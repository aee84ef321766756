package weblogic.jdbc;

import java.text.MessageFormat;

/**
 * Formats the text messages of the JDBC drivers (driver loading, login progress, stream and
 * timeout problems) that they print to the DriverManager log.
 */
public class JDBCTextTextFormatter {

  private static String fmt(String pattern, Object[] args) {
    return MessageFormat.format(pattern, args);
  }

  public String driverLoadingError(String exceptionClass, String message) {
    return fmt("Failed to register the driver with the DriverManager: {0}: {1}",
               new Object[] { exceptionClass, message });
  }

  public String checkingURL(String driver, String url) {
    return fmt("{0} checking URL \"{1}\"", new Object[] { driver, url });
  }

  public String startLoading(String driver) {
    return fmt("Starting Loading {0}...", new Object[] { driver });
  }

  public String loadingLibraryInfo(String library) {
    return fmt("Loading the native library \"{0}\"", new Object[] { library });
  }

  public String loadedLibraryInfo(long millis) {
    return fmt("Native library loaded ({0} ms)", new Object[] { String.valueOf(millis) });
  }

  public String connectingInfo(String user, long millis) {
    return fmt("Connecting as {0} ({1} ms)", new Object[] { user, String.valueOf(millis) });
  }

  public String connectedInfo(long millis) {
    return fmt("Connected ({0} ms)", new Object[] { String.valueOf(millis) });
  }

  public String loggingInDoneInfo(long millis) {
    return fmt("Login done ({0} ms)", new Object[] { String.valueOf(millis) });
  }

  public String setConnTimeoutError(String message) {
    return fmt("Could not set the socket timeout of the connection: {0}", new Object[] { message });
  }

  public String setQueryTimeourUnspprtd(String message) {
    return fmt("Query timeouts are not supported on this socket: {0}", new Object[] { message });
  }

  public String strangeOptionWarning(String option) {
    return fmt("The connection option \"{0}\" is neither a known option nor a loadable class",
               new Object[] { option });
  }

  public String baseHandlerAppendWarning(String warning) {
    return fmt("SQL warning: {0}", new Object[] { warning });
  }

  public String closingStreamError(String message) {
    return fmt("Error while closing the reply stream: {0}", new Object[] { message });
  }

  public String readSleepingError(String message) {
    return fmt("Interrupted while waiting to read the reply: {0}", new Object[] { message });
  }

  public String warningMsg2(String message) {
    return fmt("Interrupted while waiting to send the request: {0}", new Object[] { message });
  }

  public String warningReadingError(String message) {
    return fmt("Error while reading a server message: {0}", new Object[] { message });
  }

  public String ociBlobInputStreamCloseError(String message) {
    return fmt("Error while closing an input stream of a Blob: {0}", new Object[] { message });
  }

  public String ociBlobOutputStreamCloseError(String message) {
    return fmt("Error while closing an output stream of a Blob: {0}", new Object[] { message });
  }

  public String ociBlobUnexpextedStreamTypeError() {
    return "A Blob holds a stream of an unexpected type";
  }

  public String ociClobOutputStreamCloseError(String message) {
    return fmt("Error while closing an input stream of a Clob: {0}", new Object[] { message });
  }

  public String ociClobReaderCloseError(String message) {
    return fmt("Error while closing a reader of a Clob: {0}", new Object[] { message });
  }

  public String ociClobOutStreamCloseError(String message) {
    return fmt("Error while closing an output stream of a Clob: {0}", new Object[] { message });
  }

  public String ociClobWriterCloseError(String message) {
    return fmt("Error while closing a writer of a Clob: {0}", new Object[] { message });
  }

  public String ociClobUnexpextedStreamTypeError() {
    return "A Clob holds a stream of an unexpected type";
  }
}
