package weblogic;

/**
 * The release of the server. Pages compiled for the console carry the same release number, so a
 * page is stale when its release differs from this one.
 */
public final class version {

  private static final String RELEASE = "8.1.6.0";

  private version() {
  }

  /**
   * The release, major.minor.servicepack.patch.
   */
  public static String getReleaseBuildVersion() {
    return RELEASE;
  }

  public static String getBuildVersion() {
    return RELEASE;
  }

  /**
   * The versions of the server's parts, one a line.
   */
  public static String getVersions() {
    return RELEASE;
  }

  /**
   * Product and release (major.minor) as the licence lookup names them.
   */
  public static String[] getPLInfo() {
    return new String[] {"Server", RELEASE.substring(0, RELEASE.indexOf('.', RELEASE.indexOf('.') + 1))};
  }
}
