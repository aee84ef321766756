package weblogic.jdbc.oci;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import weblogic.db.oci.OciConnection;
import weblogic.jdbc.JDBCLogger;
import weblogic.jdbc.common.OracleConnection;
import weblogic.jdbc.common.OracleLobCloser;
import weblogic.kernel.Kernel;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.server.Server;

/**
 * JDBC connection backed by a native OciConnection. Every live instance is registered in CONNOBJS,
 * keyed by hashCode, from construction until close().
 */
public class Connection implements java.sql.Connection, Waitable,
				   WLConnectionInfo, OracleConnection,
				   OracleLobCloser
{
   public static final String PRIVATE_VERSION = version.driver_version;
   public static final int PRIVATE_CLIB = 39;

   private static final Object CLASSLOCK = new Object();

   private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
       AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

   private static boolean ocidebug = false;
   static boolean jdbcDebug = false;

   public OciConnection ociconn = null;
   private boolean closed = false;
   private boolean autocommit = false;
   private SQLWarning warnings = null;
   private DatabaseMetaData meta = null;

   protected String url = "";
   protected String driver = "";
   private int charsetsize = -1;
   private int datesize = 9;
   int fetchsize = 100;

   /** Logging lobs inserted to each connection for later closing */
   protected List lobs = null;

   private int currisolation = TRANSACTION_READ_COMMITTED;

   // this is not used at this time...
   protected boolean allowmixedmetadata = false;

   // These fields are for the weblogic console connection pool monitor.
   // They are set from the connection properties.
   private String webLogicName = null;
   private String webLogicDescription = null;
   private String productName = "Oracle Connection";

   protected int selPieceLength = 65534;
   protected int insPieceLength = 0;

   boolean waitonresources = true;

   public void waitOnResources(boolean b)
   {
      this.waitonresources = b;
      calloopt = true;
   }

   boolean calloopt = false ;

   /**
    * Shared by all connections and keyed by identity hash. Two live objects with the same hashCode
    * would overwrite each other, so the count would come out low.
    */
   private static final Map CONNOBJS = new HashMap();
   private Hashtable stmtobjs = new Hashtable();

   void addStmt(Statement s)
   {
      // Keyed by the statement's hashCode, so a Statement that overrides hashCode must keep it
      // stable for removeStmt to find the same entry.
      this.stmtobjs.put(new Integer(s.hashCode()), s);
   }

   void removeStmt(Statement s)
   {
      this.stmtobjs.remove(new Integer(s.hashCode()));
   }

   private static void addConn(Connection c)
   {
      CONNOBJS.put(new Integer(c.hashCode()), c);
   }

   private static void removeConn(Connection c)
   {
      CONNOBJS.remove(new Integer(c.hashCode()));
   }

   public int datewidth()
   {
      return datesize;
   }

   public void datewidth(int w)
   {
      datesize = w;
   }

   // Determine if the connection is closed and throw exception if so
   public void checkIfClosed() throws SQLException
   {
      if (closed) {
	throw new SQLException("Connection has already been closed");
      }
   }

   private boolean charsetDecoderEnabled = true;

   /**
    * Returns the value of the <code>charsetDecoderEnabled</code> flag.
    *
    * <p>
    * The default is <code>true</code> unless the connection property
    * <code>weblogic.oci.charsetDecoderEnabled</code> is set to
    * <code>false</code>.
    *
    * @return whether or not the charset decoder is enabled.
    */
   public boolean isCharsetDecoderEnabled()
   {
     return charsetDecoderEnabled;
   }

   /**
    * open a connection
    *
    */
   public Connection(Properties connprops) throws SQLException
   {
      // need to synchronize between connections for oci, so these
      // methods are mutually exclusive
      synchronized (CLASSLOCK) {
	 try {
	    // Check Properties first before anything is done
	    String codeset = null;
	    // "weblogic.codeset" wins; "codeset" is read only when the first is absent.
	    codeset = connprops.getProperty("weblogic.codeset");
	    if (codeset == null) {
	       codeset = connprops.getProperty("codeset");
	    }
	    String ncodeset = connprops.getProperty("weblogic.oci.ncodeset");
	    int    codeset_width = 1;
	    String codeset_width_p =  connprops.getProperty("weblogic.oci.codeset_width");
	    if (codeset_width_p != null) {
	       try {
		  // A non-numeric width stops construction with an SQLException. Zero or negative values
		  // are not rejected here.
		  codeset_width = Integer.valueOf(codeset_width_p).intValue();
	       }
	       catch (Exception e) {
		  throw new SQLException("weblogic.oci.codeset_width must be a string of digits");
	       }
	    }
	    int    ncodeset_width = 1;
	    String ncodeset_width_p =  connprops.getProperty("weblogic.oci.ncodeset_width");
	    if (ncodeset_width_p != null) {
	       try {
		  ncodeset_width = Integer.valueOf(ncodeset_width_p).intValue();
	       }
	       catch (Exception e) {
		  throw new SQLException("weblogic.oci.ncodeset_width must be a string of digits");
	       }
	    }
	    
	    // Select a sort of CLOB access (either CLOB IO or BLOB IO)
	    boolean use_clobunichar_io = false;
	    String  use_clobunichar_io_p = 
	          connprops.getProperty("weblogic.oci.useClobUnicodeIo");
	    // Only the exact text "true", in any case, turns this on; any other value leaves it off.
	    if (use_clobunichar_io_p != null &&
		use_clobunichar_io_p.equalsIgnoreCase("true")) {
	      use_clobunichar_io = true;
	    }
	    
	    // Should we disable the use of CharsetDecoder (the default is
	    // to enable the use of CharsetDecoder)?
	    String disable_charsetdecoder_p = 
	         connprops.getProperty("weblogic.oci.charsetDecoderEnabled");
	    // The decoder stays enabled unless the value is literally "false", in any case. Any other
	    // text leaves it on.
	    if (disable_charsetdecoder_p != null &&
		disable_charsetdecoder_p.equalsIgnoreCase("false")) {
	      charsetDecoderEnabled = false;
	    }
	    
	    // Threshold for identification of LONG VALUE in data binding.
	    // Default is 2000.
	    int min_bind_size = 2000;
	    String min_bind_size_p = 
	           connprops.getProperty("weblogic.oci.minBindSize");
	    if (min_bind_size_p != null) {
	      try {
	        min_bind_size = Integer.valueOf(min_bind_size_p).intValue();
	      }
	      catch (Exception e) {
	        throw new SQLException("weblogic.oci.minBindSize must be " +
				      "a string of digits");
	      }
	    }
	    
	    String ociDebugValue = connprops.getProperty("ociDebug");
	    if ((ociDebugValue != null) && (ociDebugValue.equalsIgnoreCase("true"))) {
	       // ocidebug is static and is never reset here, so once a single connection sets it,
	       // every later connection is built with debugging on too.
	       ocidebug = true;
	    }
	    // Inside a server, the server's JDBC logging setting decides and the JDBCDebug property is
	    // ignored. Like ocidebug, the flag is static and only ever set to true. The setting is
	    // read as the server itself, whichever user's request opens the connection.
	    if (Kernel.isServer() &&
		((Boolean) SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
		  public Object run() {
		    return Boolean.valueOf(Server.getConfig().isJDBCLoggingEnabled());
		  }
		})).booleanValue()) {
	      jdbcDebug = true;
	    } else {
	      String jdbcDebugValue = connprops.getProperty("JDBCDebug");
	      if ((jdbcDebugValue != null) && (jdbcDebugValue.equalsIgnoreCase("true"))) {
	        jdbcDebug = true;
	      }
	    }

	    String cacheRows = connprops.getProperty( "weblogic.oci.cacheRows" );
	    if ( cacheRows != null ) {
	       // An unparsable or non-positive value is ignored silently, and fetchsize keeps its
	       // default of 100.
	       try {
		  int rows = Integer.valueOf( cacheRows ).intValue();
		  if ( rows > 0 ) {
		     fetchsize = rows;
		  }
	       }
	       catch ( Exception e ) {}  // ignored
	    }
	    
	    // Chunk sizes are capped at 65535
	    String insertBlobChunkSize = connprops.getProperty( "weblogic.oci.insertBlobChunkSize" );
	    if ( insertBlobChunkSize != null ) {
	       try {
		  int pieceLength = Integer.valueOf( insertBlobChunkSize ).intValue();
		  // Values over 65535 are clamped, and zero or negative values leave the default (0) in
		  // place. For example, 70000 becomes 65535.
		  if ( pieceLength > 65535 ) {
		     pieceLength = 65535;
		  }
		  if ( pieceLength > 0 ) {
		     insPieceLength = pieceLength;
		  }
	       }
	       catch ( Exception e ) { } // ignored
	    }
	    String blobChunkSize = connprops.getProperty( "weblogic.oci.selectBlobChunkSize" );
	    if ( blobChunkSize != null ) {
	       try {
		  int pieceLength = Integer.valueOf( blobChunkSize ).intValue();
		  // Same rule as the insert chunk: "100000" gives 65535, while "-5" or "abc" keeps 65534.
		  if ( pieceLength > 65535 ) {
		     pieceLength = 65535;
		  }
		  if ( pieceLength > 0 ) {
		     selPieceLength = pieceLength;
		  }
	       }
	       catch ( Exception e ) { } // ignored
	    }

	    // The returned serial is discarded; the call only advances the per-class counter.
	    ConnectionID.getNextID(getClass().getName());

            boolean isXA = false;
            String xa = connprops.getProperty("XA");
	    if (xa != null) {
	      isXA = xa.equalsIgnoreCase("true");
	    }

	    // Initialize OCI library for this connection
	    ociconn = new OciConnection(this, true, codeset,
		codeset_width, ncodeset, ncodeset_width, use_clobunichar_io,
		ocidebug, min_bind_size, isXA);
	 } catch (Exception e) {
	    // Every failure, including the property errors above, reaches the caller as an
	    // SQLException carrying only the message. The original exception type and stack are lost.
	    throw new SQLException(e.getMessage());
	 }
	 // The connection is registered only after the native connection was created successfully, so
	 // a failed constructor leaves nothing in CONNOBJS.
	 addConn(this);
      }
      closed = false;

      // These console properties are read outside the lock and after registration. They only feed
      // getName and getDescription.
      if ( connprops != null && connprops.getProperty( "weblogic.console.name" ) != null ) {
	 this.webLogicName = connprops.getProperty( "weblogic.console.name" );
      }
      if ( connprops != null && connprops.getProperty( "weblogic.console.description" ) != null ) {
	 this.webLogicDescription = connprops.getProperty( "weblogic.console.description" );
      }
   }

   public String getName()
   {
      return webLogicName;
   }
   public String getDescription()
   {
      return webLogicDescription;
   }

   public SQLWarning getWarnings() throws SQLException
   {
      // Ignore if the connection is closed or not.  If its closed
      // the warning should be null anyway.
      return warnings;
   }

   public void clearWarnings( ) throws SQLException
   {
      warnings = null;
   }

   public String nativeSQL(String sqlStr) throws SQLException {
     // Extended SQL is processed first. If the result already contains an unquoted ":1", any '?'
     // is left as it is; otherwise every unquoted '?' is numbered.
     String sql = ociconn.exp_parser.sqlAfterExtendedSQLProcessing(sqlStr); 
     if (foundColonedCounter(sql)) {
       return sql; 
     }
     else {
       return sqlAfterAddingColonedCounters(sql);
     }
   }
     
   private boolean foundColonedCounter(String sql) {
     // return with quick-fall-thru if ":1" never occurs
     if (sql.indexOf(":1") == -1) {
       return false;
     }
     boolean quoteEncountered = false;
     int lastCharPosition = sql.length() - 1;  
     // stop one before the end (used below : sql.charAt(i + 1))
     for (int i = 0; i < lastCharPosition; i++)
     {
       if (sql.charAt(i) == '\'') {
         quoteEncountered = (quoteEncountered == false) ? true : false;
       } 
       else if ((sql.charAt(i) == ':' && (sql.charAt(i + 1) == '1') && (quoteEncountered == false))) { 
         return true;
       } 
     } 
     return false;
   }

   /**
    * Replaces unquoted '?' placeholders with :1, :2, and so on in order. For example, "a=? and
    * b='?' and c=?" becomes "a=:1 and b='?' and c=:2".
    */
   private String sqlAfterAddingColonedCounters(String sql) {
     // The +10 only sizes the buffer up front. The buffer grows as needed when there are many
     // placeholders.
     StringBuffer result = new StringBuffer(sql.length()+10);
     int nbHostParams = 1;
     char c;
     boolean quoteEncountered = false;

     for (int i = 0; i < sql.length(); i++) {
         c = sql.charAt(i);
         if (c == '\'') {
           quoteEncountered = (quoteEncountered == false) ? true : false; 
           result.append('\'');
         } 
         else if (c == '?' && !quoteEncountered) {
           result.append(new StringBuffer().append(":").append(nbHostParams).toString());
           nbHostParams++;
         } 
         else {
           result.append(sql.charAt(i)); 
         }
       } 

     return result.toString();
   }

   /**
    * The autocommit field is updated only when the native call reports success (returns false). On
    * failure the LDA exception is thrown and the old value stays.
    */
   public void setAutoCommit(boolean value) throws SQLException
   {
      checkIfClosed();

      synchronized (ociconn) {
	 if (ociconn.autoCommit(value)) { throw ociconn.getLDAException(); } else { autocommit = value; }
      }
   }

   public static int getNumberOfConnections()
   {
      return CONNOBJS.size();
   }

   public int getNumberOfStatements()
   {
      return stmtobjs.size();
   }

   public boolean getAutoCommit()
   {
      return autocommit;
   }

   public void commit() throws SQLException
   {
      checkIfClosed();
      synchronized (ociconn) {
	// A true return from the native call means failure. The lobs are released only after a
	// successful commit.
	if (ociconn.commit()) { throw ociconn.getLDAException(); }
      }

      // Close any Large Object types
      synchronized (ociconn) {closeLob();}
   }

   public void rollback() throws SQLException
   {
      checkIfClosed();
      synchronized (ociconn) {
	if (ociconn.rollback()) { throw ociconn.getLDAException(); }
      }

      // Close any Large Object types
      synchronized (ociconn) {closeLob();}
   }

   /**
    * Safe to call more than once. The first check avoids locking a connection whose ociconn is
    * already null; the second handles a close racing on another thread.
    */
   public void close() throws SQLException
   {
      if (closed) {
         return;                        // Connection already closed
      }

      synchronized (ociconn) {
         if (closed) {
            return;						// Connection already closed
         }

	 // Lobs are closed before the statements and before logout, while the native session can still
	 // serve them.
	 closeLob();

	 // Iterates over the live Hashtable. If a Statement's close calls removeStmt, the Enumeration
	 // of a Hashtable tolerates removal without throwing.
	 Enumeration e = stmtobjs.elements();
         while (e.hasMoreElements()) {
            Statement s = (Statement)e.nextElement();
            s.close();
         }
	 // When logout fails, the native resources are still finalized, but ociconn is not nulled and
	 // closed stays false. A later close() will therefore try again.
	 if (ociconn.logout()) {
            // Get LDA exception
            SQLException ue = ociconn.getLDAException();
            ociconn.finalize();                              // finalize anyway
            // If logout fails, exception will be thrown.
            throw ue;
	 }
         ociconn.finalize();                                // force to cleanup.
         ociconn = null;                                    // no longer valid
         closed = true;
      }

      // Deregistration takes CLASSLOCK after the ociconn lock has been released, so the two locks
      // are never held together here.
      synchronized( CLASSLOCK ) {
	 Connection.removeConn(this);
      }
   }

   // Close the connection if it is still open when garbage collection occurs
   public void finalize()
   {
      try {
         close();
      }
      catch (Exception e) { }  // ignored
   }

   public boolean isClosed() throws SQLException
   {
      return closed;
   }

   // ##################  Not applicable for Oracle - JDBC 2.0
   public void setReadOnly(boolean value) throws SQLException
   {
      // Only a request for read-only fails; setReadOnly(false) is a no-op.
      if (value) throw new SQLException("Oracle does note support read-only connections");
   }

   // ##################  Not applicable for Oracle - JDBC 2.0
   public boolean isReadOnly() throws SQLException
   {
      return false;
   }
   
   public void setTransactionIsolation(int level) throws SQLException
   {
      // Only READ_COMMITTED and SERIALIZABLE are accepted. Each one is applied by issuing an ALTER
      // SESSION statement, and currisolation changes only after that statement succeeds.
      if ( level == TRANSACTION_NONE )
         throw new SQLException( "TRANSACTION_NONE isolation level not allowed" );
      if ( level == TRANSACTION_READ_UNCOMMITTED )
         throw new SQLException( "TRANSACTION_READ_UNCOMMITTED isolation level not allowed" );
      if ( level == TRANSACTION_REPEATABLE_READ )
         throw new SQLException( "TRANSACTION_REPEATABLE_READ isolation level not allowed" );
      if ( level == TRANSACTION_READ_COMMITTED ) {
	 java.sql.Statement st = this.createStatement();
         try {
            st.executeUpdate( "ALTER SESSION SET ISOLATION_LEVEL =  READ COMMITTED" );
         } catch ( SQLException ex ) { JDBCLogger.logStackTrace(ex); throw ex; }
	 st.close();
	 currisolation = level;
      } else if ( level == TRANSACTION_SERIALIZABLE ) {
      	 java.sql.Statement st = this.createStatement();
         try {
            st.executeUpdate( "ALTER SESSION SET ISOLATION_LEVEL =  SERIALIZABLE" );
         } catch ( SQLException ex ) { JDBCLogger.logStackTrace(ex); throw ex; }
	 st.close();
	 currisolation = level;
      } else
         throw new SQLException("Unknown isolation level: " + level);
   }

   public int getTransactionIsolation()
      throws SQLException
   {
      return currisolation;
   }

   public void setCatalog(String catalog) throws SQLException
   {
      throw new SQLException("Not available with Oracle");
   }
   
   public String getCatalog() throws SQLException
   {
      return "";
   }

   /**
   * Last SQL string, reported to the Connection Pool Monitor.
   * */
   private String lastSQL = null;

   /**
   * Last SQL executed.
   * */
   public String lastSQL()
   {
      return lastSQL;
   }

   private int sqlExecutionCount = 0;

   public int statementCount()
   {
      return sqlExecutionCount;
   }

   /**
    * addLob, removeLob and closeLob lock only ociconn, which most of their callers already hold;
    * locking this object too would deadlock against a caller that holds ociconn.
    */
   public void addLob(OracleLobCloser closer)
   {
	   synchronized ( ociconn ) {
	  // Lobs are tracked only outside autocommit. Adding is also refused during closeLob, so that
	  // a closer which registers again cannot change the list while it is being iterated.
	  if ( (!autocommit) && (!inCloseLob) ) {
		 if (lobs==null) {
			 lobs = new ArrayList();
		 }
		 lobs.add(closer);
	  }
   	}
   }

   boolean inCloseLob = false;

   public void removeLob(OracleLobCloser closer)
   {
	   synchronized ( ociconn ) {
	  // Removal is skipped while closeLob iterates. This avoids a ConcurrentModificationException
	  // when a closer deregisters itself, and the list is cleared afterwards anyway.
	  if ((lobs!=null) && (!inCloseLob)) {
		 lobs.remove(closer);
	  }
   	}
   }

   public void closeLob()
   {
		// Close every registered lob and forget them.
		synchronized ( ociconn ) {
			if ( lobs==null ) {
			return;
			}

	   // If a closer throws, the exception propagates, the list is kept, and the finally block
	   // still clears the reentrancy flag.
	   inCloseLob = true;
	   try {
		  Iterator i = lobs.iterator();
		  while(i.hasNext()) {
			 OracleLobCloser next = (OracleLobCloser) i.next();
			 next.closeLob();
		  }
		  try {
			 lobs.clear();
			 lobs = null;
		  } catch ( Exception ex ) { /* Ignored */ }
	   } finally {
		  inCloseLob = false;
		}
	 }

   }

   /**
    * These setters write straight to ociconn and fail with a NullPointerException after close().
    */
   public void setOciVerbose(boolean oci_verbose) {
      ociconn.oci_verbose = oci_verbose;
   }

   public void setLockOpen(Object lock)
   {
      ociconn.ociLockOpen = lock;
   }

   public void setLockParse(Object lock)
   {
      ociconn.ociLockParse = lock;
   }

   public void setLockDescribe(Object lock)
   {
      ociconn.ociLockDescribe = lock;
   }

   public void setLockOopt(Object lock)
   {
      ociconn.ociLockOopt = lock;
   }

   public void setLockBindCursorByPosition(Object lock)
   {
      ociconn.ociLockBindCursorByPosition = lock;
   }

   public void setLockBindVariableByPosition(Object lock)
   {
      ociconn.ociLockBindVariableByPosition = lock;
   }

   public void setLockBindSelectItem(Object value)
   {
      ociconn.ociLockBindSelectItem = value;
   }

   public void setLockExec(Object value)
   {
      ociconn.ociLockExec = value;
   }

   public void setLockExecAndFetch(Object value)
   {
      ociconn.ociLockExecAndFetch = value;
   }

   public void setLockFetch(Object value)
   {
      ociconn.ociLockFetch = value;
   }

   public void setLockArrayFetch(Object value)
   {
      ociconn.ociLockArrayFetch = value;
   }

   public void setLockCancel(Object value)
   {
      ociconn.ociLockCancel = value;
   }

   public void setLockClose(Object value)
   {
      ociconn.ociLockClose = value;
   }


   /**
    * connectionName() method that returns the printable connection name.
    *
    */
   public String connectionName() {
      return productName;
   }

   /**
    * connectionState() method that returns a boolean value true or false indicating
    * the connection has been closed or not.
    *
    * @return boolean status of the connection, true means closed
    *
    */
   public boolean connectionState() {
      try {
	 return isClosed();
      } catch ( SQLException se ) { return false; }
   }

   /**
    * autoCommitState() method that returns boolean true if autocommit is on and false
    * otherwise.
    *
    * @return boolean, true means auto commit is on and false otherwise
    */
   public boolean autocommitState() {
      return autocommit;
   }

   /**
    * supportsPrefetch() method that returns boolean true or false.
    *
    * @return boolean, true if prefetching is supported and false otherwise
    */
   public boolean supportsPrefetch() {
      return true;	// Oracle JDBC drivers support prefetching
   }

   /**
    * prefetchSize() method that returns an int indicating the number of rows to
    * fetch at a time.
    *
    * @return int with the currently active prefetch size.
    */
   public int prefetchSize() {
      return fetchsize;
   }

   /**
    * isolationLevel() method that returns a String, showing the current
    * transaction level this connection operates with.
    *
    * @return String with short display of the isolation level.
    */
   public String isolationLevel() {
      // Only two levels can ever be set, so anything that is not READ_COMMITTED is reported as
      // SERIALIZABLE.
      if ( currisolation == TRANSACTION_READ_COMMITTED ) {
	 return "TRANSACTION_READ_COMMITTED";
      } else {
	 return "TRANSACTION_SERIALIZABLE";
      }
   }

   /**
    * resourceQueuing() method that returns a boolean value true if this connection'
    * threads wait on resources (default) and false otherwise.
    *
    * @return boolean that indicates thread resource queuing by thread with connection
    */
   public boolean resourcesQueuing() {
      return waitonresources;
   }

   /**
    * weblogicVersion() method that returns a String value indicating the version/release
    * information about this driver.
    *
    * @return String that indicates driver version, really for debugging
    */
   public String weblogicVersion() {
      return PRIVATE_VERSION;
   }

   /**
    * driverType() method that returns what type of driver this is.
    *
    * @return int that indicates the driver type
    */
   public int driverType()
   {
      return 2;
   }


   /**
    * sharedLibVersion() method that returns an integer value with the version
    * of the shared C library.
    *
    * @return int that indicates the shared library version
    */
   public int sharedLibVersion() {
      return PRIVATE_CLIB;
   }

   public static Hashtable getAllConnections()
   {
      synchronized (CLASSLOCK) {
	 // Returns a snapshot copy, so callers can iterate it while connections open and close.
	 return new Hashtable( CONNOBJS );
      }
   }

   public java.sql.Statement createStatement() throws SQLException {
      return new Statement( this, ociconn );
   }

   public java.sql.PreparedStatement prepareStatement( String csql ) throws SQLException {
      PreparedStatement pstmt = new PreparedStatement(this, ociconn);
      // The SQL is rewritten to :n placeholders before it is parsed.
      pstmt.private_parse(nativeSQL(csql));
      return pstmt;
   }

   // Parsing is synchronized on ociconn so that the temporary change of
   // the minimum bind size does not affect other statements.
   public java.sql.CallableStatement prepareCall( String csql ) throws SQLException
   {
     CallableStatement pstmt = new CallableStatement(this, ociconn);
     csql = this.nativeSQL( csql ) ;

     // Holding the lock for the parse stops other statements on this connection from parsing with
     // the raised minimum bind size.
     synchronized (ociconn) {

        // A CallableStatement may have out binds, so parse it with a
        // larger minimum bind size and restore the original afterwards
        int orig_minbindsize = ociconn.setMinBindSize(33000);
        try {
           pstmt.private_parse( csql );
        } finally {
           ociconn.setMinBindSize(orig_minbindsize);
        }
     }

     return pstmt;

   }

   public java.sql.DatabaseMetaData getMetaData() throws SQLException
   {
      // One DatabaseMetaData object for a connection
      if (this.meta==null) {
	 this.meta = new DatabaseMetaData(this);
      }
      return this.meta;
   }

   // JDBC 2.0 methods ----------------------------------

   // JDBC 2.0 method
   public java.sql.Statement createStatement(int resultSetType,
					     int resultSetConcurrency)
     throws SQLException {
      throw new SQLException( "This JDBC 2.0 method is not implemented" );
   }

   // JDBC 2.0 method
   public java.sql.PreparedStatement prepareStatement(String sql,
						      int resultSetType,
						      int resultSetConcurrency)
     throws SQLException {
      throw new SQLException( "This JDBC 2.0 method is not implemented" );
   }

   // JDBC 2.0 method
   public java.sql.CallableStatement prepareCall(String sql,
						 int resultSetType,
						 int resultSetConcurrency)
     throws SQLException {
      throw new SQLException( "This JDBC 2.0 method is not implemented" );
   }

   // JDBC 2.0 method
   public Map getTypeMap() throws SQLException {
      throw new SQLException( "This JDBC 2.0 method is not implemented");
   }

   // JDBC 2.0 method
   public void setTypeMap(Map map) throws SQLException {
      throw new SQLException( "This JDBC 2.0 method is not implemented");
   }




   // JDBC 3.0 methods ----------------------------------

   // JDBC 3.0 method
   public void releaseSavepoint(Savepoint savpoint)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented");
   }

   // JDBC 3.0 method
   public void rollback(Savepoint savepoint)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method
   public int getHoldability() throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented");
   }

   // JDBC 3.0 method
   public java.sql.CallableStatement prepareCall(String sql,
						 int resultSetType,
						 int resultSetConcurrency,
						 int resultSetHoldability)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method
   public void setHoldability(int holdability)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method
   public java.sql.PreparedStatement prepareStatement(String sql,
						      int resultSetType,
						      int resultSetConcurrency,
						      int resultSetHoldability)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method
   public java.sql.PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method
   public java.sql.PreparedStatement prepareStatement(String sql, int[]columnIndexes)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method
   public java.sql.PreparedStatement prepareStatement(String sql, String[]columnNames)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method /////////////////////
   public java.sql.Statement createStatement(int resultSetType,
					     int resultSetConcurrency,
					     int resultSetHoldability)
     throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method /////////////////////
   public Savepoint setSavepoint() throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

   // JDBC 3.0 method /////////////////////
   public Savepoint setSavepoint(String name) throws SQLException {
      throw new SQLException( "This JDBC 3.0 method is not implemented" );
   }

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

   public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
      throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
   }
}
