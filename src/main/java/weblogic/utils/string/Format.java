package weblogic.utils.string;

import java.util.Vector;

/*
 * A format that parses a format string and formats an argument with it.
 */
public interface Format {

    /**
     * Breaks a format string down into a list of formatting objects.
     *
     * @return the list of parsed formatting objects
     */
    public Vector parseFormatString (String fmt);

    /**
     * Returns a <code>String</code> representation of the object that
     * was passed in.
     */
    public String format(Object o);

}
