/*
 * Restricts a typed predicate argument to a fixed set of values. The base class checks null
 * handling and type first, then the value must be in a private snapshot of the allowed values. A
 * non-null default is checked against both rules at construction, so an illegal default fails
 * there.
 */
package weblogic.entitlement.predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * The default implementation of an enumerated predicate argument.
 *
 */
public class DefaultEnumeratedArgument
    extends DefaultPredicateArgument
    implements EnumeratedArgument
    {
        List allowedValues;

        public DefaultEnumeratedArgument(String name,
                                         String type,
                                         String description,
                                         boolean required,
                                         Object defValue,
                                         Collection allowedValues)
            throws IllegalPredicateArgumentException,
                   ClassNotFoundException {
            super (name, type, description, required, defValue);

            // Copied into an unmodifiable list, so later changes to the caller's collection have
            // no effect and getAllowedValues cannot alter it.
            this.allowedValues = Collections.unmodifiableList(
                                        new ArrayList(allowedValues) );

            if ( defValue != null )
                validateValue( defValue );
        }

        public Collection getAllowedValues() {
            return allowedValues;
        }

        public void validateValue( Object value )
            throws IllegalPredicateArgumentException {
            super.validateValue( value );
            // Membership uses equals, so the value must match an entry of the same kind; e.g.
            // Integer 3 does not match the string "3".
            if ( !allowedValues.contains( value ) )
                throw new IllegalPredicateArgumentException( "value is not allowed" );
        }
    }
