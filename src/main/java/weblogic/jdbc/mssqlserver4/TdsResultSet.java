/*
 * Reads the rows of one reply result for JDBC callers, or holds the returned parameters of a
 * callable statement in a map keyed by parameter index. In row form, next() reads a row token from
 * the shared reply stream and builds one TdsEntry per column from the metadata. It stops at the
 * first other token and hands that token back to the stream, so the statement can go on reading
 * the reply. close() and a reached row limit both drain the unread rows for the same reason, so
 * the stream never stops in the middle of this result. The value getters resolve their column, by
 * index or by a case-insensitive name, to a TdsEntry through getEntry, which also records wasNull.
 * The scrolling, update and most later JDBC methods throw.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Hashtable;

/**
 * The rows of one result of a reply, read token by token as next() is called; or, for a callable
 * statement, its returned parameters held by parameter index.
 */
public class TdsResultSet extends BaseHandler implements ITdsResultSet
{
  /**
   * Token byte that starts each row in the reply; any other byte read where a row could start ends
   * this result.
   */
  static final int kRowToken = 209;

  /**
   * Describes the columns, and its column count fixes how many entries readRow reads per row. Null
   * in the callable-statement form, so getMetaData returns null and findColumn always fails there.
   */
  private ITdsResultSetMetaData metadata = null;
  /**
   * Reply stream shared with the statement; this set reads only its own row tokens from it. Null
   * in the callable form and after close, and next() then returns false.
   */
  private TdsInputStream reply = null;
  /**
   * Row limit; next() checks it only when it is above 0, so 0 or a negative value means no limit.
   * Example: maxRows 2 over 3 rows gives two true returns, then the third call drains the last row
   * and returns false.
   */
  private int maxRows = 0;
  /**
   * Rows handed out by next(); rows dropped by skipRows are not counted. getRow reports it.
   */
  private int rowCount = 0;
  /**
   * Set once a non-row token or the end of the stream is seen; after that neither next() nor
   * skipRows reads the stream again.
   */
  private boolean finished = false;
  /**
   * Current row, with index 0 holding column 1; null before the first next(), after next() returns
   * false, and after close.
   */
  private TdsEntry[] row = null;

  /** the returned parameters of a callable statement, by index */
  private Hashtable entries = null;
  private ITdsStatement statement = null;

  /**
   * Null flag of the entry most recently fetched through getEntry, by any getter; wasNull returns
   * it.
   */
  private boolean lastWasNull = false;

  /**
   * The rows that follow the column description just read from the reply.
   */
  public TdsResultSet(ITdsResultSetMetaData metadata, TdsInputStream reply, int maxRows)
  {
    // Nothing is read here; the first row is read by the first next() call.
    this.metadata = metadata;
    this.reply = reply;
    this.maxRows = maxRows;
  }

  /**
   * The returned parameters of the given callable statement; they are set one by one as the
   * reply comes in.
   */
  public TdsResultSet(ITdsStatement statement)
  {
    this.statement = statement;
    this.entries = new Hashtable();
    // finished is set and reply stays null, so next() returns false at once; values come only from
    // the map through getEntry.
    this.finished = true;
  }

  /**
   * Returns true with a new current row, or false at the end of the result or when the row limit
   * is reached. An IOException from the stream is rethrown as a TdsException with SQL state 08S01.
   */
  public synchronized boolean next() throws SQLException
  {
    complainIfClosed();
    // Cleared first so that, when this call returns false or throws, getEntry reports no current
    // row (state 24000) instead of serving the previous row.
    row = null;
    if (finished || reply == null)
      return false;
    try {
      // Limit reached: the remaining rows are drained rather than left in the stream, so the
      // statement's next read lands on the token after this result.
      if (maxRows > 0 && rowCount >= maxRows) {
        skipRows();
        return false;
      }
      // A value of -1 means the stream ended; it is not a row token, so the result ends.
      int token = reply.read();
      if (token != kRowToken) {
        // A non-row token belongs to what follows this result and is handed back with unread for
        // the statement; -1 is not a token and is not handed back.
        if (token != -1)
          reply.unread(token);
        finished = true;
        return false;
      }
      // rowCount grows only after the whole row is read, so a failed read leaves the count as it
      // was.
      row = readRow();
      rowCount++;
      // Getters now read from this row until the next call to next() or close().
      return true;
    }
    catch (IOException e) {
      throw new TdsException(e);
    }
  }

