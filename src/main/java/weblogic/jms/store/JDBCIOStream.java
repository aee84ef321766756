/*
 * Stores serialized Externalizable objects with an integer state in two JDBC tables reached
 * through a WebLogic pool driver: a store table of handle, state and record bytes, and a state
 * table of handle, state and generation, both named from an unqualified prefix. open checks the
 * pool, detects the DBMS, creates the tables from a bundled DDL resource when needed and checks a
 * version row; write, changeState and delete only queue work in linked lists, and flush applies it
 * in one transaction or on an auto-commit connection, retrying once. recover loads the newest
 * state per handle into a map, then returns store rows one per call, or first upgrades an older
 * store guarded by a migration row. Both connections and all prepared statements are opened
 * together by opendb and dropped together by closedb after any failure, so the next call reopens
 * them. Handles -1 and -2 are used only by the version and migration rows.
 */
package weblogic.jms.store;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.jms.JMSException;

import weblogic.common.internal.VersionInfo;
import weblogic.jdbc.common.internal.ConnectionPoolManager;
import weblogic.jms.JMSLogger;
import weblogic.jms.backend.BackEnd;
import weblogic.jms.common.JMSDebug;
import weblogic.jms.common.JMSUtilities;
import weblogic.jms.common.ObjectIOBypass;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.collections.NumericArraySet;

public class JDBCIOStream implements StoreIOStream {

  /**
   * Debug switches read once at class load from system properties; only the text "true", in any
   * case, turns one on, and each trace site checks DEBUG or the shared JMSDebug flag before
   * building its message.
   */
  private static boolean    DEBUG               = booleanProp( 
          "UNSUPPORTED.weblogic.jmsstore.jdbc.debug", false);
  private static boolean    DEBUGTOFILE         = booleanProp( 
          "UNSUPPORTED.weblogic.jmsstore.jdbc.debugtofile", false);
  private static boolean    DEBUGTOLOG          = booleanProp( 
          "UNSUPPORTED.weblogic.jmsstore.jdbc.debugtolog", true);
  private static boolean    DEBUGTOCONSOLE      = booleanProp( 
          "UNSUPPORTED.weblogic.jmsstore.jdbc.debugtoconsole", false);
  private static boolean    DEBUGBATCH          = booleanProp(
          "UNSUPPORTED.weblogic.jmsstore.jdbc.debugbatch", false);
  private static boolean    DEBUGPRINTSTATS     = booleanProp(
          "UNSUPPORTED.weblogic.jmsstore.jdbc.debugprintstats", false);
  private static boolean    DISABLELOCALCOMMIT  = booleanProp(
          "UNSUPPORTED.weblogic.jmsstore.jdbc.disablelocalcommit", false); 

  /**
   * Trace file, opened in append mode by the constructor when DEBUGTOFILE is set and debugging is
   * on.
   */
  private static final String DEBUGFILE = "/jdbctrace.txt";

  /**
   * Stays null unless the trace file opened; trace skips file output while it is null.
   */
  private PrintWriter debugOut;
  /**
   * Reused for every trace message and cleared with setLength(0) before each use.
   */
  private StringBuffer debugBuf = new StringBuffer();

  // debug timing
  private Calendar calendar = new GregorianCalendar();  // thread not safe
  /**
   * Start and end of the latest flush in epoch milliseconds; tracePending derives idle and work
   * times from them.
   */
  private long endTime;
  private long startTime;

 /**
  * Fault-injection switches for flush: the first makes attempt one throw an SQLException before
  * flushInner, the second after it, and the third makes every fourth retry attempt throw before
  * flushInner, exercising the retry path.
  */
 private static boolean INSTRFAILFIRSTFLUSHBEGIN = booleanProp(
          "UNSUPPORTED.weblogic.jmsstore.jdbc.failfirstflushbegin", false);  
  private static boolean INSTRFAILFIRSTFLUSHEND = booleanProp(
          "UNSUPPORTED.weblogic.jmsstore.jdbc.failfirstflushend", false);
  private static boolean INSTRFAILRETRYFLUSHBEGIN = booleanProp(
          "UNSUPPORTED.weblogic.jmsstore.jdbc.failretryflushbegin", false);
  /**
   * Counts retry attempts while INSTRFAILRETRYFLUSHBEGIN is set; an attempt fails when the count
   * reaches a multiple of 4.
   */
  private int failRetryFlushBeginCount;


  /**
   * Returns the default when the property is unset or reading it throws; otherwise true only for
   * "true" in any case, so "yes" yields false, and the result is printed to standard output.
   */
  private static boolean booleanProp(String propName, boolean default_value) {
    try {
      String value = System.getProperty(propName);   
      boolean ret_value;
 
      if (value == null) { return default_value; }
      ret_value = value.equalsIgnoreCase("true");
      System.out.println("JMS JDBC STORE:  "+propName+" = "+ret_value);
      return ret_value;
    }
    catch (Exception ex) {
      JMSLogger.logStackTrace(ex);
    }
    return default_value;
  }

  /**
   * Same as the four-argument constructor with no back end; recover then always does plain
   * recovery and trace omits the back end name.
   */
  public JDBCIOStream(
    String poolName,
    String prefixName,
    ObjectIOBypass objectIOBypass
  ) {
    this(null, poolName, prefixName, objectIOBypass);
  }

  /**
   * Stores the settings, derives the unqualified prefix and creates the serialization buffers; no
   * database work happens until open.
   */
  public JDBCIOStream(
    BackEnd backEnd,
    String poolName,
    String prefixName,
    ObjectIOBypass objectIOBypass
  ) {
    this.backEnd = backEnd;
    this.poolName = poolName;
    this.prefixName = prefixName;
    this.objectIOBypass = objectIOBypass;

    // The prefix is prepended to the table names. Everything up to the
    // last dot is stripped to 'dequalify' the table name.
    prefix = this.prefixName;
    if (prefix == null) {
      prefix = "";
    } else {
      // Example: prefix "cat.sch.P" loses "cat." and then "sch." and becomes "P"; a prefix with no
      // dot is unchanged.
      int i = prefix.indexOf(".");
      while (i >= 0) {
        prefix = prefix.substring(i+1);
        i = prefix.indexOf(".");
      }
    }

    // Serialization buffer reused by every PendingWrite, starting at MIN_BUFFER_SIZE bytes.
    bdos = new BufferDataOutputStream(objectIOBypass, MIN_BUFFER_SIZE);
    bdos.setIsJMSStoreOutputStream();
    bdis = new BufferDataInputStream(objectIOBypass, MIN_BUFFER_SIZE);

    // The trace file opens only when a debug switch and DEBUGTOFILE are both on; an open failure
    // is logged and leaves debugOut null.
    if (DEBUG || JMSDebug.debugJMSStore) {
      if (DEBUGTOFILE) {
        try {
          debugOut = new PrintWriter(new FileOutputStream(DEBUGFILE, true));
          System.out.println("WRITING JDBCIOStream trace output to "+DEBUGFILE);
          trace("Start debugging ");
        }
        catch (IOException ex) {
          JMSLogger.logStackTrace(ex);                    
        }      
      }
    }
   
  }

  /**
   * One of the DBMS constants below, set by checkDbmsType; it picks the DDL file and the
   * table-name filter, and for two types a smaller maxDeleteCnt.
   */
  private int dbmsType = UNKNOWN_DBMS;
  private static final int MIN_BUFFER_SIZE = 1024;
  /**
   * Value expected in the version row; open rejects any other stored value.
   */
  private static final int CURRENT_VERSION = 1;


  /**
   * Last handle issued by nextObjectId; recovery raises it to the largest handle found so new
   * handles continue above existing rows.
   */
  private long jmsObjectId = 1;

  /**
   * Prefix as configured, possibly qualified with catalog and schema; used for the table lookup in
   * tablesInitialized and in error messages.
   */
  private String prefixName;

  /**
   * Unqualified prefix placed before JMSStore and JMSState in every SQL string and DDL command.
   */
  private String prefix = "";
  private BackEnd backEnd;
  private String poolName;
  private String serverName;

  // for iteration during recovery
  private ResultSet recoverResults;
  /**
   * Rows returned by the current recovery scan, reported in the scan-complete log entry.
   */
  private long recoverCount;
  /**
   * Handles in use, kept as ints: added on write and during recovery, removed only after a flush
   * that deleted the store row commits; nextObjectId never returns one of them.
   */
  private NumericArraySet reservedHandles;
  /**
   * Maps a Long handle to its newest committed JMSState; changeState derives the next generation
   * from it and delete uses it to decide whether a state row exists.
   */
  private HashMap st;

  // Local Commit batches several operations into one transaction,
  // Auto is used for single operations.
  private BufferDataOutputStream bdos;
  private BufferDataInputStream bdis;
  private ObjectIOBypass objectIOBypass;

  /**
   * Auto-commit is off on this connection so a multi-operation flush commits as one transaction.
   */
  private Connection localCommitConn;
  /**
   * Auto-commit is on; used for reads, recovery, version and migration rows and single-operation
   * flushes.
   */
  private Connection autoCommitConn;
  /**
   * The Local or Auto suffix tells which connection prepared the statement; all are created in
   * opendb and set to null in closedb.
   */
  private PreparedStatement insertStmtStoreLocal;
  private PreparedStatement insertStmtStoreAuto;
  private PreparedStatement insertStmtStateLocal;
  private PreparedStatement insertStmtStateAuto;
  private PreparedStatement selectStmt1StoreAuto;
  private PreparedStatement selectStmt2StateAuto;
  private PreparedStatement selectStmt3StoreAuto;
  private PreparedStatement selectStmt4StateAuto;
  private PreparedStatement selectStmt5StateAuto;
  private PreparedStatement selectStmt6StoreAuto;
  private PreparedStatement deleteStmtStoreLocal;
  private PreparedStatement deleteStmtStoreAuto;
  private PreparedStatement deleteStmtStateLocal;
  private PreparedStatement deleteStmtStateAuto;
  private PreparedStatement countStmtStateAuto;
  private PreparedStatement countStmtStoreAuto;
  private PreparedStatement countStmtStateLocal;

