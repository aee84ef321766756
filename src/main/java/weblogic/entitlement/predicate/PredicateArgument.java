package weblogic.entitlement.predicate;

import java.io.Serializable;

/**
 * The PredicateArgument describes a property of a predicate resource module.
 *
 */
public interface PredicateArgument
    extends Serializable {
    
    /**
     * Get the name of a predicate argument.
     *
     */
    String getName();

    /**
     * Returns the type of a predicate argument.
     */
    String getType();

    /**
     * Returns a description of a predicate argument.
     */
    String getDescription();

    /** Returns the default value of a predicate argument. */
    Object getDefaultValue();

    /** Indicates whether the argument is required in the arguments list. */
    boolean isRequired();

    /** Returns true if the input string is a valid value for the argument. */
    boolean isValidValue( String value );

    /**
     * Checks the value passed to an argument and determines if it conforms to
     * the arguments specifications.
     */
    void validateValue( Object value )
        throws IllegalPredicateArgumentException;

    /**
     * Converts a string to a predicate value.
     */
    Object  stringToValue( String value )
        throws IllegalPredicateArgumentException;

    /**
     * Converts a value to a string representation.
     */
    String  valueToString( Object value )
        throws IllegalPredicateArgumentException;
    
}
