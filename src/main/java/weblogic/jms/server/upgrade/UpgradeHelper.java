package weblogic.jms.server.upgrade;

import javax.jms.Message;

/**
 * Reads the messages of an older release's JDBC store. Each release ships its own implementation
 * (weblogic.jms.server.upgrade.UpgradeHelperImpl, in lib/jms<version>.jar), which the store
 * upgrade loads with that release's classes.
 */
public interface UpgradeHelper {

    /**
     * The message of a row of the old JMSMessage table; a ClassNotFoundException when the bytes
     * are not of this release.
     */
    public Message bytesToMessage(byte[] bytes) throws ClassNotFoundException, Exception;
}
