/*
 * Collects failures from extension processing: notifyTag creates one on the first failing
 * extension, adds each later failure to it, and throws it after the loop.
 */
package weblogic.management.console.extensibility.internal;

import weblogic.management.console.utils.ConsoleException;

/**
 *
 * <p>
 * Thrown when errors occur while processing console extensions.
 * </p>
 *
 * 
 */
public final class ExtensibilityException extends ConsoleException {
  private static final long serialVersionUID = -6274038025679777388L;

  /**
   * notifyTag uses this generic message when it collects several errors.
   */
  public ExtensibilityException() {
    super("Error(s) occurred while processing extensions.");
  }

  public ExtensibilityException(String message) {
    super(message);
  }

  public ExtensibilityException(Throwable cause) {
    super(cause);
  }

  public ExtensibilityException(String message, Throwable cause) {
    super(message, cause);
  }

}
