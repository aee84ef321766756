/*
 * Binds the parameters of a parsed statement by position, then executes it. Every setter calls
 * column(i) to get either the output parameter's own column or a fresh bind column, fills it with
 * one of a few typed value calls (integer, float, double, string, byte array, date, stream,
 * reader, LOB), and calls bind to attach it unless it is already attached. Narrower types funnel
 * into these paths: boolean, byte and short go through setInt; long and BigDecimal go as text; the
 * three setObject overloads convert by target SQL type or by Java class. All cursor work holds the
 * ociconn monitor, like Statement. Batching runs each set of parameters as soon as it is added and
 * only keeps the counts.
 */
package weblogic.jdbc.oci;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;

import weblogic.db.oci.DateHolder;
import weblogic.db.oci.OciColumn;
import weblogic.db.oci.OciConnection;

/**
 * A statement parsed once, whose parameters (":1", ":2" ... after Connection.nativeSQL) are
 * bound by position to bind columns of its cursor. A value set on an output parameter of a
 * callable statement makes it an in/out parameter.
 */
public class PreparedStatement extends Statement implements java.sql.PreparedStatement
{
  /**
   * The text last given to private_parse. clearParameters parses it again, and executeQuery quotes
   * it when no result set comes back.
   */
  protected String sql = null;
  /**
   * batchCount always equals batchCounts.length; the pair holds one update count per addBatch call
   * since the last clear.
   */
  private int batchCount = 0;
  private int[] batchCounts = new int[0];

  PreparedStatement(Connection connection, OciConnection ociconn)
  {
    super(connection, ociconn);
  }

  /**
   * Parses the statement, already translated by Connection.nativeSQL.
   */
  public void private_parse(String sql) throws SQLException
  {
    checkIfClosed();
    synchronized (ociconn) {
      // The cursor is created on first use and then reused by later parses.
      ensureCursor();
      // sql is recorded before parsing, so it holds the text even when the parse fails.
      this.sql = sql;
      if (ocicursor.oci_parse(sql))
        throw ocicursor.getCDAException();
    }
  }

  public boolean execute() throws SQLException
  {
    checkIfClosed();
    synchronized (ociconn) {
      // The previous result set is closed and updateCount reset to -1 before the cursor runs
      // again, so a failed run leaves no stale count.
      closeResults();
      return run();
    }
  }

  public java.sql.ResultSet executeQuery() throws SQLException
  {
    // The statement has already run when this throws; an UPDATE passed here has made its change.
    if (!execute())
      throw new SQLException("No result set was produced by '" + sql + "'");
    return results;
  }

  public int executeUpdate() throws SQLException
  {
    // A query run through executeUpdate has its result set closed and reports 0.
    if (execute()) {
      closeResults();
      return 0;
    }
    return updateCount;
  }

  public void clearParameters() throws SQLException
  {
    checkIfClosed();
    synchronized (ociconn) {
      // The binds are dropped and the stored text is parsed again, so every position must be set
      // anew before the next execute.
      ocicursor.clearBinds();
      if (ocicursor.oci_parse(sql))
        throw ocicursor.getCDAException();
    }
  }

  ////////////////////////////////////////////////////////////////
  // binding

  /**
   * The column that takes the value of parameter i: the output parameter's own column (the
   * value then goes in and out), else a new one.
   */
  private OciColumn column(int i) throws SQLException
  {
    checkIfClosed();
    // Only the lower bound is checked here; indexes above the parameter count are left to the
    // cursor.
    if (i < 1)
      throw new SQLException("Invalid parameter index " + i);
    // For an output parameter, the value goes into the column that will also receive the result,
    // which makes it an in/out parameter.
    if (ocicursor.isOutParam(i))
      return ocicursor.getBindColumn(i);
    return ocicursor.newBindColumn(OciColumn.NOTSET);
  }

  private void bind(int i, OciColumn c) throws SQLException
  {
    // An output parameter's own column is already bound at i, so it is not bound again; any fresh
    // column from column(i) is bound each time a setter is called.
    if (ocicursor.getBindColumn(i) == c)
      return;
    if (ocicursor.bindVariableByPosition(i, c))
      throw ocicursor.getCDAException();
  }

  public void setNull(int i, int sqlType) throws SQLException
  {
    checkIfClosed();
    synchronized (ociconn) {
      // On an output parameter this returns at once, so the column keeps whatever value it had.
      if (ocicursor.isOutParam(i))
        return;
      bind(i, ocicursor.newBindColumn(sqlType));
    }
  }

