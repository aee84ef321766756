package weblogic.db.oci;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * One fetched column value or returned bind value, in the external form that the cursor defined
 * for it: text in the connection's codeset, a number as text with the session's decimal
 * separator, a 7-byte date, raw bytes, or a LOB locator (valobj). It converts to the Java types
 * of the JDBC getters.
 */
public final class OciValue
{
	static final int TEXT = 1;
	static final int NUMBER = 2;
	static final int DATE = 3;
	static final int RAW = 4;
	static final int LOB = 5;

	/**
	 * The OciLob of a LOB value, null for other values.
	 */
	public Object valobj = null;

	private final OciConnection conn;
	private final int kind;
	private final int precision;
	private final int scale;
	private final byte[] bytes;
	private final boolean isnull;
	private final boolean preserveString;

	OciValue(OciConnection conn, int kind, int precision, int scale, byte[] bytes,
		 boolean isnull, boolean preserveString)
	{
		this.conn = conn;
		this.kind = kind;
		this.precision = precision;
		this.scale = scale;
		this.bytes = bytes;
		this.isnull = isnull || (bytes == null && kind != LOB);
		this.preserveString = preserveString;
	}

	OciValue(OciConnection conn, OciLob lob)
	{
		this(conn, LOB, 0, 0, null, lob == null, false);
		valobj = lob;
	}

	public boolean isNull()
	{
		return isnull;
	}

	private SQLException cannot(String target)
	{
		return new SQLException("Cannot convert the value '" + asString() + "' to " + target);
	}

	private String text()
	{
		String codeset = conn.jdk_codeset;
		if (codeset == null)
			return new String(bytes);
		try {
			return new String(bytes, codeset);
		}
		catch (UnsupportedEncodingException e) {
			return new String(bytes);
		}
	}

	/**
	 * The number's text with '.' as the decimal separator and no group separators.
	 */
	private String numberText()
	{
		String s = text().trim();
		if (conn.numeric_decimal_separator != '.') {
			s = s.replace(".", "");
			s = s.replace(conn.numeric_decimal_separator, '.');
		}
		else if (conn.numeric_group_separator != ',') {
			s = s.replace(String.valueOf(conn.numeric_group_separator), "");
		}
		return s;
	}

	private BigDecimal number() throws SQLException
	{
		try {
			if (kind == LOB)
				return new BigDecimal(lobString().trim());
			return new BigDecimal(kind == NUMBER ? numberText() : text().trim());
		}
		catch (NumberFormatException e) {
			throw cannot("a number");
		}
	}

	private OciLob lob()
	{
		return (OciLob)valobj;
	}

	private String lobString()
	{
		try {
			OciLob l = lob();
			if (l.typeval == 113)
				return hex(l.getLobByteValue());
			return l.getLobStringValue();
		}
		catch (SQLException e) {
			return null;
		}
	}

	private static String hex(byte[] b)
	{
		if (b == null)
			return null;
		StringBuffer sb = new StringBuffer(2 * b.length);
		for (int i = 0; i < b.length; i++) {
			String h = Integer.toHexString(b[i] & 0xff).toUpperCase();
			if (h.length() < 2)
				sb.append('0');
			sb.append(h);
		}
		return sb.toString();
	}

	public String asString()
	{
		return toString(0);
	}

	/**
	 * The value as text, cut to maxfieldsize characters when that is above 0.
	 */
	public String toString(int maxfieldsize)
	{
		if (isnull)
			return null;
		String s;
		switch (kind) {
			case NUMBER:
				s = numberText();
				break;
			case DATE:
				s = asTimestamp(null).toString();
				if (s.endsWith(".0"))
					s = s.substring(0, s.length() - 2);
				break;
			case RAW:
				s = hex(bytes);
				break;
			case LOB:
				s = lobString();
				break;
			default:
				s = text();
		}
		if (s != null && maxfieldsize > 0 && s.length() > maxfieldsize)
			s = s.substring(0, maxfieldsize);
		return s;
	}

	public String toString()
	{
		return toString(0);
	}

	public int asInt() throws SQLException
	{
		return (int)asLong();
	}

	public long asLong() throws SQLException
	{
		if (isnull)
			return 0;
		return number().longValue();
	}

	public float asFloat() throws SQLException
	{
		return (float)asDouble();
	}

	public double asDouble() throws SQLException
	{
		if (isnull)
			return 0;
		return number().doubleValue();
	}

	public byte[] asBytes() throws SQLException
	{
		return asBytes(0);
	}

