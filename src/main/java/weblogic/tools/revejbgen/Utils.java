package weblogic.tools.revejbgen;

/** Name helpers of the reverse generator: method matching and name prefixes. */
public class Utils {

    private Utils() {
    }

    /**
     * True when the names are equal and the parameter types are too; a null parameter list (a
     * method element without params) matches any.
     */
    public static boolean methodEquals(String name1, String[] params1, String name2, String[] params2) {
        if (name1 == null || !name1.equals(name2)) {
            return false;
        }
        if (params1 == null || params2 == null) {
            return true;
        }
        if (params1.length != params2.length) {
            return false;
        }
        for (int i = 0; i < params1.length; i++) {
            if (!params1[i].equals(params2[i])) {
                return false;
            }
        }
        return true;
    }

    /** "ejb" + "findByName" gives "ejbFindByName". */
    public static String prefixField(String prefix, String name) {
        if (name == null || name.length() == 0) {
            return prefix;
        }
        return prefix + Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }

    /** "ejb" and "ejbFindByName" give "findByName"; a name without the prefix is returned as is. */
    public static String unprefixField(String prefix, String name) {
        if (name == null || !name.startsWith(prefix) || name.length() == prefix.length()) {
            return name;
        }
        String rest = name.substring(prefix.length());
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }
}