  // These batch up state during write, changeState, delete
  PendingWriteList pendingWriteList = new PendingWriteList();
  /**
   * Each list keeps insertion order; flush applies writes, state changes, store deletes and state
   * deletes in that order, then resets all four.
   */
  PendingChangeStateList pendingChangeStateList = 
      new PendingChangeStateList();
  PendingDeleteList pendingStoreDeleteList = 
      new PendingDeleteList(true);
  PendingDeleteList pendingStateDeleteList = 
      new PendingDeleteList(false);

  // minimum idle time before ping touches the database
  private static int minRefreshMillis = 300000;

  static {
    try {
      // The property is raised to at least 500, then 200 is subtracted with a floor of 300: "100"
      // gives 300, "1000" gives 800 and the unset default 300000 gives 299800.
      String tmp = System.getProperty("weblogic.jms.store.refresh.millis");
      if (tmp != null) {
        minRefreshMillis = Integer.parseInt(tmp);
        minRefreshMillis = Math.max(minRefreshMillis, 500); // leave 200 buffer
      }
    } catch(Exception ex) {
      JMSLogger.logStackTrace(ex);
    }
    minRefreshMillis -= 200;
    minRefreshMillis = Math.max(minRefreshMillis, 300);

  }

  // Properties for retry processing
  private static final int MIN_RETRY_DELAY = 0;
  /**
   * Bounds, in milliseconds, for the pause before a retry in flush, read and getVersion.
   */
  private static final int MAX_RETRY_DELAY = 15000;
  private static int retryDelay = 1000; // in millis

