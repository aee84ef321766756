/*
 * Gives a caller a java.sql.Connection handle over a shared XAConnection. Each JDBC call first
 * runs checkIfClosed and then forwards to rmConn. A handle stays usable only while
 * rmConn.getCurrentConn() returns it; once another handle is current, the next checked call closes
 * this one for good. close calls connClosed only when this handle is still current, and finalize
 * calls close. The methods from isValid onward throw instead of forwarding.
 */
package weblogic.jdbc.oci.xa;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.util.Map;

public final class Connection implements java.sql.Connection {

	/**
	 * Set in the constructor and set to null by close.
	 */
	private XAConnection rmConn;

	/**
	 * Only ever changes from false to true; nothing here reopens a handle.
	 */
	private boolean isClosed = false;

	/**
	 * The constructor only stores conn; it does not make this handle current.
	 */
	Connection(XAConnection conn) {
		rmConn = conn;
	}

	/**
	 * Check if the connection is still valid. Call this before calling any JDBC
	 * method.
	 * 
	 * @exception SQLException
	 */
	private void checkIfClosed() throws SQLException {

		// Testing the flag first means a closed handle, whose rmConn is already null, throws here
		// before rmConn is used.
		if (isClosed)
			throw new SQLException("Connection closed");

		// Only the connection object currently registered with the XA
		// connection may use it.

		if (rmConn.getCurrentConn() != this) {
			// Example: handles A and B share rmConn. Once B is current, A's next call sees
			// getCurrentConn() return B, sets isClosed and throws. Every later call on A then
			// throws "Connection closed".
			isClosed = true;
			throw new SQLException("Connection is closed. "
					+ "Other connection is using the XA connection.");
		}
	}

	/**
	 * Closes a handle the caller left open, which calls connClosed if this handle is still the
	 * current one.
	 */
	public void finalize() {
		try {
			close();
		} catch (SQLException se) {
			// Since the close() method call is done by the finalizer thread,
			// not much we could do here.
		}
	}

	/**
	 * Statements are created by rmConn, not by this handle.
	 */
	public java.sql.Statement createStatement() throws SQLException {
		checkIfClosed();
		return rmConn.createStatement();
	}

	public java.sql.PreparedStatement prepareStatement(String command)
			throws SQLException {
		checkIfClosed();
		return rmConn.prepareStatement(command);
	}

	public java.sql.CallableStatement prepareCall(String command)
			throws SQLException {
		checkIfClosed();
		return rmConn.prepareCall(command);
	}

	public String nativeSQL(String command) throws SQLException {
		checkIfClosed();
		return rmConn.nativeSQL(command);
	}

	/**
	 * Autocommit, commit and rollback act on rmConn, which every handle made for that XAConnection
	 * shares.
	 */
	public void setAutoCommit(boolean autocommit) throws SQLException {
		checkIfClosed();
		rmConn.setAutoCommit(autocommit);
	}

	public boolean getAutoCommit() throws SQLException {
		checkIfClosed();
		return rmConn.getAutoCommit();
	}

	public void commit() throws SQLException {
		checkIfClosed();
		rmConn.commit();
	}

	public void rollback() throws SQLException {
		checkIfClosed();
		rmConn.rollback();
	}

	/**
	 * Synchronized so two threads cannot both pass the isClosed test; any later call returns at
	 * once. A handle that another has replaced is closed without calling connClosed, because it is
	 * no longer current.
	 */
	public synchronized void close() throws SQLException {
		if (isClosed)
			return;

		isClosed = true;
		if (rmConn.getCurrentConn() == this)
			rmConn.connClosed();

		// rmConn is cleared only after notifying it of the close.
		rmConn = null;
	}

	/**
	 * Reads only the local flag and skips checkIfClosed, so a handle that another has replaced
	 * still reports false until one of its checked methods runs.
	 */
	public boolean isClosed() throws SQLException {
		return isClosed;
	}

	public java.sql.DatabaseMetaData getMetaData() throws SQLException {
		checkIfClosed();
		return rmConn.getMetaData();
	}

	public void setReadOnly(boolean readonly) throws SQLException {
		checkIfClosed();
		rmConn.setReadOnly(readonly);
	}

	public boolean isReadOnly() throws SQLException {
		checkIfClosed();
		return rmConn.isReadOnly();
	}

	public void setCatalog(String catalog) throws SQLException {
		checkIfClosed();
		rmConn.setCatalog(catalog);
	}

	public String getCatalog() throws SQLException {
		checkIfClosed();
		return rmConn.getCatalog();
	}

	public void setTransactionIsolation(int t) throws SQLException {
		checkIfClosed();
		rmConn.setTransactionIsolation(t);
	}

	public int getTransactionIsolation() throws SQLException {
		checkIfClosed();
		return rmConn.getTransactionIsolation();
	}

	public SQLWarning getWarnings() throws SQLException {
		checkIfClosed();
		return rmConn.getWarnings();
	}

