package weblogic.db.oci;

import java.util.Calendar;

/**
 * A date value to bind, with the calendar (time zone) its fields are to be read in; null means
 * the default time zone.
 */
public final class DateHolder
{
	private java.util.Date date;
	private Calendar calendar;

	public DateHolder(java.util.Date date, Calendar calendar)
	{
		this.date = date;
		this.calendar = calendar;
	}

	public java.util.Date getDate()
	{
		return date;
	}

	public Calendar getCalendar()
	{
		return calendar;
	}
}
