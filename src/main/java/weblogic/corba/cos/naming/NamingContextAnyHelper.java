/*
 * Converts CORBA object references to NamingContextAny: read pulls a reference from a stream and
 * narrows it, write sends one unchanged, and narrow accepts only objects that already implement
 * the interface.
 */
package weblogic.corba.cos.naming;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;

/**
 * Reads, writes and narrows NamingContextAny references.
 */
public abstract class NamingContextAnyHelper {

    private static final String ID = "IDL:weblogic/corba/cos/naming/NamingContextAny:1.0";

    private static TypeCode type;

    public static String id() {
        return ID;
    }

    /**
     * Built once on first call under the class lock using a default ORB, then cached.
     */
    public static synchronized TypeCode type() {
        if (type == null) type = ORB.init().create_interface_tc(ID, "NamingContextAny");
        return type;
    }

    public static NamingContextAny read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object());
    }

    public static void write(org.omg.CORBA.portable.OutputStream out, NamingContextAny value) {
        out.write_Object(value);
    }

    public static NamingContextAny narrow(org.omg.CORBA.Object obj) {
        if (obj == null) return null;
        if (obj instanceof NamingContextAny) return (NamingContextAny) obj;
        // No remote check is tried; an object not already of this Java type is rejected.
        throw new BAD_PARAM("not a NamingContextAny: " + obj);
    }
}