  static {
    try {
      // The property is in seconds: "3" becomes 3000 ms, "20" is capped at 15000 and a negative
      // value becomes 0; a non-numeric value is printed and the 1000 ms default kept.
      String tmp = System.getProperty(
                                       "weblogic.jms.store.JMSJDBCIORetryDelay");
      if (tmp != null) {
        retryDelay = Integer.parseInt(tmp);
        retryDelay = retryDelay * 1000;
        retryDelay = Math.max(retryDelay, MIN_RETRY_DELAY);
        retryDelay = Math.min(retryDelay, MAX_RETRY_DELAY);
      }
    } catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  // Used to determine if ok to stop contacting db
  private long lastSQLSuccessTime = System.currentTimeMillis();

  // These batch up state during flush
  //
  private class PendingWriteList {
    /**
     * Singly linked FIFO of queued store inserts with a count.
     */
    private PendingWrite first;
    private PendingWrite last;
    private int count;

    /**
     * Appends at the tail so writes run in the order they were queued.
     */
    void add(long handle, Externalizable jmsobject, int state) {
      PendingWrite pending = new PendingWrite(handle, jmsobject, state);
      if (last == null) { first = pending; }
      else { last.next = pending; }
      last = pending;
      count += 1;
    }

    /**
     * A true flag selects the auto-commit insert and false the local-commit one, matching how
     * flushInner names its mode; each node may skip itself on a retry.
     */
    void doWrites(boolean localCommit) throws SQLException, IOException {
      PreparedStatement stmt = localCommit ? insertStmtStoreAuto :
                               insertStmtStoreLocal;
      for (PendingWrite cur=first; cur != null; cur=cur.next) {
        cur.doWrite(stmt);
      }
    }

    /**
     * Clears each next link before dropping the head and tail, leaving every node unlinked.
     */
    void reset() {
      for (PendingWrite cur=first; cur != null; ) {
        PendingWrite next = cur.next;
        cur.next = null;
        cur = next;
      }
      first = null;
      last = null;
      count = 0;
    }

    /**
     * Each queued write is one SQL statement, so size and operation count are equal.
     */
    int size() { return count; }
    int operationCount() { return count; }

    /**
     * One queued store insert: handle, object to serialize and initial state.
     */
    class PendingWrite {
      long handle;
      Externalizable jmsobject;
      int state;
      PendingWrite next;
      /**
       * Set on the first attempt so a retried flush first asks the database whether this row
       * already exists.
       */
      private boolean triedOnce;

      PendingWrite(long handle, Externalizable jmsobject, int state) {
        this.handle = handle;
        this.jmsobject = jmsobject;
        this.state = state;
        if (DEBUG || JMSDebug.debugJMSStore) trace("addWrite"+" h="+handle+
             " s="+state+" o="+jmsobject);
      }

      /**
       * Serializes the object into the shared buffer from position 0, binds handle, state and
       * bytes, and inserts one JMSStore row.
       */
      void doWrite(PreparedStatement insertStore)
          throws SQLException, IOException {
        // On a retry, a row already present with this handle is not inserted a second time.
        if (triedOnce && previousWriteOK()) { return; }
        triedOnce = true;

        bdos.reposition(0);
        bdos.writeObject(jmsobject);
        insertStore.setLong(1, handle);
        insertStore.setInt(2, state);
        // The buffer can be longer than the data, so only the first size() bytes are copied into
        // an exact-length array for the binary stream.
        byte[] tmpbuf = new byte[bdos.size()];
        System.arraycopy(bdos.buf, 0, tmpbuf, 0, bdos.size());
        insertStore.setBinaryStream(3,
              (InputStream) new ByteArrayInputStream(tmpbuf), tmpbuf.length);
        insertStore.executeUpdate();
        if (DEBUG || JMSDebug.debugJMSStore) trace("doWrite "+" h="+handle);
      }

      // on retry, checks whether the earlier attempt already stored the row
      boolean previousWriteOK() throws SQLException {
      // Queries the store table by handle on the auto-commit connection and reports whether any
      // row came back.
      ResultSet rs = null;
        boolean ret;

        try {
          selectStmt6StoreAuto.setLong(1, handle);
          rs = selectStmt6StoreAuto.executeQuery();
          ret = rs.next();
          if (DEBUG || JMSDebug.debugJMSStore) trace("checkWrite "+" h="+handle+
                                                     " ret="+ret);
          return ret;
        }
        finally {
          ensureClosed(rs);
        }
      }
    }
  }

  // These batch up state during flush
  //
  private class PendingChangeStateList {
    /**
     * Singly linked FIFO of queued state-row inserts, one SQL statement each.
     */
    private PendingChangeState first;
    private PendingChangeState last;
    private int count;

    /**
     * Appends at the tail; gen is the generation the new state row will carry.
     */
    void add(long handle, int state, long gen) {
      PendingChangeState pending = new PendingChangeState(handle, state, gen);
      if (last == null) { first = pending; }
      else { last.next = pending; }
      last = pending;
      count += 1;
    }

    /**
     * A true flag uses the auto-commit insert, false the local-commit one; a state change always
     * inserts a new row and never updates one.
     */
    void doChangeStates(boolean localCommit) throws SQLException {
      PreparedStatement stmt = localCommit ? insertStmtStateAuto :
                               insertStmtStateLocal;
      for (PendingChangeState cur=first; cur != null; cur=cur.next) {
        cur.doChangeState(stmt);
      }
    }

    /**
     * Runs only after a flush commits, so st follows the database; for a handle changed twice in
     * one flush, the last queued entry wins.
     */
    void updateStateTable() {
      for (PendingChangeState cur=first; cur != null; cur=cur.next) {
        // version and migration records are not kept in the state table
        if (cur.handle == -1 || cur.handle == -2) { continue; }
        st.put(
          new Long(cur.handle),
          new JMSState(cur.state, cur.gen)
        );
      }
    }

    void reset() {
      for (PendingChangeState cur=first; cur != null; ) {
        PendingChangeState next = cur.next;
        cur.next = null;
        cur = next;
      }
      first = null;
      last = null;
      count = 0;
    }

    int size() { return count; }
    int operationCount() { return count; }

    class PendingChangeState {
      long handle;
      int state;
      long gen;
      boolean triedOnce;
      PendingChangeState next;

      PendingChangeState(long handle, int state, long gen) {
        this.handle = handle;
        this.state = state;
        this.gen = gen;
        if (DEBUG || JMSDebug.debugJMSStore) trace("addChange "+" h="+handle+
             " s= "+state+ " g="+gen);
      }

      /**
       * Inserts a JMSState row of handle, state and generation; recovery later keeps the row with
       * the highest generation per handle.
       */
      void doChangeState(PreparedStatement insertState)
          throws SQLException {
        // On a retry, skips the insert when the row with this handle and generation already
        // exists.
        if (triedOnce && previousChangeStateOK()) { return; }
        triedOnce = true;

        insertState.setLong(1, handle);
        insertState.setInt(2, state);
        insertState.setLong(3, gen);
        insertState.executeUpdate();
        if (DEBUG || JMSDebug.debugJMSStore) trace("doChange "+" h="+handle+
             " s= "+state+ " g="+gen);
      }

      // changeState is by generation so this should work ok.
      boolean previousChangeStateOK() throws SQLException {
        // Matches both handle and generation, so an older state row of the same handle does not
        // count.
        ResultSet rs = null;
        boolean ret;

        try {
          selectStmt5StateAuto.setLong(1, handle);
          selectStmt5StateAuto.setLong(2, gen);
          rs = selectStmt5StateAuto.executeQuery();
          ret = rs.next();
          if (DEBUG || JMSDebug.debugJMSStore) trace("checkChange "+" h="+handle+
               " s= "+state+ " g="+gen+ " ret="+ret);
          return ret;
        }
        finally {
          ensureClosed(rs);
        }
      }
    }
  }

  // These batch up state during flush
  //
  private int maxDeleteCnt = 20;
  /**
   * Queued deletes for one table; isStore picks the JMSStore or JMSState delete statements.
   */
  private class PendingDeleteList {
    private PendingDelete first;
    private PendingDelete last;
    private int count;
    private int operationCount;
    private boolean isStore;

    PendingDeleteList(boolean isStore) {
      this.isStore = isStore;
    }

    String getTable() {
      return isStore ? "Store" : "State";
    }

    /**
     * One SQL operation is counted per started group of maxDeleteCnt handles: with 20, the 1st,
     * 21st and 41st adds each start a group, so 45 deletes count as 3 operations.
     */
    void add(long handle) {
      PendingDelete pending = new PendingDelete(handle);
      if (last == null) { first = pending; }
      else { last.next = pending; }
      last = pending;

      // one sql operation per maxDeleteCnt handles
      if (count % maxDeleteCnt == 0) { operationCount += 1; }

      count += 1;
    }

    /**
     * Binds handles into the OR-chained placeholders and executes each time all maxDeleteCnt are
     * bound; with 20 per group and 45 handles it executes twice full, then once for the last 5.
     */
    void doDeletes(boolean localCommit) throws SQLException {
      PreparedStatement delete;

      if (isStore) {
        delete = localCommit ? deleteStmtStoreAuto : deleteStmtStoreLocal;
      } else {
        delete = localCommit ? deleteStmtStateAuto : deleteStmtStateLocal;
      }
      int delCnt = 0;
      for (PendingDelete cur=first; cur != null; cur=cur.next) {
        if (DEBUG || JMSDebug.debugJMSStore)
          trace("doDel "+" h="+cur.handle+" t="+getTable());
        delCnt += 1;
        delete.setLong(delCnt,cur.handle);
        if (delCnt >= maxDeleteCnt) {
          delete.executeUpdate();
          if (DEBUG || JMSDebug.debugJMSStore) trace("doDelUpdate "+
               " delCnt="+delCnt+" t="+getTable());
          delCnt = 0;
        }
      }
      // A partial last group binds -3 into the rest, so with 5 handles placeholders 6 through 20
      // get -3 and every placeholder is set.
      if (delCnt > 0) {
        // fill the unused placeholders
        for (int i=delCnt; i<maxDeleteCnt; i++) {
          delete.setLong(i+1,-3);   // handle that never matches
        }
        delete.executeUpdate();
        if (DEBUG || JMSDebug.debugJMSStore) trace("doDelUpdate "+
                 " delCnt="+delCnt+" t="+getTable());
      }
    }

    void reset() {
      for (PendingDelete cur=first; cur != null; ) {
        PendingDelete next = cur.next;
        cur.next = null;
        cur = next;
      }
      first = null;
      last = null;
      count = 0;
      operationCount = 0;
    }

    /**
     * Number of delete statements doDeletes will run, used by flushInner to choose the commit
     * mode.
     */
    int operationCount() { return operationCount; }
    int size() { return count; }

    /**
     * Linear search over the queued handles.
     */
    boolean contains(long handle) {
      for (PendingDelete cur=first; cur != null; cur=cur.next) {
        if (cur.handle == handle) {
          return true;
        }
      }
      return false;
    }

    /**
     * Unreserves each queued handle; called on the store list after commit so nextObjectId may
     * issue those handles again.
     */
    void freeReservedHandles() {
      for (PendingDelete cur=first; cur != null; cur=cur.next) {
        reservedHandles.remove((int)cur.handle);
      }
    }

    class PendingDelete {
      long handle;
      PendingDelete next;

      PendingDelete(long handle) {
        this.handle = handle;

        if (DEBUG || JMSDebug.debugJMSStore) {
          trace("addDel "+" h="+handle+" t="+getTable());
        }
      }
    }
  }

  /**
   * Committed state and generation of one handle, the value type held in st.
   */
  class JMSState {
    int state;
    long generation;
    JMSState(int state, long generation) {
      this.state = state;
      this.generation = generation;
    }
  }


  /**
   * Set by open and cleared by close; ping does nothing while it is false.
   */
  boolean isOpen;

  // Appends the current time as hh:mm:ss
  private StringBuffer appendTime(StringBuffer buf) {
    // Formats the clock as zero-padded hh:mm:ss, so 9:05:03 becomes "09:05:03", using the shared
    // calendar field.
    calendar.setTimeInMillis(System.currentTimeMillis());
    int hour = calendar.get(Calendar.HOUR_OF_DAY);
    int min = calendar.get(Calendar.MINUTE);
    int sec = calendar.get(Calendar.SECOND);

    if (hour < 10) { buf.append('0'); }
    buf.append(hour).append(':');
    if (min < 10) { buf.append('0'); }
    buf.append(min).append(':');
    if (sec < 10) { buf.append('0'); }
    buf.append(sec);
    return buf;
  }

  private void trace(String msg) {
    trace(msg,null);
  }

  /**
   * Builds "time JDBCSTORE backend prefix=[...] msg" and sends it, with the throwable's trace when
   * given, to the file, console and JMS debug log as the DEBUGTO switches select.
   */
  private void trace(String msg, Throwable th) {
    debugBuf.setLength(0);
    appendTime(debugBuf);
    debugBuf.append(" JDBCSTORE ");

    if (backEnd != null) {
      debugBuf.append(backEnd.getName()).append(' ');
    } 
    debugBuf.append("prefix=[").append(prefix).append("] ");
    debugBuf.append(msg);
    String msgout = debugBuf.toString();   // allocate only when ready
    if (DEBUGTOFILE) {
      if (debugOut != null) {
        debugOut.println(msgout);
        if (th != null) { th.printStackTrace(debugOut); }
        debugOut.flush();
      }
    }
    if (DEBUGTOCONSOLE) {
      System.out.println(msgout);
      if (th != null) { th.printStackTrace(); }
    }
    if (DEBUGTOLOG) { JMSDebug.debug(256, msgout, th); }
  }

  /**
   * Example: pool "p1" and prefix "a.B" give "JMS JDBC store, connection pool = <p1>, prefix =
   * <a.B>: msg".
   */
  private String decorateExceptionString(String msg) {
    return
      "JMS JDBC store, connection pool = <"+poolName+">, "+
      "prefix = <"+prefixName+">: "+msg;
  }

  public void throwIOException(String msg) throws IOException {
    throw new IOException(decorateExceptionString(msg));
  }

  /**
   * The cause is appended as stack-trace text after a newline because the IOException built here
   * carries only a message.
   */
  public void throwIOException(String msg, Exception ex)
                                  throws IOException {
    // note: this pushes msg down one line, but gets full stack trace
    throw new IOException(decorateExceptionString(msg)+"\n"+
      StackTraceUtils.throwable2StackTrace(ex));
  }

  /**
   * Uses the WebLogic JMSException subclass with the decorated message; the two-argument form also
   * passes the cause.
   */
  private void throwJMSException(String msg) throws JMSException {
    throw new weblogic.jms.common.JMSException(decorateExceptionString(msg));
  }

  private void throwJMSException(String msg, Exception ex)
                                  throws JMSException {
    throw new weblogic.jms.common.JMSException(
        decorateExceptionString(msg), ex);
  }

  /**
   * Must precede the other calls: resets st and reservedHandles, checks the pool, detects the
   * DBMS, creates the tables when either is missing, then checks or writes the version row before
   * marking the stream open.
   */
  public void open(String serverName) throws IOException {
    this.serverName = serverName;
    st = new HashMap();
    reservedHandles = new NumericArraySet();

    // checkDbmsType runs before the first opendb, so maxDeleteCnt is final when the delete
    // statements are prepared with that many placeholders.
    checkPool();
    checkDbmsType();

    dbmsInitialized = false;
    if (tablesInitialized()) {
      dbmsInitialized = true;
    } else {
      rebuildTables();
    }

    // getVersion returns -1 both when no version row exists and when two reads fail; either case
    // leads to writing a new version row.
    int version = getVersion();
    // no version record yet: write the current one
    if (version == -1) {
      try {
        setVersion();
        flush();
      }
      catch (IOException ex) {
        JMSLogger.logSetVersionError(backEnd.getName(), prefix+"JMSState");
        throw ex;
      }
    }
    else if (version != CURRENT_VERSION) {
      throw JMSUtilities.versionIOException(version, CURRENT_VERSION,
                                                     CURRENT_VERSION);
    }

    // Makes the next recover call start a fresh scan.
    recoverResults = null;
    isOpen = true;
    JMSLogger.logJDBCStoreOpen(serverName, poolName, prefix+"JMSStore",
                               prefix+"JMSState");
    if (DEBUG || JMSDebug.debugJMSStore) {
      trace("OPEN OK");
    }
  }

  /**
   * Accepts any policy and ignores it.
   */
  public void setSynchronousWritePolicy(String policy) {
  }


  // Reserves a new handle and queues the write until the next flush
  public long write(Externalizable jmsobject, int state, long handle)
    throws IOException
  {
    // The handle argument is ignored; a new handle is reserved at once, before its row exists, so
    // no later write can receive it even if this flush has not run yet.
    long ret = nextObjectId();
    reservedHandles.add((int)ret);

    pendingWriteList.add(ret, jmsobject, state);
    return ret;
  }

  // Queues a state change with the next generation number
  public void changeState(long handle, int state)
       throws IOException {
    JMSState jmss;
    if ((jmss =(JMSState) st.get(new Long(handle))) != null) {
      // The new generation is one past the committed one, or 0 for an unknown handle: a handle
      // stored at generation 3 gets a row at generation 4.
      pendingChangeStateList.add(handle, state, jmss.generation+1);
    }
    else {
      pendingChangeStateList.add(handle, state, 0);
    }
  }

  // Queues deletion of the store row and, if known, the state rows
  public void delete(long handle)
       throws IOException {
    // A state row delete is queued only when st knows the handle, and removing it from st now
    // means a later changeState starts again at generation 0; the store row delete is always
    // queued.
    Long persHandle = new Long(handle);
    if (st.get(persHandle) != null) {
      st.remove(persHandle);
      pendingStateDeleteList.add(handle);
    }
    pendingStoreDeleteList.add(handle);
  }

  /**
   * Applies every queued list in fixed order, commits when the local connection was used, and only
   * then updates st and reservedHandles, so in-memory state changes only after success.
   */
  private void flushInner() throws SQLException, IOException {
    if (DEBUGPRINTSTATS) { printStats(); }
    // Example: one write and one state change count 2 and share one local transaction; a lone
    // delete of up to maxDeleteCnt handles counts 1 and runs auto-committed; an empty flush counts
    // 0 and still commits the local connection.
    int oper_count = getFullOperationCount();
    // a single operation (or disabled local commit) runs on the
    // auto-commit connection
    boolean localCommit = (oper_count == 1) || DISABLELOCALCOMMIT;

    if (DEBUG || JMSDebug.debugJMSStore) {
      trace("startFlush stmtCount="+oper_count);
    }

    // Writes run before state changes and deletes; in the auto-commit mode each statement commits
    // on its own.
    pendingWriteList.doWrites(localCommit);
    pendingChangeStateList.doChangeStates(localCommit);
    pendingStoreDeleteList.doDeletes(localCommit);
    pendingStateDeleteList.doDeletes(localCommit);

    // Commits the statements of all four lists together when they ran on the local connection.
    if (!localCommit) { localCommitConn.commit(); }
    // Unreserve after a successful commit
    pendingStoreDeleteList.freeReservedHandles();
    // Runs after the commit so a failed flush leaves st unchanged.
    pendingChangeStateList.updateStateTable();
    // Pushes back the point at which ping next touches the database.
    lastSQLSuccessTime = System.currentTimeMillis();
    if (DEBUGPRINTSTATS) { printStats(); }
  }

  private void tracePending() {
    long idleTime = startTime - endTime;  // time since the last flush ended

    // On the first flush endTime is still 0, so idle_ms shows the full clock value instead of an
    // idle gap.
    endTime = System.currentTimeMillis();
    long workTime = endTime - startTime;
    debugBuf.setLength(0);
    debugBuf.append("endFlush ");
    debugBuf.append("tot_blob=").append(reservedHandles.size()).append(' ');
    debugBuf.append("idle_ms=").append(idleTime).append(' ');
    debugBuf.append("work_ms=").append(workTime).append(' ');
    debugBuf.append("ins_blob=").append(pendingWriteList.size()).append(' ');
    debugBuf.append("ins_stat=").append(pendingChangeStateList.size()).append(' ');
    debugBuf.append("del_blob=").append(pendingStoreDeleteList.size()).append(' ');
    debugBuf.append("del_stat=").append(pendingStateDeleteList.size()).append(' ');
    String msgout = debugBuf.toString();   // allocate only when ready
    trace(msgout);
  }

  /**
   * Empties all four queues; called after every flush, successful or not, at the start of a
   * recovery scan and on close.
   */
  private void resetPending() {
    pendingWriteList.reset();
    pendingChangeStateList.reset();
    pendingStoreDeleteList.reset();
    pendingStateDeleteList.reset();
  }

  /**
   * Writes and state changes count one each, deletes one per group of maxDeleteCnt: 2 writes, 1
   * change and 25 store deletes with 20 per group give 2 + 1 + 2 = 5.
   */
  private int getFullOperationCount() {
    return pendingWriteList.operationCount() +
           pendingChangeStateList.operationCount() +
           pendingStoreDeleteList.operationCount() +
           pendingStateDeleteList.operationCount();
  }

  // Writes all pending operations, retrying once on failure
  public void flush() throws IOException {
    // Up to two attempts; each opens the connections if needed and runs flushInner, and on failure
    // closes everything, keeps the first exception and sleeps retryDelay before the next attempt.
    startTime = System.currentTimeMillis(); // for timing performance
    int tries = 2;
    Exception th = null;

    try {
      for (int i=1; i<=tries; i++) {
        try {
          // Reopens connections dropped by a failed attempt; does nothing when they are already
          // open.
          opendb();
          if (i == 1 && INSTRFAILFIRSTFLUSHBEGIN) {
            throw new SQLException("failFirstFlushBegin");
          }
          if (i > 1 && INSTRFAILRETRYFLUSHBEGIN) {
            if (DEBUG) trace("failRetryFlushBeginCount="+
                                 (failRetryFlushBeginCount+1));
            failRetryFlushBeginCount += 1;
            if ((failRetryFlushBeginCount % 4) == 0) {
              throw new SQLException("failRetryFlushCheck");
            }
          }
          flushInner();
          if (i == 1 && INSTRFAILFIRSTFLUSHEND) {
            throw new SQLException("failFirstFlushEnd");
          }
          return;
        }
        catch (Exception ex) {
          // Closing drops both connections and every prepared statement, so the next attempt works
          // on new ones.
          closedb();
          // The first failure is the one reported, even if the retry fails differently.
          if (th == null) { th = ex; }
          if (DEBUG || JMSDebug.debugJMSStore) {
            trace("flush attempt "+i+" failed", ex);
          }
          // wait for a while to see if it works.
          try {
            // The pause also follows the second failed attempt, before the exception is thrown.
            Thread.sleep(retryDelay);
          }
          catch (InterruptedException xx) {
            // Ignore
          }
        }
      }
      // Reached only after both attempts failed.
      throwIOException("flush failed", th);
    }
    finally {
      if (DEBUGBATCH || DEBUG || JMSDebug.debugJMSStore) {
        tracePending();
      }

      // Queued operations are dropped whether the flush succeeded or threw, so the next flush does
      // not replay them.
      resetPending();
    }
  }

  // Reads one record, retrying once on failure
  public Externalizable read(long handle) throws IOException {
    // Fetches and deserializes one store row on the auto-commit connection; any failure, a missing
    // row included, closes the connections, sleeps retryDelay and tries once more before throwing.
    ResultSet rs = null;
    boolean retry = false;
    boolean mustClose = false;

    while (true) {
      try {
        Externalizable ret;
        opendb();

        selectStmt1StoreAuto.setLong(1, handle);
        rs = selectStmt1StoreAuto.executeQuery();
        mustClose = true;

        // Only the first row with the handle is read.
        if (rs.next()) {
          byte[] tmpbuf = rs.getBytes("record");
          lastSQLSuccessTime = System.currentTimeMillis();
          try {
            // Deserializes through a new input stream over the fetched bytes, not through bdis.
            ret = (Externalizable)
                new BufferDataInputStream(objectIOBypass, tmpbuf).readObject();
          }
          catch (ClassNotFoundException ex)  {
            throw new StreamCorruptedException(
               "Could not read object, unrecognized class "+ex.toString());
          }
          return ret;

        } else {
          if (DEBUG || JMSDebug.debugJMSStore) trace("JMS JDBC record not found "+
                                                handle);
          // This throw lands in the catch below, so a missing record is also retried once before
          // failing as "read failed".
          throwIOException("record not found");
        }
      }
      catch (Exception ex) {
        // closedb closes the statements and their result sets, so mustClose is cleared and the
        // finally skips rs.
        closedb();
        mustClose = false;
        if (!retry) {
          // wait for a while to see if it works.
          try {
            Thread.sleep(retryDelay);
          }
          catch (InterruptedException xx) { } // Ignore
          retry = true;
          if (DEBUG || JMSDebug.debugJMSStore) {
            trace("JMS JDBC read retry on handle: "+handle);
          }
          continue;
        }

        if (DEBUG || JMSDebug.debugJMSStore) trace("JMS JDBC read failed", ex);
        throwIOException("read failed", ex);
      }
      finally {
        if (mustClose) ensureClosed(rs);
      }
    }
  }

  /**
   * Called repeatedly, returning one recovered entry per call and null at the end; the first call
   * of a scan rebuilds st and reservedHandles from the state table, and later calls resume the
   * store cursor held in recoverResults.
   */
  public StoreEntry doRecover() throws IOException {
    StoreEntry entry;

    // First call of a scan: load the state table
    if (recoverResults == null) {
      recoverCount = 0;
      // 1. Build State Table
      st = new HashMap();
      reservedHandles = new NumericArraySet();
      // Discards any operations still queued before the state is rebuilt.
      resetPending();
      doRecoverStates();

      // 2. Reset variables for store first pass
      recoverResults = null;
    }

    // recoverResults is null after doRecoverStates, so the first body call opens the store query.
    entry = doRecoverBodies();
    // end of scan
    if (entry == null) {
        JMSLogger.logJDBCStoreScanComplete(serverName, recoverCount);
    }
    return entry;
  }

  /**
   * Reads every state row into st, keeping for each handle the row with the largest generation and
   * skipping handles -1 and -2.
   */
  private void doRecoverStates() throws IOException {
    boolean mustClose = false;

    try {
      opendb();

      // recoverResults serves here only as a local cursor; the finally always resets it to null so
      // doRecoverBodies starts its own query.
      recoverResults = selectStmt2StateAuto.executeQuery();
      mustClose = true;

      while (recoverResults.next()) {
        long handle = recoverResults.getLong("recordHandle");
        int state = recoverResults.getInt("recordState");
        long generation = recoverResults.getLong("recordGeneration");

        // skip the version and migration records
        if (handle == -1 || handle == -2) {
          continue;
        }

        Long jmss = new Long(handle);
        JMSState old = (JMSState)st.get(jmss);
        JMSState temp = new JMSState(state, generation);

        // keep the newest generation for each handle
        if (old == null || old.generation < generation)  {
          // Example: rows (7, state 1, gen 0) and (7, state 2, gen 1) leave st holding state 2 at
          // generation 1, whatever the row order.
          st.put(jmss,temp);
        }
      }
    }
    catch (Exception ex) {
      if (DEBUG || JMSDebug.debugJMSStore) trace("JMS JDBC recover", ex);
      closedb();
      mustClose = false;
      recoverResults = null;
      throwIOException("recover", ex);
    }
    finally {
      if (mustClose) ensureClosed(recoverResults);
      recoverResults = null;
    }
  }

  /**
   * Returns the next readable store row as a StoreEntry, keeping the cursor open in recoverResults
   * between calls, or closes it and returns null when rows run out.
   */
  private StoreEntry doRecoverBodies() throws IOException {
    try {
      int state;
      long handle;
      StoreEntry entry;

      if (recoverResults == null) {
        opendb();
        recoverResults = selectStmt3StoreAuto.executeQuery();
       }

      // records that cannot be read are skipped
      while (recoverResults.next()) {
        handle = recoverResults.getLong("recordHandle");
        state = recoverResults.getInt("recordState");
        byte[] tmpbuf = recoverResults.getBytes("record");
        Externalizable object;
        try {
          object = (Externalizable)
              new BufferDataInputStream(objectIOBypass, tmpbuf).readObject();
        } catch (ClassNotFoundException e1) {
          JMSLogger.logStackTrace(e1);
          continue;
        }
        catch (IOException e1) {
          JMSLogger.logStackTrace(e1);
          continue;
        }

        // The newest state from the state table overrides the state in the store row; with no
        // state row the store row's own state stands.
        JMSState jmss = (JMSState) st.get(new Long(handle));

        if (jmss != null) {
          state = jmss.state;
        }

        // Keeps jmsObjectId at the largest recovered handle so nextObjectId issues higher ones.
        if (handle > jmsObjectId) {
          jmsObjectId = handle;
        }
        entry = new StoreEntry(handle, object, state);

        // Reserves the handle so it cannot be issued again while its row exists.
        reservedHandles.add((int)handle);
        if (DEBUG) trace("Reco "+handle+" #"+object);
        // this is only set for Log Message
        recoverCount += 1;

        return entry;
      }
    }
    catch (Exception ex) {
      if (DEBUG || JMSDebug.debugJMSStore) trace("JMS JDBC recover", ex);
      closedb();
      recoverResults = null;
      throwIOException("recover", ex);
    }

    // Reached when the cursor is exhausted, ending the scan so the next doRecover starts over.
    ensureClosed(recoverResults);
    recoverResults = null;
    return null;
  }


  /**
   * Chooses plain recovery or an upgrade: with no back end or a scan in progress it resumes
   * doRecover; otherwise it checks the migration row, whether the helper finds an older store and
   * whether JMSStore is empty, and migrates only when an old store exists, upgrade is enabled and
   * the new store is empty or carries the migration row.
   */
  public StoreEntry recover() throws IOException {
    // without a back end no upgrade is possible
    if (backEnd == null)
      return doRecover();

    // a recovery scan is already under way
    if (recoverResults != null)
      return doRecover();

    StoreEntry entry ;
    JDBCStoreUpgradeHelper helper;
    boolean oldStoreExists, hasMRecord, isNewStoreEmpty;

    helper = new JDBCStoreUpgradeHelper(this, backEnd, poolName, prefixName,
                                      dbmsType);

    try {
      hasMRecord = hasMigrationRecord();
      oldStoreExists = helper.oldStore();
      isNewStoreEmpty = newStoreIsEmpty();
      // With no old store and no migration row this is a plain recovery; with a migration row, a
      // non-empty store is an error and an empty store only needs the row removed.
      if (!oldStoreExists) {
        if (!hasMRecord) 
          return doRecover();
        // this is the partial migration issue
        if (!isNewStoreEmpty) {
          JMSLogger.logErrorMigrationIllegalState(backEnd.getName(), poolName);
          if (DEBUG || JMSDebug.debugJMSStore)
            trace("Store error: partial migration was found but old store was not found.");
          throw new IOException("JMS partial migration of store found but old store is missing");
        }
        else {
          // we are ok, just need to remove the migration record
          deleteMigrationRecord();
          return doRecover();
        }
      }
    } catch (IOException ioe) {
      closedb();
      throw ioe;
    }

    // With upgrade disabled the old store is left alone and the current tables are recovered as
    // they are.
    if (!backEnd.isJDBCStoreUpgradeEnabled()) {
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("Old store detected, but JDBCStoreUpgradeEnabled is turned off.");
      JMSLogger.logAlertMigrationEnabledIsOff(backEnd.getName(), poolName);
      return doRecover();
    }

    entry = null;
    // A store that already holds rows is overwritten only when the migration row marks an earlier
    // migration into it.
    if (!isNewStoreEmpty && !hasMRecord) {
      JMSLogger.logErrorStoreNotEmpty(serverName, poolName);
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("Cannot migrate an old store into a non-empty store");
      throwIOException("Cannot migrate an old store into a non-empty store");
    }

    JMSLogger.logInfoStartMigration2(backEnd.getName(),
                                     poolName,
                                     helper.getOldVersion(),
                                     VersionInfo.theOne().getReleaseVersion());
    if (hasMRecord) {
      JMSLogger.logAlertPartialMigration(serverName, poolName);
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("Has migration record");
    }
    // Migration order: delete every row except the version row, write migration row -2, run the
    // helper, then delete the row; if the run stops midway the row remains, and the next recover
    // deletes the rows and migrates again.
    try {
      cleanUpTables();
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("Before Migration: firstEntry = " + entry);
      setMigrationRecord();
      // The helper returns the first recovered entry, handed back like a doRecover result.
      entry = helper.upgrade();
      deleteMigrationRecord();
      if (DEBUG || JMSDebug.debugJMSStore) {
        trace("Migration record was deleted " + !hasMigrationRecord()); 
        trace("After Migration: firstEntry = " + entry);
      }
      return entry;
    }
    catch (IOException ioe) {
      JMSLogger.logErrorMigrationFailed(serverName, poolName, ioe);
      closedb();
      throw ioe;
    }
    catch (JMSException jmse) {
      JMSLogger.logErrorMigrationFailed(serverName, poolName, jmse);
      closedb();
      throwIOException("JMS Migration failed", jmse);
    }
    return null;
  }

  /**
   * Always asks the caller to call ping.
   */
  public boolean wantPing() {
    return true;
  }

  // Touches the database if it has been idle, retrying once
  public void ping() throws IOException {
    // Returns at once if any SQL succeeded within minRefreshMillis or the stream is closed;
    // otherwise counts state rows on both connections, retrying once after reopening them.
    if (DEBUGPRINTSTATS) { printStats(); }
    long currentTime = System.currentTimeMillis();
    // Skip if there has been recent activity
    if ((lastSQLSuccessTime + minRefreshMillis) > currentTime) { return; }

    if (!isOpen) { return; }

    ResultSet rs1 = null;
    ResultSet rs2 = null;

    // Unlike flush and read, the single retry here has no pause.
    boolean retry = true;
    while (true) {
      try {
        opendb();
        rs1 = countStmtStateAuto.executeQuery();
        // The query on the local connection begins a transaction there, which the commit below
        // ends only when no operations are queued.
        rs2 = countStmtStateLocal.executeQuery();

        // end the local transaction if nothing is pending
        if (this.getFullOperationCount() == 0) {
          localCommitConn.commit();
        }
      }
      catch (Exception ex) {
        if (DEBUG || JMSDebug.debugJMSStore)
             trace("JMS JDBC ping failed", ex);
        if (retry) {
          closedb();
          retry = false;
          continue;
        }
        throwIOException("ping failed, database not responding", ex);
      }
      finally {
        ensureClosed(rs1);
        ensureClosed(rs2);
      }
      break;
    }

    // Uses the time taken before the queries, so the next idle window counts from when this ping
    // began.
    lastSQLSuccessTime = currentTime;
    return;
  }


  /**
   * Drops the connections and all in-memory state; write, changeState and delete rely on st and
   * reservedHandles, so open must run again first.
   */
  public void close() throws IOException {
    isOpen = false;

    closedb();
    st = null;
    resetPending();
    reservedHandles = null;
    recoverResults = null;
    if (DEBUG || JMSDebug.debugJMSStore) trace("CLOSE");
  }

  /**
   * DBMS types set by checkDbmsType; UNKNOWN_DBMS makes rebuildTables fail with "unsupported
   * DBMS".
   */
  static final int UNKNOWN_DBMS = 0;
  static final int ORACLE = 1;
  static final int CLOUDSCAPE = 2;
  static final int SYBASE = 3;
  static final int MSSQL = 4;
  static final int INFORMIX = 5;
  static final int DB2 = 6;
  static final int TIMESTEN = 7;
  static final int POINTBASE = 8;
  static final int MYSQL = 9;
  static final int NSSQL = 10;

  private boolean jmsPoolExists;
  private boolean dbmsInitialized;
  /**
   * URL prefix for the pool driver; the pool name is appended on every connect.
   */
  private static String poolConnUrl = "jdbc:weblogic:pool:";
  /**
   * Pool driver loaded once by reflection; stays null if loading fails.
   */
  private static Driver poolDriver;

  static {
    try {
      poolDriver = (Driver) Class.forName(
         "weblogic.jdbc.pool.Driver").newInstance();
    }
    catch (ClassNotFoundException e) {
      JMSLogger.logStackTrace(e);
      poolDriver = null;
    }
    catch (InstantiationException e) {
      JMSLogger.logStackTrace(e);
      poolDriver = null;
    }
    catch (IllegalAccessException e) {
      JMSLogger.logStackTrace(e);
      poolDriver = null;
    } 
  }

  /**
   * Looks up the tables on a short-lived connection and returns true only when JMSStore and
   * JMSState with the current prefix both exist, names compared without regard to case; SQL errors
   * become IOExceptions.
   */
  private boolean tablesInitialized ()
          throws IOException {
    Connection c_con = null;
    boolean hasStore = false;
    boolean hasState = false;
    ResultSet r= null;
    DatabaseMetaData meta = null;
    String targetCatalog = null;
    String targetSchema = null;
    try {
      // Drops this stream's own connections before taking a separate one from the pool.
      closedb();
      c_con = poolDriver.connect(
               poolConnUrl + poolName, null);
        meta = c_con.getMetaData();
        // For databases with Schema names ---
        if (dbmsType == DB2) {
          // For DB2 the owner is the current user and the table list should
          // be filtered by this specific user
          targetSchema = meta.getUserName().toUpperCase();
          if (DEBUG || JMSDebug.debugJMSStore)
            trace("Current DB2 Schema is "+targetSchema);
        }
        else if (prefixName != null && prefixName != "") {
         // a qualified prefix restricts the search:
         // schema.PREFIX or catalog.schema.PREFIX
         int before_start = -1;
         int before_end = -1;
         int after_end = -1;

         boolean hasOneQualifier = false;
         boolean hasTwoQualifiers = false;
         // Qualifiers come from the configured prefix: "c.s.P" gives catalog c and schema s, "s.P"
         // gives schema s only, and an unqualified prefix searches every catalog and schema.
         before_start = prefixName.indexOf(".");
         if (before_start >= 0) {
           before_end = prefixName.indexOf(".", before_start + 1);
           hasOneQualifier = true;
         }
         if (before_end >= 0) {
           after_end = prefixName.indexOf(".", before_end + 1);
           hasTwoQualifiers = true;
         }
         if (hasTwoQualifiers)  {
           targetCatalog = prefixName.substring(0,before_start);
           targetSchema = prefixName.substring(before_start + 1, before_end);
         }
         else  {
           if (hasOneQualifier)  {
             targetSchema = prefixName.substring(0,before_start);
           }
         }
       }

       String tableName = "";
       String filterName = "";

       // The types listed get a pattern of the prefix plus JMS in the letter case shown; the
       // others keep an empty filter, so the pattern "%" matches every table.
       switch(dbmsType) {
         case ORACLE:
         case CLOUDSCAPE:
           filterName = prefix.toUpperCase() + "JMS";
           break;
         case INFORMIX:
           filterName = prefix.toLowerCase() + "jms";
           break;
         case SYBASE:
           filterName = prefix + "JMS";
           break;
         default:
           break;
       }

       // Column 3 of a JDBC getTables row is TABLE_NAME; the catalog query below returns the name
       // in column 1.
       int tableColumn = 3;
       // For one driver and product version pair the list comes from a catalog view query instead
       // of getTables, still filtered by name pattern and, when known, by owner.
       if (dbmsType == ORACLE &&
           meta.getDriverMajorVersion() == 10 && meta.getDatabaseProductVersion().startsWith("Oracle8i")) {
         String temp = (targetSchema == null) ? "" :
                       (" and OWNER LIKE '" + targetSchema + "'");
         r = c_con.createStatement().executeQuery(
                                 "select TABLE_NAME from ALL_CATALOG where TABLE_NAME like '"+filterName+"%'" + temp );
         tableColumn = 1;
       }
       else {
         r = meta.getTables(targetCatalog, targetSchema, filterName + "%", null);
       }

         if (DEBUG || JMSDebug.debugJMSStore)
             trace("Table Prefix is [" + prefixName + "]");
         // Stops scanning as soon as both names have been seen.
         while (r.next()) {
           tableName = r.getString(tableColumn);
           if (tableName.equalsIgnoreCase(prefix+"JMSStore")) {
               hasStore = true;
               if (hasState)
                   break;
           }
           if (tableName.equalsIgnoreCase(prefix+"JMSState")) {
               hasState = true;
               if (hasStore)
                   break;
           }
         }

       if (!hasState && (DEBUG || JMSDebug.debugJMSStore))
         trace(prefix+"JMSState"+" table does not exist");
       if (!hasStore && (DEBUG || JMSDebug.debugJMSStore))
         trace(prefix+"JMSStore"+" table does not exist");

      }
      catch (Exception ex) {
         if (DEBUG || JMSDebug.debugJMSStore)
           trace("JMS JDBC Initialization SQL Error", ex);
         throwIOException("initialization SQL error", ex);
         return false;
      }
      finally {
        ensureClosed(r);
        ensureClosed(c_con);
      }

    return (hasState && hasStore);
  }

  /**
   * Reports the flag set by open or rebuildTables.
   */
  private boolean initialized() {
    return dbmsInitialized;
  }

  /**
   * Throws unless the pool manager reports the named pool; a lookup failure is traced and treated
   * as a missing pool.
   */
  private void checkPool() throws IOException {
    jmsPoolExists = false;
    try {
      jmsPoolExists = ConnectionPoolManager.poolExists(poolName, null);
    }
    catch (Exception e) {
      if (DEBUG || JMSDebug.debugJMSStore)  
        trace("JMS JDBC failed to find pool " + poolName, e);
    }
    if (!jmsPoolExists) {
      throwIOException("connection pool does not exist");
    }
  }

  // Asummes a database connection pool is always available.
  private void checkDbmsType()
         throws IOException {
    // Classifies the database from its lowercase product name or a driver-name prefix, testing
    // types in a fixed order so the first match wins, and lowers maxDeleteCnt for two types.
    Connection tmpCon = null;
    String driverName = null;
    String dbmsTypeString = null;
    String dbmsName = "Unknown";
    try {
      // Works on a temporary connection, closed in the finally, after dropping the stream's own
      // ones.
      closedb();
      if (DEBUG || JMSDebug.debugJMSStore) 
        trace("Connection = " + poolConnUrl + poolName);
      tmpCon = poolDriver.connect(
                      poolConnUrl+poolName,null);
      DatabaseMetaData meta = tmpCon.getMetaData();
      dbmsName = meta.getDatabaseProductName().toLowerCase();
      driverName = meta.getDriverName();
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("Driver Name = "+driverName);
      
      if ( dbmsName.indexOf("cloudscape") != -1
           || driverName.startsWith("Cloudscape") ) {
        dbmsType = CLOUDSCAPE;
        dbmsTypeString = "Cloudscape";
      }
      else if ( dbmsName.indexOf("oracle") != -1
           || driverName.startsWith("Weblogic, Inc. Java-OCI JDBC Driver")
           || driverName.startsWith("Oracle JDBC driver") ) {
        dbmsType = ORACLE;
        dbmsTypeString = "Oracle";
      }
      else if ( dbmsName.indexOf("sybase") != -1
           || driverName.startsWith("Sybase")
           || driverName.startsWith("jConnect") ) {
        dbmsType = SYBASE;
        dbmsTypeString = "Sybase";
      }
      else if ( dbmsName.indexOf("microsoft") != -1
           || driverName.startsWith("jdbc:weblogic:microsoft")
           || driverName.startsWith("jdbc:weblogic:mssqlserver")
           || driverName.startsWith("MSSQLDriver")
           || driverName.startsWith("i-net")
           || driverName.startsWith("weblogic.jdbc.mssqlserver") ) {
        dbmsType = MSSQL;
        dbmsTypeString = "MSSQL";
      }
      else if ( dbmsName.indexOf("informix") != -1
           || driverName.startsWith("Informix JDBC Driver")
           || driverName.startsWith("weblogic.jdbc.informix4.Driver") ) {
        dbmsType = INFORMIX;
        dbmsTypeString = "INFORMIX";
      }
      else if ( dbmsName.indexOf("db2") != -1
           || driverName.startsWith("DB2")
           || driverName.startsWith("libdb2") ) {
        dbmsType = DB2;
        dbmsTypeString = "DB2";
      }
      else if ( dbmsName.indexOf("timesten") != -1 ) {
        dbmsType = TIMESTEN;
        dbmsTypeString = "TIMESTEN";
        // Five handles per delete statement for this type instead of the default 20.
        maxDeleteCnt = 5;
      }
      else if ( dbmsName.indexOf("pointbase") != -1 ) {
        dbmsType = POINTBASE;
        dbmsTypeString = "POINTBASE";
        // One handle per delete statement for this type.
        maxDeleteCnt = 1;
      }
      else if ( dbmsName.indexOf("mysql") != -1 ) {
        dbmsType = MYSQL;
        dbmsTypeString = "MYSQL";
      }
      else if ( dbmsName.indexOf("nonstop") != -1 ) {
        dbmsType = NSSQL;
        dbmsTypeString = "NSSQL";
      }
      else {
        // An unknown type is accepted here; rebuildTables rejects it only if tables must be
        // created.
        dbmsType = UNKNOWN_DBMS;
        dbmsTypeString = "unknown: "+dbmsName;
      }
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("DBMS type is "+dbmsTypeString);
    }
    catch (Exception ex) {
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("Exception getting DBMS type", ex);
      // The driver name, if already read, is added to the message.
      if (driverName != null) {
         throwIOException("cannot determine DBMS type, driver name = <"+
             driverName+">", ex);
      }
      else {
        throwIOException("cannot determine DBMS type", ex);
      }
    }
    finally {
      ensureClosed(tmpCon);
    }
  }

  // Creates the tables from the DDL file for the detected DBMS
  private void rebuildTables()
          throws IOException {
    // Picks the DDL resource for the DBMS type, runs its commands on a temporary connection, then
    // checks with tablesInitialized; failed statements only produce a trace warning, but missing
    // tables afterwards raise an IOException.
    String ddlfile = "default.ddl";
    Connection tmpCon = null;
    boolean ok = false;

    switch (dbmsType) {
      case DB2 :
        ddlfile = "jms_db2.ddl";
        break;
      case INFORMIX :
        ddlfile = "jms_informix.ddl";
        break;
      case MSSQL :
        ddlfile = "jms_mssql.ddl";
        break;
      case ORACLE :
        ddlfile = "jms_oracle.ddl";
        break;
      case SYBASE :
        ddlfile = "jms_sybase.ddl";
        break;
      case CLOUDSCAPE:
        ddlfile = "jms_cloudscape.ddl";
        break;
      case TIMESTEN:
        ddlfile = "jms_timesten.ddl";
        break;
      case POINTBASE:
        ddlfile = "jms_pointbase.ddl";
        break;
      case MYSQL:
        ddlfile = "jms_mysql.ddl";
        break;
      case NSSQL:
        ddlfile = "jms_nssql.ddl";
        break;
      default :
        throwIOException("unsupported DBMS");
        return;
    }

    try {
      closedb();
      tmpCon = poolDriver.connect(poolConnUrl+poolName,null);
      ok = executeCommands(tmpCon, ddlfile);

    } catch (Exception ex) {
      throwIOException("failure creating tables", ex);

    } finally {
      ensureClosed(tmpCon);
    }

    if (!ok && (DEBUG || JMSDebug.debugJMSStore)) {
      trace("WARNING: Initialization of JMS Persistent store completed with errors");
    }

    // Test to see if we were successful
    if (tablesInitialized()) {
      // Set only once both tables are confirmed.
      dbmsInitialized = true;
    } else {
      throwIOException("failed to create tables");
    }
  }

  /**
   * Loads the DDL from the classpath under /weblogic/jms/ddl/ and throws when the resource is
   * absent.
   */
  private InputStream findFile(String fileName)
          throws IOException {
    InputStream ins = null;
    String path = "/weblogic/jms/ddl/" + fileName;
    ins = getClass().getResourceAsStream(path);
    if (ins != null) {
      return ins;
    }

    throwIOException("could not find file "+path);
    return null;
  }

  // Reads one ';'-terminated command, skipping blank and '#' lines
  private String gatherLine(BufferedReader fileInput)
          throws IOException {
    // Joins non-empty lines with a space until a line whose last character is ';', which is
    // dropped: "CREATE TABLE JMSStore (" and "recordHandle INT);" give "CREATE TABLE JMSStore (
    // recordHandle INT)"; returns null at end of input when nothing was collected.
    String nextLine = null;
    StringBuffer curLine = null;
    boolean done = false;
    while ((nextLine = fileInput.readLine()) != null) {
      int chLen = nextLine.trim().length();
      if (chLen <= 0)
        continue;
      // Only a '#' in the very first column marks a comment line.
      if (nextLine.startsWith("#"))
        continue;

      done = false; 
      // The last character of the untrimmed line is tested, so trailing spaces after ';' leave the
      // command open.
      int scLoc = nextLine.charAt(nextLine.length() - 1); 
      if (scLoc == ';')
        done = true;
        
      if (curLine == null) {
        curLine = new StringBuffer("");
      }

      curLine.append(done ? nextLine.substring(0, nextLine.length() - 1) : (nextLine + " "));
      
      if(done) break;
    }
    // At end of input a command without a closing ';' is still returned.
    return (curLine == null) ? null : curLine.toString();
  }

  // Inserts the prefix before the JMSState, JMSStore and JMSMSG table names
  private String doTablePrefix(String cmd) {
    if (prefix == null)
      return cmd;
    if (prefix.length() == 0)
      return cmd;
    // Only the first occurrence of each name is prefixed, and the character before it becomes a
    // space: with prefix "P", "CREATE TABLE JMSStore" becomes "CREATE TABLE PJMSStore".
    String sub = cmd;
    String ret = cmd;
    int js = sub.indexOf("JMSState");
    if (js != -1) {
      sub = sub.substring(0, js - 1) + " " + prefix + sub.substring(js);
      ret = sub;
    } 
    js = sub.indexOf("JMSStore");
    if (js != -1) {
       sub = sub.substring(0, js - 1) + " " + prefix + sub.substring(js);
       ret = sub;
    }
    js = sub.indexOf("JMSMSG");
    if (js != -1) { 
       sub = sub.substring(0, js - 1) + " " + prefix + sub.substring(js);
       ret = sub;
    }  
    return ret;
  }

  /**
   * Runs every command in the DDL resource in order, each with the prefix applied; keeps going
   * after a failure and returns false if any non-DROP command failed.
   */
  private boolean executeCommands(Connection tmpCon, String ddlfile)
          throws IOException {
    boolean done = true;
    try {
      String curCmd = null;
      InputStream ins = findFile(ddlfile);
      BufferedReader fileInput =
        new BufferedReader(new InputStreamReader(ins));

      while ((curCmd = gatherLine(fileInput)) != null) {
        curCmd = doTablePrefix(curCmd);
        if (!executeDDL(tmpCon, curCmd)) {
          done = false;
        }
      }
    }
    catch (Exception ex) {
      throwIOException("failure executing SQL commands in " + ddlfile, ex);
    }
    
    return done;
  }

  /**
   * Returns true on success or on a failing DROP; other SQL errors are logged with the statement,
   * error code and SQL state and return false.
   */
  private boolean executeDDL(Connection tmpCon, String sql) {
    Statement stmt = null;
    boolean ret = false;
    try {
      stmt = tmpCon.createStatement();
      stmt.execute(sql);
      ret = true;
    } catch (SQLException ex) {
      // failing DROP statements are ignored
      if (sql.startsWith("DROP")) {
        ret = true;
      } else {
        JMSLogger.logSQLError(serverName, ex.toString());
        JMSLogger.logSQLErrorState(serverName,
                                   "STATEMENT: "+sql);
        try {
          JMSLogger.logSQLErrorCode(serverName, ""+ex.getErrorCode());
          JMSLogger.logSQLErrorState(serverName, ""+ex.getSQLState());
        }
        catch(NullPointerException nx) {
          // ignore if don't have all the info.
       }
     }
   }
   catch (Exception ex) {
   }
   finally {
     ensureClosed(stmt);
   }
   return ret;
  }

  /**
   * Synchronized on this stream: increments jmsObjectId, wraps it to 2 on reaching
   * Integer.MAX_VALUE so it fits the int form in reservedHandles, and skips reserved values; with
   * last id 4 and 5 reserved, the next call returns 6.
   */
  private synchronized long nextObjectId() {
    do {
      this.jmsObjectId++;                                  
      // handles must stay within the int range
      if (jmsObjectId >= (Integer.MAX_VALUE)) {
        jmsObjectId = 2;
      }
    } while (reservedHandles.contains((int)jmsObjectId));
    return jmsObjectId;
  }

  /**
   * Close helpers for Connection, Statement and ResultSet: null is ignored and close failures are
   * swallowed so cleanup never throws.
   */
  private void ensureClosed(Connection aCon) {
    if (aCon != null) {
      try { aCon.close(); }
      catch (Exception ce) { }  // ignore close errors
    }
  }

  private void ensureClosed(Statement s) {
    if (s != null) {
      try { s.close(); }
      catch (Exception ce) { }  // ignore close errors
    }
  }

  private void ensureClosed(ResultSet r) {
    if (r != null) {
      try { r.close(); }
      catch (Exception ce) { }  // ignore close errors
    }
  }

  /**
   * Reads the state of version row -1 on the auto-commit connection; after one failure it logs,
   * reopens, sleeps retryDelay and retries, and after a second failure returns -1 instead of
   * throwing.
   */
  public int getVersion() {
    // returns -1 if not set.
    ResultSet rs = null;
    int ret = -1;
    boolean retry = false;
    boolean mustClose = false;

    while (true) {
      try {
        opendb();
        selectStmt4StateAuto.setLong(1, -1);
        rs = selectStmt4StateAuto.executeQuery();
        mustClose = true;
        lastSQLSuccessTime = System.currentTimeMillis();
        // With no version row ret stays -1.
        if (rs.next()) { ret = rs.getInt("recordState"); }
      }
      catch (Exception ex) {
        JMSLogger.logVersionError(backEnd.getName(), prefix+"JMSState");
        closedb();
        mustClose = false;
        if (!retry) {
          retry = true;
          try {
            Thread.sleep(retryDelay);
          }
          catch (InterruptedException ignored) { }
          continue;
        }
        if (DEBUG || JMSDebug.debugJMSStore) {
          trace("JMS JDBC get version", ex);
        }
      }
      finally {
        if (mustClose) ensureClosed(rs);
      }
      break;
    }
    return ret;
  }

  /**
   * Queues a state row for handle -1 holding CURRENT_VERSION and flushes it at once; st never
   * holds -1, so its generation is 0.
   */
  public void setVersion() throws IOException {
    long handle = -1L;  // version record handle
    int version = CURRENT_VERSION;
    changeState(handle, version);
    flush();
    if (DEBUG || JMSDebug.debugJMSStore) {
      trace("Added version record for version " + version);
    }
  }

  /**
   * True only when migration row -2 exists with state 1; queries on the auto-commit connection.
   */
  public boolean hasMigrationRecord()
          throws IOException {
    Statement stmt = null;
    boolean hasRecord = false;
    ResultSet rs = null;

    try {
      opendb();

      stmt = autoCommitConn.createStatement();
      String query ="SELECT recordState FROM "
                   +prefix+"JMSState"
                   +" WHERE recordHandle = -2";
      rs = stmt.executeQuery(query);
      if (rs.next() && rs.getInt("recordState") == 1) {
        hasRecord = true;
      }
    }
    catch (Exception ioe) {
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("JMS JDBC get version" + ioe);
      closedb();
      throwIOException("JMS JDBC IO failure" + ioe);
    }
    finally {
      ensureClosed(rs);
      ensureClosed(stmt);
      // failures are reported as "no migration record"
      return hasRecord;
    }
  }

  /**
   * Marks a migration in progress by queuing and flushing a state row for handle -2 with state 1.
   */
  public void setMigrationRecord() throws IOException {
    long handle = -2L;  // migration record handle
    int state = 1;
    changeState(handle, state);
    flush();
    if (DEBUG || JMSDebug.debugJMSStore) {
      trace("JMS Added migration record " + hasMigrationRecord());
    }
  }

  /**
   * Deletes the migration rows directly on the auto-commit connection, bypassing the pending lists
   * and st.
   */
  public void deleteMigrationRecord()
          throws IOException {
    Statement stmt = null;

    try {
      opendb();

      stmt = autoCommitConn.createStatement();
      String query ="DELETE FROM "+prefix+"JMSState"
                   +" WHERE recordHandle = -2";
      stmt.executeUpdate(query);
    } catch (Exception ioe) {
      if (DEBUG || JMSDebug.debugJMSStore)
        trace("JMS migration deleteMigrationRecord: " + ioe);
      throwIOException("JMS JDBC IO failure", ioe);
    }
    finally {
      ensureClosed(stmt);
    }
  }

  /**
   * True when the JMSStore count is zero or the count query returns no row; state rows are not
   * counted.
   */
  private boolean newStoreIsEmpty()
          throws IOException {
    ResultSet rs = null;

    try {
      opendb();

      rs = countStmtStoreAuto.executeQuery();
      if (rs.next()) {
        int rowCount = rs.getInt(1);
        if (rowCount > 0)
          return false;
      }

    }
    catch (Exception ex) {
      closedb();
      if (DEBUG || JMSDebug.debugJMSStore) {
        trace("JMS CleanUpTables " + ex);
      }
      throwIOException("JMS JDBC Error", ex);
    }
    finally {
      ensureClosed(rs);
    }
    return true;
  }

  /**
   * Empties both tables on the auto-commit connection except the version row, each DELETE
   * committing on its own.
   */
  protected void cleanUpTables()
          throws IOException {
    Statement stmt = null;

    try {
      opendb();

      stmt = autoCommitConn.createStatement();
      String query = "DELETE FROM "+prefix+"JMSState"
                   +" WHERE recordHandle != -1";
      stmt.executeUpdate(query);

      query = "DELETE FROM "+prefix+"JMSStore";
      stmt.executeUpdate(query);
    }
    catch (Exception ex) {
      if (DEBUG || JMSDebug.debugJMSStore) trace("JMS CleanUpTables " + ex);
      ensureClosed(stmt);
      closedb();
      throwIOException("JMS JDBC Error", ex);
    }
    ensureClosed(stmt);
  }


  /**
   * Opens both pool connections and prepares every statement; a non-null localCommitConn means all
   * are ready, so any failure closes everything again to keep that rule.
   */
  void opendb() throws IOException {
    if (localCommitConn != null) { return; }
    try {
      localCommitConn = poolDriver.connect(poolConnUrl+poolName,null);
      // Auto-commit off lets flushInner group many statements under one commit.
      localCommitConn.setAutoCommit(false);
      autoCommitConn = poolDriver.connect(poolConnUrl+poolName,null);
      autoCommitConn.setAutoCommit(true);

      String query = "INSERT INTO "+prefix+"JMSStore"
                    +" (recordHandle,recordState,record)"
                    +" VALUES (?,?,?)";
      insertStmtStoreLocal = localCommitConn.prepareStatement(query);
      insertStmtStoreAuto = autoCommitConn.prepareStatement(query);

      query = "INSERT INTO "+prefix+"JMSState"
                    +" (recordHandle,recordState,recordGeneration)"
                    +" VALUES (?,?,?)";
      insertStmtStateLocal = localCommitConn.prepareStatement(query);
      insertStmtStateAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT record FROM "+prefix+"JMSStore"
             +" WHERE recordHandle = ?";
      selectStmt1StoreAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT recordHandle, recordState, recordGeneration FROM "
             +prefix+"JMSState";
      selectStmt2StateAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT recordHandle, recordState, record FROM "
             +prefix+"JMSStore";
      selectStmt3StoreAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT recordHandle, recordState, recordGeneration"
             +" FROM "+prefix+"JMSState"
             +" WHERE recordHandle = ?";
      selectStmt4StateAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT recordhandle, recordGeneration FROM "+prefix+"JMSState"
             +" WHERE recordHandle = ?"
             +" AND recordGeneration = ?";
      selectStmt5StateAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT recordHandle FROM "+prefix+"JMSStore"
             +" WHERE recordHandle = ?";
      selectStmt6StoreAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT COUNT(*) FROM " + prefix + "JMSState";
      // The count prepared on the local connection is used by ping.
      countStmtStateLocal = localCommitConn.prepareStatement(query);
      countStmtStateAuto = autoCommitConn.prepareStatement(query);

      query = "SELECT COUNT(*) FROM " + prefix + "JMSStore";
      countStmtStoreAuto = autoCommitConn.prepareStatement(query);

      // one placeholder per batched delete
      String where = " WHERE recordHandle = ?";
      // One placeholder per handle in a delete batch: with maxDeleteCnt 3 the clause is "WHERE
      // recordHandle = ? OR recordHandle = ? OR recordHandle = ?".
      for (int i=1; i<maxDeleteCnt; i++) {
        where += " OR recordHandle = ?";
      }
      query = "DELETE FROM "+prefix+"JMSStore"+where;
      deleteStmtStoreLocal = localCommitConn.prepareStatement(query);
      deleteStmtStoreAuto = autoCommitConn.prepareStatement(query);

      query = "DELETE FROM "+prefix+"JMSState"+where;
      deleteStmtStateLocal = localCommitConn.prepareStatement(query);
      deleteStmtStateAuto = autoCommitConn.prepareStatement(query);

    }
    catch (Exception ex) {
      if (DEBUG || JMSDebug.debugJMSStore)  {
        trace("JMS JDBC get version" + ex);
      }
      closedb();
      throwIOException("SQL exception", ex);
    }
  }

  /**
   * Closes every prepared statement and both connections and nulls the fields, so the next opendb
   * rebuilds them; does nothing when already closed.
   */
  void closedb() {
    if (localCommitConn == null) return;

    ensureClosed(insertStmtStoreAuto);
    ensureClosed(insertStmtStoreLocal);
    ensureClosed(insertStmtStateAuto);
    ensureClosed(insertStmtStateLocal);
    insertStmtStoreAuto = insertStmtStoreLocal = null;
    insertStmtStateAuto = insertStmtStateLocal = null;

    ensureClosed(selectStmt1StoreAuto);
    ensureClosed(selectStmt2StateAuto);
    ensureClosed(selectStmt3StoreAuto);
    ensureClosed(selectStmt4StateAuto);
    ensureClosed(selectStmt5StateAuto);
    ensureClosed(selectStmt6StoreAuto);
    selectStmt1StoreAuto = null;
    selectStmt2StateAuto = null;
    selectStmt3StoreAuto = null;
    selectStmt4StateAuto = null;
    selectStmt5StateAuto = null;
    selectStmt6StoreAuto = null;

    ensureClosed(deleteStmtStoreLocal);
    ensureClosed(deleteStmtStoreAuto);
    ensureClosed(deleteStmtStateLocal);
    ensureClosed(deleteStmtStateAuto);
    deleteStmtStoreLocal = deleteStmtStoreAuto = null;
    deleteStmtStateLocal = deleteStmtStateAuto = null;

    ensureClosed(countStmtStateLocal);
    ensureClosed(countStmtStateAuto);
    ensureClosed(countStmtStoreAuto);
    countStmtStateLocal =  countStmtStateAuto = null;
    countStmtStoreAuto = null;

    ensureClosed(localCommitConn);
    ensureClosed(autoCommitConn);
    localCommitConn = autoCommitConn = null;
  }

  /**
   * Returns the auto-commit connection, opening the connections first if needed; closedb later
   * closes it.
   */
  Connection getConn() throws IOException {
    opendb();
    return autoCommitConn;
  }

  /**
   * Prints row counts of both tables with the sizes of st and reservedHandles to standard output;
   * called around flushInner and in ping when DEBUGPRINTSTATS is on.
   */
  private void printStats() throws IOException {
    int stcount = 0;
    int sccount = 0;
    ResultSet rs = null;

    try {
      opendb();
      rs = countStmtStateAuto.executeQuery();
      if (rs.next()) {
        sccount = rs.getInt(1);
      }
      ensureClosed(rs);
      rs = countStmtStoreAuto.executeQuery();
      if (rs.next()) {
        stcount = rs.getInt(1);
      }
   }
   catch (Exception ex) {
     closedb();
     throwIOException("JMS JDBC Error", ex);
   }
   finally {
     ensureClosed(rs);
   } 

   System.out.println(prefix+"JMSStore StMapSize="+st.size()+
        " RsrvdHndls="+reservedHandles.size()+" StoreRows="+stcount+
        " StateRows="+sccount);
  }

}