  /**
   * Reads one row's values in column order, one TdsEntry per column, built from that column's
   * metadata and the reply. The order must match the stream, since each entry reads its value in
   * turn.
   */
  private TdsEntry[] readRow() throws IOException, SQLException
  {
    int n = metadata.getColumnCount();
    TdsEntry[] r = new TdsEntry[n];
    for (int i = 0; i < n; i++) {
      r[i] = new TdsEntry(metadata.getColumn(i + 1), reply);
      // Each entry gets the same handlerProtocol as the set that read it.
      r[i].handlerProtocol = handlerProtocol;
    }
    return r;
  }

  /**
   * Reads and drops the rows not yet read, so that the statement finds the next token of the
   * reply.
   */
  private void skipRows() throws IOException, SQLException
  {
    // Loops until a non-row token or the end of the stream. Rows read here are dropped and not
    // counted in rowCount. Returns at once if finished is already set.
    while (!finished) {
      int token = reply.read();
      if (token != kRowToken) {
        if (token != -1)
          reply.unread(token);
        finished = true;
        break;
      }
      // The row is read only to move the stream past it.
      readRow();
    }
  }

  /**
   * Drains any unread rows so the reply stays positioned for the statement, then lets go of the
   * row and the stream. A call after the set is closed returns at once.
   */
  public synchronized void close() throws SQLException
  {
    if (isClosed())
      return;
    try {
      // reply is null in the callable form, so nothing is drained there.
      if (reply != null)
        skipRows();
    }
    catch (IOException e) {
      throw new TdsException(e);
    }
    finally {
      // The finally block runs even when draining fails, so the set still ends closed and the
      // TdsException from the drain still reaches the caller.
      row = null;
      reply = null;
      super.close();
    }
  }

  /**
   * The entry of the current row, or of the returned parameter, at the given index.
   */
  public TdsEntry getEntry(int index) throws SQLException
  {
    // In the callable form, looks the index up in the parameter map. Otherwise it checks that
    // there is a current row and that the index lies from 1 to the column count. Example: with 3
    // columns, index 4 throws S1002 and index 2 returns row[1].
    TdsEntry e;
    if (entries != null) {
      // A new Integer key finds an entry stored under an equal Integer, since Hashtable compares
      // keys with equals.
      e = (TdsEntry)entries.get(new Integer(index));
      if (e == null)
        throw new SQLException("Parameter " + index + " is not an output parameter or has not been returned.", "S1093");
    }
    else {
      if (row == null)
        throw new SQLException("There is no current row: call next() first.", "24000");
      if (index < 1 || index > row.length)
        throw new SQLException("Invalid column number (" + index + "), the valid range is 1 to " + row.length + ".", "S1002");
      e = row[index - 1];
    }
    // Set before any conversion, so wasNull reflects the last column fetched even when the
    // caller's getter then fails while converting.
    lastWasNull = e.isNull();
    return e;
  }

  public boolean hasEntry(int index)
  {
    // Always false in the row form, where entries is null.
    return entries != null && entries.containsKey(new Integer(index));
  }

  public void setEntry(int index, TdsEntry entry) throws SQLException
  {
    // Fails in the row form. A later set for the same index replaces the earlier entry.
    if (entries == null)
      throw new SQLException("Only the output parameters of a callable statement can be set.");
    entries.put(new Integer(index), entry);
  }

  public boolean wasNull() throws SQLException
  {
    return lastWasNull;
  }

  /**
   * Scans columns 1 to the count with a case-insensitive compare; with duplicate names the lowest
   * index wins. Example: columns id, Name, name give 2 for NAME.
   */
  public int findColumn(String columnName) throws SQLException
  {
    if (metadata != null) {
      for (int i = 1; i <= metadata.getColumnCount(); i++)
        if (metadata.getColumnName(i).equalsIgnoreCase(columnName))
          return i;
    }
    // Also reached in the callable form, where metadata is null, so access by name never works for
    // parameters.
    throw new SQLException("Column '" + columnName + "' not found.", "S0022");
  }

  public ResultSetMetaData getMetaData() throws SQLException
  {
    // Null in the callable form.
    return metadata;
  }

