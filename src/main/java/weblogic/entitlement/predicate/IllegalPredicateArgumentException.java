package weblogic.entitlement.predicate;

/**
 * An argument of a predicate that is missing, of the wrong type or out of its range.
 */
public class IllegalPredicateArgumentException extends Exception {
    static final long serialVersionUID = 1L;

    public IllegalPredicateArgumentException(String msg) {
        super(msg);
    }
}
