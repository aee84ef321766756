package weblogic.entitlement.predicate;

import java.io.Serializable;

/**
 * The PredicateDescription interface can be used to describe predicate 
 * resource module.
 *
 */
public interface PredicateDescription
    extends Serializable
    {
        /**
         * Returns the predicate's implementation class name.
         */
        String getClassName();

        String getDisplayName();

        String getDescription();

        int    getArgumentCount();

        PredicateArgument getArgument( int index );
    }
