/*
 * Holds a predicate's class name, display name, description and an ordered argument array fixed at
 * construction. The shorter constructors default the display name to the class name and the
 * arguments to none.
 */
package weblogic.entitlement.predicate;

/**
 * The default implementation of PredicateDescription.
 *
 */
public class DefaultPredicateDescription
    implements PredicateDescription {

    private String mType;
    private String mName;
    private String mDescription;
    private PredicateArgument[] mArguments;

    public DefaultPredicateDescription( String type, String description ) {
        this( type, description, null );
    }

    public DefaultPredicateDescription(
            String type,
            String description,
            PredicateArgument[] args ) {
        this( type, type, description, args );
    }

    public DefaultPredicateDescription(
            String type,
            String name,
            String description,
            PredicateArgument[] args ) {
        mType = type;
        mName = name;
        mDescription = description;
        // Null arguments give an empty array, so getArgumentCount returns 0; otherwise a shallow
        // copy is taken, so later edits to the caller's array do not show here.
        mArguments = new PredicateArgument[ args == null ? 0 : args.length];
        if ( mArguments.length > 0 )
            System.arraycopy( args, 0, mArguments, 0, args.length );
    }
    
    public String getClassName()
    {
        return mType;
    }

    public String getDisplayName()
    {
        return mName;
    }

    public String getDescription()
    {
        return mDescription;
    }

    public int getArgumentCount()
    {
        return mArguments.length;
    }

    public PredicateArgument getArgument( int index )
    {
        // Valid indexes run from 0 to getArgumentCount() - 1; anything else throws
        // ArrayIndexOutOfBoundsException.
        return mArguments[ index ];
    }
}
