/*
 * Implements the JDBC CallableStatement interface for the TDS driver on top of the
 * prepared-statement class it extends, adding only callable-specific execution setup and one
 * numeric getter. Before a call runs, callableStatementExecute flags the statement as needing a
 * result when the SQL contains "?=" and attaches a new TdsResultSet, bound to this statement and
 * to the given protocol value, as the holder for output parameters. getBigDecimal reads an output
 * value through the inherited getObject and wasNull pair and converts whatever type comes back
 * into a BigDecimal. Every other method declared here throws at once: JDBC 2.0 and 3.0 members
 * with a plain SQLException, later members with SQLFeatureNotSupportedException naming the method.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.ParameterMetaData;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * Final, so the callable behaviour cannot be changed by a subclass; it declares no fields, so any
 * state it relies on is inherited.
 */
public final class TdsCallableStatement extends TdsPreparedStatement implements CallableStatement
{

  TdsCallableStatement(TdsConnection con, String sql) throws SQLException {
    // Connection and SQL text go straight to the parent constructor; nothing callable-specific is
    // set up here, and any SQLException from the parent propagates unchanged.
    super(con, sql);
  }

  /**
   * A "?=" in the call marks a return value, so the statement needs a result.
   * The output parameters are collected in a new result set using the given protocol.
   */
  protected String callableStatementExecute(String sql, ITdsStatement tds,
                                         int macro) {
    // Any occurrence counts, searching from index 0: "{?= call f(?)}" sets the flag to true, while
    // "{call p(?)}" makes indexOf return -1 and sets it to false, so the flag is overwritten, not
    // only raised, on each call.
    tds.setNeedsResult(BaseString.indexOf(sql, "?=", 0, true) !=  -1);
    // A new result set is built on every call and given this statement as its owner, so this
    // method keeps no output values from a previous execution.
    ITdsResultSet rs = new TdsResultSet(this);
    // The protocol value is passed through untouched; this method does not check or map it.
    rs.setProtocol(macro);
    tds.setOutResults(rs);
    // The SQL is returned exactly as received, so a caller that uses the return value gets the
    // same text it passed in.
    return(sql);
  }


