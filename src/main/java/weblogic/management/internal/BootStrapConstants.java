package weblogic.management.internal;

/**
 * The names of the boot settings: system properties read when the server starts.
 */
public interface BootStrapConstants {

  /** The server to boot. */
  public static final String SERVER_NAME_PROP = "weblogic.Name";

  /** The domain the server belongs to. */
  public static final String DOMAIN_NAME_PROP = "weblogic.Domain";

  /** The domain directory; the working directory when unset. */
  public static final String ROOT_DIRECTORY_PROP = "weblogic.RootDirectory";

  /** The configuration file, relative to the domain directory. */
  public static final String CONFIG_FILE_PROP = "weblogic.ConfigFile";

  public static final String DEFAULT_CONFIG_FILE = "config.xml";

  /** The boot user and password. */
  public static final String USERNAME_PROP = "weblogic.management.username";

  public static final String PASSWORD_PROP = "weblogic.management.password";

  /** The file holding the boot user and password when no property gives them. */
  public static final String BOOT_IDENTITY_FILE_PROP = "weblogic.system.BootIdentityFile";

  public static final String DEFAULT_BOOT_IDENTITY_FILE = "boot.properties";

  /** Where the server's installation is; the domain directory when unset. */
  public static final String HOME_PROP = "weblogic.home";

  /** A second directory of management types. */
  public static final String ALTERNATE_TYPES_DIRECTORY_PROP = "weblogic.alternateTypesDirectory";
}
