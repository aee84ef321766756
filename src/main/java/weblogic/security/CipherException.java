/*
 * Checked CoderException for cipher errors, such as a short IV.
 */
package weblogic.security;

public class CipherException extends CoderException {
    public CipherException() {
    }

    public CipherException(String msg) {
        super(msg);
    }
}
