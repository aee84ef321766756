package weblogic.entitlement.predicate;

import java.util.Collection;

/**
 * The EnumeratedArgument can be used to describe a predicate
 * argument whose value must conform to one or more statically defined
 * values.
 *
 */
public interface EnumeratedArgument
    extends PredicateArgument
    {
        /**
         * Returns the collection of values that can be passed to the predicate.
         */
        Collection getAllowedValues();
    }
