/*
 * Predicate that takes no arguments and is true exactly when the domain does not have production
 * mode enabled; the evaluation context is ignored.
 */
package weblogic.entitlement.rules;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;
import weblogic.entitlement.predicate.DefaultPredicateDescription;
import weblogic.entitlement.predicate.IllegalPredicateArgumentException;
import weblogic.entitlement.predicate.Predicate;
import weblogic.entitlement.predicate.PredicateDescription;
import weblogic.management.Admin;

public class InDevelopmentMode implements Predicate
{
    public void init(String[] arguments) throws IllegalPredicateArgumentException
    {
        // Any argument at all is rejected, while an empty array passes.
        if ( arguments.length > 0 )
            throw new IllegalPredicateArgumentException( "No arguments expected" );

    }

    public boolean evaluate(Context context) throws AdjudicationException 
    {
        try {
            // Queried on each evaluation; nothing is cached here.
            return !Admin.getInstance().getDomain().isProductionModeEnabled();
        }
        catch ( Exception e ) {
            // Any failure reaching the domain or its setting becomes an AdjudicationException
            // carrying only the original message.
            throw new AdjudicationException( e.getMessage() );
        }
    }

    public PredicateDescription getDescription() {
        // A new description with no arguments is built on each call.
        return new DefaultPredicateDescription(
                        this.getClass().getName(),
                        "Evaluates to true when the server is in development mode"
                    );
    }
}
