/*
 * Runs SQL on an OCI connection, one cursor per statement. execute translates JDBC escapes through
 * connection.nativeSQL when escape processing is on, parses into the cursor, and calls run. run
 * executes the cursor and either opens a ResultSet over it or records the rows processed. The
 * statement registers with its Connection when built and leaves it on close, and it holds the
 * ociconn monitor around cursor work. results, updateCount and the warning chain always describe
 * the latest execution.
 */
package weblogic.jdbc.oci;

import java.sql.SQLException;
import java.sql.SQLWarning;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import weblogic.db.oci.OciConnection;
import weblogic.db.oci.OciCursor;

/**
 * A statement on an OCI connection: each statement owns one cursor, which it parses, executes
 * and, for a query, hands to a ResultSet that fetches from it in arrays of the fetch size.
 */
public class Statement implements java.sql.Statement, Cancelable
{
  protected Connection connection = null;
  protected OciConnection ociconn = null;
  /**
   * The cursor is created lazily by ensureCursor and set back to null by close_cursor.
   */
  public OciCursor ocicursor = null;
  /**
   * Copied from the OCI connection and handed to every cursor this statement creates.
   */
  protected String jdk_codeset = null;

  protected int maxrows = 0;
  /**
   * Read only when ensureCursor creates the cursor, so a new value reaches later cursors, not the
   * current one.
   */
  protected int maxfieldsize = 0;
  /**
   * Starts at the connection's fetch size; setFetchSize(0) returns it there.
   */
  protected int fetchsize = 100;
  protected int querytimeout = 0;
  protected boolean escapeProcessing = true;

  /** Cursors bound to output parameters of a callable statement, by parameter index */
  protected Hashtable cursorparams = null;

  protected SQLWarning warnings = null;
  protected ResultSet results = null;
  /**
   * -1 while a result set is current or nothing has run.
   */
  protected int updateCount = -1;
  private boolean closed = false;
  private Vector batch = null;

  Statement(Connection connection, OciConnection ociconn)
  {
    this.connection = connection;
    this.ociconn = ociconn;
    this.jdk_codeset = ociconn.jdk_codeset;
    this.fetchsize = connection.fetchsize;
    // The connection keeps track of every open statement; close calls removeStmt to undo this.
    connection.addStmt(this);
  }

  protected void checkIfClosed() throws SQLException
  {
    if (closed)
      throw new SQLException("Statement has already been closed");
    // A statement on a closed connection counts as closed too.
    connection.checkIfClosed();
  }

  protected void addWarning(SQLWarning warning)
  {
    if (warning == null)
      return;
    if (warnings == null)
      warnings = warning;
    else
      warnings.setNextWarning(warning);
  }

  protected ResultSet makeNewResultSet()
  {
    return new ResultSet();
  }

  protected int fetchSize()
  {
    return fetchsize;
  }

  protected int datewidth()
  {
    return connection.datewidth();
  }

  protected void ensureCursor() throws SQLException
  {
    if (ocicursor == null)
      ocicursor = new OciCursor(ociconn, maxfieldsize, connection.selPieceLength, false, jdk_codeset);
  }

  protected void closeResults() throws SQLException
  {
    if (results != null) {
      ResultSet r = results;
      // The field is cleared before close is called, so the statement drops the result set even if
      // close throws.
      results = null;
      r.close();
    }
    updateCount = -1;
  }

  /**
   * Closes the result, the cursor and the cursors of output parameters. With free set, the
   * native cursor is released at once instead of at garbage collection.
   */
  public void close_cursor(boolean free) throws SQLException
  {
    synchronized (ociconn) {
      closeResults();
      if (ocicursor != null) {
        ocicursor.oci_close();
        // With free set, the cursor's finalize is called directly; close passes true.
        if (free)
          ocicursor.finalize();
        ocicursor = null;
      }
      if (cursorparams != null) {
        Enumeration e = cursorparams.elements();
        while (e.hasMoreElements()) {
          OciCursor c = (OciCursor)e.nextElement();
          c.oci_close();
          if (free)
            c.finalize();
        }
        cursorparams = null;
      }
    }
  }

  /**
   * Executes the parsed cursor; a query gets its select list described and defined and becomes
   * the current result set.
   */
  protected boolean run() throws SQLException
  {
    boolean failed = ocicursor.oci_exec();
    // The warning is recorded before any exception is thrown, so getWarnings still reports it
    // after a failed execution.
    addWarning(ocicursor.getCDAWarning());
    if (failed)
      throw ocicursor.getCDAException();
    if (ocicursor.isQuery()) {
      results = openResultSet(ocicursor);
      return true;
    }
    // For DML this is the number of rows affected; an UPDATE that changes three rows gives 3.
    updateCount = ocicursor.getRowsProcessed();
    return false;
  }

  protected ResultSet openResultSet(OciCursor cursor) throws SQLException
  {
    if (cursor.describe())
      throw cursor.getCDAException();
    // A cursor that reports a blob column is fetched one row at a time; any other uses fetchsize,
    // so 100 rows by default.
    int rows = cursor.hasBlobColumn() ? 1 : fetchsize;
    if (cursor.bindSelectItems(rows))
      throw cursor.getCDAException();
    ResultSet rs = makeNewResultSet();
    rs.private_setup(this, ociconn, cursor, maxrows, maxfieldsize, datewidth(), rows);
    return rs;
  }

