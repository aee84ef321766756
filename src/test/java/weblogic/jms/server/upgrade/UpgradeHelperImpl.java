package weblogic.jms.server.upgrade;

import javax.jms.DeliveryMode;
import javax.jms.Message;

import weblogic.jms.common.TextMessageImpl;

/**
 * The message reader of an "older release" for the store upgrade test: that release stored a
 * text message as "TEXT:" and its text. The test puts this class alone into lib/jms510.jar.
 */
public class UpgradeHelperImpl implements UpgradeHelper {

    public Message bytesToMessage(byte[] bytes) throws Exception {
        String s = new String(bytes, "UTF-8");
        if (!s.startsWith("TEXT:")) throw new ClassNotFoundException("not a message of this release");
        TextMessageImpl m = new TextMessageImpl(s.substring(5));
        m.setJMSTimestamp(1000);
        m.setJMSDeliveryMode(DeliveryMode.PERSISTENT);
        return m;
    }
}
