package weblogic.management.tools;

/**
 * Makes the sessions of the properties-to-config converter.
 */
public final class ConversionSessionHome {

  private ConversionSessionHome() {
  }

  /** A session on the properties files under the root directory. */
  public static ConversionSession getConversionSession(String root) {
    return new ConversionSession(root, null);
  }

  /**
   * A session on the properties files under the root directory, with the settings all servers of
   * the old installation share in home's weblogic.properties (where home is given).
   */
  public static ConversionSession getConversionSession(String root, String home) {
    return new ConversionSession(root, home);
  }
}
