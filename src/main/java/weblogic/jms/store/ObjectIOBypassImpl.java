package weblogic.jms.store;

import java.io.IOException;
import java.io.InvalidClassException;
import java.util.HashMap;

import weblogic.jms.common.ObjectIOBypass;

/**
 * The codes of the classes that the JMS server keeps in its stores: messages, durable
 * subscribers and the durable state of topic messages. The code is the class's position in the
 * table plus one; any other class is written by name.
 */
final class ObjectIOBypassImpl implements ObjectIOBypass {

    private static final String[] CLASSES = {
        "weblogic.jms.common.TextMessageImpl",
        "weblogic.jms.common.BytesMessageImpl",
        "weblogic.jms.common.MapMessageImpl",
        "weblogic.jms.common.ObjectMessageImpl",
        "weblogic.jms.common.StreamMessageImpl",
        "weblogic.jms.common.HdrMessageImpl",
        "weblogic.jms.common.XMLMessageImpl",
        "weblogic.jms.backend.BEConsumer",
        "weblogic.jms.backend.BEDurableTopicMessageInfo",
    };

    private static final HashMap codes = new HashMap();
    static {
        for (int i = 0; i < CLASSES.length; i++) {
            codes.put(CLASSES[i], new Integer(i + 1));
        }
    }

    private final Class[] classes = new Class[CLASSES.length];

    public int getCode(Object object) {
        Integer code = (Integer) codes.get(object.getClass().getName());
        return code == null ? 0 : code.intValue();
    }

    public Object newInstance(int code) throws IOException {
        if (code < 1 || code > CLASSES.length) {
            throw new InvalidClassException("unknown store class code " + code);
        }
        try {
            Class c;
            synchronized (classes) {
                c = classes[code - 1];
                if (c == null) {
                    c = Class.forName(CLASSES[code - 1]);
                    classes[code - 1] = c;
                }
            }
            return c.newInstance();
        } catch (Exception e) {
            throw new InvalidClassException(CLASSES[code - 1], e.toString());
        }
    }
}
