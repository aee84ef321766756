/*
 * Wraps a driver PreparedStatement so that each execution on an XA connection goes through the
 * connection's bookkeeping. The three execute methods lock the underlying OCI connection and fetch
 * the DataSrcThreadInfo from beforeExecute. They register the statement, and a query's result set,
 * there so closeCursors can release them later. They then run the call and invoke
 * afterLocalExecute when the info's state is not 3. Most setters call openResource on the
 * connection before delegating. Stream and reader overloads without an int length, and the RowId,
 * NString, NClob, NCharacterStream and SQLXML setters, throw SQLFeatureNotSupportedException.
 */
package weblogic.jdbc.oci.xa;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;

public class PreparedStatement extends Statement implements java.sql.PreparedStatement
{
    /**
     * The same object passed to the superclass constructor, kept here with its PreparedStatement
     * type; close sets it to null.
     */
    java.sql.PreparedStatement ociPrepStmt;

    /**
     * Hands the statement and SQL text to Statement's constructor and keeps a typed reference;
     * nothing is executed here.
     */
    PreparedStatement(XAConnection conn,java.sql.PreparedStatement st,String sql) {
	super(conn,st,sql);
	ociPrepStmt = st;
    }

    public ResultSet executeQuery() throws SQLException {

	// The static Debug.debug switch is tested first, so when it is off there is no per-data-source
	// level lookup and no message string is built.
	if(Debug.debug && Debug.debug(conn.ds, 10))
	    Debug.enter(conn.ds, "PreparedStatement.executeQuery with: " + conn.ociconn.ldanum);
	
	ResultSet rs       = null;
	// A driver SQLException is held here instead of propagating at once, so the finally block can
	// still run afterLocalExecute before logging and rethrowing it.
	SQLException ex    = null;

	// Locking on ociconn keeps beforeExecute, the driver call and afterLocalExecute together as
	// one unit against other code that synchronises on the same OCI connection.
	synchronized(conn.ociconn) {
	    DataSrcThreadInfo lti = conn.beforeExecute();
	    // check if we should perform a local transaction
	    boolean local = lti.state != 3;

	    // Registered before executing, so the statement's cursor is tracked for closeCursors even
	    // when the execution fails.
	    lti.addStatement(conn.ds, ociPrepStmt);
	    
	    try {
		rs = ociPrepStmt.executeQuery();
		// Only reached on success; a failed query adds no result set to the list.
		lti.addResultSet(conn.ds, rs);
	    } catch (SQLException e) {
		ex = e;
	    } finally {
		// Example: with lti.state at its initial value 1, local is true and afterLocalExecute runs
		// whether the query succeeded or failed; with state 3 it is skipped.
		if(local)
		    conn.afterLocalExecute();
		
		if(ex == null) {
		    if(Debug.debug && Debug.debug(conn.ds, 10))
			Debug.leave(conn.ds, "PreparedStatement.executeQuery rtns");
		} else {
		    if(Debug.debug && Debug.debug(conn.ds, 10))
			Debug.err(conn.ds, "PreparedStatement.executeQuery", ex);
		    // Thrown only after the cleanup above has run, so the caller gets the driver's
		    // original exception and rs is never returned.
		    throw ex;
		}
	    }
	}
	
	// This is the driver's own ResultSet, not a wrapper, so later calls on it go straight to the
	// driver.
	return rs;
    }

    /**
     * Follows the same sequence as executeQuery but registers no result set; rows is returned only
     * when no exception was caught, so a failure never comes back as 0.
     */
    public int executeUpdate() throws SQLException {

	if(Debug.debug && Debug.debug(conn.ds, 10))
	    Debug.enter(conn.ds, "PreparedStatement.executeUpdate with: " + conn.ociconn.ldanum);

	SQLException ex = null;
	int rows = 0;

	synchronized(conn.ociconn) {
	    DataSrcThreadInfo lti = conn.beforeExecute();
	    // check if we should perform a local transaction
	    boolean local = lti.state != 3;

	    lti.addStatement(conn.ds, ociPrepStmt);
	    
	    try {
		// An update produces no result set, so only the statement stays in the thread info for
		// later cursor closing.
		rows = ociPrepStmt.executeUpdate();
	    } catch (SQLException e) {
		ex = e;
	    } finally {
		if(local)
		    conn.afterLocalExecute();

		if(ex == null) {
		    if(Debug.debug && Debug.debug(conn.ds, 10))
			Debug.leave(conn.ds, "PreparedStatement.executeUpdate rtns " + rows);
		} else {
		    if(Debug.debug && Debug.debug(conn.ds, 10))
			Debug.err(conn.ds, "PreparedStatement.executeUpdate", ex);
		    throw ex;
		}
	    }
	}
	
	return rows;
    }

    public void setNull(int parameterIndex,int sqlType) throws SQLException {
	ociPrepStmt.setNull(parameterIndex,sqlType);
    }

    public void setBoolean(int parameterIndex, boolean x) throws SQLException {
	ociPrepStmt.setBoolean(parameterIndex,x);
    }

    public void setByte(int parameterIndex, byte x) throws SQLException {
	ociPrepStmt.setByte(parameterIndex,x);
    }

    public void setShort(int parameterIndex, short x) throws SQLException {
	// openResource runs before the bind, so if it throws a SQLException the driver statement is
	// never touched.
	conn.openResource();
	ociPrepStmt.setShort(parameterIndex,x);
    }

    public void setInt(int parameterIndex, int x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setInt(parameterIndex,x);
    }

    public void setLong(int parameterIndex,long x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setLong(parameterIndex,x);
    }

    public void setFloat(int parameterIndex,float x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setFloat(parameterIndex,x);
    }

