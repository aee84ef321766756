package weblogic.jms.common;

import java.io.IOException;

/**
 * Helpers shared by the JMS classes.
 */
public final class JMSUtilities {

    private JMSUtilities() {
    }

    /**
     * The failure for data written in an unknown version: found, and the range that is
     * understood.
     */
    public static IOException versionIOException(int version, int minVersion, int maxVersion) {
        return new IOException("Unsupported version " + version + ", expected "
            + (minVersion == maxVersion ? "" + minVersion : minVersion + " to " + maxVersion));
    }
}
