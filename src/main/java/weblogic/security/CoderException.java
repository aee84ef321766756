/*
 * Checked exception, optional message, for failures in ciphers and RSA coding.
 */
package weblogic.security;

public class CoderException extends Exception {
    public CoderException() {
    }

    public CoderException(String msg) {
        super(msg);
    }
}