  /**
   * Typed getters by index: each goes through getEntry, so each checks the row and the index and
   * updates wasNull before TdsEntry converts the value.
   */
  public String getString(int i) throws SQLException { return getEntry(i).getString(); }
  public boolean getBoolean(int i) throws SQLException { return getEntry(i).getBoolean(); }
  /**
   * Narrowing casts keep only the low bits: an int of 300 gives byte 44, and 70000 gives short
   * 4464.
   */
  public byte getByte(int i) throws SQLException { return (byte)getEntry(i).getInt(); }
  public short getShort(int i) throws SQLException { return (short)getEntry(i).getInt(); }
  public int getInt(int i) throws SQLException { return getEntry(i).getInt(); }
  public long getLong(int i) throws SQLException { return getEntry(i).getLong(); }
  /**
   * The float comes from the double value and may lose precision.
   */
  public float getFloat(int i) throws SQLException { return (float)getEntry(i).getDouble(); }
  public double getDouble(int i) throws SQLException { return getEntry(i).getDouble(); }
  public BigDecimal getBigDecimal(int i, int scale) throws SQLException { return getEntry(i).getBigDecimal(scale); }
  public BigDecimal getBigDecimal(int i) throws SQLException { return getEntry(i).getBigDecimal(); }
  public byte[] getBytes(int i) throws SQLException { return getEntry(i).getBytes(); }
  public Date getDate(int i) throws SQLException { return getEntry(i).getDate(); }
  public Time getTime(int i) throws SQLException { return getEntry(i).getTime(); }
  public Timestamp getTimestamp(int i) throws SQLException { return getEntry(i).getTimestamp(); }
  public InputStream getAsciiStream(int i) throws SQLException { return getEntry(i).getAsciiStream(); }
  public InputStream getUnicodeStream(int i) throws SQLException { return getEntry(i).getUnicodeStream(); }
  public InputStream getBinaryStream(int i) throws SQLException { return getEntry(i).getBinaryStream(); }
  public Object getObject(int i) throws SQLException { return getEntry(i).getObject(); }

  /**
   * Wraps the whole string in a StringReader. A SQL NULL gives null, and getString has already set
   * wasNull.
   */
  public Reader getCharacterStream(int i) throws SQLException
  {
    String s = getString(i);
    return (s == null) ? null : new StringReader(s);
  }

  /**
   * Getters by name resolve the name with findColumn on every call, then use the index form.
   */
  public String getString(String c) throws SQLException { return getString(findColumn(c)); }
  public boolean getBoolean(String c) throws SQLException { return getBoolean(findColumn(c)); }
  public byte getByte(String c) throws SQLException { return getByte(findColumn(c)); }
  public short getShort(String c) throws SQLException { return getShort(findColumn(c)); }
  public int getInt(String c) throws SQLException { return getInt(findColumn(c)); }
  public long getLong(String c) throws SQLException { return getLong(findColumn(c)); }
  public float getFloat(String c) throws SQLException { return getFloat(findColumn(c)); }
  public double getDouble(String c) throws SQLException { return getDouble(findColumn(c)); }
  public BigDecimal getBigDecimal(String c, int scale) throws SQLException { return getBigDecimal(findColumn(c), scale); }
  public BigDecimal getBigDecimal(String c) throws SQLException { return getBigDecimal(findColumn(c)); }
  public byte[] getBytes(String c) throws SQLException { return getBytes(findColumn(c)); }
  public Date getDate(String c) throws SQLException { return getDate(findColumn(c)); }
  public Time getTime(String c) throws SQLException { return getTime(findColumn(c)); }
  public Timestamp getTimestamp(String c) throws SQLException { return getTimestamp(findColumn(c)); }
  public InputStream getAsciiStream(String c) throws SQLException { return getAsciiStream(findColumn(c)); }
  public InputStream getUnicodeStream(String c) throws SQLException { return getUnicodeStream(findColumn(c)); }
  public InputStream getBinaryStream(String c) throws SQLException { return getBinaryStream(findColumn(c)); }
  public Object getObject(String c) throws SQLException { return getObject(findColumn(c)); }
  public Reader getCharacterStream(String c) throws SQLException { return getCharacterStream(findColumn(c)); }

  /**
   * No cursor name is given, because positioned updates are refused.
   */
  public String getCursorName() throws SQLException
  {
    throw new SQLException("Positioned updates are not supported by this driver.");
  }

  /**
   * Forward-only, which matches the scrolling methods below that throw.
   */
  public int getType() throws SQLException
  {
    return TYPE_FORWARD_ONLY;
  }

  public int getConcurrency() throws SQLException
  {
    // Read-only, which matches the update methods below that throw.
    return CONCUR_READ_ONLY;
  }

  public int getFetchDirection() throws SQLException
  {
    return FETCH_FORWARD;
  }

  /**
   * Only FETCH_FORWARD is accepted; any other direction throws.
   */
  public void setFetchDirection(int direction) throws SQLException
  {
    if (direction != FETCH_FORWARD)
      throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * Reports 0; setFetchSize keeps no value, so this stays 0.
   */
  public int getFetchSize() throws SQLException
  {
    return 0;
  }

  public void setFetchSize(int rows) throws SQLException
  {
  }

  /**
   * 1-based number of the current row, or 0 when there is none. Example: after two true next()
   * calls it is 2; after next() returns false it is 0.
   */
  public int getRow() throws SQLException
  {
    return (row == null) ? 0 : rowCount;
  }

  /**
   * Throws SQLException instead of returning a statement.
   */
  public java.sql.Statement getStatement() throws SQLException
  {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * From here to the end, every method throws SQLFeatureNotSupportedException with its own name as
   * the message.
   */
  public void updateBytes(int arg0, byte[] arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBytes");
  }

  public void updateBytes(String arg0, byte[] arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBytes");
  }

  /**
   * Only next() moves the cursor; last and first throw.
   */
  public boolean last() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("last");
  }

  public boolean first() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("first");
  }

