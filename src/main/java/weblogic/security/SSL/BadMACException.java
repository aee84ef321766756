package weblogic.security.SSL;

/**
  * Thrown when a computed MAC (Message authentication code)
  * does not agree with the one received.
  */

public final class BadMACException extends Exception {

    private static final long serialVersionUID = -2706439571387453238L;

    /**
     * Create an empty BadMACException
     */
    public BadMACException() {
    };

    /**
     * Create a BadMACException with a message
     */
    public BadMACException(String msg) {
	super(msg);
    }
}
