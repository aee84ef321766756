/*
 * Implements a JDBC connection by sending SQL text over the socket through its own statement
 * classes. Login runs the base login and then a protocol login through a throwaway statement. It
 * then refreshes column type data, turns on quoted identifiers, selects the configured database
 * and, if no encoding was given, derives one from the server's default character set. Transaction
 * control sends T-SQL and only then records the new state in inherited fields. Each statement's
 * input and output streams are appended to per-connection chains; only the first pair is bound to
 * the socket.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.sql.Statement;

/**
This class is the implementation of the Connection JDBC API.
*/
public class TdsConnection extends BaseConnection {
	protected int maxRows = 0 ;

	public TdsConnection(ConnectDriver d, ConnectionInfo ci) throws SQLException {
		super(d,ci) ;
	}

	/**
	 * The order matters: the base login runs first, then the protocol login, and only after that
	 * the type refresh and setup queries, which need a logged-in session.
	 */
	protected void login(BaseConnection conn, ConnectionInfo ci) throws SQLException {
		super.login(conn, ci) ;

		this.beginLogin(ci) ;
		TdsColumnMetaData.updateTypes(this) ;

// The db name is used to select a db to use all the time,
// not just the first time. We need to do this just after logging in.
		try { 
			// A failure here is swallowed, so login still succeeds even if the server rejects this
			// setting.
			PreparedStatement ps = this.prepareStatement( "SET QUOTED_IDENTIFIER ON" ); 
			ps.execute();
			ps.close();
		} catch ( SQLException ex ) {
		}
		String db = ci.getDatabase() ;
		if( db != null && db.length() > 0 ) {
			this.setCatalog( db );
		}

		// Both null and the empty string count as "no encoding configured"; an explicit encoding
		// is never overridden.
		if (this.encoding == null || "".equals(encoding)) {
			try {
				// getMetaData builds and caches a TdsDatabaseMetaData on first use, so the cast
				// holds.
				String charset = ((TdsDatabaseMetaData) getMetaData()).getDefaultCharset();
				String jEnc = charset2encoding(charset);
				// If charset2encoding returns null, the encoding is left unset rather than
				// replaced with a guess.
				if (jEnc != null) this.setEncoding(jEnc);
			}
			catch (Exception ex) {
				// Any failure, of any exception type, becomes a connection warning, so login does
				// not fail.
				appendWarning(new SQLWarning("Could not determine default character set because " + ex));
			}
		}
	}

	/**
	 * Runs the license count query supplied by a fresh statement and reads column 1 of the first
	 * row. It returns 0 on an empty result or on any SQLException.
	 */
	public int getConnections() {
		int nc = 0 ;
		try {
			PreparedStatement ps = this.prepareStatement( ((ITdsStatement) this.createStatement()).getLicenseCountQuery() ) ;
			ResultSet rs = ps.executeQuery() ;
			if( !rs.next() ) return 0 ;
			nc = rs.getInt( 1 ) ;
			rs.close() ;
			ps.close() ;
			// For example, a server count of 5 returns 4. A count of 0 stays 0 and never goes
			// negative.
			if( nc > 0 ) nc-- ;	// Don't count the current connection.
		} catch ( SQLException ex ) { return 0 ; }

		return nc ;
	}

    protected String getProductCode() {
		return "SY" ;
	}

	public void setAutoCommit( boolean b ) throws SQLException {
		complainIfClosed() ;

		// Skipping an unchanged setting avoids a needless round trip and an unneeded commit.
		if( b == this.autocommit ) return ;

		PreparedStatement ps = null ;

		// Both branches first commit any open transaction, so switching autocommit either way
		// keeps uncommitted work instead of discarding it.
		if( b ) {
			ps = this.prepareStatement( " if (@@trancount > 0) commit transaction "
										+" set implicit_transactions off" ) ;
		} else {
			ps = this.prepareStatement( " if (@@trancount > 0) commit transaction "
										+" set implicit_transactions on" ) ;
		}

		ps.execute() ;
		ps.close() ;
		// The flag changes only after the batch executes, so if execute throws, the recorded
		// autocommit state stays as it was.
		this.autocommit = b ;
	}

	protected void commit( boolean b ) throws SQLException {
		complainIfClosed() ;

		PreparedStatement ps = null ;

		String commit = "if (@@trancount > 0) commit transaction" ;
		String rollback = "if (@@trancount > 0) rollback transaction" ;

		if( b ) {
			ps = this.prepareStatement( commit ) ;
		} else {
			ps = this.prepareStatement( rollback ) ;
		}
		ps.execute() ;
		ps.close() ;
	}