  /**
   * Typed and map-based getObject forms throw; only the one-argument getObject forms above return
   * values.
   */
  public <T> T getObject(String arg0, Class<T> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public Object getObject(int arg0, java.util.Map<String, Class<?>> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public Object getObject(String arg0, java.util.Map<String, Class<?>> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public <T> T getObject(int arg0, Class<T> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public java.sql.Ref getRef(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRef");
  }

  public java.sql.Ref getRef(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRef");
  }

  /**
   * There is no moving backward in a forward-only set.
   */
  public boolean previous() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("previous");
  }

  /**
   * Array values are not returned; both getArray forms throw.
   */
  public java.sql.Array getArray(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getArray");
  }

  public java.sql.Array getArray(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getArray");
  }

  /**
   * Absolute and relative moves throw, as next() is the only move.
   */
  public boolean absolute(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("absolute");
  }

  /**
   * Only the getDate, getTime and getTimestamp forms without a Calendar return values.
   */
  public java.sql.Timestamp getTimestamp(int arg0, java.util.Calendar arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getTimestamp");
  }

  public java.sql.Timestamp getTimestamp(String arg0, java.util.Calendar arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getTimestamp");
  }

  public java.sql.Time getTime(String arg0, java.util.Calendar arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getTime");
  }

  public java.sql.Time getTime(int arg0, java.util.Calendar arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getTime");
  }

  public void updateTime(String arg0, java.sql.Time arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateTime");
  }

  public void updateTime(int arg0, java.sql.Time arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateTime");
  }

  public java.sql.Date getDate(int arg0, java.util.Calendar arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getDate");
  }

  public java.sql.Date getDate(String arg0, java.util.Calendar arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getDate");
  }

  /**
   * URL getters throw for both index and name.
   */
  public java.net.URL getURL(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getURL");
  }

  public java.net.URL getURL(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getURL");
  }

  public boolean relative(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("relative");
  }

  /**
   * Position tests throw; getRow is the only position query that answers.
   */
  public boolean isFirst() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isFirst");
  }

  public boolean isBeforeFirst() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isBeforeFirst");
  }

  public boolean isAfterLast() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isAfterLast");
  }

