/*
 * Checked exception Certificate's constructors throw when reading a certificate fails.
 */
package weblogic.security;

public class KeyManagementException extends Exception {
    public KeyManagementException() {
    }

    public KeyManagementException(String msg) {
        super(msg);
    }
}