	/**
	 * Maps JDBC constants to numeric levels sent as "set transaction isolation level N".
	 * REPEATABLE_READ and SERIALIZABLE both become 3, READ_COMMITTED becomes 1 and
	 * READ_UNCOMMITTED becomes 0; any other value throws before any SQL is sent.
	 */
	public void setTransactionIsolation( int i ) throws SQLException {
		this.complainIfClosed() ;

		// This initial 3 is overwritten on every path that does not throw.
		int jdbcLevel = 3 ;
		switch( i ) {
			case Connection.TRANSACTION_REPEATABLE_READ:
			case Connection.TRANSACTION_SERIALIZABLE:
				jdbcLevel = 3 ;
				break ;
			case Connection.TRANSACTION_READ_COMMITTED:
				jdbcLevel = 1 ;
				break ;
			case Connection.TRANSACTION_READ_UNCOMMITTED:
				jdbcLevel = 0 ;
				break ;

			default:
				throw new SQLException( "DBMS only supports levels TRANSACTION_READ_UNCOMMITTED, TRANSACTION_READ_COMMITTED, TRANSACTION_REPEATABLE_READ, and TRANSACTION_SERIALIZABLE" ) ;
		}
	
		Statement s = this.createStatement() ;
		String cmd = "set transaction isolation level " + jdbcLevel ;
		s.execute( cmd ) ;
		s.close() ;
		// The JDBC constant is stored, not the number sent. For example,
		// TRANSACTION_REPEATABLE_READ (4) sends level 3 but records 4.
		this.transactionIsolation = i ;
	}

	/**
	 * Clearing the chain tails and cached metadata before the base close means a second close does
	 * nothing.
	 */
	public void close() throws SQLException {
		if ( !this.isClosed() ) {
			this.incoming = null ;
			this.outgoing = null ;
			this.metadata = null ;
			super.close() ;
		}
	}

	/**
	 * Tail of the outgoing stream chain. While it is null, the next registered stream is bound
	 * directly to the socket output.
	 */
	private TdsOutputStream outgoing = null ;
	private TdsInputStream incoming = null ;
	/**
	 * Reported as-is by getPacketSize.
	 */
	protected int subPacketSize = 512 ;

	/**
	 * The first stream becomes the root on the socket output; each later one is chained behind the
	 * current tail, which then moves to the new stream. Synchronization keeps concurrent
	 * registrations from racing on the tail.
	 */
	protected synchronized void registerOutgoingPipeline( TdsOutputStream o ) {
		if( this.outgoing == null ) {
			o.stream = socketExtras.getOutputStream() ; // We own root.
		} else {
			this.outgoing.chain( o ) ;
		}
		this.outgoing = o ;
	}

	/**
	 * Before a new pair is added, the previous input stream is drained with receiveEverything, so
	 * the new statement does not read leftover response data. The first input stream wraps the
	 * socket input in a DataInputStream; later ones are chained behind the tail. IOException is
	 * rethrown as TdsException.
	 */
	protected synchronized TdsInputStream registerPipeline( TdsOutputStream o ) throws SQLException {
		try {
			if( this.incoming != null )
				this.incoming.receiveEverything() ;

			this.registerOutgoingPipeline( o ) ;
			TdsInputStream i = new TdsInputStream() ;

			if( this.incoming == null ) {
				InputStream ii = socketExtras.getInputStream();
				i.stream = new DataInputStream( ii ) ;
			} else {
				this.incoming.chain( i ) ;
			}
			this.incoming = i ;
			return i ;
		} catch( IOException ex ) { throw new TdsException( ex ) ; }
	}

	public int getPacketSize() { return this.subPacketSize ; }

	/**
	 * Same validation as setTransactionIsolation, but each level is sent by name. For example,
	 * TRANSACTION_REPEATABLE_READ sends "REPEATABLE READ" instead of a number.
	 */
	public void setMSTransactionIsolation( int i ) throws SQLException {
		this.complainIfClosed() ;

		String xactLevel = null ;
		switch( i ) {
			case Connection.TRANSACTION_SERIALIZABLE:
				xactLevel = "SERIALIZABLE" ;
				break ;
			case Connection.TRANSACTION_READ_COMMITTED:
				xactLevel = "READ COMMITTED" ;
				break ;
			case Connection.TRANSACTION_READ_UNCOMMITTED:
				xactLevel = "READ UNCOMMITTED" ;
				break ;
			case Connection.TRANSACTION_REPEATABLE_READ:
				xactLevel = "REPEATABLE READ" ;
				break ;

			default:
				throw new SQLException( "DBMS only supports levels TRANSACTION_READ_UNCOMMITTED, TRANSACTION_READ_COMMITTED, TRANSACTION_REPEATABLE_READ, and TRANSACTION_SERIALIZABLE" ) ;
		}
	
		Statement s = this.createStatement() ;
		String cmd = "set transaction isolation level " + xactLevel ;
		s.execute( cmd ) ;
		s.close() ;
		this.transactionIsolation = i ;
	}

