/*
 * Wraps a native OCI column or bind descriptor. Metadata getters and setters go straight to native
 * code. The Java setters convert a supplied value into the form that paramType, fixed at
 * construction, calls for, and then call one of the native setValueWith overloads. When
 * jdk_codeset is set, it chooses the charset used for names and text. Each value setter written in
 * Java leaves beenCleared false after a bind that does not throw, and the column name is fetched
 * from native code once and then cached.
 */
package weblogic.db.oci;

import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * This class controls access to an OCI column cursor.
 *
 *
 */
public final class OciColumn
{

	/**
	 * Marks that no parameter type was given; the float and double setters bind it natively as
	 * float or double, and setValueWithInteger's default branch binds it as int.
	 */
	public static final int NOTSET = 3999;
	private int coldata32 = 0;
	private long coldata64 = 0L;

	/**
	 * Passed with min_bind_size to the native initialize call in the constructor.
	 */
	private int vectsize = -1;
	protected int paramType = NOTSET;
	private String jdk_codeset = null;

	public boolean beenCleared = false;

	public boolean beenBatched = false;
	public boolean inPool = false;
	public boolean isBound = false;

	protected java.io.InputStream input_stream = null;
	protected Reader input_reader = null;
	public int input_stream_type = 0;

	private int min_bind_size = 2000;

	boolean isInParm = false;

	public OciColumn() {
		this(1, null, NOTSET, 2000);
	}

	public OciColumn(int i, String s)
	{
		this(i, s, NOTSET, 2000);
	}


	/**
	 * i is the vector size, s the charset name or null, j the type code and k the minimum bind
	 * size; initialize receives i and k before the charset is stored.
	 */
	public OciColumn(int i, String s, int j, int k)
	{

		vectsize = i;
		paramType = j;
		min_bind_size = k;

		initialize(i, min_bind_size);
		jdk_codeset = s;

	}

	public int getParamType()
	{
		return paramType;
	}

	private String namestr = null;
	/**
	 * Caches the first result in namestr, so later calls skip the native lookup and the decoding.
	 */
	public synchronized String name()
	{
		if (namestr != null)
		{
			return namestr;
		}

		byte conbuff[] = null;

		if (conbuff == null)
		{
			conbuff = new byte[2000];
		}

		// The native call fills the 2000-byte buffer and returns how many bytes it wrote.
		int i = name(conbuff);

		if (jdk_codeset == null)
		{
			// The deprecated four-argument String constructor with high byte 0 turns each byte
			// into the char of the same value, 0 to 255, without charset decoding; for example,
			// byte 0xE9 becomes U+00E9.
			namestr = new String(conbuff, 0, 0, i);
			return namestr;
		}

		try
		{
			namestr =  new String(conbuff, 0, i, jdk_codeset);
		}
		catch(java.io.UnsupportedEncodingException e)
		{
			// An unsupported charset name falls back to the same byte-per-char mapping.
			namestr = new String(conbuff, 0, 0, i);
			return namestr;
		}

		return namestr;
	}


	public String toString()
	{
		return "Position: " + position() + " Name: " + name() + " Type: " + typeString(actualExternalType()) + " Data Length: " + length() + " Precision: " + precision() + " Scale: " + scale() + " Null OK: " + nullAllowed();
	}

	/**
	 * Maps native external type codes to names for toString; any code not listed gives UNKNOWN.
	 */
	public String typeString(int i)
	{
		switch(i)
		{
		case 1:
		  return "VARCHAR2";

		case 23:
		  return "RAW";

		case 2:
		  return "NUMBER";

		case 8:
		  return "LONG";

		case 24:
		  return "LONG RAW";

		case 12:
		  return "DATE";

		case 113:
		  return "BLOB";

		case 112:
		  return "CLOB";

		case 96:
		  return "CHAR";

		case 5:
		  return "STRING";

		case 11:
		  return "ROWID";

		case 105:
		  return "MLSLABEL";

		case 3:
		  return "INTEGER";

		case 4:
		  return "FLOAT";
		}
		return "UNKNOWN";
	}

