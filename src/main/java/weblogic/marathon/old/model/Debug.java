/*
 * Console helpers with distinct prefixes, plus an assertion that throws a RuntimeException whose
 * message starts with "Assertion violated:".
 */
package weblogic.marathon.old.model;

/**
 * Simple debugging helpers: console output and assertions.
 *
 */
public class Debug {

    public static void say(String s) {
        System.out.println("    " + s);
    }

    public static void p(String s) {
        System.out.println("@@@ " + s);
    }

    public static void assertion(boolean expr) {
        assertion(expr, "");
    }

    public static void assertion(boolean expr, String msg) {
        if (!expr) {
            throw new RuntimeException("Assertion violated:" + msg);
        }
    }


}
