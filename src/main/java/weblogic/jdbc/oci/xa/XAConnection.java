/*
 * Wraps an OCI connection as a pooled XA connection whose XAResource is the XADataSource itself.
 * Construction logs in through OCI and then opens the data source, closing the connection and
 * rethrowing as SQLException if either step fails. Before SQL is prepared, beforeExecute calls
 * openResource, which opens the data source for the calling thread and may associate the XA
 * transaction context. Outside a global transaction it either rejects the SQL or switches the
 * underlying session to auto-commit, which afterLocalExecute switches back. getConnection hands
 * out a Connection wrapper kept in curConn, and connClosed tells the registered listeners that it
 * was closed.
 */
package weblogic.jdbc.oci.xa;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.sql.ConnectionEvent;
import javax.sql.ConnectionEventListener;
import javax.transaction.xa.XAException;
import javax.transaction.xa.XAResource;

/** 
 * WebLogic XAConnection for OCI drivers, built on an OCI connection.
 * The XAResource is the data source itself.
 */

public final class XAConnection extends weblogic.jdbc.oci.Connection 
		       implements javax.sql.XAConnection 
{

  // references to components
  XADataSource	ds;
 
  // local connection states
  private String	dbField;
  /**
   * Only used by toString, to tell connections from the same data source apart.
   */
  private int		id;
  private boolean	readOnly = false;
  /**
   * Makes close idempotent, so finalize and repeated closes reach super.close at most once.
   */
  private boolean	closed = false;
  /**
   * Value reported by getAutoCommit; setAutoCommit stores it only here and never passes it to the
   * underlying session.
   */
  private boolean	autoCommit = false;
  /**
   * Read once from XA at construction; when true, SQL may run outside a global transaction in
   * auto-commit mode, and openResource associates the transaction context on every call.
   */
  private boolean	supportLocal = false;
  /**
   * Most recent handle from getConnection; each call replaces it.
   */
  private Connection	curConn = null;

  // connection event listeners
  private List 		ceListeners = new ArrayList(5);
  /**
   * One event object, with this connection as source, is reused for every close notification.
   */
  private ConnectionEvent closeEvent = new ConnectionEvent(this);

  
  // constructor
  XAConnection(XADataSource ds, Properties props, int id) throws SQLException
  {
    super(props);

    this.ds = ds;
    this.id = id;
    dbField = ds.getDbField();
    supportLocal = XA.supportLocal();

    if (Debug.debug && Debug.debug(ds, 10)) {
      Debug.log(ds, "****** Support local: "+supportLocal);
    }

    if (ds.getOciDebug()) {
      setOciVerbose(true);
    }

    // ociInit closes the connection itself before throwing, so a failed login needs no cleanup
    // here.
    ociInit();

    // The XAException message becomes an SQLException after the logged-in connection is closed;
    // the original exception is not chained.
    try {
      ds.open();
    } catch (XAException ex) {
      close();
      throw new SQLException(ex.getMessage());
    }
  }

  
  // Log in to the database server; close the connection on failure
  private void ociInit() throws SQLException 
  {
    if (Debug.debug && Debug.debug(ds, 10))
      Debug.log(ds, "ociInit("+ds.getUser()+", "+
				  "********"+", "+
				  ds.getServerName()+")");

    // Password is masked so the text can go into the error message.
    String description = ds.getUser() + "/********@" + ds.getServerName();
    // A true result from login is handled as a failure; the exception is taken from ociconn before
    // close runs, and any close error is swallowed so the login error is the one the caller gets.
    if (ociconn.login(ds.getUser(), ds.getPassword(), ds.getServerName(), true)) { 
      SQLException t = ociconn.getLDAException("(" + description + ")");
      try {
        close();
      } catch (Exception ex) {}
      throw t;
    } 
  }

  
  public void finalize()
  {
    try {
      // Any SQLException is ignored; close does nothing if the connection is already closed.
      close(); 
    } catch (SQLException ex) {
    }
  }

  /**
   * Opens the data source for the current thread and associates the
   * transaction context with this connection when needed.
   */
  final DataSrcThreadInfo openResource() throws SQLException 
  {
    DataSrcThreadInfo ti;

    try {
      ti = ds.open();

      // State 3 is what beforeExecute treats as being inside a global transaction; with local
      // support the context is associated even outside it.
      if (supportLocal || ti.state == 3) {
        XA.assocTxCtx(ds, ociconn, dbField); 
      }
    } catch (XAException ex) {
      if (Debug.debug && Debug.debug(ds, 10))
        Debug.err(ds, "XA err:"+ex.getMessage(), ex);
      throw new SQLException(ex.getMessage());  
    }

    return ti;
  }

  public String toString() 
    { return getClass().getName()+"-"+ds+"-"+id; }
    
  /**
   * Prepares the connection for executing SQL; outside a global
   * transaction, switches to auto-commit if local execution is supported.
   */
  DataSrcThreadInfo beforeExecute() throws SQLException
  { 
    // Example: with supportLocal false and a state other than 3, this throws; with supportLocal
    // true, the superclass session is put into auto-commit, bypassing this class's setAutoCommit.
    DataSrcThreadInfo ti = openResource();

    if (ti.state != 3) {
      if (!supportLocal) {
        // User should start a global transaction before executing SQLs
        throw new SQLException("Does not support SQL execution with no global transaction");
      } else {
	// execute in local transaction
        if (Debug.debug && Debug.debug(ds, 10))
          Debug.log(ds, "XAConnection setAutoCommit: "+"true");

	super.setAutoCommit(true);
      }
    }
 
    return ti;
  }
  
  /**
   * Callers run this only when beforeExecute returned a state other than 3, so auto-commit is
   * switched off again after local work.
   */
  void afterLocalExecute() throws SQLException
  {
    if (supportLocal) {
      if (Debug.debug && Debug.debug(ds, 10))
        Debug.log(ds, "XAConnection setAutoCommit: "+"false");

      super.setAutoCommit(false);
    }
  }
  
  // called when WebLogic connection was closed
  synchronized void connClosed() 
  {
    // Runs under this object's lock, the same one add and remove take; an exception from one
    // listener is logged and the remaining listeners are still notified.
    Iterator it = ceListeners.iterator();
    while (it.hasNext()) {
      try {
        ((ConnectionEventListener) it.next()).connectionClosed(closeEvent);
      } catch (Exception ex) {
        if (Debug.debug && Debug.debug(ds, 10))
          Debug.err(ds, "", ex);
      }
    } 
  }

  Connection getCurrentConn() 
  {
    return curConn;
  }


  //////////////////////////////////////////////////////////////////////
  ///                    javax.sql.XAConnection                      ///
  //////////////////////////////////////////////////////////////////////

  public XAResource getXAResource() throws SQLException
  {
    // The data source doubles as the XAResource, so every connection from the same data source
    // returns the same object.
    return ds;
  }


  public java.sql.Connection getConnection() throws SQLException
  {
    // Each call builds a new wrapper; earlier handles are no longer referenced here.
    curConn = new Connection(this);
    return curConn;
  }
  
  public synchronized void close() throws SQLException
  {
    if (!closed) {
      // The flag is set before super.close, so a failing close is not retried.
      closed = true;
      super.close();
    }
  }

  public synchronized void addConnectionEventListener(ConnectionEventListener li)
  {
    try {
      ceListeners.add(li);
    } catch (Exception ex) {
      if (Debug.debug && Debug.debug(ds, 10))
        Debug.err(ds, "", ex);
    }
  }

  public synchronized void removeConnectionEventListener(ConnectionEventListener li)
  {
    try {
      ceListeners.remove(li);
    } catch (Exception ex) {
      if (Debug.debug && Debug.debug(ds, 10))
        Debug.err(ds, "", ex);
    }
  }


  //////////////////////////////////////////////////////////////////////
  ///                      java.sql.Connection                       ///
  //////////////////////////////////////////////////////////////////////

  public java.sql.Statement createStatement() throws SQLException
  {
    // Unlike the one-argument prepare methods, this does not call beforeExecute.
    return new Statement(this, super.createStatement(), dbField);
  }
  
  public java.sql.PreparedStatement prepareStatement(String sql) throws SQLException
  {
    if (Debug.debug && Debug.debug(ds, 10))
      Debug.enter(ds, "Connection.prepareStatement: "+sql+" with: "+ociconn.ldanum);

    PreparedStatement p = null;
    SQLException	ex = null;
    // Stays false if beforeExecute throws, so afterLocalExecute is skipped when auto-commit was
    // never switched on. Example: supportLocal true and state 0 gives mode true, auto-commit on,
    // prepare, then auto-commit off in the finally.
    boolean mode = false;
    try {
      mode = beforeExecute().state != 3;
      p = new PreparedStatement(this, super.prepareStatement(sql), dbField);
    } catch (SQLException ex1) { 
      ex = ex1;
    } finally {
      // Runs whether or not the prepare failed; if afterLocalExecute itself throws, that exception
      // propagates in place of the saved one.
      if (mode)
        afterLocalExecute();

      if (ex == null && Debug.debug && Debug.debug(ds, 10))
        Debug.leave(ds, "Connection.prepareStatement: "+sql+" with: "+ociconn.ldanum);
    }

    // The saved exception is rethrown only after the finally block has restored auto-commit.
    if (ex != null) {
      if (Debug.debug && Debug.debug(ds, 10))
        Debug.err(ds, "Connection.prepareStatement: "+sql+" with: "+ociconn.ldanum, ex);
      throw ex;
    }
    return p;
  }

  public java.sql.CallableStatement prepareCall(String sql) throws SQLException
  {
    if (Debug.debug && Debug.debug(ds, 10))
      Debug.enter(ds, "Connection.prepareCall: "+sql+" with: "+ociconn.ldanum);

    CallableStatement c = null;
    SQLException	ex = null;
    boolean mode = false;
    try {
      // Same sequence as prepareStatement: open the resource, prepare, then restore auto-commit if
      // it was switched on.
      mode = beforeExecute().state != 3;
      c = new CallableStatement(this, super.prepareCall(sql), dbField);
    } catch (SQLException ex1) { 
      ex = ex1;
    } finally {
      if (mode)
        afterLocalExecute();

      if (ex == null && Debug.debug && Debug.debug(ds, 10))
        Debug.leave(ds, "Connection.prepareCall: "+sql+" with: "+ociconn.ldanum);
    }

    if (ex != null) {
      if (Debug.debug && Debug.debug(ds, 10))
        Debug.err(ds, "Connection.prepareCall: "+sql+" with: "+ociconn.ldanum, ex);
      throw ex;
    }
    return c;
  }

  public String nativeSQL(String sql) throws SQLException
  {
    return super.nativeSQL(sql);
  }

  public void setAutoCommit(boolean autoCommit) throws SQLException
  {
    this.autoCommit = autoCommit;
  }

  public boolean getAutoCommit()
  {
    return autoCommit;
  }

  public void commit() throws SQLException
  {
    // Opening the resource first associates this session with the thread's data source before
    // committing.
    openResource();
    super.commit();
  }
  
  public void rollback() throws SQLException
  {
    // Same ordering as commit.
    openResource();
    super.rollback();
  }

  public boolean isClosed() throws SQLException
  {
    // Reports only this wrapper's flag, set by close.
    return closed;
  }

  public java.sql.DatabaseMetaData getMetaData() throws SQLException 
  {
    // Wrapped so metadata calls go through this XA connection.
    return new DatabaseMetaData(this, super.getMetaData());
  }

  public void setReadOnly(boolean readOnly) throws SQLException
  {
    super.setReadOnly(readOnly);
  }

  public boolean isReadOnly() throws SQLException
  {
    return super.isReadOnly();
  }

  public void setCatalog(String catalog) throws SQLException
  {
    super.setCatalog(catalog);
  }

  public String getCatalog() throws SQLException
  {
    return super.getCatalog();
  }

  public void setTransactionIsolation(int level) throws SQLException
  {
    super.setTransactionIsolation(level);
  }

  public int getTransactionIsolation() throws SQLException
  {
    return super.getTransactionIsolation();
  }

  public SQLWarning getWarnings() throws SQLException
  {
    return super.getWarnings();
  }
  
  public void clearWarnings() throws SQLException
  {
    super.clearWarnings();
  }

  public java.sql.Statement createStatement(int type, int concur) 
         throws SQLException
  {
    return new Statement(this, super.createStatement(type, concur), dbField);
  }

  public java.sql.PreparedStatement prepareStatement(String sql, int type, int concur) 
         throws SQLException
  {
    // These overloads wrap the superclass statement directly, without beforeExecute or
    // afterLocalExecute.
    return new PreparedStatement(this, 
				super.prepareStatement(sql, type, concur), 
				dbField);
  }

  public java.sql.CallableStatement prepareCall(String sql, int type, int concur) 
          throws SQLException
  {
    return new CallableStatement(this, 
				super.prepareCall(sql, type, concur), 
				dbField);
  }

  public Map getTypeMap() throws SQLException 
  {
    return super.getTypeMap();
  }

  public void setTypeMap(Map map) throws SQLException
  {
    super.setTypeMap(map);
  }
  
  public void releaseSavepoint(Savepoint savepoint) throws SQLException
  {
    super.releaseSavepoint(savepoint);
  }
  
  public void rollback(Savepoint savepoint) throws SQLException
  {
    super.rollback(savepoint);
  }
  
  public int getHoldability() throws SQLException
  {
    return super.getHoldability();
  }
  
  public java.sql.CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException
  {
    // Wraps the superclass statement so it carries the dbField and this XA wrapper.
    return new CallableStatement(this, 
				super.prepareCall(sql, resultSetType, resultSetConcurrency, resultSetHoldability), 
				dbField);
  }

  public void setHoldability(int holdability) throws SQLException
  {
    super.setHoldability(holdability);
  }
  
  public java.sql.Statement createStatement(int resultSetType, int resultSetConcurrency, int resultSetHoldability) throws SQLException 
  {
    return new Statement(this, super.createStatement(resultSetType, resultSetConcurrency, resultSetHoldability), dbField);
  }
  
  public Savepoint setSavepoint() throws SQLException
  {
    return super.setSavepoint();
  }

  public Savepoint setSavepoint(String val) throws SQLException
  {
    return super.setSavepoint(val);
  }

  /**
   * Registration is ignored.
   */
  public void addStatementEventListener(javax.sql.StatementEventListener arg0) {
    // no statement events are sent
  }

  public void removeStatementEventListener(javax.sql.StatementEventListener arg0) {
    // no statement events are sent
  }
}
