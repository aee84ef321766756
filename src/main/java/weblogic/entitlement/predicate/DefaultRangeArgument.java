/*
 * Describes a predicate argument whose values must fall between an optional minimum and maximum,
 * both inclusive. The constructor stores the bounds and then checks the default value, and
 * validateValue runs the parent's checks before the bound checks.
 */
package weblogic.entitlement.predicate;

/**
 * The default implementation of a range predicate argument.
 *
 */
public class DefaultRangeArgument extends DefaultPredicateArgument
implements RangeArgument {
    private Comparable minValue;
    private Comparable maxValue;

    public DefaultRangeArgument(String name, String type, String descr,
            boolean required, Object defValue, Comparable min, Comparable max)
            throws IllegalPredicateArgumentException, ClassNotFoundException {
        super(name, type, descr, required, defValue);

        setMinValue(min);
        setMaxValue(max);

        // The bounds are set first so that the default value is checked against them.
        if (defValue != null) validateValue(defValue);
    }

    public void setMinValue(Comparable min) {
        minValue = min;
    }

    public void setMaxValue(Comparable max) {
        maxValue = max;
    }

    public Comparable getMinValue() {
        return minValue;
    }

    public Comparable getMaxValue() {
        return maxValue;
    }

    public void validateValue(Object value) throws IllegalPredicateArgumentException {
        super.validateValue(value);

        // Once the parent's check passes, a null value skips both bound checks.
        if (value == null) {
            return;
        }

        // Each bound is compared against the value, and a null bound is not checked. With a
        // minimum of 1, a value of 0 gives 1.compareTo(0) > 0 and is rejected, while a value of 1
        // passes.
        if (minValue != null && minValue.compareTo(value) > 0) {
            throw new IllegalPredicateArgumentException(
                    "value is less than minimum allowed");
        }

        if (maxValue != null && maxValue.compareTo(value) < 0) {
            throw new IllegalPredicateArgumentException(
                    "value is greater than maximum allowed");
        }
    }
}
