package weblogic.jdbc.mssqlserver4;

/**
 * This class decorates the default string and provides
 * basic string operations that are necessary to the drivers
 * functions properly.
 */
public final class BaseString {
	///////////////////////////////////////////////////////////////////
	//
	// PUBLIC INTERFACE
	//
	//

	/** Base constructor, just wraps it up
	  */
	BaseString(String inStr)
	{
		s = inStr;
	}


	///////////////////////////////////////////////////////////////////
	//
	// String handling methods
	//
	//
	////////////////////////////////////////////////////////////////


	/**
	 * Tells whether the given position lies within a single- or
	 * double-quoted part of the string; this, for instance, is used to
	 * skip a FROM that is part of a quoted literal, like in this
	 * typical case (Capitol is a table name):
	 *
	 *   SELECT 'Den FROM Capitol' d, 'from' f from "Capitol"
	 */
	static boolean isQuoted(String s, int emplacement) {
		// parse in quotes, either single or double
		int little_read = 0; // current open quote, 0 if none

		int size = s.length();
		// Only characters before the position count, so a quote at the position itself is ignored.
		size = Math.min(size, emplacement);

		for(int i = 0; i < size; i++)
		{
			char read = s.charAt(i);

			if (read== '\'') {
				// A quote of the other kind inside an open literal is treated as text.
				if (little_read == '\'')
					little_read = 0;
				else if (little_read == 0)
					little_read = '\'';
			}
			else if (read== '\"') {
				if (little_read == '\"')
					little_read = 0;
				else if (little_read == 0)
					little_read = '\"';
			}
		}

		return (little_read != 0);
	}

	/**
	  * indexOf() that returns the first occurence of the string, quoted or not
	  */
	static public int indexOf(String s, String looked_for)
	{
		return indexOf(s, looked_for, 0, false);
	}

	/**
	  * indexOf() that returns the first occurence of the string, quoted or not
	  */
	static public int indexOf(String s, String looked_for, int start_at)
	{
		return indexOf(s, looked_for, start_at, false);
	}

	/**
	  * indexOf() that, when skip_quoted is set, returns the first
	  * non-quoted occurence of the string
	  */
	static public int indexOf(String s, String looked_for, int start_at, boolean skip_quoted)
	{
		int size = s.length();

		if (!skip_quoted)
			return s.indexOf(looked_for, start_at) < size ? s.indexOf(looked_for, start_at) : -1;
		else for(int ix = start_at; ix < size; ix++)
		{
			// The search jumps to each match and keeps only one outside quotes.
			ix = s.indexOf(looked_for, ix);

			if (ix == -1 || ix >= size)
				return -1;

			if (!isQuoted(s, ix))
				return ix;
		}

		return -1; // not found
	}


	/**
	  * Same as indexOf(s, looked_for, start_at, skip_quoted), optionally
	  * ignoring case
	  */
	static public int indexOf(String s, String looked_for, int start_at, boolean skip_quoted, boolean insensitive)
	{
		if (insensitive)
			return indexOf(s.toLowerCase(), looked_for.toLowerCase(), start_at, skip_quoted);
		else
			return indexOf(s, looked_for, start_at, skip_quoted);
	}



	/**
	 * Escape an input string so that every single quote "'" is replaced
	 * by two "''".
	 *
	 * This is necessary when name or ilk strings may be just about everything
	 *
	 * @param  s		the string to translate
	 */
	static public String escapeQuotes(String s) {
		int pos = 0;
		// The search does not skip quotes, so quotes inside literals are doubled too.
		while ((pos = indexOf(s, "'", pos)) != -1)
		{
			String beg = (pos <= 0 ? "" : s.substring(0, pos));
			String end = "";
			if ( pos < s.length() - 1)
				end = s.substring(pos+1);

			// replace a quote with two, advance the iterator as well
			// and go on to the next till there are none left

			s = beg + "''" + end;

			// Moving past both quotes keeps the new quote from being found again: "a'b" becomes
			// "a''b".
			pos += 2;
		}

		return s;
	}


	///////////////////////////////////////////////////////////////////
	//
	// INTERNALS
	//
	//
	////////////////////////////////////////////////////////////////

	/**
	 * The embeded String.
	 */
	private String s = null;


	public String toString()
	{
		return s.toString();
	}


}
