/*
 * A checked exception for configuration failures. Its constructors take a message, a cause or
 * both, and each passes them straight to ManagementException.
 */
package weblogic.management.configuration;

import weblogic.management.ManagementException;

/**
 * The configuration could not be read, written or applied.
 */
public class ConfigurationException extends ManagementException {

  private static final long serialVersionUID = 1L;

  public ConfigurationException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public ConfigurationException(Throwable cause) {
    super(cause);
  }

  public ConfigurationException(String msg) {
    super(msg);
  }
}
