package weblogic.security.provider;

/** MD5 through the JDK. */
public final class JavaMD5 extends JDKMessageDigest {
    public JavaMD5() {
        super("MD5");
    }
}
