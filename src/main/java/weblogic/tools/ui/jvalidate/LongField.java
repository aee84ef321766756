/*
 * A TypedField for long values. Each constructor sets an integer-only NumberFormat, an increment
 * and an initial value. Setters pass through super.setValue, while setValueRaw raises a "long"
 * property change, and nudge moves the value by increment times a count.
 */
package weblogic.tools.ui.jvalidate;

import java.text.NumberFormat;

public class LongField extends TypedField
{
    private static final long DEFAULT_INCREMENT_AMOUNT = 1L;

    public LongField ()
    {
	this (new Long (0L), NumberFormat.getInstance (),
                DEFAULT_INCREMENT_AMOUNT);
    }

    public LongField (long number)
    {
        this (new Long (number), NumberFormat.getInstance (),
                DEFAULT_INCREMENT_AMOUNT);
    }

    public LongField (long number, long increment)
    {
	this (new Long (number), NumberFormat.getInstance (), increment);
    }

    public LongField (String string)
    {
	// The zero default is set first, then the given text replaces it.
	this ();
	setText (string);
    }

    public LongField (int columns)
    {
	this ();
	setColumns (columns);
    }

    public LongField (String string, int columns)
    {
	this ();
	setColumns (columns);
	setText (string);
    }

    protected LongField (Long value, NumberFormat format, long increment)
    {
	// Tell format to parse integers only

	if ( format != null )
	{
	    // Parsing integers only makes text such as 3.7 read as 3 instead of a fraction.
	    format.setParseIntegerOnly (true);
	}

	setFormat(format);
        setIncrement(increment);
	try
	{
	    // A veto of the initial value is ignored, leaving whatever value the superclass holds.
	    setLongValue (value);
	}
	catch (java.beans.PropertyVetoException exception)
	{
	}
    }

    public void setIncrement (long log)
    {
	setIncrementObject (new Long (log));
    }

    public long getIncrement ()
    {
	Long increment = (Long) getIncrementObject ();

	if (increment != null)
	{
	    return increment.longValue();
	}
	else
	{
	    // A missing increment object falls back to 1.
	    return DEFAULT_INCREMENT_AMOUNT;
	}
    }

    public void nudge (int amount)
    {
	Number number = (Number) getValue ();

	if ( number != null )
	{
	    long l      = number.longValue () ;
	    // For example increment 5 and amount -2 give delta -10, so 42 becomes 32.
	    long delta  = getIncrement () * amount ;
	    try
	    {
		setLong (l + delta) ;
	    }
	    catch (java.beans.PropertyVetoException exception)
	    {
	    }
	}
    }

    public void setValue (Object value)
	throws java.beans.PropertyVetoException
    {
	if ((value != null) && (value instanceof Number))
	{
	    setLong (((Number)value).longValue());
	}
	else
	{
	    // Null or non-Number values are rejected with an unchecked exception instead of a veto.
	    throw new IllegalArgumentException ();
	}
    }

    public void setValueRaw(Object value)
	throws java.beans.PropertyVetoException
    {
        // Nothing to do if the value is unchanged
        Object oldValue = this.value;
        // Equal values return before the superclass is called, so no change event fires.
        if (value.equals(oldValue)) return;
        super.setValueRaw(value);
	firePropertyChange("long", oldValue, value);
    }

    public void setLong (long value) throws java.beans.PropertyVetoException
    {
	setLongValue (new Long (value));
    }

    public long getLong ()
    {
	Long field = getLongValue ();

	if (field == null)
	{
	    try
	    {
		// An absent value is replaced by a zero stored raw; if that is vetoed, 0 is returned
		// without being stored.
		setValueRaw(field = new Long (0L));
	    }
	    catch (java.beans.PropertyVetoException exception)
	    {
		return 0;
	    }
	}
	return field.longValue ();
    }

    public void setLongValue (Long value)
	throws java.beans.PropertyVetoException
    {
	super.setValue (value);
    }

    public Long getLongValue ()
    {
	return (Long) getValue ();
    }
}
