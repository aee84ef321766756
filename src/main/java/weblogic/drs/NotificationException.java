package weblogic.drs;

/** A slave's report that the data replication service could not pass on. */
public class NotificationException extends Exception {
    static final long serialVersionUID = 1L;

    public NotificationException(String msg) {
        super(msg);
    }
}