    /**
     * Encodes with jdk_codeset, or with the platform default charset when none is set or the name
     * is unsupported.
     */
    public void setName(String s)
    {
	if(jdk_codeset == null)
		setName(s.getBytes());
	else
	try {
		setName(s.getBytes(jdk_codeset));
	}
	catch(java.io.UnsupportedEncodingException e)
	{
		setName(s.getBytes());
	}
    }

	public synchronized native void setName(byte bytes[]);
	public synchronized native void setPosition(int i);
	public synchronized native void setPrecision(int i);
	public synchronized native void setScale(int i);
	public synchronized native void setLength(int i);
	public synchronized native void setDbType(int i);
	public synchronized native void setNullOK(int i);

	/**
	 * Chooses the conversion by paramType. Blank or whitespace-only input for the numeric, date
	 * and time codes binds nothing but still sets beenCleared false, and a parse failure becomes
	 * an SQLException that quotes the input.
	 */
	public void setValueWithString(String s, boolean isInOut) throws SQLException
	{

	  switch(paramType)
	  {
	    case -7:
	    case -6:
	    case 4:
	    case 5:
	    {
		if (s.trim().equals(""))
			break;
		try
		{
			setValueWithInt(Integer.parseInt(s), isInOut);
		}
		catch(Exception e)
		{
			throw new SQLException("Problem converting to integer '" + s + "'");
		}
		break;
	    }

	    case 6:
	    {
		if (s.trim().equals(""))
			break;
		try
		{
			setValueWithFloat(Float.parseFloat(s), isInOut);
		}
		catch(Exception e)
		{
			throw new SQLException("Problem converting to floating point number '" + s + "'");
		}
		break;
	    }

	    case 8:
	    case 7:
	    {
		if (s.trim().equals(""))
			break;
		try
		{
			setValueWithDouble(Double.parseDouble(s), isInOut);
		}
		catch(Exception e)
		{
			throw new SQLException("Problem converting to double '" + s + "'");
		}
		break;
	    }


	    case 91:
	    case 93:
	    {
		if (s.trim().equals(""))
			break;

		java.util.Date ts;
		String s1;
		try
		{
			// Brings the text into Timestamp.valueOf form: text without a colon gets " 00:00:00.0"
			// appended, and text with a colon but no dot gets ".0", so "yyyy-mm-dd hh:mm:ss"
			// becomes "yyyy-mm-dd hh:mm:ss.0".
			if (s.indexOf(":") == -1)
				s1 = s + " 00:00:00.0";
			else
			if (s.indexOf(".") == -1)
				s1 = s + ".0";
			else
				s1 = s;

			Timestamp timestamp = Timestamp.valueOf(s1);
			ts = timestamp;
		}
		catch(Exception e)
		{
			// Parses the untouched input as date-only; an IllegalArgumentException from this call
			// is not caught here.
			java.sql.Date ts2 = Date.valueOf(s);
			ts = ts2;
		}

		// A null calendar makes setValueWithDate read the fields with the deprecated Date getters
		// in the default time zone.
		setValueWithDate(new DateHolder(ts, null), isInOut);
		break;
	    }

	    case 92:
	    {
		if (s.trim().equals(""))
			break;

		java.util.Date ts;
		try
		{
			// A full timestamp is tried first; if it fails, hh:mm:ss is parsed, and the Time
			// result makes setValueWithDate skip the date fields.
			Timestamp timestamp = Timestamp.valueOf(s);
			ts = timestamp;
		}
		catch(Exception e)
		{
			Time time = Time.valueOf(s);
			ts = time;
		}

		setValueWithDate(new DateHolder(ts, null), isInOut);
		break;
	    }

	    default:
	    {
		if(jdk_codeset == null)
			setValueWithString(s.getBytes(), isInOut);
		else
		try {
			setValueWithString(s.getBytes(jdk_codeset), isInOut);
		}
		catch(java.io.UnsupportedEncodingException e)
		{
			throw new SQLException("Invalid Codeset");
		}
		break;
	    }
	  }
		beenCleared = false;
	}

