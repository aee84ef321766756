package weblogic.jms.common;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * Naming operations that the JMS server does on its own behalf.
 */
public final class JMSServerUtilities {

    private JMSServerUtilities() {
    }

    /** Binds the object, replacing what the name held. */
    public static void bindAsSU(Context ctx, String name, Object object) throws NamingException {
        ctx.rebind(name, object);
    }

    /** Unbinds the name when it still holds the object. */
    public static void unbindAsSU(Context ctx, String name, Object object) throws NamingException {
        Object bound;
        try {
            bound = ctx.lookup(name);
        } catch (javax.naming.NameNotFoundException e) {
            return;
        }
        if (bound == object || (bound != null && bound.equals(object))) {
            ctx.unbind(name);
        }
    }
}
