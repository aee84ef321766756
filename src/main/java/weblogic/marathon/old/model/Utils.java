package weblogic.marathon.old.model;

/** Type names as Java source writes them. */
public class Utils {

    private Utils() {
    }

    /**
     * A type name as source writes it: "[I" gives "int[]", "[Ljava.lang.String;" gives
     * "java.lang.String[]", and a nested class's "a.B$C" gives "a.B.C"; other names are kept.
     */
    public static String rewriteType(String type) {
        if (type == null) {
            return null;
        }
        int dims = 0;
        while (dims < type.length() && type.charAt(dims) == '[') {
            dims++;
        }
        String base = type.substring(dims);
        if (dims > 0) {
            if (base.startsWith("L") && base.endsWith(";")) {
                base = base.substring(1, base.length() - 1);
            } else if (base.length() == 1) {
                switch (base.charAt(0)) {
                case 'Z': base = "boolean"; break;
                case 'B': base = "byte"; break;
                case 'C': base = "char"; break;
                case 'S': base = "short"; break;
                case 'I': base = "int"; break;
                case 'J': base = "long"; break;
                case 'F': base = "float"; break;
                case 'D': base = "double"; break;
                default: break;
                }
            }
        }
        StringBuffer sb = new StringBuffer(base.replace('$', '.'));
        for (int i = 0; i < dims; i++) {
            sb.append("[]");
        }
        return sb.toString();
    }
}