    /**
     * Uses a temporary statement with protocol 1 only to perform the login exchange, then closes
     * it. It skips complainIfClosed because the connection is still being opened.
     */
    protected void beginLogin( ConnectionInfo c ) throws SQLException {
        TdsStatement s = new TdsStatement( this ) ;
		s.setProtocol( 1 ) ;
		s.sybaseLogin( c ) ;
		s.close() ;
    }

    /**
     * Each statement gets protocol 1, the same protocol used for login.
     */
    public Statement createStatement() throws SQLException{
        this.complainIfClosed() ;
        TdsStatement s = new TdsStatement( this ) ;
		s.setProtocol( 1 ) ;
        return s ;
    }
    public PreparedStatement prepareStatement( String sql ) throws SQLException{
        this.complainIfClosed() ;
		
        TdsPreparedStatement ps = new TdsPreparedStatement( this, sql ) ;
		ps.setProtocol( 1 ) ;
		return ps ;
    }
    public CallableStatement prepareCall( String sql ) throws SQLException{
		this.complainIfClosed() ;

		TdsCallableStatement cs = new TdsCallableStatement( this, sql ) ;
		cs.setProtocol( 1 ) ;
		return cs ;
    }

	/**
	 * Created lazily and cached until close clears it, so repeated calls return the same object.
	 */
	public DatabaseMetaData getMetaData() throws SQLException {
		this.complainIfClosed() ;

		if( this.metadata == null )
			this.metadata = new TdsDatabaseMetaData( this, this.driver ) ;
		return this.metadata ;
	}

	/**
	 * The JDBC 2.0 overloads with result set type and concurrency, and the type map accessors,
	 * always throw SQLException.
	 */
	public Statement createStatement( int rstype, int rsconcurrency ) throws java.sql.SQLException {
		throw new SQLException( "This JDBC 2.0 method is not implemented" );
	}

	public java.sql.PreparedStatement prepareStatement( java.lang.String sql, int resultSetType, int resultSetConcurrency ) throws java.sql.SQLException {
        throw new SQLException( "This JDBC 2.0 method is not implemented" );
	}
	public java.sql.CallableStatement prepareCall( java.lang.String sql, int resultSetType, int resultSetConcurrency ) throws java.sql.SQLException {
		throw new SQLException( "This JDBC 2.0 method is not implemented" );
	}
	public java.util.Map getTypeMap() throws java.sql.SQLException {
		throw new SQLException( "This JDBC 2.0 method is not implemented" );
	}
	public void setTypeMap( java.util.Map map ) throws java.sql.SQLException {
		throw new SQLException( "This JDBC 2.0 method is not implemented" );
	}


	/**
	 * Savepoints, holdability and the JDBC 3.0 overloads always throw SQLException with no server
	 * round trip.
	 */
	public void rollback( Savepoint savepoint ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public PreparedStatement prepareStatement( String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public PreparedStatement prepareStatement( String sql, int autoGeneratedKeys ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public PreparedStatement prepareStatement( String sql, int[] columnIndexes ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public PreparedStatement prepareStatement( String sql, String[] columnNames ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public CallableStatement prepareCall( String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public int getHoldability() throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public void setHoldability( int holdability ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public Statement createStatement( int resultSetType, int resultSetConcurrency, int resultSetHoldability ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public Savepoint setSavepoint() throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public Savepoint setSavepoint( String name ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}
	public void releaseSavepoint( Savepoint savepoint ) throws SQLException{
                throw new SQLException("This JDBC 3.0 method is not implemented");
	}


	/**
	 * The newer JDBC methods throw SQLFeatureNotSupportedException, with the method name as the
	 * message.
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
	 * This throws SQLClientInfoException instead, because the interface signature allows only that
	 * type; the failed-property map is null.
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

	public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("unwrap");
	}

	/**
	 * Even this query throws instead of returning false, so callers cannot use it to probe for
	 * wrapping.
	 */
	public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
		throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
	}
}