	/**
	 * Raw values as they are, text in the connection's codeset; cut to maxfieldsize bytes when
	 * that is above 0.
	 */
	public byte[] asBytes(int maxfieldsize) throws SQLException
	{
		if (isnull)
			return null;
		byte[] b;
		if (kind == LOB) {
			OciLob l = lob();
			if (l.typeval == 113)
				b = l.getLobByteValue();
			else
				b = l.getLobStringValue().getBytes();
		}
		else if (kind == RAW || kind == DATE) {
			b = bytes;
		}
		else {
			b = bytes;
		}
		if (b != null && maxfieldsize > 0 && b.length > maxfieldsize) {
			byte[] cut = new byte[maxfieldsize];
			System.arraycopy(b, 0, cut, 0, maxfieldsize);
			b = cut;
		}
		return b;
	}

	/**
	 * The text as big-endian two-byte characters.
	 */
	public byte[] asUnicodeBytes() throws SQLException
	{
		String s = asString();
		if (s == null)
			return null;
		try {
			return s.getBytes("UTF-16BE");
		}
		catch (UnsupportedEncodingException e) {
			throw new SQLException(e.toString());
		}
	}

	public Object asObject() throws SQLException
	{
		return asObject(0);
	}

	/**
	 * A Timestamp for a date, byte[] for raw data, the OciLob for a LOB, a String for text; a
	 * number becomes a BigDecimal when its text is to be preserved or its type has no fixed
	 * size, a Double for a floating point number, else an Integer or a Long by precision.
	 */
	public Object asObject(int maxfieldsize) throws SQLException
	{
		if (isnull)
			return null;
		switch (kind) {
			case DATE:
				return asTimestamp(null);
			case RAW:
				return asBytes(maxfieldsize);
			case LOB:
				return valobj;
			case NUMBER:
				{
					BigDecimal d = number();
					if (preserveString)
						return d;
					if (scale == -127)
						return new Double(d.doubleValue());
					if (scale == 0 && precision > 0 && precision <= 9)
						return new Integer(d.intValue());
					if (scale == 0 && precision > 9 && precision <= 18)
						return new Long(d.longValue());
					if (precision == 0 && scale == 0)
						return d;
					return new Double(d.doubleValue());
				}
		}
		return toString(maxfieldsize);
	}

	private int[] dateFields() throws SQLException
	{
		if (kind == DATE) {
			return new int[] {
				((bytes[0] & 0xff) - 100) * 100 + (bytes[1] & 0xff) - 100,
				bytes[2], bytes[3], bytes[4] - 1, bytes[5] - 1, bytes[6] - 1 };
		}
		String s = toString(0).trim();
		try {
			Timestamp t;
			if (s.indexOf(':') == -1)
				t = new Timestamp(java.sql.Date.valueOf(s).getTime());
			else if (s.indexOf('-') == -1)
				t = new Timestamp(Time.valueOf(s).getTime());
			else
				t = Timestamp.valueOf(s);
			return new int[] { t.getYear() + 1900, t.getMonth() + 1, t.getDate(),
					   t.getHours(), t.getMinutes(), t.getSeconds() };
		}
		catch (IllegalArgumentException e) {
			throw cannot("a date");
		}
	}

	private long millis(int[] f, Calendar cal)
	{
		Calendar c = (Calendar)cal.clone();
		c.clear();
		c.set(f[0], f[1] - 1, f[2], f[3], f[4], f[5]);
		return c.getTimeInMillis();
	}

	/**
	 * With a calendar, the date's fields are read in the calendar's time zone.
	 */
	public Timestamp asTimestamp(Calendar cal)
	{
		if (isnull)
			return null;
		try {
			int[] f = dateFields();
			if (cal != null)
				return new Timestamp(millis(f, cal));
			return new Timestamp(f[0] - 1900, f[1] - 1, f[2], f[3], f[4], f[5], 0);
		}
		catch (SQLException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	public java.sql.Date asDate(Calendar cal) throws SQLException
	{
		if (isnull)
			return null;
		int[] f = dateFields();
		if (cal != null)
			return new java.sql.Date(millis(new int[] { f[0], f[1], f[2], 0, 0, 0 }, cal));
		return new java.sql.Date(f[0] - 1900, f[1] - 1, f[2]);
	}

	public Time asTime(Calendar cal) throws SQLException
	{
		if (isnull)
			return null;
		int[] f = dateFields();
		if (cal != null)
			return new Time(millis(new int[] { 1970, 1, 1, f[3], f[4], f[5] }, cal));
		return new Time(f[3], f[4], f[5]);
	}
}
