package weblogic.management.internal;

import java.io.File;

/**
 * The boot settings of the server: its name, its domain, the domain directory and the
 * configuration file, read from system properties. Paths of the domain are resolved against the
 * domain directory.
 */
public final class BootStrap implements BootStrapConstants {

  private BootStrap() {
  }

  /**
   * The server name given at boot, or null when the configuration file is to decide it.
   */
  public static String getServerName() {
    return emptyToNull(System.getProperty(SERVER_NAME_PROP));
  }

  /**
   * The domain name given at boot, or null when the configuration file is to decide it.
   */
  public static String getDomainName() {
    return emptyToNull(System.getProperty(DOMAIN_NAME_PROP));
  }

  /**
   * The absolute path of the domain directory.
   */
  public static String getRootDirectory() {
    String root = emptyToNull(System.getProperty(ROOT_DIRECTORY_PROP));
    if (root == null) {
      root = System.getProperty("user.dir");
    }
    return new File(root).getAbsolutePath();
  }

  /**
   * The configuration file's name as given at boot.
   */
  public static String getConfigFileName() {
    String name = emptyToNull(System.getProperty(CONFIG_FILE_PROP));
    return name == null ? DEFAULT_CONFIG_FILE : name;
  }

  public static File getConfigFile() {
    return (File) apply(getConfigFileName());
  }

  public static String getPathRelativeDomainDir(String path) {
    return new File(getRootDirectory(), path).getPath();
  }

  public static String getPathRelativeRootDirectory(String path) {
    return getPathRelativeDomainDir(path);
  }

  public static String getPathRelativeWebLogicHome(String path) {
    String home = emptyToNull(System.getProperty(HOME_PROP));
    return new File(home == null ? getRootDirectory() : home, path).getPath();
  }

  public static String getAlternateTypesDirectory() {
    return emptyToNull(System.getProperty(ALTERNATE_TYPES_DIRECTORY_PROP));
  }

  /**
   * The file a path names: an absolute path as it is, a relative one under the domain directory.
   */
  public static Object apply(String path) {
    File f = new File(path);
    return f.isAbsolute() ? f : new File(getRootDirectory(), path);
  }

  /**
   * The boot identity file (boot.properties) of the domain.
   */
  public static File getBootIdentityFile() {
    String name = emptyToNull(System.getProperty(BOOT_IDENTITY_FILE_PROP));
    return (File) apply(name == null ? DEFAULT_BOOT_IDENTITY_FILE : name);
  }

  private static String emptyToNull(String s) {
    return (s == null || s.trim().length() == 0) ? null : s.trim();
  }
}
