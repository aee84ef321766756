package weblogic.jdbc.oci;

/**
 * This class represents the WebLogic Version number.
 */
public final class version {
    /**
     * Read once, when this class is initialized.
     */
    public static final String driver_version = weblogic.version
            .getBuildVersion();
}
