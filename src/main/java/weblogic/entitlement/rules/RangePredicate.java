/*
 * Predicate whose arguments are a value and an optional minimum and maximum, each converted
 * through its own String-typed argument description and kept as a Comparable. init parses them,
 * after which evaluate checks the value against the bounds without consulting the context. The
 * description is built lazily per instance, on the first init or getDescription call.
 */
package weblogic.entitlement.rules;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;
import weblogic.entitlement.predicate.DefaultPredicateArgument;
import weblogic.entitlement.predicate.DefaultPredicateDescription;
import weblogic.entitlement.predicate.IllegalPredicateArgumentException;
import weblogic.entitlement.predicate.Predicate;
import weblogic.entitlement.predicate.PredicateArgument;
import weblogic.entitlement.predicate.PredicateDescription;

/**
 * A predicate to check whether or not a value falls within an 
 * inclusive range.
 *
 */
public class RangePredicate implements Predicate
{
    public static final String MIN_VALUE = "weblogic.entitlement.rules.RangePredicate.min";
    public static final String MAX_VALUE = "weblogic.entitlement.rules.RangePredicate.max";


    PredicateDescription predDescr  = null;

    Comparable value = null;
    Comparable minVal = null;
    Comparable maxVal = null;

    public void init(String[] arguments) throws IllegalPredicateArgumentException
    {
        // Only the value is required; a bound not given keeps its current value (null on a fresh
        // instance) and a null bound is not checked, while arguments past the third are ignored.
        if ( arguments.length == 0 )
            throw new IllegalPredicateArgumentException( "At least one argument is required" );

        // Each string is converted by the matching description entry: index 0 for the value, 1 for
        // min, 2 for max.
        value = (Comparable)getDescription().getArgument(0).stringToValue( arguments[0] );

        if ( arguments.length > 1 ) {
            minVal = (Comparable)getDescription().getArgument(1).stringToValue( arguments[1] );
            if ( arguments.length > 2 ) {
                maxVal = (Comparable)getDescription().getArgument(2).stringToValue( arguments[2] );
            }
        }
    }

    public boolean evaluate(Context context) throws AdjudicationException 
    {
        // Inclusive on both ends and in String order, since every argument is typed as String:
        // value "b" with min "a" and max "c" passes, as does value "a" with min "a".
        return (minVal == null || minVal.compareTo(value) <= 0) &&
                (maxVal == null || maxVal.compareTo(value) >= 0);
    }

    public PredicateDescription getDescription() {
        if ( predDescr == null ) {

            PredicateArgument[] args = new PredicateArgument[3];
            try {
                args[0] = new DefaultPredicateArgument( "value", "java.lang.String", "value", true, null );
                args[1] = new DefaultPredicateArgument( "min", "java.lang.String", "minimum value", false, null );
                args[2] = new DefaultPredicateArgument( "max", "java.lang.String", "maximum value", false, null );
            }
            catch (ClassNotFoundException e) { }
            
            // Cached in predDescr, so the argument array is built once per instance.
            predDescr = new DefaultPredicateDescription(
                            "weblogic.entitlement.rules.RangePredicate",
                            "descr",
                            args );
        }
        return predDescr;
    }
}
