/*
 * Wraps a driver statement for an XA connection. The three single-argument execute methods lock
 * the connection's native OCI connection and call conn.beforeExecute to get the thread's
 * DataSrcThreadInfo. They register the statement, and any result set, with that thread info and
 * run the SQL. In a finally block they call conn.afterLocalExecute when the thread info's state
 * was not 3. Most other methods forward straight to the wrapped statement.
 */
package weblogic.jdbc.oci.xa;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A statement of an XA connection: each execution first opens the data source for the thread
 * and joins its transaction context (outside a global transaction it runs in a local, auto-commit
 * transaction), and registers the statement and its result so that they are closed when the
 * branch ends.
 */
public class Statement implements java.sql.Statement
{
  /**
   * The owning connection: its ociconn is the lock for executions, and its ds is passed to
   * debugging and to the thread info registrations.
   */
  XAConnection conn;
  /**
   * The driver statement that the calls delegate to.
   */
  java.sql.Statement ociStmt;
  String dbField;

  Statement(XAConnection conn, java.sql.Statement st, String dbField)
  {
    this.conn = conn;
    this.ociStmt = st;
    this.dbField = dbField;
  }

  public ResultSet executeQuery(String sql) throws SQLException
  {
    // Debug.debug is tested first, so the level check and the string concatenation are skipped
    // when debugging is off.
    if (Debug.debug && Debug.debug(conn.ds, 10))
      Debug.enter(conn.ds, "Statement.executeQuery with: " + conn.ociconn.ldanum);
    // Locking the shared OCI connection keeps beforeExecute, the execution and afterLocalExecute
    // together as one unit. The three execute methods of statements sharing that connection
    // therefore run one at a time.
    synchronized (conn.ociconn) {
      DataSrcThreadInfo lti = conn.beforeExecute();
      // The state is read once, after beforeExecute has set up the thread's context; any value
      // other than 3 is treated as local, and that decides whether afterLocalExecute runs at the
      // end.
      boolean local = lti.state != 3;
      // The statement is registered before the SQL runs, so it is recorded for closing when the
      // branch ends even if execution throws.
      lti.addStatement(conn.ds, ociStmt);
      try {
        ResultSet rs = ociStmt.executeQuery(sql);
        lti.addResultSet(conn.ds, rs);
        return rs;
      } finally {
        // This sits in finally, so the local work is finished whether the query succeeds or
        // throws; when the state was 3, nothing is done here.
        if (local)
          conn.afterLocalExecute();
      }
    }
  }

  public int executeUpdate(String sql) throws SQLException
  {
    if (Debug.debug && Debug.debug(conn.ds, 10))
      Debug.enter(conn.ds, "Statement.executeUpdate with: " + conn.ociconn.ldanum);
    synchronized (conn.ociconn) {
      DataSrcThreadInfo lti = conn.beforeExecute();
      boolean local = lti.state != 3;
      lti.addStatement(conn.ds, ociStmt);
      try {
        return ociStmt.executeUpdate(sql);
      } finally {
        if (local)
          conn.afterLocalExecute();
      }
    }
  }

  public boolean execute(String sql) throws SQLException
  {
    if (Debug.debug && Debug.debug(conn.ds, 10))
      Debug.enter(conn.ds, "Statement.execute with: " + conn.ociconn.ldanum);
    synchronized (conn.ociconn) {
      DataSrcThreadInfo lti = conn.beforeExecute();
      boolean local = lti.state != 3;
      lti.addStatement(conn.ds, ociStmt);
      try {
        boolean r = ociStmt.execute(sql);
        // Only a true result yields a result set to register; for an update count there is nothing
        // to track.
        if (r)
          lti.addResultSet(conn.ds, ociStmt.getResultSet());
        return r;
      } finally {
        if (local)
          conn.afterLocalExecute();
      }
    }
  }

  public void close() throws SQLException
  {
    // Closes only the wrapped statement, and only when one is held.
    if (ociStmt != null)
      ociStmt.close();
  }

  public java.sql.Connection getConnection() throws SQLException
  {
    // Prefers the connection that getCurrentConn reports; when that is null, the XA connection
    // itself is returned.
    java.sql.Connection c = conn.getCurrentConn();
    return (c == null) ? conn : c;
  }

  public void addBatch(String arg0) throws java.sql.SQLException {
    ociStmt.addBatch(arg0);
  }

  public void cancel() throws java.sql.SQLException {
    ociStmt.cancel();
  }