  public void setNull(int i, int sqlType, String typeName) throws SQLException
  {
    // typeName is ignored.
    setNull(i, sqlType);
  }

  public void setBoolean(int i, boolean x) throws SQLException
  {
    // Booleans are bound as integers, true as 1 and false as 0.
    setInt(i, x ? 1 : 0);
  }

  public void setByte(int i, byte x) throws SQLException
  {
    setInt(i, x);
  }

  public void setShort(int i, short x) throws SQLException
  {
    setInt(i, x);
  }

  public void setInt(int i, int x) throws SQLException
  {
    synchronized (ociconn) {
      OciColumn c = column(i);
      c.setValueWithInteger(x, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setLong(int i, long x) throws SQLException
  {
    // Longs go as decimal text because the integer path takes only an int; for example 5000000000L
    // is bound as "5000000000".
    setText(i, Long.toString(x));
  }

  public void setFloat(int i, float x) throws SQLException
  {
    synchronized (ociconn) {
      OciColumn c = column(i);
      c.setValueWithAFloat(x, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setDouble(int i, double x) throws SQLException
  {
    synchronized (ociconn) {
      OciColumn c = column(i);
      c.setValueWithADouble(x, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setBigDecimal(int i, BigDecimal x) throws SQLException
  {
    // toPlainString avoids exponent notation: new BigDecimal("1E+3") is bound as "1000", not
    // "1E+3".
    if (x == null)
      setNull(i, Types.NUMERIC);
    else
      setText(i, x.toPlainString());
  }

  private void setText(int i, String x) throws SQLException
  {
    synchronized (ociconn) {
      OciColumn c = column(i);
      c.setValueWithString(x, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setString(int i, String x) throws SQLException
  {
    if (x == null)
      setNull(i, Types.VARCHAR);
    else
      setText(i, x);
  }

  public void setBytes(int i, byte[] x) throws SQLException
  {
    if (x == null) {
      setNull(i, Types.VARBINARY);
      return;
    }
    synchronized (ociconn) {
      OciColumn c = column(i);
      c.setValueWithByteArray(x, true, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  private void setDateValue(int i, java.util.Date x, Calendar cal, int sqlType) throws SQLException
  {
    // Each of the six date, time and timestamp setters arrives here; sqlType is used only for
    // null, and cal is null for the setters without a Calendar.
    if (x == null) {
      setNull(i, sqlType);
      return;
    }
    synchronized (ociconn) {
      OciColumn c = column(i);
      c.setValueWithDate(new DateHolder(x, cal), ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setDate(int i, Date x) throws SQLException
  {
    setDateValue(i, x, null, Types.DATE);
  }

  public void setTime(int i, Time x) throws SQLException
  {
    setDateValue(i, x, null, Types.TIME);
  }

  public void setTimestamp(int i, Timestamp x) throws SQLException
  {
    setDateValue(i, x, null, Types.TIMESTAMP);
  }

  public void setDate(int i, Date x, Calendar cal) throws SQLException
  {
    setDateValue(i, x, cal, Types.DATE);
  }

  public void setTime(int i, Time x, Calendar cal) throws SQLException
  {
    setDateValue(i, x, cal, Types.TIME);
  }

  public void setTimestamp(int i, Timestamp x, Calendar cal) throws SQLException
  {
    setDateValue(i, x, cal, Types.TIMESTAMP);
  }

  /**
   * @param type  1 for two bytes per character (high byte first), 2 for one byte per
   *              character, 3 for binary data
   */
  private void setStream(int i, InputStream x, int length, int type, int nullType) throws SQLException
  {
    if (x == null) {
      setNull(i, nullType);
      return;
    }
    synchronized (ociconn) {
      OciColumn c = column(i);
      // The stream is bound from offset 0 for length units, in the encoding chosen by type.
      c.setValueWithStream(x, 0, length, type, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setAsciiStream(int i, InputStream x, int length) throws SQLException
  {
    // The ASCII, Unicode and binary stream setters differ only in the type code (2, 1 or 3) and in
    // the SQL type used for null.
    setStream(i, x, length, 2, Types.LONGVARCHAR);
  }

  public void setUnicodeStream(int i, InputStream x, int length) throws SQLException
  {
    setStream(i, x, length, 1, Types.LONGVARCHAR);
  }

  public void setBinaryStream(int i, InputStream x, int length) throws SQLException
  {
    setStream(i, x, length, 3, Types.LONGVARBINARY);
  }

  public void setCharacterStream(int i, Reader x, int length) throws SQLException
  {
    if (x == null) {
      setNull(i, Types.LONGVARCHAR);
      return;
    }
    synchronized (ociconn) {
      OciColumn c = column(i);
      // A Reader is bound with type 1, the same code setUnicodeStream uses.
      c.setValueWithReader(x, 0, length, 1, ocicursor.isOutParam(i));
      bind(i, c);
    }
  }

  public void setBlob(int i, java.sql.Blob x) throws SQLException
  {
    if (x == null) {
      setNull(i, Types.BLOB);
    }
    else if (x instanceof Blob) {
      synchronized (ociconn) {
        OciColumn c = column(i);
        c.setValueWithALob(((Blob)x).getOciLob(), 113, ocicursor.isOutParam(i));
        bind(i, c);
      }
    }
    else {
      setBytes(i, x.getBytes(1, (int)x.length()));
    }
  }

  public void setClob(int i, java.sql.Clob x) throws SQLException
  {
    if (x == null) {
      setNull(i, Types.CLOB);
    }
    else if (x instanceof Clob) {
      synchronized (ociconn) {
        OciColumn c = column(i);
        c.setValueWithALob(((Clob)x).getOciLob(), 112, ocicursor.isOutParam(i));
        bind(i, c);
      }
    }
    else {
      setString(i, x.getSubString(1, (int)x.length()));
    }
  }

  public void setObject(int i, Object x, int targetSqlType, int scale) throws SQLException
  {
    if (x == null) {
      setNull(i, targetSqlType);
      return;
    }
    // Non-matching values are converted from their trimmed text. For example, BIT with "0.00"
    // gives signum 0, so false; INTEGER with " 7 " gives 7; NUMERIC with 1.235 and scale 2 rounds
    // HALF_UP to 1.24. The byte, Blob and Clob cases cast, so a value of another class raises
    // ClassCastException. Types not listed fall through to setObject(i, x).
    switch (targetSqlType) {
      case Types.BIT: case Types.BOOLEAN:
        setBoolean(i, (x instanceof Boolean) ? ((Boolean)x).booleanValue()
                   : new BigDecimal(x.toString().trim()).signum() != 0);
        return;
      case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER:
        setInt(i, (x instanceof Number) ? ((Number)x).intValue() : Integer.parseInt(x.toString().trim()));
        return;
      case Types.BIGINT:
        setLong(i, (x instanceof Number) ? ((Number)x).longValue() : Long.parseLong(x.toString().trim()));
        return;
      case Types.REAL:
        setFloat(i, (x instanceof Number) ? ((Number)x).floatValue() : Float.parseFloat(x.toString().trim()));
        return;
      case Types.FLOAT: case Types.DOUBLE:
        setDouble(i, (x instanceof Number) ? ((Number)x).doubleValue() : Double.parseDouble(x.toString().trim()));
        return;
      case Types.NUMERIC: case Types.DECIMAL:
        setBigDecimal(i, (x instanceof BigDecimal) ? ((BigDecimal)x).setScale(scale, BigDecimal.ROUND_HALF_UP)
                      : new BigDecimal(x.toString().trim()).setScale(scale, BigDecimal.ROUND_HALF_UP));
        return;
      case Types.DATE:
        // A string is accepted only in the forms Date.valueOf, Time.valueOf or Timestamp.valueOf
        // parse; any java.util.Date is converted through its millisecond time.
        setDate(i, (x instanceof java.util.Date) ? new Date(((java.util.Date)x).getTime()) : Date.valueOf(x.toString()));
        return;
      case Types.TIME:
        setTime(i, (x instanceof java.util.Date) ? new Time(((java.util.Date)x).getTime()) : Time.valueOf(x.toString()));
        return;
      case Types.TIMESTAMP:
        setTimestamp(i, (x instanceof java.util.Date) ? new Timestamp(((java.util.Date)x).getTime()) : Timestamp.valueOf(x.toString()));
        return;
      case Types.BINARY: case Types.VARBINARY: case Types.LONGVARBINARY:
        setBytes(i, (byte[])x);
        return;
      case Types.BLOB:
        setBlob(i, (java.sql.Blob)x);
        return;
      case Types.CLOB:
        setClob(i, (java.sql.Clob)x);
        return;
    }
    setObject(i, x);
  }

  public void setObject(int i, Object x, int targetSqlType) throws SQLException
  {
    // A BigDecimal keeps its own scale, so it is not rounded; any other value gets scale 0. For
    // example, "2.5" with NUMERIC becomes 3 under HALF_UP.
    setObject(i, x, targetSqlType, (x instanceof BigDecimal) ? ((BigDecimal)x).scale() : 0);
  }

  public void setObject(int i, Object x) throws SQLException
  {
    // Null is bound as OTHER; Short and Byte share the int path, and any class not listed is bound
    // as its toString text.
    if (x == null)
      setNull(i, Types.OTHER);
    else if (x instanceof String)
      setString(i, (String)x);
    else if (x instanceof BigDecimal)
      setBigDecimal(i, (BigDecimal)x);
    else if (x instanceof Integer || x instanceof Short || x instanceof Byte)
      setInt(i, ((Number)x).intValue());
    else if (x instanceof Long)
      setLong(i, ((Long)x).longValue());
    else if (x instanceof Float)
      setFloat(i, ((Float)x).floatValue());
    else if (x instanceof Double)
      setDouble(i, ((Double)x).doubleValue());
    else if (x instanceof Boolean)
      setBoolean(i, ((Boolean)x).booleanValue());
    else if (x instanceof byte[])
      setBytes(i, (byte[])x);
    else if (x instanceof Timestamp)
      setTimestamp(i, (Timestamp)x);
    else if (x instanceof Date)
      setDate(i, (Date)x);
    else if (x instanceof Time)
      setTime(i, (Time)x);
    else if (x instanceof java.sql.Blob)
      setBlob(i, (java.sql.Blob)x);
    else if (x instanceof java.sql.Clob)
      setClob(i, (java.sql.Clob)x);
    else
      setString(i, x.toString());
  }

  public void setRef(int i, java.sql.Ref x) throws SQLException
  {
    // REF and ARRAY parameters are rejected.
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public void setArray(int i, java.sql.Array x) throws SQLException
  {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * The select list of the parsed query, described without executing it.
   */
  public java.sql.ResultSetMetaData getMetaData() throws SQLException
  {
    checkIfClosed();
    synchronized (ociconn) {
      // Anything other than a query yields null; a query's select list is described from the
      // parsed cursor without running it.
      if (!ocicursor.isQuery())
        return null;
      if (ocicursor.describe())
        throw ocicursor.getCDAException();
      ResultSetMetaData md = new ResultSetMetaData();
      md.private_setup(ocicursor, datewidth());
      return md;
    }
  }

  /**
   * Executes the statement with the parameters set so far; executeBatch reports the counts.
   */
  public void addBatch() throws SQLException
  {
    // Each call runs the statement at once with the current parameters and grows the count array
    // by one; after three calls that changed 1, 0 and 2 rows it holds [1, 0, 2]. If the execute
    // throws, nothing is recorded.
    int count = executeUpdate();
    int[] n = new int[batchCount + 1];
    System.arraycopy(batchCounts, 0, n, 0, batchCount);
    n[batchCount++] = count;
    batchCounts = n;
  }

  public void clearBatch() throws SQLException
  {
    batchCount = 0;
    batchCounts = new int[0];
  }

  public int[] executeBatch() throws SQLException
  {
    // Nothing is run here; the counts gathered by addBatch are returned and the record is emptied.
    int[] counts = batchCounts;
    clearBatch();
    return counts;
  }

  // JDBC 3.0 methods ----------------------------------

  public void setURL(int i, java.net.URL x) throws SQLException
  {
    // The JDBC 3.0 methods throw a plain SQLException.
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.ParameterMetaData getParameterMetaData() throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * The JDBC 4.0 overloads from here down throw SQLFeatureNotSupportedException.
   */
  public void setAsciiStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
  }

  public void setAsciiStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
  }

  public void setBinaryStream(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
  }

  public void setBinaryStream(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
  }

  public void setCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
  }

  public void setCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
  }

  public void setBlob(int arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setBlob(int arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setRowId(int arg0, java.sql.RowId arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setRowId");
  }

  public void setNString(int arg0, String arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNString");
  }

  public void setNCharacterStream(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
  }

  public void setNCharacterStream(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
  }

  public void setNClob(int arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setNClob(int arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setNClob(int arg0, java.sql.NClob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setSQLXML(int arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setSQLXML");
  }
}
