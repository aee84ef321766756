package weblogic.db.oci;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

/**
 * An OCI cursor (CDA): it parses a statement, binds variables by position, executes, describes
 * and defines the select list, and fetches rows in arrays into its select columns. The calls
 * return true on failure, as the OCI routines do; the error code is then in getCDAErrorCode.
 * Columns and bind positions count from 1.
 */
public final class OciCursor
{
	/** Set when a fetch reaches the end of the rows. */
	public static final int NO_DATA_FOUND = 1403;
	/** Set by describe past the last select-list item. */
	public static final int VARIABLE_NOT_IN_SELECT_LIST = 1007;
	/** A fetched value was cut to its define buffer. */
	public static final int COLUMN_TRUNCATED = 1406;

	/** SQL function code of a query, as reported after parsing. */
	public static final int FC_SELECT = 4;
	/** SQL function code of an anonymous block. */
	public static final int FC_PLSQL = 34;

	public OciConnection connection = null;

	/**
	 * The described (then defined) select-list columns, index 1 to size(); index 0 is unused.
	 */
	public OciColumn[] selectcols = null;

	private OciColumn[] bindcols = new OciColumn[1];
	private boolean[] outparams = new boolean[1];

	private final int maxfieldsize;
	private final int longbufsize;
	private final String jdk_codeset;
	private final boolean boundCursor;

	private int cdaerrcode = 0;
	private int rowsprocessed = 0;
	private int functionCode = 0;
	private boolean opened = false;

	// native cursor data, kept by the native layer
	private int cdadata32 = 0;
	private long cdadata64 = 0L;

	/**
	 * @param boundCursor  true for a cursor that a PL/SQL block opens (a cursor variable bound to
	 *                     a statement); such a cursor is not opened here.
	 */
	public OciCursor(OciConnection connection, int maxfieldsize, int longbufsize,
			 boolean boundCursor, String jdk_codeset) throws SQLException
	{
		this.connection = connection;
		this.maxfieldsize = maxfieldsize;
		this.longbufsize = longbufsize;
		this.boundCursor = boundCursor;
		this.jdk_codeset = jdk_codeset;
		initialize(connection);
		if (!boundCursor) {
			if (oci_open())
				throw getCDAException();
		}
	}

	private Object lock(Object l)
	{
		return (l == null) ? (Object)this : l;
	}

	/**
	 * Records the return code and the rows processed; true when the call failed.
	 */
	private boolean done(int rc)
	{
		cdaerrcode = rc;
		rowsprocessed = orpc();
		return rc != 0;
	}

	public int getCDAErrorCode()
	{
		return cdaerrcode;
	}

	public SQLException getCDAException()
	{
		return new SQLException(connection.getError(cdaerrcode), "", cdaerrcode);
	}

	/**
	 * A warning for a code that does not fail the call (a truncated value), else null.
	 */
	public SQLWarning getCDAWarning()
	{
		if (cdaerrcode == COLUMN_TRUNCATED)
			return new SQLWarning(connection.getError(cdaerrcode), "01004", cdaerrcode);
		return null;
	}

	public int getRowsProcessed()
	{
		return rowsprocessed;
	}

	public int getFunctionCode()
	{
		return functionCode;
	}

	public boolean isQuery()
	{
		return functionCode == FC_SELECT;
	}

	public int getLongBufferSize()
	{
		return longbufsize;
	}

	public int getMaxFieldSize()
	{
		return maxfieldsize;
	}

	////////////////////////////////////////////////////////////////
	// open, parse, execute, close

	public boolean oci_open()
	{
		synchronized (lock(connection.ociLockOpen)) {
			boolean failed = done(oopen());
			opened = !failed;
			return failed;
		}
	}

	public boolean oci_parse(String sql) throws SQLException
	{
		byte[] b;
		try {
			b = (jdk_codeset == null) ? sql.getBytes() : sql.getBytes(jdk_codeset);
		}
		catch (UnsupportedEncodingException e) {
			throw new SQLException("Invalid Codeset");
		}
		synchronized (lock(connection.ociLockParse)) {
			selectcols = null;
			boolean failed = done(oparse(b));
			functionCode = failed ? 0 : ofc();
			return failed;
		}
	}