  public void clearBatch() throws java.sql.SQLException {
    ociStmt.clearBatch();
  }

  public void clearWarnings() throws java.sql.SQLException {
    ociStmt.clearWarnings();
  }

  public void closeOnCompletion() throws java.sql.SQLException {
    ociStmt.closeOnCompletion();
  }

  public int[] executeBatch() throws java.sql.SQLException {
    return ociStmt.executeBatch();
  }

  public int getFetchDirection() throws java.sql.SQLException {
    return ociStmt.getFetchDirection();
  }

  public int getFetchSize() throws java.sql.SQLException {
    return ociStmt.getFetchSize();
  }

  public java.sql.ResultSet getGeneratedKeys() throws java.sql.SQLException {
    return ociStmt.getGeneratedKeys();
  }

  public int getMaxFieldSize() throws java.sql.SQLException {
    return ociStmt.getMaxFieldSize();
  }

  public int getMaxRows() throws java.sql.SQLException {
    return ociStmt.getMaxRows();
  }

  public boolean getMoreResults() throws java.sql.SQLException {
    return ociStmt.getMoreResults();
  }

  public boolean getMoreResults(int arg0) throws java.sql.SQLException {
    return ociStmt.getMoreResults(arg0);
  }

  public int getQueryTimeout() throws java.sql.SQLException {
    return ociStmt.getQueryTimeout();
  }

  public java.sql.ResultSet getResultSet() throws java.sql.SQLException {
    return ociStmt.getResultSet();
  }

  public int getResultSetConcurrency() throws java.sql.SQLException {
    return ociStmt.getResultSetConcurrency();
  }

  public int getResultSetHoldability() throws java.sql.SQLException {
    return ociStmt.getResultSetHoldability();
  }

  public int getResultSetType() throws java.sql.SQLException {
    return ociStmt.getResultSetType();
  }

  public int getUpdateCount() throws java.sql.SQLException {
    return ociStmt.getUpdateCount();
  }

  public java.sql.SQLWarning getWarnings() throws java.sql.SQLException {
    return ociStmt.getWarnings();
  }

  public boolean isCloseOnCompletion() throws java.sql.SQLException {
    return ociStmt.isCloseOnCompletion();
  }

  public boolean isClosed() throws java.sql.SQLException {
    return ociStmt.isClosed();
  }

  public boolean isPoolable() throws java.sql.SQLException {
    return ociStmt.isPoolable();
  }

  public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
    return ociStmt.isWrapperFor(arg0);
  }

  public void setCursorName(String arg0) throws java.sql.SQLException {
    ociStmt.setCursorName(arg0);
  }

  public void setEscapeProcessing(boolean arg0) throws java.sql.SQLException {
    ociStmt.setEscapeProcessing(arg0);
  }

  public void setFetchDirection(int arg0) throws java.sql.SQLException {
    ociStmt.setFetchDirection(arg0);
  }

  public void setFetchSize(int arg0) throws java.sql.SQLException {
    ociStmt.setFetchSize(arg0);
  }

  public void setMaxFieldSize(int arg0) throws java.sql.SQLException {
    ociStmt.setMaxFieldSize(arg0);
  }

  public void setMaxRows(int arg0) throws java.sql.SQLException {
    ociStmt.setMaxRows(arg0);
  }

  public void setPoolable(boolean arg0) throws java.sql.SQLException {
    ociStmt.setPoolable(arg0);
  }

  public void setQueryTimeout(int arg0) throws java.sql.SQLException {
    ociStmt.setQueryTimeout(arg0);
  }

  public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
    return ociStmt.unwrap(arg0);
  }

  /**
   * These overloads pass straight to the wrapped statement, without beforeExecute, registration or
   * afterLocalExecute.
   */
  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
  {
    return ociStmt.execute(sql, autoGeneratedKeys);
  }

  public boolean execute(String sql, int[] columnIndexes) throws SQLException
  {
    return ociStmt.execute(sql, columnIndexes);
  }

  public boolean execute(String sql, String[] columnNames) throws SQLException
  {
    return ociStmt.execute(sql, columnNames);
  }

  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
  {
    return ociStmt.executeUpdate(sql, autoGeneratedKeys);
  }

  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
  {
    return ociStmt.executeUpdate(sql, columnIndexes);
  }

  public int executeUpdate(String sql, String[] columnNames) throws SQLException
  {
    return ociStmt.executeUpdate(sql, columnNames);
  }
}
