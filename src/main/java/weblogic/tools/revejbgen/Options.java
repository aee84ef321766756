/*
 * Holds one process-wide verbose flag, first read from the system property revejbgen.verbose, then
 * replaceable through setVerbose.
 */
package weblogic.tools.revejbgen;

/** The options of the reverse generator. */
public class Options {

    private static boolean verbose = Boolean.getBoolean("revejbgen.verbose");

    private Options() {
    }

    public static boolean isVerbose() {
        return verbose;
    }

    public static void setVerbose(boolean v) {
        verbose = v;
    }
}