  //Methods for CallableStatement 
  public void setNull(int paramIndex, int sqlType, String typeName)
      throws SQLException {
    // Throws before reading any argument, so the index, type code and type name are never
    // validated.
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * Only this type-name form throws; the forms without a type name are not declared here, so
   * because the class is concrete they must be inherited from the parent.
   */
  public void registerOutParameter(int paramIndex, int sqlType, String typeName)
      throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * Fetches the raw value with the inherited getObject, then picks a conversion by its runtime
   * type; a SQL NULL gives null, not zero.
   */
  public BigDecimal getBigDecimal(int i)
      throws SQLException {
    Object obj = getObject(i);
    // This check has to come straight after getObject, since wasNull reports on the most recent
    // read.
    if (wasNull()) {
      return null;
    }
    BigDecimal bigDecimal = null;
    if (obj instanceof BigDecimal) {
      // An existing BigDecimal is returned as the same reference, keeping its scale.
      bigDecimal = (BigDecimal) obj;
    } else if (obj instanceof Double) {
      // Doubles go through their decimal string, not their exact binary value, so 0.1 becomes 0.1
      // rather than the long binary expansion new BigDecimal(double) would give.
      String strVal = ((Double) obj).toString();
      try {
        // Scientific notation is split into mantissa and exponent
        int eIdx = strVal.indexOf('E');
        if (eIdx == -1) {
          // Plain strings such as "123.45" parse directly and keep the digits shown, here scale 2.
          bigDecimal = new BigDecimal(strVal);
        } else {
          // For 1.5E10 the string is "1.5E10": mantissa "1.5" (scale 1) moved right 10 places
          // gives 15000000000 with scale 0; for 1.0E-5 the negative exponent moves the point left,
          // giving 0.000010.
          String mantissa = strVal.substring(0, eIdx);
          // Integer.parseInt accepts the leading minus of a negative exponent, so "-5" parses to
          // -5.
          int exponent = Integer.parseInt(strVal.substring(eIdx + 1));
          bigDecimal = new BigDecimal(mantissa).movePointRight(exponent);
        }
      } catch(NumberFormatException nfe) {
        // Double.toString gives "NaN", "Infinity" or "-Infinity" for non-finite values; these
        // contain no 'E', fail the plain parse and are reported here as an SQLException naming the
        // string.
        throw new SQLException(
                            "Could not parse " + strVal);
      }
    } else if (obj instanceof BigInteger) {
      // BigInteger converts exactly, with scale 0.
      bigDecimal = new BigDecimal((BigInteger)obj);
    } else {
      // Any other type is converted through its toString, so an Integer 42 yields "42" and then
      // 42.
      bigDecimal = new BigDecimal(obj.toString());
    }
    return bigDecimal;
  }

  /**
   * Map-based type mapping is not supported; the getObject(int) that getBigDecimal calls is the
   * inherited one, not this overload.
   */
  public Object getObject(int i, Map map) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * Like the Blob, Clob and Array getters below, this index-based getter throws on every call,
   * whatever the index.
   */
  public Ref getRef(int i) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public Blob getBlob(int i) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public Clob getClob(int i) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public Array getArray(int i) throws SQLException  {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * The Calendar overloads throw even with a null calendar; the calendar-free date and time
   * getters by index are not declared here and are inherited.
   */
  public Date getDate(int i, java.util.Calendar cal) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public Time getTime(int i, java.util.Calendar cal) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public Timestamp getTimestamp(int i, Calendar cal) throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
	
  /**
   * These execute and executeUpdate overloads take SQL text plus key options; declaring them here
   * replaces any inherited version, so on this class they always throw.
   */
  public boolean execute(String sql,int id) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql,int coulmnIndex[]) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql,String coulmnName[]) throws SQLException{
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Each lookup by parameter name, here and in every named getter below, throws; output values can
   * be read only by index.
   */
  public boolean getBoolean(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Only this flagged form of getMoreResults is rejected; the no-argument form is required of a
   * concrete Statement and is inherited.
   */
  public boolean getMoreResults(int current) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public byte getByte(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public byte[] getBytes(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public double getDouble(String parameterName) throws SQLException {	 
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public float getFloat(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql,int id) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql,int autoGeneratedKeys[]) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql,String autoGeneratedKeys[]) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getInt(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Holdability cannot be queried; callers get an SQLException rather than a default value.
   */
  public int getResultSetHoldability () throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Object getObject(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Object getObject(String parameterName,Map map) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public String getString(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public BigDecimal getBigDecimal(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * URL values are unsupported in both directions: this getter, its named twin and both setURL
   * overloads throw.
   */
  public URL getURL(int parameterIndex) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public URL getURL(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Array getArray(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Blob getBlob(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Clob getClob(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Date getDate(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Date getDate(String parameterName,Calendar cal) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Parameter metadata is not available from this class, so code that probes parameter types
   * before binding gets an exception.
   */
  public ParameterMetaData getParameterMetaData() throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Ref getRef(String parameterName) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Generated keys cannot be fetched, matching the key-returning execute overloads above, which
   * also throw.
   */
  public ResultSet getGeneratedKeys() throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Time getTime(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Time getTime(String parameterName,Calendar cal) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Timestamp getTimestamp(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Timestamp getTimestamp(String parameterName,Calendar cal) throws SQLException {
        throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public long getLong(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public short getShort(String parameterName) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Output parameters cannot be registered by name; position-based registration without a type
   * name is the only form this class does not reject.
   */
  public void registerOutParameter(String parameterName,int sqlType) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void registerOutParameter(String parameterName,int sqlType,int scale) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void registerOutParameter(String parameterName,int sqlType,String typeName) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Every by-name setter from here on throws before touching its value, so streams passed in are
   * neither read nor closed.
   */
  public void setAsciiStream(String parameterName,InputStream val,int length) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setBigDecimal(String parameterName,BigDecimal x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setBinaryStream(String parameterName,InputStream val,int length) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setBoolean(String parameterName,boolean x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setByte(String parameterName,byte x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setBytes(String parameterName,byte x[]) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setCharacterStream(String parameterName,Reader reader,int length) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setDate(String parameterName,Date x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setDate(String parameterName,Date x,Calendar cal) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setDouble(String parameterName,double x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setFloat(String parameterName,float x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setInt(String parameterName,int x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setLong(String parameterName,long x) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Null can be bound by name in neither overload; this two-argument form and the typed form below
   * both throw.
   */
  public void setNull(String parameterName,int sqlType) throws SQLException {
	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setObject(String parameterName,Object x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setObject(String parameterName,Object x,int targetSqlType) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setObject(String parameterName,Object x,int targetSqlType,int scale) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setShort(String parameterName,short x) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setString(String parameterName,String x) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setTime(String parameterName,Time x) throws SQLException {
  	throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setTime(String parameterName,Time x,Calendar cal) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setTimestamp(String parameterName,Timestamp x) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setTimestamp(String parameterName,Timestamp x,Calendar cal) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * Index-based URL binding throws as well, although the other index-based setters are not
   * declared here and come from the parent.
   */
  public void setURL(int parameterIndex, URL x) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setURL(String parameterName, URL val) throws SQLException {
	  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

	  public void setNull(String parameterName, int sqlType, String typeName) throws SQLException {
		  throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * From here on unsupported members throw SQLFeatureNotSupportedException, a subclass of
   * SQLException, with the method name as message, so callers can tell them apart from the plain
   * SQLExceptions above while a catch of SQLException still covers both.
   */
  public <T> T getObject(int arg0, Class<T> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public <T> T getObject(String arg0, Class<T> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  /**
   * The long-length and no-length stream setters by name throw like their int-length forms above,
   * so no stream variant works by name.
   */
  public void setAsciiStream(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
  }

  public void setAsciiStream(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setAsciiStream");
  }

  public void setBinaryStream(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
  }

  public void setBinaryStream(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBinaryStream");
  }

  public void setCharacterStream(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
  }

  public void setCharacterStream(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setCharacterStream");
  }

  /**
   * ROWID values are rejected by index and by name, for reading and writing alike.
   */
  public java.sql.RowId getRowId(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public java.sql.RowId getRowId(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowId");
  }

  public void setRowId(String arg0, java.sql.RowId arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setRowId");
  }

  /**
   * National-character setters by name throw; the message names only the method, not the
   * parameter.
   */
  public void setNString(String arg0, String arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNString");
  }

  public void setNCharacterStream(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
  }

  public void setNCharacterStream(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNCharacterStream");
  }

  public void setNClob(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setNClob(String arg0, java.sql.NClob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  public void setNClob(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setNClob");
  }

  /**
   * Large-object binding by name fails for every Reader, InputStream and object variant of setClob
   * and setBlob below.
   */
  public void setClob(String arg0, java.io.Reader arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setClob(String arg0, java.io.Reader arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setClob(String arg0, java.sql.Clob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setClob");
  }

  public void setBlob(String arg0, java.io.InputStream arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setBlob(String arg0, java.io.InputStream arg1, long arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  public void setBlob(String arg0, java.sql.Blob arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setBlob");
  }

  /**
   * NCLOB output values cannot be read by name or by index.
   */
  public java.sql.NClob getNClob(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.NClob getNClob(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  /**
   * SQLXML is unsupported for both binding and reading.
   */
  public void setSQLXML(String arg0, java.sql.SQLXML arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("setSQLXML");
  }

  public java.sql.SQLXML getSQLXML(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  public java.sql.SQLXML getSQLXML(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getSQLXML");
  }

  /**
   * National-string reads throw for index and name alike, unlike getBigDecimal, which does read by
   * index.
   */
  public String getNString(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNString");
  }

  public String getNString(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNString");
  }

  public java.io.Reader getNCharacterStream(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
  }

  public java.io.Reader getNCharacterStream(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNCharacterStream");
  }

  /**
   * Character streams cannot be read by name.
   */
  public java.io.Reader getCharacterStream(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
  }

  /**
   * The index form throws too, with the same message as its named twin above, so only the stack
   * trace tells the two apart.
   */
  public java.io.Reader getCharacterStream(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
  }
}
