package weblogic.management.configuration;

import weblogic.management.ManagementError;

/**
 * A configuration fault that leaves the management layer unusable.
 */
public class ConfigurationError extends ManagementError {

  private static final long serialVersionUID = 1L;

  public ConfigurationError(String msg, Throwable cause) {
    super(msg, cause);
  }

  public ConfigurationError(Throwable cause) {
    super(cause);
  }

  public ConfigurationError(String msg) {
    super(msg);
  }
}
