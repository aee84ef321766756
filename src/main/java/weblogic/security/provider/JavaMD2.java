package weblogic.security.provider;

/** MD2 through the JDK. */
public final class JavaMD2 extends JDKMessageDigest {
    public JavaMD2() {
        super("MD2");
    }
}
