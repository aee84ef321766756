package weblogic.drs;

/** An update that cannot be cancelled. */
public class CancelUpdateException extends Exception {
    static final long serialVersionUID = 1L;

    public CancelUpdateException(String msg) {
        super(msg);
    }
}