  public boolean isLast() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isLast");
  }

  /**
   * Moving before the first row or after the last row throws.
   */
  public void beforeFirst() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("beforeFirst");
  }

  public void afterLast() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("afterLast");
  }

  public boolean rowUpdated() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("rowUpdated");
  }

  public boolean rowInserted() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("rowInserted");
  }

  public boolean rowDeleted() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("rowDeleted");
  }

  /**
   * updateNull and every other update method throw, as getConcurrency reports CONCUR_READ_ONLY.
   */
  public void updateNull(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNull");
  }

  public void updateNull(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNull");
  }

  public void updateBoolean(String arg0, boolean arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBoolean");
  }

  public void updateBoolean(int arg0, boolean arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBoolean");
  }

  public void updateByte(int arg0, byte arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateByte");
  }

  public void updateByte(String arg0, byte arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateByte");
  }

  public void updateShort(int arg0, short arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateShort");
  }

  public void updateShort(String arg0, short arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateShort");
  }

  public void updateInt(String arg0, int arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateInt");
  }

  public void updateInt(int arg0, int arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateInt");
  }

  public void updateLong(String arg0, long arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateLong");
  }

  public void updateLong(int arg0, long arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateLong");
  }

  public void updateFloat(int arg0, float arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateFloat");
  }

  public void updateFloat(String arg0, float arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateFloat");
  }

  public void updateDouble(int arg0, double arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateDouble");
  }

  public void updateDouble(String arg0, double arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateDouble");
  }

  public void updateBigDecimal(int arg0, java.math.BigDecimal arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBigDecimal");
  }

  public void updateBigDecimal(String arg0, java.math.BigDecimal arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBigDecimal");
  }

  public void updateString(String arg0, String arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateString");
  }

  public void updateString(int arg0, String arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateString");
  }

  public void updateDate(String arg0, java.sql.Date arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateDate");
  }

  public void updateDate(int arg0, java.sql.Date arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateDate");
  }

  public void updateTimestamp(String arg0, java.sql.Timestamp arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateTimestamp");
  }

  public void updateTimestamp(int arg0, java.sql.Timestamp arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateTimestamp");
  }

  public void updateAsciiStream(String arg0, java.io.InputStream arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateAsciiStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateAsciiStream(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateAsciiStream(int arg0, java.io.InputStream arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateAsciiStream(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateAsciiStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateAsciiStream");
  }

  public void updateBinaryStream(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateBinaryStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateBinaryStream(int arg0, java.io.InputStream arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateBinaryStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateBinaryStream(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateBinaryStream(String arg0, java.io.InputStream arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBinaryStream");
  }

  public void updateCharacterStream(int arg0, java.io.Reader arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateCharacterStream(String arg0, java.io.Reader arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateCharacterStream(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateCharacterStream(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateCharacterStream");
  }

  public void updateObject(String arg0, Object arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateObject");
  }

  public void updateObject(int arg0, Object arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateObject");
  }

  public void updateObject(int arg0, Object arg1, int arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateObject");
  }

  public void updateObject(String arg0, Object arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateObject");
  }

  /**
   * Row insert, update, delete and refresh all throw.
   */
  public void insertRow() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("insertRow");
  }

  public void updateRow() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRow");
  }

  public void deleteRow() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("deleteRow");
  }

  public void refreshRow() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("refreshRow");
  }

  public void cancelRowUpdates() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("cancelRowUpdates");
  }

  /**
   * There is no insert row to move to or back from.
   */
  public void moveToInsertRow() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("moveToInsertRow");
  }

  public void moveToCurrentRow() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("moveToCurrentRow");
  }

  /**
   * Blob and Clob getters throw for both index and name.
   */
  public java.sql.Blob getBlob(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getBlob");
  }

  public java.sql.Blob getBlob(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getBlob");
  }

  public java.sql.Clob getClob(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getClob");
  }

  public java.sql.Clob getClob(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getClob");
  }

  public void updateRef(String arg0, java.sql.Ref arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRef");
  }

  public void updateRef(int arg0, java.sql.Ref arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRef");
  }

  public void updateBlob(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateBlob(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateBlob(int arg0, java.sql.Blob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateBlob(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateBlob(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateBlob(String arg0, java.sql.Blob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateBlob");
  }

  public void updateClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateClob(int arg0, java.sql.Clob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateClob(String arg0, java.sql.Clob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateClob(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateClob(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateClob");
  }

  public void updateArray(int arg0, java.sql.Array arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateArray");
  }

  public void updateArray(String arg0, java.sql.Array arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateArray");
  }

  /**
   * RowId values are neither read nor written.
   */
  public java.sql.RowId getRowId(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public java.sql.RowId getRowId(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public void updateRowId(String arg0, java.sql.RowId arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRowId");
  }

  public void updateRowId(int arg0, java.sql.RowId arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateRowId");
  }

  /**
   * Holdability is not reported; the call throws.
   */
  public int getHoldability() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getHoldability");
  }

  public void updateNString(int arg0, String arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNString");
  }

  public void updateNString(String arg0, String arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNString");
  }

  public void updateNClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNClob(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNClob(int arg0, java.sql.NClob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNClob(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNClob(String arg0, java.sql.NClob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  public void updateNClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNClob");
  }

  /**
   * NClob getters throw.
   */
  public java.sql.NClob getNClob(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.NClob getNClob(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  /**
   * SQLXML getters and setters throw.
   */
  public java.sql.SQLXML getSQLXML(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public java.sql.SQLXML getSQLXML(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public void updateSQLXML(String arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML");
  }

  public void updateSQLXML(int arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateSQLXML");
  }

  /**
   * getNString throws; getString is the string getter that returns values.
   */
  public String getNString(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNString");
  }

  public String getNString(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNString");
  }

  /**
   * getNCharacterStream throws; getCharacterStream above builds a reader from getString.
   */
  public java.io.Reader getNCharacterStream(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
  }

  public java.io.Reader getNCharacterStream(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
  }

  public void updateNCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateNCharacterStream(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateNCharacterStream(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  public void updateNCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("updateNCharacterStream");
  }

  /**
   * unwrap and isWrapperFor throw instead of answering, so callers cannot ask this set about
   * wrapped interfaces.
   */
  public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("unwrap");
  }

  public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
  }
}