	/**
	 * The listed codes get the value as decimal text in the platform default charset, not
	 * jdk_codeset; every other code, including NOTSET, is bound as a native int.
	 */
	public void setValueWithInteger(int i, boolean j)
	{
		switch (paramType) {

			case -5:
			case -1:
			case 1:
			case 2:
			case 3:
			case 12:
				setValueWithString((Integer.toString(i)).getBytes(), j);
				break;

			case 6:
				setValueWithFloat(i, j);
				break;

			case 7:
			case 8:
				setValueWithDouble(i, j);
				break;

			default:
				setValueWithInt(i, j);
				break;
		}

		beenCleared = false;

	}

	public void setValueWithAFloat(float f, boolean j)
	{
	    switch (paramType) {

		case -7:
		case -6:
		case 4:
		case 5:
			// The cast truncates toward zero, so 2.9f gives 2 and -2.9f gives -2; values beyond
			// int range clamp to Integer.MAX_VALUE or MIN_VALUE.
			setValueWithInt((int) f, j);
			break;

		case NOTSET:
		case 6:
			setValueWithFloat(f, j);
			break;

		default:
			// Codes not listed get Float.toString text in the platform default charset.
			setValueWithString((Float.toString(f)).getBytes(), j);
			break;

		case 7:
		case 8:
			setValueWithDouble(f, j);
			break;
	    }
		beenCleared = false;
	}

	public void setValueWithADouble(double d, boolean j)
	{
	    switch (paramType) {

		case -7:
		case -6:
		case 4:
		case 5:
			setValueWithInt((int) d, j);
			break;

		case 6:
			// Narrowing to float can lose digits, for example 0.1 becomes 0.1f.
			setValueWithFloat((float) d, j);
			break;

		case NOTSET:
		case 7:
		case 8:
			setValueWithDouble(d, j);
			break;

		default:
			setValueWithString((Double.toString(d)).getBytes(), j);
			break;
	    }
		beenCleared = false;
	}

	public void setValueWithALob(OciLob olob, int mode, boolean j) throws SQLException
	{

		// For code -1 or 12 with mode 112, the LOB's string content is bound as text; every other
		// combination goes to the native LOB bind.
		if (((((paramType == -1) || (paramType == 12)) && (mode == 112) ) ))
		{
				setValueWithString((olob.getLobStringValue()).getBytes(), j);
		}

		else
		{
			setValueWithLob(olob, mode, j);
		}

		beenCleared = false;
	}

	public void setValueWithByteArray(byte[] b, boolean isRaw, boolean isInOut)
	{
		setValueWithBytes(b, isRaw, isInOut);
		beenCleared = false;
	}


	public void setValueWithStream(java.io.InputStream input_stream, int offset, int size, int streamtype, boolean isInOut)
	{
	  // The stream is kept in the protected field before the native overload binds with offset,
	  // size and type.
	  this.input_stream = input_stream;
	  this.input_stream_type = streamtype;
      setValueWithStream(offset, size, streamtype, isInOut);
	  beenCleared = false;
	}

	public void setValueWithReader(Reader input_reader, int offset, int size, int streamtype, boolean isInOut)
	{
	  this.input_reader = input_reader;
	  this.input_stream_type = streamtype;
      setValueWithStream(offset, size, streamtype, isInOut);
	  beenCleared = false;
	}

