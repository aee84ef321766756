package weblogic.jms.common;

/**
 * A JMS failure of the server, with the exception that caused it as its linked exception.
 */
public class JMSException extends javax.jms.JMSException {
    static final long serialVersionUID = 1L;

    public JMSException(String reason) {
        super(reason);
    }

    public JMSException(String reason, Throwable cause) {
        super(reason);
        if (cause != null) {
            initCause(cause);
            if (cause instanceof Exception) setLinkedException((Exception) cause);
        }
    }

    public JMSException(Throwable cause) {
        this(String.valueOf(cause), cause);
    }
}
