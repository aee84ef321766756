/*
 * Checked exception, with or without a message, that Certificate.verify may throw.
 */
package weblogic.security;

public class AuthenticationException extends Exception {
    public AuthenticationException() {
    }

    public AuthenticationException(String msg) {
        super(msg);
    }
}