	public void clearWarnings() throws SQLException {
		checkIfClosed();
		rmConn.clearWarnings();
	}

	public java.sql.Statement createStatement(int type, int concurrency)
			throws SQLException {
		checkIfClosed();
		return rmConn.createStatement(type, concurrency);
	}

	public java.sql.PreparedStatement prepareStatement(String command,
			int type, int concurrency) throws SQLException {
		checkIfClosed();
		return rmConn.prepareStatement(command, type, concurrency);
	}

	public java.sql.CallableStatement prepareCall(String command, int type,
			int concurrency) throws SQLException {
		checkIfClosed();
		return rmConn.prepareCall(command, type, concurrency);
	}

	public Map getTypeMap() throws SQLException {
		checkIfClosed();
		return rmConn.getTypeMap();
	}

	public void setTypeMap(Map map) throws SQLException {
		checkIfClosed();
		rmConn.setTypeMap(map);
	}

	/**
	 * The savepoint, holdability and extended statement methods from here on also call
	 * checkIfClosed(), so they apply the ownership rule.
	 */
	public void releaseSavepoint(Savepoint savepoint) throws SQLException {
		checkIfClosed();
		rmConn.releaseSavepoint(savepoint);
	}

	public void rollback(Savepoint savepoint) throws SQLException {
		checkIfClosed();
		rmConn.rollback(savepoint);

	}

	@Override
	public int getHoldability() throws SQLException {

		checkIfClosed();
		return rmConn.getHoldability();
	}

	@Override
	public java.sql.CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		checkIfClosed();
		return rmConn.prepareCall(sql, resultSetType, resultSetConcurrency,
				resultSetHoldability);
	}

	@Override
	public void setHoldability(int holdability) throws SQLException {
		checkIfClosed();
		rmConn.setHoldability(holdability);
	}

	@Override
	public java.sql.PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		checkIfClosed();
		return rmConn.prepareStatement(sql, resultSetType, resultSetConcurrency,
				resultSetHoldability);
	}

	@Override
	public java.sql.PreparedStatement prepareStatement(String sql,
			int autoGeneratedKeys) throws SQLException {
		checkIfClosed();
		return rmConn.prepareStatement(sql, autoGeneratedKeys);
	}

	@Override
	public java.sql.PreparedStatement prepareStatement(String sql, int columnIndexes[])
			throws SQLException {
		checkIfClosed();
		return rmConn.prepareStatement(sql, columnIndexes);
	}

	@Override
	public java.sql.PreparedStatement prepareStatement(String sql, String columnNames[])
			throws SQLException {
		checkIfClosed();
		return rmConn.prepareStatement(sql, columnNames);
	}

	@Override
	public java.sql.Statement createStatement(int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException {
		checkIfClosed();
		return rmConn.createStatement(resultSetType, resultSetConcurrency,
				resultSetHoldability);
	}

	@Override
	public Savepoint setSavepoint() throws SQLException {
		checkIfClosed();
		return rmConn.setSavepoint();
	}

	@Override
	public Savepoint setSavepoint(String name) throws SQLException {

		checkIfClosed();
		return rmConn.setSavepoint(name);
	}

	/**
	 * From here to the end the methods throw without calling checkIfClosed, so they behave the
	 * same on open and closed handles.
	 */
	public boolean isValid(int arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("isValid");
	}

	public void abort(java.util.concurrent.Executor arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("abort");
	}

	public java.sql.Clob createClob() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("createClob");
	}

	public java.sql.Blob createBlob() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("createBlob");
	}

	public java.sql.NClob createNClob() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("createNClob");
	}

	public java.sql.SQLXML createSQLXML() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("createSQLXML");
	}

	/**
	 * The signature requires SQLClientInfoException; the null map means no per-property failure
	 * reasons are given.
	 */
	public void setClientInfo(java.util.Properties arg0) throws java.sql.SQLClientInfoException {
		throw new java.sql.SQLClientInfoException("setClientInfo", null);
	}

	public void setClientInfo(String arg0, String arg1) throws java.sql.SQLClientInfoException {
		throw new java.sql.SQLClientInfoException("setClientInfo", null);
	}

	public java.util.Properties getClientInfo() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("getClientInfo");
	}

	public String getClientInfo(String arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("getClientInfo");
	}

	public java.sql.Array createArrayOf(String arg0, Object[] arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("createArrayOf");
	}

	public java.sql.Struct createStruct(String arg0, Object[] arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("createStruct");
	}

	public void setSchema(String arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setSchema");
	}

	public String getSchema() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("getSchema");
	}

	public void setNetworkTimeout(java.util.concurrent.Executor arg0, int arg1) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("setNetworkTimeout");
	}

	public int getNetworkTimeout() throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("getNetworkTimeout");
	}

	/**
	 * Because unwrap and isWrapperFor also throw, callers cannot reach rmConn or the underlying
	 * driver connection through this handle.
	 */
	public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("unwrap");
	}

	public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
	}
}
