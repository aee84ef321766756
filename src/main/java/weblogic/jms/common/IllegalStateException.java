package weblogic.jms.common;

/**
 * A JMS operation was asked of an object in a state that does not allow it.
 */
public class IllegalStateException extends javax.jms.IllegalStateException {
    static final long serialVersionUID = 1L;

    public IllegalStateException(String reason) {
        super(reason);
    }
}
