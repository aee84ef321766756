package weblogic.jms.dispatcher;

import java.util.HashMap;

import javax.jms.JMSException;

import weblogic.jms.common.JMSID;

/**
 * The invocables of this virtual machine by type (for example 20 for destinations) and id.
 */
public final class InvocableManager {

    private static final HashMap invocables = new HashMap();

    private InvocableManager() {
    }

    private static Object key(int type, JMSID id) {
        return type + ":" + id;
    }

    public static void invocableAdd(int type, Invocable invocable) {
        synchronized (invocables) {
            invocables.put(key(type, invocable.getJMSID()), invocable);
        }
    }

    public static void invocableRemove(int type, JMSID id) {
        synchronized (invocables) {
            invocables.remove(key(type, id));
        }
    }

    /** The invocable of this type and id; a JMSException when there is none. */
    public static Invocable invocableFind(int type, JMSID id) throws JMSException {
        Invocable i;
        synchronized (invocables) {
            i = (Invocable) invocables.get(key(type, id));
        }
        if (i == null) {
            throw new weblogic.jms.common.JMSException("No invocable of type " + type + " with id " + id);
        }
        return i;
    }
}
