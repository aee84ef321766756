/*
 * Predicate that is true when the current local time of day falls in a window from a start time,
 * inclusive, to an end time, exclusive, all handled as seconds since midnight. init sets default
 * bounds from up to two strings, and evaluate lets start and end values found in the context
 * replace them for that call only. parse converts the <hours>[:<min>[:<seconds>]] form, and the
 * description is built once into a static field shared by all instances.
 */
package weblogic.entitlement.rules;

import java.util.Calendar;
import java.util.StringTokenizer;

import weblogic.entitlement.expression.AdjudicationException;
import weblogic.entitlement.expression.Context;
import weblogic.entitlement.predicate.DefaultPredicateArgument;
import weblogic.entitlement.predicate.DefaultPredicateDescription;
import weblogic.entitlement.predicate.IllegalPredicateArgumentException;
import weblogic.entitlement.predicate.Predicate;
import weblogic.entitlement.predicate.PredicateArgument;
import weblogic.entitlement.predicate.PredicateDescription;

/**
 * A predicate to check whether a time restriction is met.
 * The format of a time is : 
 *   <hours>[:<min>[:<seconds>]]
 *
 */
public final class TimePredicate implements Predicate
{
    /** Name of the passed in start time */
    public static final String START_TIME = "start";
    /** Name of the passed in end time */
    public static final String END_TIME = "end";
    
    /**
     * Both hold seconds since midnight, from 0 to 86399; while end is 0 the window is empty,
     * because the current time is never below 0.
     */
    private int mStartSec = 0;
    private int mEndSec = 0;
    
    @Override
    public void init(String[] arguments) throws IllegalPredicateArgumentException
    {
        // A null or empty array keeps the current bounds, so init succeeds with no arguments.
        if (arguments != null && arguments.length > 0) {
            try {
                mStartSec = parse(arguments[0]);
                if (arguments.length > 1) mEndSec = parse(arguments[1]);
            }
            catch (Exception e) {
                throw new IllegalPredicateArgumentException(
                        "Start and End times are expected in the format: " +
                        "<hours>[:<minutes>[:<seconds>]]");
            }

            // Checked only after the first two were parsed, so a three-argument call reaches this
            // message only when those two are well formed.
            if (arguments.length > 2)
                throw new IllegalPredicateArgumentException(
                        "Unexpected third argument, maximum two are expected");

            // With a single argument the end keeps its earlier value, so this ordering check
            // applies only to two arguments; e.g. "17:00" then "9:00" fails.
            if (arguments.length == 2 && mStartSec >= mEndSec)
                throw new IllegalPredicateArgumentException(
                        "Start time must be less than end time");
        }
    }

    @Override
    public boolean evaluate(Context ctx) throws AdjudicationException 
    {
        // Defaults set during init()
        int start = mStartSec;
        int end = mEndSec;
        
        // Check if the time ranges were passed in at run time
        if (ctx != null) {
            // Context values must be Strings, and each one present replaces only its own bound;
            // unlike init, no start-before-end check is made, so a start at or after the end
            // yields false.
            String strt = (String) ctx.getValue( START_TIME );
            String stp = (String) ctx.getValue( END_TIME );
            if (strt != null || stp != null) {
                try {
                    if (strt != null) start = parse(strt);
                    if (stp != null) end = parse(stp);
                }
                catch (Exception e) {
                    // Carries parse's own message, such as the hours range text, or the
                    // NumberFormatException message.
                    throw new AdjudicationException(e.getMessage());
                }
            }
        }

        // Evaluate based on the time ranges we've determined
        Calendar now = Calendar.getInstance();
        // Seconds since midnight in the default time zone; e.g. 17:00:00 gives 61200, which lies
        // outside a 9:00 to 17:00 window because the end is exclusive.
        int nowTime = (now.get(Calendar.HOUR_OF_DAY) * 3600) +
                       (now.get(Calendar.MINUTE) * 60) +
                       now.get(Calendar.SECOND);

        return (nowTime >= start && nowTime < end);
    }
    
    /** Parses a time string into an integer number of seconds */
    private int parse(String time) throws IllegalPredicateArgumentException {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        
        // Tokens are trimmed, missing ones count as 0 and any after the third are ignored;
        // consecutive colons give no empty token, so "9::30" is read as 9:30.
        StringTokenizer tokens = new StringTokenizer( time, ":", false);
        if ( tokens.hasMoreTokens() ) {
            hours = Integer.parseInt( tokens.nextToken().trim() );
            if (hours < 0 || hours > 23)
                throw new IllegalPredicateArgumentException(
                        "Hours value must be between 0 and 23");
            if ( tokens.hasMoreTokens() ) {
                minutes = Integer.parseInt( tokens.nextToken().trim() );
                if (minutes < 0 || minutes > 59)
                    throw new IllegalPredicateArgumentException(
                            "Minutes value must be between 0 and 59");
                if ( tokens.hasMoreTokens() ) {
                    seconds = Integer.parseInt( tokens.nextToken().trim() );
                    if (seconds < 0 || seconds > 59)
                        throw new IllegalPredicateArgumentException(
                                "Seconds value must be between 0 and 59");
                }
            }
        }
        
        // e.g. "9:30" gives 9*3600 + 30*60 = 34200, and an empty string gives 0.
        return (hours * 3600) + (minutes * 60) + seconds;
    }

    @Override
    public PredicateDescription getDescription() 
    {
        // Built lazily and stored statically, so every instance returns the same description
        // object.
        if (description == null) {
            try {
                String descr = "Apply a time restriction from " +
                				"'start' time to 'end' time";
                // Both arguments are optional String values with "0:0:0" as their default.
                PredicateArgument args[] = {
                        new DefaultPredicateArgument(START_TIME,
                                                     "java.lang.String",
                        "The start time of the period in the format: " +
                        "<hours>[:<minutes>[:<seconds>]]", false, "0:0:0" ),
                        new DefaultPredicateArgument(END_TIME,
                                                     "java.lang.String",
                        "The end time of the period in the format: " +
                        "<hours>[:<minutes>[:<seconds>]]", false, "0:0:0" )
                };
                
                description = new DefaultPredicateDescription(
                        (timePredicateClass == null ?
                            (timePredicateClass = classForName("weblogic.entitlement.rules.TimePredicate")) :
                            timePredicateClass ).getName(),
                        descr,
                        args) ;
            }
            catch (ClassNotFoundException e) {}
        }
        return description;
    }

    /**
     * Return the Class object associated with the class or interface with the
     * given string name.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch ( ClassNotFoundException e ) {
            // Turned into an Error so callers need not handle ClassNotFoundException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private static PredicateDescription description;
    private static Class timePredicateClass;
}
