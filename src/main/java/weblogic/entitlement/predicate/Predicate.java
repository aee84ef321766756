package weblogic.entitlement.predicate;

import java.io.Serializable;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;

/**
 * The interface of all predicates.
 *
 */
public interface Predicate 
    extends Serializable {
    
    /** Context property to be used to pass the subject of authorization */
    public static final String SUBJECT_PROPERTY = "weblogic.entitlement.predicate.Predicate.subject";

    /**
     * Initialize the predicate with an array of string arguments.
     * 
     * @param arguments The arguments for the predicate to initialized with.
     * @throws IllegalPredicateArgumentException if the value is illegal.
     */
    void init(String[] arguments) throws IllegalPredicateArgumentException;

    /**
     * Evaluate the predicate with an access context.
     * 
     * @param context Any object that contains information needed for the 
     * predicate to evaluate.  Typically it's an access context.
     * @return <code>true</code> if the predicated is evaluated successfully,
     *         <code>false</code> otherwise.
     */
    boolean evaluate(Context context) throws AdjudicationException ;

    /**
     * Gets the description of the predicate.
     */
    PredicateDescription getDescription();
}
