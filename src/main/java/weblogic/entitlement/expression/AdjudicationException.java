package weblogic.entitlement.expression;

/**
 * An entitlement expression could not be evaluated.
 */
public class AdjudicationException extends Exception {
    static final long serialVersionUID = 1L;

    public AdjudicationException(String msg) {
        super(msg);
    }
}
