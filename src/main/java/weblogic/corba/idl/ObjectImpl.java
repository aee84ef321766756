package weblogic.corba.idl;

/**
 * The base of the CORBA objects that the server implements in Java.
 */
public abstract class ObjectImpl implements Object {

    /** The repository id of an IDL interface, as its helper gives it; null when it has none. */
    static String repositoryId(Class iface) {
        try {
            return (String) Class.forName(iface.getName() + "Helper", false, iface.getClassLoader())
                .getMethod("id", new Class[0]).invoke(null, new java.lang.Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
