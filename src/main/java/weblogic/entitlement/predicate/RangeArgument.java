package weblogic.entitlement.predicate;

/**
 * Specifies the minimum and maximum allowable values for the argument.
 *
 */
public interface RangeArgument
    extends PredicateArgument
    {
        /**
         * Null means no lower bound.
         */
        Comparable getMinValue();

        /**
         * Null means no upper bound.
         */
        Comparable getMaxValue();
    }