	/**
	 * Executes the parsed statement with the current binds. The data of bound streams and
	 * readers is read here and bound in their place.
	 */
	public boolean oci_exec() throws SQLException
	{
		for (int i = 1; i < bindcols.length; i++) {
			OciColumn c = bindcols[i];
			if (c != null && (c.input_stream != null || c.input_reader != null))
				bindStreamData(c);
		}
		synchronized (lock(connection.ociLockExec)) {
			return done(oexec());
		}
	}

	private void bindStreamData(OciColumn c) throws SQLException
	{
		try {
			if (c.input_reader != null) {
				StringBuffer sb = new StringBuffer();
				char[] buf = new char[4096];
				int n;
				while ((n = c.input_reader.read(buf)) != -1)
					sb.append(buf, 0, n);
				c.input_reader = null;
				c.setValueWithString(sb.toString(), false);
			}
			else {
				InputStream in = c.input_stream;
				java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) != -1)
					bos.write(buf, 0, n);
				c.input_stream = null;
				byte[] data = bos.toByteArray();
				switch (c.input_stream_type) {
					case 1:		// two bytes per character, high byte first
						c.setValueWithString(new String(data, "UTF-16BE"), false);
						break;
					case 2:		// one byte per character
						c.setValueWithString(new String(data, "ISO-8859-1"), false);
						break;
					default:
						c.setValueWithByteArray(data, true, false);
				}
			}
		}
		catch (IOException e) {
			throw new SQLException("Error reading the bound stream: " + e.getMessage());
		}
	}

	public boolean oci_cancel()
	{
		synchronized (lock(connection.ociLockCancel)) {
			return done(ocan());
		}
	}

	public boolean oci_close()
	{
		synchronized (lock(connection.ociLockClose)) {
			selectcols = null;
			opened = false;
			return done(oclose());
		}
	}

	public void finalize()
	{
		native_finalize();
	}

	////////////////////////////////////////////////////////////////
	// select list

	/**
	 * Describes the select list of the parsed query into selectcols.
	 */
	public boolean describe()
	{
		synchronized (lock(connection.ociLockDescribe)) {
			java.util.Vector cols = new java.util.Vector();
			cols.addElement(null);
			for (int pos = 1; ; pos++) {
				OciColumn c = new OciColumn(1, jdk_codeset);
				int rc = odescr(pos, c);
				if (rc == VARIABLE_NOT_IN_SELECT_LIST)
					break;
				if (rc != 0)
					return done(rc);
				cols.addElement(c);
			}
			selectcols = new OciColumn[cols.size()];
			cols.copyInto(selectcols);
			return done(0);
		}
	}

	/**
	 * The external type each internal type is fetched as: numbers as text, dates as dates, raw
	 * data and LOB locators as they are, everything else as text.
	 */
	static int externalTypeFor(int internalType)
	{
		switch (internalType) {
			case 2: return 5;
			case 8: case 12: case 23: case 24: case 112: case 113: return internalType;
		}
		return 1;
	}

	/**
	 * Defines each described column for an array fetch of the given number of rows.
	 */
	public boolean bindSelectItems(int rows)
	{
		synchronized (lock(connection.ociLockBindSelectItem)) {
			if (selectcols == null)
				return done(VARIABLE_NOT_IN_SELECT_LIST);
			for (int pos = 1; pos < selectcols.length; pos++) {
				OciColumn d = selectcols[pos];
				OciColumn c = new OciColumn(Math.max(rows, 1), jdk_codeset, OciColumn.NOTSET, connection.min_bind_size);
				c.setName(d.name());
				c.setPosition(d.position());
				c.setPrecision(d.precision());
				c.setScale(d.scale());
				c.setLength(d.length());
				c.setDbType(d.internalType());
				c.setNullOK(d.nullAllowed() ? 1 : 0);
				int rc = odefin(pos, c, externalTypeFor(d.internalType()));
				if (rc != 0)
					return done(rc);
				selectcols[pos] = c;
			}
			return done(0);
		}
	}

	public boolean oci_arrayFetch(int rows)
	{
		synchronized (lock(connection.ociLockArrayFetch)) {
			return done(ofen(Math.max(rows, 1)));
		}
	}

	public int size()
	{
		return (selectcols == null) ? 0 : selectcols.length - 1;
	}

	public OciColumn getSelectColumn(int col)
	{
		return selectcols[col];
	}

	public int findSelectColumn(String name)
	{
		for (int i = 1; i <= size(); i++)
			if (selectcols[i].name().equalsIgnoreCase(name))
				return i;
		return -1;
	}

	public boolean hasBlobColumn()
	{
		for (int i = 1; i <= size(); i++)
			if (isBlobColumn(i) || isOCI8ILobColumn(i))
				return true;
		return false;
	}

	/**
	 * LONG and LONG RAW columns, which are read piecewise.
	 */
	public boolean isBlobColumn(int col)
	{
		int t = selectcols[col].internalType();
		return t == 8 || t == 24;
	}

	/**
	 * CLOB and BLOB columns, fetched as LOB locators.
	 */
	public boolean isOCI8ILobColumn(int col)
	{
		int t = selectcols[col].internalType();
		return t == 112 || t == 113;
	}

	public boolean valWasNull(int col, int row)
	{
		return colNull(selectcols[col], row);
	}

	private static int kindOf(int type)
	{
		switch (type) {
			case 2: case 3: case 4: return OciValue.NUMBER;
			case 12: return OciValue.DATE;
			case 23: case 24: return OciValue.RAW;
			case 112: case 113: return OciValue.LOB;
		}
		return OciValue.TEXT;
	}

	private OciValue value(OciColumn c, int row, int kind, int precision, int scale, boolean preserveString)
	{
		if (kind == OciValue.LOB) {
			if (colNull(c, row))
				return new OciValue(connection, null);
			OciLob lob = new OciLob(this, c.externalType(), jdk_codeset);
			lob.assignLobFromColumn(connection, c);
			return new OciValue(connection, lob);
		}
		boolean isnull = colNull(c, row);
		return new OciValue(connection, kind, precision, scale, isnull ? null : colBytes(c, row), isnull, preserveString);
	}

	public OciValue getSelectValue(int col, int row)
	{
		return getSelectValuePreserveString(col, row, false);
	}

	/**
	 * With preserveString set, a number keeps its exact decimal value (a BigDecimal) instead of
	 * becoming a binary floating point number.
	 */
	public OciValue getSelectValuePreserveString(int col, int row, boolean preserveString)
	{
		OciColumn c = selectcols[col];
		return value(c, row, kindOf(c.internalType()), c.precision(), c.scale(), preserveString);
	}

	public java.sql.Date getDate(int col, int row, Calendar cal) throws SQLException
	{
		OciValue v = getSelectValue(col, row);
		return v.isNull() ? null : v.asDate(cal);
	}

	public Time getTime(int col, int row, Calendar cal) throws SQLException
	{
		OciValue v = getSelectValue(col, row);
		return v.isNull() ? null : v.asTime(cal);
	}

	public Timestamp getTimestamp(int col, int row, Calendar cal) throws SQLException
	{
		OciValue v = getSelectValue(col, row);
		return v.isNull() ? null : v.asTimestamp(cal);
	}

	/**
	 * The next piece of a LONG or LONG RAW value of the current row, starting at offset; empty
	 * past the end, null when the read failed.
	 */
	public byte[] getLongByteValue(OciColumn col, int offset)
	{
		return oflng(col, offset, longbufsize);
	}

	////////////////////////////////////////////////////////////////
	// binds

	private void ensureBindSlot(int pos)
	{
		if (pos >= bindcols.length) {
			OciColumn[] n = new OciColumn[pos + 1];
			System.arraycopy(bindcols, 0, n, 0, bindcols.length);
			bindcols = n;
			boolean[] o = new boolean[pos + 1];
			System.arraycopy(outparams, 0, o, 0, outparams.length);
			outparams = o;
		}
	}

	/**
	 * The column bound at the position, null when nothing is bound there.
	 */
	public OciColumn getBindColumn(int pos)
	{
		return (pos > 0 && pos < bindcols.length) ? bindcols[pos] : null;
	}

	/**
	 * A new bind column for the given parameter type (a java.sql.Types value, or NOTSET).
	 */
	public OciColumn newBindColumn(int paramType)
	{
		return new OciColumn(1, jdk_codeset, paramType, connection.min_bind_size);
	}

	/**
	 * Binds the column to the placeholder ":pos"; a column bound there before is replaced.
	 */
	public boolean bindVariableByPosition(int pos, OciColumn col)
	{
		synchronized (lock(connection.ociLockBindVariableByPosition)) {
			ensureBindSlot(pos);
			if (done(obndrn(pos, col)))
				return true;
			col.isBound = true;
			bindcols[pos] = col;
			return false;
		}
	}

	/**
	 * Binds an output (with isOut and a value set before: in/out) parameter of the given
	 * java.sql.Types type, returned in the external type ocitype.
	 */
	public void bindOutParamByPosition(int pos, int sqlType, int ocitype, int scale, boolean isOut)
		throws SQLException
	{
		OciColumn c = getBindColumn(pos);
		boolean fresh = (c == null);
		if (fresh)
			c = newBindColumn(sqlType);
		c.paramType = sqlType;
		c.setDbType(ocitype);
		c.setScale(scale);
		if (fresh && bindVariableByPosition(pos, c))
			throw getCDAException();
		outparams[pos] = isOut;
	}

	/**
	 * Whether the bind position holds an output parameter; a value set there makes it in/out.
	 */
	public boolean isOutParam(int pos)
	{
		return pos > 0 && pos < outparams.length && outparams[pos];
	}

	/**
	 * Binds a cursor that a PL/SQL block opens to the placeholder ":pos".
	 */
	public void bindCursorByPosition(int pos, OciCursor cursor) throws SQLException
	{
		synchronized (lock(connection.ociLockBindCursorByPosition)) {
			ensureBindSlot(pos);
			if (done(obndcur(pos, cursor)))
				throw getCDAException();
			bindcols[pos] = null;
		}
	}

	/**
	 * The java.sql.Types type set for the bind position, NOTSET when none was.
	 */
	public int paramTypeSetFor(int pos)
	{
		OciColumn c = getBindColumn(pos);
		return (c == null) ? OciColumn.NOTSET : c.getParamType();
	}

	/**
	 * The value of the bind position after execution, for output parameters.
	 */
	public OciValue getBindValue(int pos) throws SQLException
	{
		OciColumn c = getBindColumn(pos);
		if (c == null)
			throw new SQLException("Parameter " + pos + " is not bound");
		int type = c.externalType();
		int kind = kindOf(type);
		switch (c.getParamType()) {
			case java.sql.Types.BIT: case java.sql.Types.TINYINT: case java.sql.Types.SMALLINT:
			case java.sql.Types.INTEGER: case java.sql.Types.BIGINT: case java.sql.Types.FLOAT:
			case java.sql.Types.REAL: case java.sql.Types.DOUBLE: case java.sql.Types.NUMERIC:
			case java.sql.Types.DECIMAL:
				kind = OciValue.NUMBER;
		}
		int scale = (type == 4) ? -127 : c.scale();
		return value(c, 0, kind, 0, scale, true);
	}

	public void clearBinds()
	{
		bindcols = new OciColumn[1];
		outparams = new boolean[1];
	}

	////////////////////////////////////////////////////////////////
	// native OCI calls; each returns the OCI return code, 0 for success

	private synchronized native void initialize(OciConnection conn);
	private synchronized native void native_finalize();
	private synchronized native int oopen();
	private synchronized native int oparse(byte[] sql);
	private synchronized native int ofc();
	private synchronized native int odescr(int pos, OciColumn col);
	private synchronized native int obndrn(int pos, OciColumn col);
	private synchronized native int obndcur(int pos, OciCursor cursor);
	private synchronized native int odefin(int pos, OciColumn col, int externalType);
	private synchronized native int oexec();
	private synchronized native int ofen(int rows);
	private synchronized native int ocan();
	private synchronized native int oclose();
	private synchronized native int orpc();
	private synchronized native byte[] oflng(OciColumn col, int offset, int size);
	private synchronized native boolean colNull(OciColumn col, int row);
	private synchronized native byte[] colBytes(OciColumn col, int row);
}
