package weblogic.j2ee;

/**
 * Names of the parts of an application archive.
 */
public final class J2EEUtils {

  /** The directory of an application's shared classes. */
  public static final String APP_INF_CLASS = "APP-INF/classes";

  /** The directory of an application's shared jars. */
  public static final String APP_INF_LIB = "APP-INF/lib";

  private J2EEUtils() {
  }
}
