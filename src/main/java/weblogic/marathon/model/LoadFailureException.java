package weblogic.marathon.model;

import java.util.ArrayList;
import java.util.List;

import weblogic.management.descriptors.DescriptorValidationException;
import weblogic.marathon.fs.FS;

/**
 * A module's descriptor could not be read: the module, the descriptor's path and why.
 */
public class LoadFailureException extends Exception {

  private final transient FS fs;
  private final String path;

  public LoadFailureException(String message, FS fs, String path) {
    super(message);
    this.fs = fs;
    this.path = path;
  }

  public LoadFailureException(Throwable cause, FS fs, String path) {
    super(message(cause, path), cause);
    this.fs = fs;
    this.path = path;
  }

  private static String message(Throwable cause, String path) {
    String m = cause == null ? null : cause.getMessage();
    if (m == null && cause != null) {
      m = cause.toString();
    }
    return path == null || (m != null && m.startsWith(path)) ? m : path + ": " + m;
  }

  /** The module, or null. */
  public FS getFS() {
    return fs;
  }

  /** The path of the descriptor in the module, or null. */
  public String getPath() {
    return path;
  }

  /** The faults of the descriptor (SAXParseExceptions), when it broke its DTD or was not well formed. */
  public List getErrors() {
    for (Throwable t = getCause(); t != null; t = t.getCause()) {
      if (t instanceof DescriptorValidationException) {
        return ((DescriptorValidationException) t).getErrors();
      }
    }
    return new ArrayList();
  }
}
