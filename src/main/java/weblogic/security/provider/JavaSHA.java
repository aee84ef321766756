package weblogic.security.provider;

/** SHA-1 through the JDK. */
public final class JavaSHA extends JDKMessageDigest {
    public JavaSHA() {
        super("SHA-1");
    }
}
