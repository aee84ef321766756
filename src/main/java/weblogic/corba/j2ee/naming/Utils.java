package weblogic.corba.j2ee.naming;

import java.util.ArrayList;

import org.omg.CosNaming.NameComponent;

/**
 * Conversions between the names of the server's naming tree and CORBA names.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The CORBA name of a string name in the stringified form of the naming service: components
     * separated by '/', each an id and, after a '.', a kind; '\' escapes the next character.
     */
    public static NameComponent[] stringToNameComponent(String name) {
        ArrayList parts = new ArrayList();
        StringBuffer id = new StringBuffer();
        StringBuffer kind = null;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '\\' && i + 1 < name.length()) {
                (kind == null ? id : kind).append(name.charAt(++i));
            } else if (c == '/') {
                parts.add(new NameComponent(id.toString(), kind == null ? "" : kind.toString()));
                id = new StringBuffer();
                kind = null;
            } else if (c == '.' && kind == null) {
                kind = new StringBuffer();
            } else {
                (kind == null ? id : kind).append(c);
            }
        }
        if (id.length() > 0 || kind != null || parts.isEmpty()) {
            parts.add(new NameComponent(id.toString(), kind == null ? "" : kind.toString()));
        }
        return (NameComponent[]) parts.toArray(new NameComponent[parts.size()]);
    }
}
