/*
 * Describes one named predicate argument whose type is resolved from a class name at construction,
 * so an unknown name fails with ClassNotFoundException. validateValue enforces the null policy and
 * type compatibility, and subclasses add their own checks after calling it. isValidValue chains
 * stringToValue and validateValue, where stringToValue builds the value through the type's public
 * one-String constructor. The shorter constructors fill in required as true and a null default,
 * and no constructor here validates that default.
 */
package weblogic.entitlement.predicate;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class DefaultPredicateArgument
    implements PredicateArgument
    {
        private String      mName;
        private Class       mType;
        private String      mDescription;
        private Object      mDefValue;
        private boolean     mRequired;
        /**
         * Read only through isNullAllowed, which validateValue calls, so a subclass can also
         * override that method to change the null policy.
         */
        private boolean     mAllowNull = true;

        public DefaultPredicateArgument(String name,
                                        String type,
                                        String description )
            throws ClassNotFoundException
        {
            this( name, type, description, true );
        }

        public DefaultPredicateArgument(String name,
                                        String type,
                                        String description,
                                        boolean required )
            throws ClassNotFoundException {
            this( name, type, description, required, null );
        }

        public DefaultPredicateArgument(String name,
                                        String type,
                                        String descr,
                                        boolean required,
                                        Object  defValue )
            throws ClassNotFoundException {
            mName       = name;
            // The Class itself is kept so validateValue and stringToValue can use it; getType
            // returns its getName() form.
            mType       = Class.forName( type );
            mDescription = descr;
            mRequired   = required;
            mDefValue   = defValue;
        }

        /**
         * Set whether or not subclasses will allow null to be used as
         * a value.  The default is true.
         */
        public void setAllowNull( boolean flag ) {
            mAllowNull = flag;
        }

        /**
         * Return whether or not a null value is allowed for this
         * PredicateArgument.  The default is true.
         */
        public boolean isNullAllowed() {
            return mAllowNull;
        }

        public String  getName() {
            return mName;
        }
        
        public String  getType() {
            return mType.getName();
        }
        
        public String  getDescription() {
            return mDescription;
        }
        
        public Object  getDefaultValue() {
            return mDefValue;
        }
        
        public boolean isRequired() {
            return mRequired;
        }

        /**
         * Only IllegalPredicateArgumentException becomes false; an IllegalArgumentException raised
         * by stringToValue reaches the caller.
         */
        public boolean isValidValue( String value ) {
            try {
                validateValue( stringToValue( value ) );
                return true;
            }
            catch ( IllegalPredicateArgumentException e ) {
                return false;
            }
        }
        
        public void validateValue( Object value )
            throws IllegalPredicateArgumentException {
            // Null skips the type check entirely and passes unless nulls are disallowed.
            if ( value == null ) {
                if(!isNullAllowed() ) {
                    throw new IllegalPredicateArgumentException(
                            "null value is not allowed" );
                }
            }
            else if (!mType.isAssignableFrom(value.getClass())) {
                throw new IllegalPredicateArgumentException(
                        "illegal value type" );
            }
        }

        public Object stringToValue( String value )
            throws IllegalPredicateArgumentException
        {
            if ( mType.equals( "java.lang.String" ) )
                return value;
            else if ( value == null )
                return null;
            else {
                // Looks up a constructor taking a single String, caching that Class in stringClass
                // on first use; e.g. type java.lang.Integer with "42" yields Integer 42 through
                // new Integer("42").
                Class[] tmpTypes = new Class[] { ( stringClass == null ?
                                       ( stringClass = classForName( "java.lang.String" ) ) :
                                       stringClass) };

                Object[] args   = new Object[] { value };
                
                try {
                    Constructor constructor = mType.getConstructor(tmpTypes);
                    return constructor.newInstance(args);
                }
                catch ( InvocationTargetException e ) {
                    // The constructor's own exception is unwrapped so its message, rather than the
                    // reflective wrapper's, follows the fixed first line.
                    Throwable t = e.getTargetException();
                    throw new IllegalPredicateArgumentException(
                        new StringBuffer()
                        .append( "Cannot instantiate predicate argument\n" )
                        .append( t == null ? e.getMessage() : t.getMessage() )
                        .toString() );
                }
                catch ( Exception e ) {
                    // Any other reflective failure, such as the type having no public one-String
                    // constructor, surfaces as an unchecked IllegalArgumentException carrying only
                    // the message.
                    throw new IllegalArgumentException( e.getMessage() );
                }
            }
        }
            
        public String  valueToString( Object value )
            throws IllegalPredicateArgumentException
        {
            // A null value becomes the four-character string "null".
            return String.valueOf(value);
        }

        static Class classForName(String name) {
            try {
                return Class.forName(name);
            }
            catch ( ClassNotFoundException e ) {
                // Rethrown as an Error, so callers need not declare or catch
                // ClassNotFoundException.
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        private static Class stringClass;
    }