    public void setDouble(int parameterIndex, double x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setDouble(parameterIndex,x);
    }

    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setBigDecimal(parameterIndex,x);
    }

    public void setString(int parameterIndex, String x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setString(parameterIndex,x);
    }

    public void setBytes(int parameterIndex, byte x[]) throws SQLException {
	conn.openResource();
	ociPrepStmt.setBytes(parameterIndex,x);
    }

    public void setDate(int parameterIndex, Date x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setDate(parameterIndex,x);
    }

    public void setTime(int parameterIndex, Time x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setTime(parameterIndex,x);
    }

    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setTimestamp(parameterIndex,x);
    }

    public void setAsciiStream(int i, InputStream x, int length) throws SQLException {
	conn.openResource();
	ociPrepStmt.setAsciiStream(i,x,length);
    }

    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException {
	conn.openResource();
	ociPrepStmt.setBinaryStream(parameterIndex,x,length);
    }

    public void clearParameters() throws SQLException {
	// Clearing parameters goes through openResource as well, just like binding a value.
	conn.openResource();
	ociPrepStmt.clearParameters();
    }

    public void setObject(int parameterIndex, Object x, int targetSqlType, int scale) throws SQLException {
	conn.openResource();
	ociPrepStmt.setObject(parameterIndex,x,targetSqlType,scale);
    }

    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException {
	conn.openResource();
	ociPrepStmt.setObject(parameterIndex,x,targetSqlType);
    }

    public void setObject(int parameterIndex, Object x) throws SQLException {
	conn.openResource();
	ociPrepStmt.setObject(parameterIndex,x);
    }

    /**
     * Uses the same locking, registration and local cleanup as executeQuery; even when the driver
     * returns true, only the statement is registered here, not a result set.
     */
    public boolean execute() throws SQLException {
	if(Debug.debug && Debug.debug(conn.ds, 10))
	    Debug.enter(conn.ds, "PreparedStatement.execute with: " + conn.ociconn.ldanum);
	
	boolean res = false;
	SQLException ex = null;

	synchronized(conn.ociconn) {
	    DataSrcThreadInfo lti = conn.beforeExecute();
	    // check if we should perform a local transaction
	    boolean local = lti.state != 3;

	    lti.addStatement(conn.ds, ociPrepStmt);
	    
	    try {
		res = ociPrepStmt.execute();
	    } catch (SQLException e) {
		ex = e;
	    } finally {
		if(local)
		    conn.afterLocalExecute();

		if(ex == null) {
		    if(Debug.debug && Debug.debug(conn.ds, 10))
			Debug.leave(conn.ds, "PreparedStatement.execute rtns " + res);
		} else {
		    if(Debug.debug && Debug.debug(conn.ds, 10))
			Debug.err(conn.ds, "PreparedStatement.execute", ex);
		    throw ex;
		}
	    }
	}
	
	return res;
    }

    public void setUnicodeStream(int parameterIndex, InputStream x, int length) throws SQLException {
	conn.openResource();
	ociPrepStmt.setUnicodeStream(parameterIndex,x,length);
    }

    public void close() throws SQLException {
        // The superclass close runs before the typed reference is dropped; a SQLException from it
        // leaves ociPrepStmt set.
        super.close();
	ociPrepStmt = null;
    }


    public ResultSetMetaData getMetaData() throws SQLException {
        return ociPrepStmt.getMetaData();
    }

    public void setNull (int arg1, int arg2, String arg3) throws SQLException {
        conn.openResource();
        ociPrepStmt.setNull(arg1, arg2, arg3);
    }

    public void setDate (int arg1, Date arg2, Calendar arg3) throws SQLException {
        conn.openResource();
        ociPrepStmt.setDate (arg1, arg2, arg3);
    }

    public void setTime (int arg1, Time arg2, Calendar arg3) throws SQLException {
        conn.openResource();
        ociPrepStmt.setTime (arg1, arg2, arg3);
    }

    public void setTimestamp (int arg1, Timestamp arg2, Calendar arg3) throws SQLException {
        conn.openResource();
        ociPrepStmt.setTimestamp (arg1, arg2, arg3);
    }

    public void setCharacterStream(int arg1, java.io.Reader arg2, int arg3) throws java.sql.SQLException {
        conn.openResource();
        ociPrepStmt.setCharacterStream(arg1, arg2, arg3);
    }

    public void setRef (int arg1, java.sql.Ref arg2) throws java.sql.SQLException {
        conn.openResource();
        ociPrepStmt.setRef (arg1, arg2);
    }

    public void setBlob (int arg1, java.sql.Blob arg2) throws java.sql.SQLException {
        conn.openResource();
        ociPrepStmt.setBlob (arg1, arg2);
    }

    public void setClob (int arg1, java.sql.Clob arg2) throws java.sql.SQLException {
        conn.openResource();
        ociPrepStmt.setClob (arg1, arg2);
    }

    public void setArray (int arg1, java.sql.Array arg2) throws java.sql.SQLException {
        conn.openResource();
        ociPrepStmt.setArray (arg1, arg2);
    }

    /**
     * Adding to the batch calls openResource first, just as the setters do.
     */
    public void addBatch() throws java.sql.SQLException {
        conn.openResource();
        ociPrepStmt.addBatch();
    }

    public java.sql.ParameterMetaData getParameterMetaData() throws java.sql.SQLException {
        return ociPrepStmt.getParameterMetaData();
    }

    public void setURL (int arg1, java.net.URL arg2) throws java.sql.SQLException {
        ociPrepStmt.setURL(arg1, arg2);
    }


    /**
     * Stream and reader overloads with no length or a long length are rejected; the int-length
     * forms above delegate to the driver.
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

    /**
     * RowId, national-character and SQLXML bindings are rejected outright instead of being
     * delegated.
     */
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
