/*
 * Gives callers a java.sql.CallableStatement whose calls go to one driver statement. The
 * constructor passes that statement to the PreparedStatement superclass and also keeps it in
 * ociCallStmt. Inherited calls and the OUT-parameter and named-parameter calls here therefore all
 * reach the same object. close runs the superclass close and then drops the reference. The
 * national-character, row-id, SQLXML, typed getObject, long-length or no-length stream and by-name
 * Clob/Blob methods are not forwarded; they throw SQLFeatureNotSupportedException.
 */
package weblogic.jdbc.oci.xa;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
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
 * Implementing CallableStatement as a wrapper over the "real" JDBC
 * CallableStatement.
 */
public final class CallableStatement extends PreparedStatement implements
        java.sql.CallableStatement {

    /**
     * Declared as java.sql.CallableStatement so the OUT-parameter and by-name calls below need no
     * cast; it is the same object given to super, and it is null once close has run.
     */
    java.sql.CallableStatement ociCallStmt;

    /**
     * conn, stmt and cmd go to the superclass unchanged; stmt is also kept here for the
     * callable-only methods.
     */
    CallableStatement(XAConnection conn, java.sql.CallableStatement stmt,
            String cmd) {
        super(conn, stmt, cmd);
        ociCallStmt = stmt;
    }

    // --------------------------------------------------------------------
    // Parameter definition methods
    // --------------------------------------------------------------------

    public void registerOutParameter(int parameterIndex, int sqlType)
            throws SQLException {

        // In JDBC an OUT parameter must be registered before the statement runs so that its value
        // can be read back afterwards; indexes start at 1, not 0.
        ociCallStmt.registerOutParameter(parameterIndex, sqlType);
    }

    public void registerOutParameter(int parameterIndex, int sqlType, int scale)
            throws SQLException {
        // The scale form is for NUMERIC and DECIMAL outputs and gives the number of digits to the
        // right of the decimal point.
        ociCallStmt.registerOutParameter(parameterIndex, sqlType, scale);
    }

    public boolean wasNull() throws SQLException {
        // Reports whether the last OUT value read was SQL NULL, so it must be called right after
        // the getter in question.
        return ociCallStmt.wasNull();
    }

    public String getString(int parameterIndex) throws SQLException {
        // Each getter reads a registered OUT parameter after execution by its 1-based index, and
        // the wrapped statement does any type conversion.
        return ociCallStmt.getString(parameterIndex);
    }

    public boolean getBoolean(int parameterIndex) throws SQLException {
        return ociCallStmt.getBoolean(parameterIndex);
    }

    public byte getByte(int parameterIndex) throws SQLException {
        return ociCallStmt.getByte(parameterIndex);
    }

    public short getShort(int parameterIndex) throws SQLException {
        return ociCallStmt.getShort(parameterIndex);
    }

    public int getInt(int parameterIndex) throws SQLException {
        // Under JDBC, getInt returns 0 for SQL NULL, so use wasNull when 0 is also a valid value.
        return ociCallStmt.getInt(parameterIndex);
    }

    public long getLong(int parameterIndex) throws SQLException {
        return ociCallStmt.getLong(parameterIndex);
    }

    public float getFloat(int parameterIndex) throws SQLException {
        return ociCallStmt.getFloat(parameterIndex);
    }

    public double getDouble(int parameterIndex) throws SQLException {
        return ociCallStmt.getDouble(parameterIndex);
    }

    public byte[] getBytes(int parameterIndex) throws SQLException {
        // The array the wrapped statement returns is passed on as is; no copy is made here.
        return ociCallStmt.getBytes(parameterIndex);
    }

    public java.sql.Date getDate(int parameterIndex) throws SQLException {
        return ociCallStmt.getDate(parameterIndex);
    }

    public Time getTime(int parameterIndex) throws SQLException {
        return ociCallStmt.getTime(parameterIndex);
    }

    public Timestamp getTimestamp(int parameterIndex) throws SQLException {
        return ociCallStmt.getTimestamp(parameterIndex);
    }

    public Object getObject(int parameterIndex) throws SQLException {
        return ociCallStmt.getObject(parameterIndex);
    }

    public BigDecimal getBigDecimal(int parameterIndex, int scale)
            throws SQLException {
        // The scale overload is the older JDBC getter, deprecated in favour of getBigDecimal(int);
        // both forms are forwarded.
        return ociCallStmt.getBigDecimal(parameterIndex, scale);
    }

    /**
     * The superclass close runs while ociCallStmt is still set. After that the field is null, so
     * the forwarding methods of this class must not be called on a closed statement.
     */
    public void close() throws SQLException {
        super.close();
        ociCallStmt = null;
    }

    /**
     * The Calendar supplies the time zone the driver uses to build the date when the stored value
     * carries none.
     */
    public java.sql.Date getDate(int parameterIndex, Calendar cal)
            throws SQLException {
        return ociCallStmt.getDate(parameterIndex, cal);
    }

    public java.sql.Time getTime(int parameterIndex, Calendar cal)
            throws SQLException {
        return ociCallStmt.getTime(parameterIndex, cal);
    }

    public java.sql.Timestamp getTimestamp(int parameterIndex, Calendar cal)
            throws SQLException {
        return ociCallStmt.getTimestamp(parameterIndex, cal);
    }

    public BigDecimal getBigDecimal(int parameterIndex) throws SQLException {
        return ociCallStmt.getBigDecimal(parameterIndex);
    }

    public Ref getRef(int parameterIndex) throws SQLException {
        return ociCallStmt.getRef(parameterIndex);
    }

    public Blob getBlob(int parameterIndex) throws SQLException {
        return ociCallStmt.getBlob(parameterIndex);
    }

    public Clob getClob(int parameterIndex) throws SQLException {
        return ociCallStmt.getClob(parameterIndex);
    }

    public Array getArray(int parameterIndex) throws SQLException {
        return ociCallStmt.getArray(parameterIndex);
    }

    /**
     * map gives the mapping from SQL type names to Java classes for user-defined types; it is
     * passed through untouched.
     */
    public Object getObject(int i, java.util.Map map) throws SQLException {
        return ociCallStmt.getObject(i, map);
    }

    /**
     * typeName is the fully qualified SQL type name, used for user-defined, REF and named array
     * OUT parameters.
     */
    public void registerOutParameter(int paramIndex, int sqlType, String typeName)
            throws SQLException {
        ociCallStmt.registerOutParameter(paramIndex, sqlType, typeName);
    }

    /**
     * These Statement-style execute forms take their own SQL string and call ociCallStmt directly
     * rather than going through the superclass.
     */
    public boolean execute(String sql, int autoGeneratedKeys)
            throws SQLException {
        return ociCallStmt.execute(sql, autoGeneratedKeys);
    }

    public boolean execute(String sql, int[] columnIndexes) throws SQLException {
        return ociCallStmt.execute(sql, columnIndexes);
    }

    public boolean execute(String sql, String[] columnNames)
            throws SQLException {
        return ociCallStmt.execute(sql, columnNames);
    }

    /**
     * From here on, the name-based accessors find a parameter by its declared name instead of its
     * position; each is a direct forward.
     */
    @Override
    public boolean getBoolean(String parameterName) throws SQLException {
        return ociCallStmt.getBoolean(parameterName);
    }

    @Override
    public boolean getMoreResults(int current) throws SQLException {
        // current is one of the Statement constants that says whether open result sets are closed
        // or kept open when moving to the next result.
        return ociCallStmt.getMoreResults(current);
    }

    @Override
    public byte getByte(String parameterName) throws SQLException {
        return ociCallStmt.getByte(parameterName);
    }

    @Override
    public byte[] getBytes(String parameterName) throws SQLException {
        return ociCallStmt.getBytes(parameterName);
    }

    @Override
    public double getDouble(String parameterName) throws SQLException {
        return ociCallStmt.getDouble(parameterName);
    }

    @Override
    public float getFloat(String parameterName) throws SQLException {
        return ociCallStmt.getFloat(parameterName);
    }

    /**
     * Like the execute forms above, these run the given SQL on ociCallStmt and return its update
     * count. The extra argument chooses which generated keys getGeneratedKeys can return
     * afterwards.
     */
    @Override
    public int executeUpdate(String sql, int autoGeneratedKeys)
            throws SQLException {
        return ociCallStmt.executeUpdate(sql, autoGeneratedKeys);
    }

    @Override
    public int executeUpdate(String sql, int[] columnIndexes)
            throws SQLException {
        return ociCallStmt.executeUpdate(sql, columnIndexes);
    }

    @Override
    public int executeUpdate(String sql, String[] columnNames)
            throws SQLException {
        return ociCallStmt.executeUpdate(sql, columnNames);
    }

    @Override
    public int getInt(String parameterName) throws SQLException {
        return ociCallStmt.getInt(parameterName);
    }

    /**
     * Holdability says whether result sets stay open after a commit; the value comes from the
     * wrapped statement.
     */
    @Override
    public int getResultSetHoldability() throws SQLException {
        return ociCallStmt.getResultSetHoldability();
    }

    @Override
    public Object getObject(String parameterName) throws SQLException {
        return ociCallStmt.getObject(parameterName);
    }

    @Override
    public Object getObject(String parameterName, Map map) throws SQLException {
        return ociCallStmt.getObject(parameterName, map);
    }

    @Override
    public String getString(String parameterName) throws SQLException {
        return ociCallStmt.getString(parameterName);
    }

    @Override
    public BigDecimal getBigDecimal(String parameterName) throws SQLException {
        return ociCallStmt.getBigDecimal(parameterName);
    }

    @Override
    public URL getURL(int parameterIndex) throws SQLException {
        return ociCallStmt.getURL(parameterIndex);
    }

    @Override
    public URL getURL(String parameterName) throws SQLException {
        return ociCallStmt.getURL(parameterName);
    }

    @Override
    public Array getArray(String parameterName) throws SQLException {
        return ociCallStmt.getArray(parameterName);
    }

    @Override
    public Blob getBlob(String parameterName) throws SQLException {
        return ociCallStmt.getBlob(parameterName);
    }

    @Override
    public Clob getClob(String parameterName) throws SQLException {
        return ociCallStmt.getClob(parameterName);
    }

    @Override
    public Date getDate(String parameterName) throws SQLException {
        return ociCallStmt.getDate(parameterName);
    }

    @Override
    public Date getDate(String parameterName, Calendar cal) throws SQLException {
        return ociCallStmt.getDate(parameterName, cal);
    }

    /**
     * Parameter metadata is taken straight from the wrapped statement.
     */
    @Override
    public ParameterMetaData getParameterMetaData() throws SQLException {
        return ociCallStmt.getParameterMetaData();
    }

    @Override
    public Ref getRef(String parameterName) throws SQLException {
        return ociCallStmt.getRef(parameterName);
    }

    /**
     * Returns the keys produced by the last execute or executeUpdate call that asked for them.
     */
    @Override
    public ResultSet getGeneratedKeys() throws SQLException {
        return ociCallStmt.getGeneratedKeys();
    }

    @Override
    public Time getTime(String parameterName) throws SQLException {
        return ociCallStmt.getTime(parameterName);
    }

    @Override
    public Time getTime(String parameterName, Calendar cal) throws SQLException {
        return ociCallStmt.getTime(parameterName, cal);
    }

    @Override
    public Timestamp getTimestamp(String parameterName) throws SQLException {
        return ociCallStmt.getTimestamp(parameterName);
    }

    @Override
    public Timestamp getTimestamp(String parameterName, Calendar cal)
            throws SQLException {
        return ociCallStmt.getTimestamp(parameterName, cal);
    }

    @Override
    public long getLong(String parameterName) throws SQLException {
        return ociCallStmt.getLong(parameterName);
    }

    @Override
    public short getShort(String parameterName) throws SQLException {
        return ociCallStmt.getShort(parameterName);
    }

    /**
     * Registering by name follows the same rule as the index forms: register before executing, and
     * read after.
     */
    @Override
    public void registerOutParameter(String parameterName, int sqlType)
            throws SQLException {
        ociCallStmt.registerOutParameter(parameterName, sqlType);
    }

    @Override
    public void registerOutParameter(String parameterName, int sqlType,
            int scale) throws SQLException {
        ociCallStmt.registerOutParameter(parameterName, sqlType, scale);
    }

    @Override
    public void registerOutParameter(String parameterName, int sqlType,
            String typeName) throws SQLException {
        ociCallStmt.registerOutParameter(parameterName, sqlType, typeName);
    }

    /**
     * Only the int-length stream setters are forwarded; the long-length and no-length overloads
     * further down throw.
     */
    @Override
    public void setAsciiStream(String parameterName, InputStream x, int length)
            throws SQLException {
        ociCallStmt.setAsciiStream(parameterName, x, length);
    }

    @Override
    public void setBigDecimal(String parameterName, BigDecimal x)
            throws SQLException {
        ociCallStmt.setBigDecimal(parameterName, x);
    }

    @Override
    public void setBinaryStream(String parameterName, InputStream x, int length)
            throws SQLException {
        ociCallStmt.setBinaryStream(parameterName, x, length);
    }

    @Override
    public void setBoolean(String parameterName, boolean x) throws SQLException {
        ociCallStmt.setBoolean(parameterName, x);
    }

    @Override
    public void setByte(String parameterName, byte x) throws SQLException {
        ociCallStmt.setByte(parameterName, x);
    }

    @Override
    public void setBytes(String parameterName, byte[] x) throws SQLException {
        ociCallStmt.setBytes(parameterName, x);
    }

    @Override
    public void setCharacterStream(String parameterName, Reader reader,
            int length) throws SQLException {
        ociCallStmt.setCharacterStream(parameterName, reader, length);
    }

    /**
     * The by-name setters fill IN parameters before execution; each one forwards directly.
     */
    @Override
    public void setDate(String parameterName, java.sql.Date x)
            throws SQLException {
        ociCallStmt.setDate(parameterName, x);
    }

    /**
     * With a Calendar, the driver uses that calendar's time zone when it converts the value.
     */
    @Override
    public void setDate(String parameterName, java.sql.Date x, Calendar cal)
            throws SQLException {
        ociCallStmt.setDate(parameterName, x, cal);
    }

    @Override
    public void setDouble(String parameterName, double x) throws SQLException {
        ociCallStmt.setDouble(parameterName, x);
    }

    @Override
    public void setFloat(String parameterName, float x) throws SQLException {
        ociCallStmt.setFloat(parameterName, x);
    }

    @Override
    public void setInt(String parameterName, int x) throws SQLException {
        ociCallStmt.setInt(parameterName, x);
    }

    @Override
    public void setLong(String parameterName, long x) throws SQLException {
        ociCallStmt.setLong(parameterName, x);
    }

    /**
     * sqlType is a java.sql.Types code that tells the driver which SQL type the NULL stands for.
     */
    @Override
    public void setNull(String parameterName, int sqlType) throws SQLException {
        ociCallStmt.setNull(parameterName, sqlType);

    }

    @Override
    public void setObject(String parameterName, Object x) throws SQLException {
        ociCallStmt.setObject(parameterName, x);

    }

    /**
     * targetSqlType picks the SQL type the value is converted to; the scale overload adds the
     * number of digits after the decimal point for NUMERIC and DECIMAL.
     */
    @Override
    public void setObject(String parameterName, Object x, int targetSqlType)
            throws SQLException {
        ociCallStmt.setObject(parameterName, x, targetSqlType);
    }

    @Override
    public void setObject(String parameterName, Object x, int targetSqlType,
            int scale) throws SQLException {
        ociCallStmt.setObject(parameterName, x, targetSqlType, scale);
    }

    @Override
    public void setShort(String parameterName, short x) throws SQLException {
        ociCallStmt.setShort(parameterName, x);
    }

    @Override
    public void setString(String parameterName, String x) throws SQLException {
        ociCallStmt.setString(parameterName, x);
    }

    @Override
    public void setTime(String parameterName, Time x) throws SQLException {
        ociCallStmt.setTime(parameterName, x);

    }

    @Override
    public void setTime(String parameterName, Time x, Calendar cal)
            throws SQLException {
        ociCallStmt.setTime(parameterName, x, cal);
    }

    @Override
    public void setTimestamp(String parameterName, Timestamp x)
            throws SQLException {
        ociCallStmt.setTimestamp(parameterName, x);
    }

    @Override
    public void setTimestamp(String parameterName, Timestamp x, Calendar cal)
            throws SQLException {
        ociCallStmt.setTimestamp(parameterName, x, cal);
    }

    /**
     * setURL by index is a PreparedStatement method, but here it also goes straight to
     * ociCallStmt.
     */
    @Override
    public void setURL(int parameterIndex, URL val) throws SQLException {
        ociCallStmt.setURL(parameterIndex, val);
    }

    @Override
    public void setURL(String parameterName, URL val) throws SQLException {
        ociCallStmt.setURL(parameterName, val);
    }

    /**
     * typeName names the user-defined or REF type for a typed NULL.
     */
    public void setNull(String parameterName, int sqlType, String typeName)
            throws SQLException {
        ociCallStmt.setNull(parameterName, sqlType, typeName);
    }


    /**
     * Every method from here to the end throws SQLFeatureNotSupportedException naming itself,
     * without touching ociCallStmt, so callers get a catchable SQLException subtype. These methods
     * behave the same on open and closed statements.
     */
    public <T> T getObject(int arg0, Class<T> arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getObject");
    }

    public <T> T getObject(String arg0, Class<T> arg1) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getObject");
    }

    /**
     * Unlike the int-length setters above, the long-length and no-length stream overloads are not
     * forwarded.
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
     * Row ids are not available either by index or by name.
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
     * The national-character setters and getters throw in every form.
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
     * setClob and setBlob by name throw for every argument type, even a ready Clob or Blob object,
     * while getClob and getBlob above are forwarded.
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

    public java.sql.NClob getNClob(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNClob");
    }

    public java.sql.NClob getNClob(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getNClob");
    }

    /**
     * SQLXML values can be neither set nor read.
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
     * getCharacterStream throws in both forms; getString and getClob, which are forwarded, remain
     * available for character OUT values.
     */
    public java.io.Reader getCharacterStream(String arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
    }

    public java.io.Reader getCharacterStream(int arg0) throws java.sql.SQLException {
        throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
    }
}