	/**
	 * A java.sql.Date supplies only date fields, a java.sql.Time only time fields, and any other
	 * Date both.
	 */
	public void setValueWithDate(DateHolder dh, boolean  isInOut) throws SQLException
	{
        java.util.Date ts = dh.getDate();
		boolean date = true;
		boolean time = true;
		if ((ts instanceof java.sql.Date))
			time = false;
		if ((ts instanceof java.sql.Time))
			date = false;


		// Codes other than 1, 12 and -1 take the native seven-part date bind; those three get text
		// further down.
		if( (paramType != 1) && (paramType != 12) && (paramType != -1) ) {
			Calendar cal = null;
			cal = dh.getCalendar();
			// A new GregorianCalendar in the caller's time zone is used, so the caller's Calendar
			// is left unchanged.
			Calendar calendar = (cal == null) ? null : new GregorianCalendar(cal.getTimeZone());
		    // Fields that are skipped keep these defaults. For example, i_year 105 gives century
		    // 20 and year 5, and a date-only value passes hour, minute and second as 1.
		    int i_year = 70;
		    int i_month = 0;
			int i_day = 1;
			int i_hour = 0;
			int i_minute = 0;
			int i_second = 0;

			if(calendar == null) {

				if (date)
				{

				  try
				  {
				    // The deprecated getters give the year minus 1900 and a zero-based month; any
				    // getter that throws leaves its field at the default.
				    i_year = ts.getYear();
				  }
				  catch(Exception e) {};
				  try
				  {
				    i_month = ts.getMonth();
				  }
				  catch(Exception e) {};
				  try
				  {
				    i_day = ts.getDate();
				  }
				  catch(Exception e) {};
				}
				if (time)
				{

				  try
				  {
				    i_hour = ts.getHours();
				  }
				  catch(Exception e) {};

				  try
				  {
				    i_minute = ts.getMinutes();
				  }
				  catch(Exception e) {};

				  try
				  {
				    i_second = ts.getSeconds();
				  }
				  catch(Exception e) {};
				}
			} else {
				calendar.setTime(new java.util.Date(ts.getTime()));
				if (date)
				{

				  try
				  {
				    // Calendar field 1 is YEAR; subtracting 1900 matches the getYear scale used
				    // above.
				    i_year = calendar.get(1) - 1900;
				  }
				  catch(Exception e) {};

				  try
				  {
				    i_month = calendar.get(2);
				  }
				  catch(Exception e) {};
				  try
				  {
				    i_day = calendar.get(5);
				  }
				  catch(Exception e) {};
				}
				if (time)
				{
				  try
				  {
				    i_hour = calendar.get(11);
				  }
				  catch(Exception e) {};
				  try
				  {
					  i_minute = calendar.get(12);
				  }
				  catch(Exception e) {};
				  try
				  {
					  i_second = calendar.get(13);
				  }
				  catch(Exception e) {};
				}
			}

			// century and year of century are passed apart; month, hour, minute and second are one-based
			setValueWithDate(19 + i_year/100, i_year%100, i_month + 1, i_day, i_hour + 1, i_minute + 1, i_second + 1, isInOut);
			beenCleared = false;
			return;
		}

		// For the text codes, the Timestamp string is cut at the dot, so "... 12:00:00.0" is sent
		// as "... 12:00:00".
		if (date && time) {
			String s = (new Timestamp(ts.getTime())).toString();
			int dot = s.indexOf(".");
			if (dot != -1)
				s = s.substring(0, dot);
			setValueWithString(s, isInOut);
		}
		else if (date) {
		    setValueWithString((new java.sql.Date(ts.getTime())).toString(), isInOut);
		}
		else if (time) {
		    setValueWithString((new java.sql.Time(ts.getTime())).toString(), isInOut);
		}
	}

    public synchronized native int name(byte bytes[]);
	public synchronized native int position();
	public synchronized native int precision();
	public synchronized native int iomode();
	public synchronized native int scale();
	public synchronized native int length();
	public synchronized native int overloading();
	public synchronized native int internalType();
	public synchronized native int externalType();
	public synchronized native int actualExternalType();
	public synchronized native boolean nullAllowed();
	public synchronized native int level();
	public synchronized native int radix();
	public synchronized native boolean hasDefault();
	public synchronized native void setValueWithInt(int i, boolean isInOut);
	public synchronized native void setValueWithFloat(float f, boolean isInOut);
	public synchronized native void setValueWithDouble(double d, boolean isInOut);
	public synchronized native void setValueWithString(byte bytes[], boolean isInOut);
	public synchronized native void setValueWithBytes(byte bytes[], boolean isRaw, boolean isInOut);
	public synchronized native void setValueWithDate(int century, int year, int month, int day, int hour, int minute, int second, boolean isInOut);
	public synchronized native void setValueWithStream(int offset, int size, int streamtype, boolean isInOut);
	public synchronized native void setValueWithLob(OciLob olob, int mode, boolean isInOut);
    public synchronized native void allocLobLocator(OciConnection oc, int mode);
    public synchronized native void deallocLobLocator();

	private synchronized native void initialize(int i, int j);
	private synchronized native void native_finalize();
	/**
	 * Frees the native state through native_finalize when the object is collected.
	 */
	public void finalize()
	{
		native_finalize();
	}



}