  public boolean execute(String sql) throws SQLException
  {
    checkIfClosed();
    synchronized (ociconn) {
      closeResults();
      ensureCursor();
      // With escape processing off, the SQL goes to the parser exactly as given.
      String s = escapeProcessing ? connection.nativeSQL(sql) : sql;
      if (ocicursor.oci_parse(s))
        throw ocicursor.getCDAException();
      return run();
    }
  }

  public java.sql.ResultSet executeQuery(String sql) throws SQLException
  {
    if (!execute(sql))
      throw new SQLException("No result set was produced by '" + sql + "'");
    return results;
  }

  public int executeUpdate(String sql) throws SQLException
  {
    if (execute(sql)) {
      closeResults();
      return 0;
    }
    return updateCount;
  }

  public void close() throws SQLException
  {
    // Closing twice is harmless. closed is set only after the cursors are released, so if
    // close_cursor throws, the statement is still open and close can be called again.
    if (closed)
      return;
    close_cursor(true);
    closed = true;
    connection.removeStmt(this);
  }

  public java.sql.ResultSet getResultSet() throws SQLException
  {
    checkIfClosed();
    return results;
  }

  public int getUpdateCount() throws SQLException
  {
    checkIfClosed();
    return updateCount;
  }

  public boolean getMoreResults() throws SQLException
  {
    checkIfClosed();
    closeResults();
    // Each execution yields at most one result, so this only closes the current one and reports
    // false.
    return false;
  }

  public int getMaxFieldSize() throws SQLException
  {
    return maxfieldsize;
  }

  public void setMaxFieldSize(int max) throws SQLException
  {
    if (max < 0)
      throw new SQLException("The maximum field size must not be negative");
    maxfieldsize = max;
  }

  public int getMaxRows() throws SQLException
  {
    return maxrows;
  }

  public void setMaxRows(int max) throws SQLException
  {
    if (max < 0)
      throw new SQLException("The maximum number of rows must not be negative");
    maxrows = max;
  }

  public void setEscapeProcessing(boolean enable) throws SQLException
  {
    escapeProcessing = enable;
  }

  public int getQueryTimeout() throws SQLException
  {
    return querytimeout;
  }

  public void setQueryTimeout(int seconds) throws SQLException
  {
    querytimeout = seconds;
  }

  public void cancel() throws SQLException
  {
    // This is not synchronized on ociconn, so another thread can call it while an execute holds
    // that monitor.
    if (ocicursor != null && ocicursor.oci_cancel())
      throw ocicursor.getCDAException();
  }

  public SQLWarning getWarnings() throws SQLException
  {
    return warnings;
  }

  public void clearWarnings() throws SQLException
  {
    warnings = null;
  }

  public void setCursorName(String name) throws SQLException
  {
    // positioned updates are not supported; the name is not used
  }

  public void setFetchDirection(int direction) throws SQLException
  {
    // Only forward fetching is offered; any other direction is refused.
    if (direction != java.sql.ResultSet.FETCH_FORWARD)
      throw new SQLException("Only FETCH_FORWARD is supported");
  }

  public int getFetchDirection() throws SQLException
  {
    return java.sql.ResultSet.FETCH_FORWARD;
  }

  public void setFetchSize(int rows) throws SQLException
  {
    if (rows < 0)
      throw new SQLException("The fetch size must not be negative");
    // 0 restores the connection default: with a connection fetch size of 50, setFetchSize(0) gives
    // 50.
    fetchsize = (rows == 0) ? connection.fetchsize : rows;
  }

  public int getFetchSize() throws SQLException
  {
    return fetchsize;
  }

  public int getResultSetConcurrency() throws SQLException
  {
    return java.sql.ResultSet.CONCUR_READ_ONLY;
  }

  public int getResultSetType() throws SQLException
  {
    return java.sql.ResultSet.TYPE_FORWARD_ONLY;
  }

  public void addBatch(String sql) throws SQLException
  {
    checkIfClosed();
    // The list is created on the first add; until then executeBatch has nothing to run.
    if (batch == null)
      batch = new Vector();
    batch.addElement(sql);
  }

  public void clearBatch() throws SQLException
  {
    batch = null;
  }

  public int[] executeBatch() throws SQLException
  {
    Vector b = batch;
    // The batch is taken and cleared before anything runs, so if one statement throws, the rest
    // are dropped along with the counts gathered so far. Two entries that change 1 and 3 rows
    // return [1, 3].
    batch = null;
    if (b == null)
      return new int[0];
    int[] counts = new int[b.size()];
    for (int i = 0; i < counts.length; i++)
      counts[i] = executeUpdate((String)b.elementAt(i));
    return counts;
  }

  public java.sql.Connection getConnection() throws SQLException
  {
    return connection;
  }

  // JDBC 3.0 methods ----------------------------------

  public boolean getMoreResults(int current) throws SQLException
  {
    // Like the other JDBC 3.0 methods here, this throws a plain SQLException.
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.ResultSet getGeneratedKeys() throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql, String[] columnNames) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql, int[] columnIndexes) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql, String[] columnNames) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getResultSetHoldability() throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean isClosed() throws SQLException
  {
    return closed;
  }

  public void setPoolable(boolean arg0) throws java.sql.SQLException {
    // The JDBC 4.0 methods from here down throw SQLFeatureNotSupportedException.
    throw new java.sql.SQLFeatureNotSupportedException("setPoolable");
  }

  public boolean isPoolable() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isPoolable");
  }

  public void closeOnCompletion() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("closeOnCompletion");
  }

  public boolean isCloseOnCompletion() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isCloseOnCompletion");
  }

  public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("unwrap");
  }

  public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
  }
}
