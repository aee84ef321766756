/*
 * Holds one native database session slot and the text conversions around it. The constructor reads
 * the NLS_LANG and NLS_NCHAR settings through native calls and maps the codeset after the dot to a
 * JDK charset name through CSMAP, unless the caller supplied one. It then decides whether charset
 * decoders stay on and, when initLda is set, pops a slot number from one of two static pools
 * before native initialization. Login, describe and error methods encode or decode strings with
 * that charset around synchronized native methods. The object is also the JdbcSqlExpander for its
 * own exp_parser, turning call, date, time, timestamp, CONVERT and scalar-function escapes into
 * target SQL text, and finalize pushes the slot back to its pool.
 */
package weblogic.db.oci;

import java.io.UnsupportedEncodingException;
import java.sql.SQLException;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.StringTokenizer;

import weblogic.jdbc.oci.Connection;
import weblogic.jdbc.oci.JdbcExpandedSqlParser;
import weblogic.jdbc.oci.JdbcSqlExpander;

/**
 * Each expand method receives the escape's content as text and returns replacement SQL, or throws
 * SQLException when there is no equivalent; only expandEscapeClause uses instance state, through
 * exp_parser.
 */
public final class OciConnection implements JdbcSqlExpander {

  /**
   * Chooses xaldapool over ldapool both when the constructor pops a slot and when finalize pushes
   * it back, so changing it in between moves the slot number into the other pool.
   */
  public boolean isXA = false;

  /**
   * Passed as the oserr argument of every native_getError call; no statement in this class assigns
   * it, so it stays false.
   */
  private static boolean calloerhms = false;

  /**
   * Returned by getLDAErrorCode and turned into text and exceptions by the getLDA* methods; no
   * Java statement here writes it.
   */
  private int ldaerrcode = 0;
  private int oserrcode = 0;
  /**
   * getLoginData prefers logondata32 whenever it is nonzero and falls back to this value
   * otherwise; no Java statement here writes either field.
   */
  private long logondata64 = 0;
  private int logondata32 = 0;

  /**
   * Must be non-null before setCharsetDecoderEnabled runs in the constructor, because that method
   * reads the decoder setting from it.
   */
  public Connection connection = null;
  /**
   * Lower-cased text after the first '.' of NLS_LANG, or null when the native call reports no
   * setting; oci_ncodeset is filled the same way from NLS_NCHAR.
   */
  public String oci_codeset = null;
  public String oci_ncodeset = null;
  public String jdk_codeset = null;
  /**
   * Copied from the constructor argument; like nchar_codeset_width, it is stored without checks.
   */
  public int char_codeset_width = 1;
  public String jdk_nchar_codeset = null;
  public int nchar_codeset_width = 1;
  public boolean use_clob_unicode_io = false; // reading/writing CLOBs encoded in 'unicode'
  public String nls_lang = null;
  /**
   * Both login overloads set this to the connect string before the native call, so it holds the
   * last attempted target even if that login failed.
   */
  public String servername = "";
  /**
   * Slot number taken from a pool; it stays null when the constructor ran with initLda false, and
   * goes back to null once finalize has returned it.
   */
  public Integer ldanum = null;

  /**
   * Shared by every instance and holds the free slot numbers; every push and pop locks on the
   * stack itself, so the empty check and the pop happen as one step.
   */
  static Stack ldapool = null;

  /**
   * Separate free list for XA connections, filled with the same numbers 0 to poolSize-1 as
   * ldapool, so an XA connection and a non-XA connection can hold equal slot numbers at once.
   */
  static Stack xaldapool = null;

  static {
    // Runs at class initialization, so the native library must already be loaded by then, or
    // lda_pool_size throws UnsatisfiedLinkError. With a pool size of 3 this pushes 0, 1 and 2, and
    // the first pop returns 2.
    ldapool = new Stack();
    int poolSize = OciConnection.lda_pool_size();
    for (int i = 0; i < poolSize; i++)
      ldapool.push(new Integer(i));
    xaldapool = new Stack();
    for (int i = 0; i < poolSize; i++)
      xaldapool.push(new Integer(i));
  }

  /**
   * Returns the size of the lda free pool
   */
  public static native int lda_pool_size();

  /**
   * Returns the size of the cda pool
   */
  public static native int cda_pool_size();

  /**
   * Field initializers run before the constructor body, so the parser is handed this object while
   * jdk_codeset, oci_codeset and the other constructor-set fields are still null.
   */
  public JdbcExpandedSqlParser exp_parser =
    new JdbcExpandedSqlParser(this);

  /**
   * Defaults that setnumsep restores whenever it gets null, or a string that is not exactly two
   * characters long.
   */
  public char numeric_decimal_separator = '.';
  public char numeric_group_separator = ',';

  /**
   * Floor enforced by setMinBindSize, which ignores any smaller request.
   */
  protected int min_bind_size = 1234;

  /*************************************************************************
     Constructor for OciConnection, which will do the following things

     1) Reads the environmental variable NLS_LANG, translates it into
        Jdk codeset and assign it to jdk_codeset field.

     2) Whenever the codeset isn't supported by JDK, it will raise an exception.

  **************************************************************************/
  public OciConnection(Connection connection, boolean initLda, String jdk_codeset,
                       int char_codeset_width, String jdk_nchar_codeset, int nchar_codeset_width, boolean use_clob_unicode_io, boolean blockingMode, int min_bind_size, boolean isXA)
    throws Exception
  {
    this.isXA = isXA;

    // Assigned early because setCharsetDecoderEnabled, called later in this constructor, reads it.
    this.connection = connection;

    // Get the NLS_LANG setting from env. variables and then translate it into JDK codeset.
    byte[] nls_lang_bytes = new byte[100];

    // reads the NLS_LANG setting
    int nls_lang_len = native_get_nls_lang(nls_lang_bytes);

    this.min_bind_size = min_bind_size;

    this.char_codeset_width = char_codeset_width;
    this.nchar_codeset_width = nchar_codeset_width;

    // The native call fills a 100-byte buffer and returns the length used. A zero or negative
    // length means no NLS_LANG, which leaves oci_codeset null, so getJdkCodeset returns null
    // unless a codeset was passed in.
    if (nls_lang_len > 0) {

      // get the 'equivalent' ORACLE codeset name, from the NLS_LANG setting (e.g. ORACLE returns
      // things like 'we8iso8859p1', not 'ISO8859_1'
      String full_nls_lang = new String(nls_lang_bytes,0,nls_lang_len).toLowerCase();
      // The bytes are decoded with the platform default charset and lower-cased, and everything
      // after the first '.' is kept. For "american_america.we8iso8859p1" the dot is at index 16,
      // giving "we8iso8859p1"; with no dot, indexOf returns -1 and the whole string is kept.
      String oci_codeset_internal =
        full_nls_lang.substring(full_nls_lang.indexOf('.') + 1);
      oci_codeset = oci_codeset_internal;

    } else
      oci_codeset = null;

    // if jdk_codeset name is null, then we will ask the JDK  codeset of NLS_LANG
    if (jdk_codeset == null)
      this.jdk_codeset = getJdkCodeset(oci_codeset, "NLS_LANG");
    else
      this.jdk_codeset = jdk_codeset;

    // get the NLS_NCHAR setting from env. variables and then translate it into JDK codeset.
    byte[] nls_nchar_bytes = new byte[100];

    // reads the NLS_NCHAR setting
    int nls_nchar_len = native_get_nls_nchar(nls_nchar_bytes);

    // Same pattern for NLS_NCHAR with its own 100-byte buffer; an empty result leaves oci_ncodeset
    // null, and jdk_nchar_codeset null too unless one was passed in.
    if (nls_nchar_len > 0) {

      // get the 'equivalent' ORACLE codeset name, from the NLS_NCHAR setting (e.g. ORACLE returns
      // things like 'we8iso8859p1', not 'ISO8859_1'
      String full_nls_nchar = new String(nls_nchar_bytes,0,nls_nchar_len).toLowerCase();
      String oci_ncodeset_internal =
        full_nls_nchar.substring(full_nls_nchar.indexOf('.') + 1);
      oci_ncodeset = oci_ncodeset_internal;

    } else
      oci_ncodeset = null;

    // if jdk_nchar_codeset name is null, then we will ask the JDK  codeset of NLS_NCHAR
    if (jdk_nchar_codeset == null)
      this.jdk_nchar_codeset = getJdkCodeset(oci_ncodeset, "NLS_NCHAR");
    else
      this.jdk_nchar_codeset = jdk_nchar_codeset;

    // The setCharsetDecoderEnabled call below must come after jdk_codeset is final, because it
    // tests that name.
    this.use_clob_unicode_io = use_clob_unicode_io;

    // check if charset decoders should be used
    setCharsetDecoderEnabled();

    // do not get an lda unless initlda is true
    if (initLda) {
      // The XA flag picks the pool; each branch locks only its own stack, so XA and non-XA
      // constructors do not block each other.
      if (isXA) { // get from separate stack pool
        // get a pre-allocated lda pool
        synchronized (xaldapool) {
          // An empty pool throws before initialize, leaving ldanum null, so finalize has nothing
          // to return.
          if (xaldapool.empty()) {
            throw new Exception("LDA pool exhausted - make sure you call Connection.close()");
          }
          // Stacks are last-in first-out, so a slot number just pushed back by finalize is the
          // next one handed out.
          ldanum = (Integer)xaldapool.pop();
        }
      } else {
        // get a pre-allocated lda pool
        synchronized (ldapool) {
          if (ldapool.empty()) {
            throw new Exception("LDA pool exhausted - make sure you call Connection.close()");
          }
          ldanum = (Integer)ldapool.pop();
        }
      }

      // Runs only after a slot was obtained; blockingMode is passed through as the native lock
      // flag, and from here the conn argument of native_initialize is always null.
      initialize(ldanum.intValue(), blockingMode);
    }
  }

  /**
   * Returns the previous value whether or not it changed it. With the current value at 1234, a
   * request of 500 is ignored and 1234 comes back; a request of 4096 is stored and 1234 comes
   * back.
   */
  public int
  setMinBindSize(int size)
  {
    int oldsize = min_bind_size;
    if (size >= 1234)
      min_bind_size = size;
    return oldsize;
  }


  /*******************************************************************************
     getLDAErrorCode

     returns the last error code which was set for this LDA.

  *******************************************************************************/
  public int
  getLDAErrorCode() { return ldaerrcode; }

  /*******************************************************************************
     getOSErrorCode

     returns the last OS error code which this LDA is observed.

  *******************************************************************************/
  public int
  getOSErrorCode() { return oserrcode; }

  /**
   * The int field wins whenever it is nonzero and is widened to long; when both fields are zero
   * the result is 0.
   */
  public long
  getLoginData() {
    if (logondata32 != 0) return logondata32;
    return logondata64;
  }


  /*******************************************************************************
     getLDAError

     give the error string corresponding to the ldaerrcode

  *******************************************************************************/
  public String
  getLDAError(boolean oserr) {
    // The result depends only on the stored code, passed through getError, and is the same text
    // getLDAErrorString returns.
    return getError(getLDAErrorCode());
  }

  /**
   *   getLDAException
   */
  public SQLException
  getLDAException() {
    // An empty diagInfo adds no " - " suffix to the message.
    return getLDAException("");
  }

  /**
   * diagInfo must not be null, since its length is read. Code 1017 yields only the error text,
   * with no SQLState or vendor code. Any other code yields the text plus " - " and diagInfo,
   * SQLState "" and the code as vendor code; for example, code 12 with "parse" gives "<text> -
   * parse" and getErrorCode() 12.
   */
  public SQLException
  getLDAException(String diagInfo) {

    int ldaerrcode = getLDAErrorCode();

    // Oracle error 1017: invalid username/password; logon denied
    if (ldaerrcode == 1017)
      return new SQLException(getError(ldaerrcode));
    else
      return new SQLException(getError(ldaerrcode) + ((diagInfo.length() > 0) ? " - " + diagInfo : ""), "", ldaerrcode);
  }


  /*******************************************************************************
     getLDAErrorString

     give the error string corresponding to the ldaerrcode

  *******************************************************************************/
  public String
  getLDAErrorString() {
    return getError(getLDAErrorCode());
  }

  /*******************************************************************************
     login

     properly translates arguments into native C encoding and invokes the
     native login function

  *******************************************************************************/
  public boolean
  login(String user, String pass, String conn, boolean lock)
    throws SQLException
  {
    // Uses native_loginwithblock, serializing on ociLockLogin when that field is non-null. With
    // jdk_codeset null the strings are encoded with the platform default charset; a null user,
    // pass or conn fails with NullPointerException at getBytes.
    boolean result = false;

    this.servername = conn;

    // ociLockLogin starts as the static OCILOCK, so by default logins from all instances run one
    // at a time; setting the public field to null on an instance lets its logins skip that lock.
    if (ociLockLogin != null) {
      // serialize access
      synchronized (ociLockLogin) {
        if (jdk_codeset == null)
          result = native_loginwithblock(user.getBytes(), pass.getBytes(),
            conn.getBytes(), lock);
        else
          try {
                result = native_loginwithblock(user.getBytes(jdk_codeset),
                                  pass.getBytes(jdk_codeset),
                                  conn.getBytes(jdk_codeset), lock);
              } catch (java.io.UnsupportedEncodingException e) {
                // Unlike the other encoding failures in this class, this message names the
                // codeset.
                throw new SQLException("Invalid Codeset: " + jdk_codeset);
              }
      }
    } else {
      // no sync access
      if (jdk_codeset == null)
        result = native_loginwithblock(user.getBytes(), pass.getBytes(),
          conn.getBytes(), lock);
      else
        try {
              result = native_loginwithblock(user.getBytes(jdk_codeset),
                                pass.getBytes(jdk_codeset),
                                conn.getBytes(jdk_codeset), lock);
            } catch (java.io.UnsupportedEncodingException e) {
              throw new SQLException("Invalid Codeset");
            }
    }

    return result;
  }

  /**
   * Same flow as the four-argument login, but through native_loginnoblock and without a lock flag.
   */
  public boolean
  login(String user, String pass, String conn)
    throws SQLException
  {
    boolean result = false;

    this.servername = conn;

    if (ociLockLogin != null) {
      // serialize access
      synchronized (ociLockLogin) {
        if (jdk_codeset == null)
          result = native_loginnoblock(user.getBytes(), pass.getBytes(),
            conn.getBytes());
        else
          try {
                result = native_loginnoblock(user.getBytes(jdk_codeset),
                                pass.getBytes(jdk_codeset),
                                conn.getBytes(jdk_codeset));
              } catch (java.io.UnsupportedEncodingException e) {
                throw new SQLException("Invalid Codeset");
              }
      }
    } else {
      // no sync access
      if (jdk_codeset == null)
        result = native_loginnoblock(user.getBytes(), pass.getBytes(),
          conn.getBytes());
      else
        try {
              result = native_loginnoblock(user.getBytes(jdk_codeset),
                              pass.getBytes(jdk_codeset),
                              conn.getBytes(jdk_codeset));
            } catch (java.io.UnsupportedEncodingException e) {
              throw new SQLException("Invalid Codeset");
            }
    }

    return result;
  }

  /**
   * Returns whatever the chosen native call reports; true selects autoCommitOn and false selects
   * autoCommitOff.
   */
  public boolean
  autoCommit(boolean value) {
    boolean x = false;
    if (value)
      x = autoCommitOn();
    else
      x = autoCommitOff();
    return x;
  }


  /*******************************************************************************
     loginwithblock

     properly translates arguments into native C encoding and invokes the
     native loginwithblock function

  *******************************************************************************/
  public boolean
  loginwithblock(String user, String pass, String conn, boolean lock)
    throws SQLException
  {
    // Same encoding as login with a lock flag, but it neither sets servername nor takes
    // ociLockLogin; the synchronized native method still serializes calls on this instance.
    if (jdk_codeset==null) return native_loginwithblock(user.getBytes(),
      pass.getBytes(),conn.getBytes(),lock);
    else try{
      return native_loginwithblock(user.getBytes(jdk_codeset),
        pass.getBytes(jdk_codeset),conn.getBytes(jdk_codeset),lock);
    }
    catch (java.io.UnsupportedEncodingException 		e) {
      throw new SQLException("Invalid Codeset");
    }
  }


  /*******************************************************************************
     loginnoblock

     properly translates arguments into native C encoding and invokes the
     native loginnoblock function

  *******************************************************************************/
  public boolean
  loginnoblock(String user, String pass, String conn)
    throws SQLException
  {
    // Counterpart of loginwithblock for native_loginnoblock, again without servername or the
    // shared login lock.
    if (jdk_codeset == null) return native_loginnoblock(user.getBytes(),
      pass.getBytes(),conn.getBytes());
    else try{
      return native_loginnoblock(user.getBytes(jdk_codeset),
        pass.getBytes(jdk_codeset),conn.getBytes(jdk_codeset));
    }
    catch (java.io.UnsupportedEncodingException 		e) {
      throw new SQLException("Invalid Codeset");
    }
  }


  /*******************************************************************************

     describeParams

  *******************************************************************************/
  public boolean
  describeParams(
    OciSchema schema,
    String vname)
    throws SQLException
  {
    // Only vname is encoded with jdk_codeset; schema goes to the native call as the same object
    // reference.
    if (jdk_codeset == null)
      return native_describeParams(schema, vname.getBytes());
    else
      try {
            return native_describeParams(schema, vname.getBytes(jdk_codeset));
          } catch (java.io.UnsupportedEncodingException e) {
            throw new SQLException("Invalid Codeset");
          }
  }

  /**
   *    getOciAPIVersion
   */
  public String
  getOciAPIVersion() {
    // The whole 10-byte buffer is decoded, not just the bytes the native call wrote, so bytes it
    // left at zero appear as NUL characters in the result; the native return value is not used.
    byte[] buf = new byte[10];
    try {
      native_oci_api_version(buf);
      return new String(buf, "ASCII");
    } catch (java.io.UnsupportedEncodingException e) {
      return "Could not translate OCI Version to UNICODE";
    }
  }


  /*******************************************************************************

     logout
     invokes the native logout function

  *******************************************************************************/
  public boolean
  logout()
  {
    // Only ends the native session; the slot number in ldanum stays taken until finalize pushes it
    // back.
    return native_logout();
  }


  /*******************************************************************************

     obreak

  *******************************************************************************/
  public boolean
  obreak()
  {
    // Returns the native result unchanged; like the other one-line wrappers below, it adds no
    // locking beyond the synchronized native method.
    return native_obreak();
  }

  /*******************************************************************************

     setNonBlockingMode
     invokes the native setNonBlockingMode function

  *******************************************************************************/
  public boolean
  setNonBlockingMode()
  {
    // No Java field tracks the mode; isNonBlockingMode asks the native side on each call, and the
    // blocking flag given to the constructor only reaches native_initialize.
    return native_setNonBlockingMode();
  }

  /*******************************************************************************

     setBlockingMode
     invokes the native setBlockingMode function

  *******************************************************************************/
  public boolean
  setBlockingMode()
  {
    return native_setBlockingMode();
  }

  /*******************************************************************************

     isNonBlockingMode
     invokes the native isNonBlockingMode function

  *******************************************************************************/
  public boolean
  isNonBlockingMode()
  {
    return native_isNonBlockingMode();
  }


  /*******************************************************************************

     autoCommitOn

  *******************************************************************************/
  public boolean autoCommitOn() {
    // autoCommit(boolean) dispatches here or to autoCommitOff.
    return native_autoCommitOn();
  }


  /*******************************************************************************

     autoCommitOff

  *******************************************************************************/
  public boolean autoCommitOff() {
    return native_autoCommitOff();
  }


  /*******************************************************************************

     commit

  *******************************************************************************/
  public boolean
  commit()
  {
    // Success or failure comes back only as the boolean result; no exception is raised here, and
    // callers can build one with getLDAException.
    return native_commit();
  }


  /*******************************************************************************

     rollback

  *******************************************************************************/
  public boolean
  rollback()
  {
    return native_rollback();
  }


  /*******************************************************************************
     getError

     invokes the native getError function, converts the response to Java
     Unicode and returns the result

  *******************************************************************************/
  public String
  getError(int err)
  {
    // The native call writes into a 1024-byte buffer and returns the length; a length below 0 or
    // above 1024 makes the String constructor throw IndexOutOfBoundsException.
    byte[] error = new byte[1024];

    // The native oserr slot always receives calloerhms.
    int len = native_getError(err, calloerhms, error);

    // Decoded with the platform default charset, not jdk_codeset, then stripped of leading and
    // trailing characters up to and including space.
    String var = new String(error, 0, len).trim();

    return var;
  }


  /*******************************************************************************
     initialize

     invokes the native initialize function

  *******************************************************************************/
  public void
  initialize(int ldanum, boolean lock)
  {
      // The null conn argument is the only value this class ever passes for it.
      native_initialize(ldanum, null, lock);
  }

  /**
   * The first character becomes the decimal separator and the second the group separator, so ",."
   * gives ',' and '.'. Null, "" or ", ." (three characters) restore '.' and ','.
   */
  public void
  setnumsep(String separators) {

      // the format of the separators string is:
      // <decimal_separator><group_separator>
      if (separators == null) {
        numeric_decimal_separator = '.';
        numeric_group_separator = ',';
        return;
      }

      if (separators.length() != 2) {
        numeric_decimal_separator = '.';
        numeric_group_separator = ',';
        return;
      }

      numeric_decimal_separator = separators.charAt(0);
      numeric_group_separator = separators.charAt(1);
  }

  /**
   * Returns the slot to the pool chosen by isXA and clears ldanum. When left to the garbage
   * collector, a pool can stay empty until unreachable instances are collected.
   */
  public void
  finalize()
    {
    // return the lda to the pool it was taken from

    if (ldanum != null) {
      if (isXA) { // return to separate stack pool
        synchronized (xaldapool) {
          xaldapool.push(ldanum);
          // Clearing ldanum makes later calls skip the push.
          ldanum = null;
        }
      } else {
        synchronized (ldapool) {
          ldapool.push(ldanum);
          ldanum = null;
        }
      }
    }
  }

  public boolean oci_verbose = false; // turn me on if you need to

  public Object ociLockOpen = null;
  public Object ociLockParse = null;
  public Object ociLockDescribe = null;
  public Object ociLockOopt = null;
  public Object ociLockBindCursorByPosition = null;
  public Object ociLockBindVariableByPosition = null;
  public Object ociLockBindSelectItem = null;
  public Object ociLockExec = null;
  public Object ociLockExecAndFetch = null;
  public Object ociLockFetch = null;
  public Object ociLockArrayFetch = null;
  public Object ociLockCancel = null;
  public Object ociLockClose = null;


  /***************************************************************************
     C implemented native functions
   ***************************************************************************/

  private synchronized native boolean
      native_loginwithblock(byte[] user, byte[] pass, byte[] connect, boolean lock);

  /**
   * Every native method is synchronized on this instance, so two native calls on one OciConnection
   * never run at once; Java code here serializes separate instances only through ociLockLogin.
   */
  private synchronized native boolean
      native_loginnoblock(byte[] user, byte[] pass, byte[] connect);

  private synchronized native boolean
      native_logout();

  private synchronized native boolean
      native_obreak();

  private synchronized native boolean
      native_setNonBlockingMode();

  private synchronized native boolean
      native_setBlockingMode();

  private synchronized native boolean
      native_isNonBlockingMode();

  private synchronized native boolean
      native_describeParams(
	OciSchema schema,
	byte[] vname);

  private synchronized native boolean
      native_autoCommitOn();

  private synchronized native boolean
      native_autoCommitOff();

  private synchronized native boolean
      native_commit();

  private synchronized native boolean
      native_rollback();

  /**
   * The only public native method; callers get its int result directly.
   */
  public synchronized native int
      native_clibversion();

  private synchronized native int
      native_builddate(byte[] builddate);

  private synchronized native int
      native_getError(int err, boolean oserr, byte[] error);

  private synchronized native void
      native_initialize(int ldanum, byte[] conn, boolean lock);

  private synchronized native void
      native_finalize();

  private synchronized native int
      native_get_nls_lang(byte[] result);

  private synchronized native int
      native_get_nls_nchar(byte[] result);

  private synchronized native int
      native_oci_api_version(byte[] result);

  /**
   * Reads at most what fits in a 129-byte buffer, using the length returned by the native call.
   */
  public String
  native_builddate() {
    byte[] result = new byte[129];
    int result_len = native_builddate(result);
    // The deprecated four-argument constructor with hibyte 0 turns each byte into the char of the
    // same unsigned value. No charset lookup happens, and bytes above 127 become characters U+0080
    // to U+00FF.
    return new String(result, 0, 0, result_len);
  }

  /**
   * new String yields a distinct object rather than the interned literal, so no other code that
   * locks on an equal string literal shares this monitor.
   */
  private static final Object OCILOCK = new String("the main lock");

  private static final boolean OCI_LOGIN_VERBOSE = false;
  /**
   * Every instance starts with the same static object, which is what makes the login overloads
   * serialize across connections.
   */
  public Object ociLockLogin = OCILOCK;

  /**
   * A null codeset returns null, so the platform default encoding is used later. Otherwise CSMAP
   * is scanned in order with a case-insensitive compare, and the first match wins: "WE8ISO8859P1"
   * gives "ISO8859_1" and "al32utf8" gives "UTF8". A name with no row throws SQLException naming
   * prop; the constructor calls this only when no JDK codeset was passed, so an explicit one
   * avoids the error.
   */
  private String
      getJdkCodeset(String codeset, String prop) throws SQLException {
       if (codeset == null) return null;     // null implies to use default

       int numenc = CSMAP.length;
    	String jdk_codeset = null;

    	for (int i=0; i<numenc; i++) {
		if (codeset.equalsIgnoreCase(CSMAP[i][0]))	{
		  jdk_codeset = CSMAP[i][1];
                  break;
                }
        }

	// Reached after the loop when no row matched; the message names which setting, NLS_LANG or
	// NLS_NCHAR, held the name.
	if (jdk_codeset == null )
	  throw new SQLException("Unsupported Oracle codeset: " + codeset +
                ".\n\t Set weblogic.codeset in your connection Properties\n\t to a valid JDK codeset which is compatible with the Oracle\n\t codeset defined in your " + prop + " setting.");

	return jdk_codeset;
      }

  /**
   * Each row pairs a lower-case codeset name, as taken from NLS_LANG or NLS_NCHAR, with a JDK
   * charset name. getJdkCodeset reads column 0 for the lookup and column 1 as the result; several
   * names can share one result, as the three Unicode rows do.
   */
  private static final String CSMAP[][] = {
    {"us7ascii","ASCII"},		/* US 7-bit ASCII character set   */

    {"ja16sjis","SJIS"},		/* Shift-JIS 16-bit Japanese          */
    {"us8pc437","Cp437"},		/* IBM-PC code page 437	      	      */
    {"we8ebcdic37","Cp037"},	/* EBCDIC Code Page 37 8-bit	      */
    {"we8ebcdic500","Cp500"},	/* EBCDIC Code Page 500 8-bit	      */
    {"we8pc850","Cp850"},		/* IBM-PC Code page 850		      */
    {"we8iso8859p1","ISO8859_1"},	/* ISO 8859-1 West European 8-bit     */
    {"ee8iso8859p2","ISO8859_2"},	/* ISO 8859-2 East European 8-bit     */
    {"se8iso8859p3","ISO8859_3"},	/* ISO 8859-3 SE 3-bit South European */
    {"nee8iso8859p4","ISO8859_4"},	/* ISO 8859-4 North European 8-bit    */
    {"cl8iso8859p5","ISO8859_5"},	/* ISO 8859-5 Latin/Cyrillic 8-bit    */
    {"ar8iso8859p6","ISO8859_6"},	/* ISO 8859-6 Latin/Arabic 8-bit      */
    {"el8iso8859p7","ISO8859_7"},	/* ISO 8859-7 Latin/Greek 8-bit	      */
    {"iw8iso8859p8","ISO8859_8"},	/* ISO 8859-8 Latin/Hebrew 8-bit      */
    {"we8iso8859p9","ISO8859_9"},	/* ISO 8859-9 West European & Turkish */
    {"ne8iso8859p10","ISO8859_10"},	/* ISO 8859-10 8-bit Nordic, Lappish */
    /* so-called ISO-8859 with euro */
    {"we8iso8859p15","ISO8859_15_FDIS"},

    {"ru8pc866","Cp866"},			/* IBM-PC Code Page 866      	      */
    {"ee8pc852","Cp852"},			/* IBM-PC Code Page 852      	      */
    {"ru8pc855","Cp855"},			/* IBM-PC Code Page 855      	      */
    {"tr8pc857","Cp857"},			/* IBM-PC Code Page 857 8-bit Turkish */
    {"cl8maccyrillic","MacCyrillic"},	/* Apple Macintosh Cyrillic 8-bit     */
    {"we8pc860","Cp860"},			/* IBM-PC Code page 860 8-bit US/POR  */
    {"is8pc861","Cp861"},			/* IBM-PC Code page 861               */
    {"ee8mswin1250","Cp1250"},		/* MS Windows Code Page 1250 8-bit EE */
    {"cl8mswin1251","Cp1251"},		/* MS Windows Code Page 1251 8-bit Cy */
    {"we8mswin1252","Cp1252"},		/* MS Windows Code Page 1252 8-bit W. */
    {"el8mswin1253","Cp1253"},		/* MS Windows Code Page 1253 8-bit Gr */
    {"n8pc865","Cp865"},			/* IBM-PC Code page 865 8-bit         */
    {"ee8macce","MacCentralEurope"},	/* Mac Central Europe                 */
    {"ee8maccroatian","MacCroatian"},	/* Mac Croatian                       */
    {"tr8macturkish","MacTurkish"},	/* Mac Turkish                        */
    {"is8macicelandic","MacIceland"},	/* Mac Icelandic                      */
    {"el8macgreek","MacGreek"},		/* Mac Greek                          */
    {"we8macroman8","MacRoman"},		/* Mac Roman 8-bit                    */
    {"th8macthai","MacThai"},		/* Mac Thai	                          */
    {"el8pc737","Cp737"},			/* IBM-PC code Page 737               */
    {"lt8pc772","Cp772"},			/* IBM-PC Code Page 772 LT            */
    {"lt8pc774","Cp774"},			/* IBM-PC Code Page 774 LT            */
    {"cdn8pc863","Cp863"},			/* IBM-PC Code Page 863 8-bit CDN-French*/
    {"ja16euc","EUC_JP"},			/* EUC 24-bit Japanese                */
    {"ko16ksc5601","EUC_KR"},		/* KSC-5601, 16-bit EUC               */
    {"zht16big5","Big5"},			/* BIG5  16-bit Traditional Chinese   */

    /* Unicode codesets */
   {"al24utffss","UTF8"},
   {"al32utf8","UTF8"},
   {"utf8","UTF8"}

 } ;

//xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx
//x	Characterset decoders
//xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx

  boolean isCharsetDecoderEnabled() {
    // Package-private accessor for the flag that setCharsetDecoderEnabled computes in the
    // constructor.
    return charsetDecoderEnabled;
  }

  /**
   * The true default lasts only until the constructor copies the connection's setting over it.
   */
  private boolean charsetDecoderEnabled=true;

  /**
   * Takes the charset decoder setting from the connection and turns it
   * off for multi-byte Japanese, Korean and Chinese codesets.
   **/
  private void setCharsetDecoderEnabled(){
    // check if charset decoders should be used
    charsetDecoderEnabled = connection.isCharsetDecoderEnabled();
    // With no JDK codeset at all, the connection's setting is kept unchanged.
    if (jdk_codeset == null){
      return;
    }
    // Decoders go off when the connection disabled them, or when the codeset is one of these
    // multi-byte CJK names, compared case-insensitively in several spellings. CSMAP can produce
    // "SJIS", "EUC_JP", "EUC_KR" and "Big5", which are all listed; "UTF8" is not listed and keeps
    // the connection's setting.
    if (!charsetDecoderEnabled
        || jdk_codeset.equalsIgnoreCase("Shift_JIS")
        || jdk_codeset.equalsIgnoreCase("SJIS")
        || jdk_codeset.equalsIgnoreCase("windows-31j")
        || jdk_codeset.equalsIgnoreCase("MS932")
        || jdk_codeset.equalsIgnoreCase("EUC_JP")
        || jdk_codeset.equalsIgnoreCase("EUC-JP")
        || jdk_codeset.equalsIgnoreCase("ISO-2022-JP")
        || jdk_codeset.equalsIgnoreCase("ISO2022JP")
        || jdk_codeset.equalsIgnoreCase("EUC_KR")
        || jdk_codeset.equalsIgnoreCase("EUC-KR")
        || jdk_codeset.equalsIgnoreCase("windows-949")
        || jdk_codeset.equalsIgnoreCase("MS949")
        || jdk_codeset.equalsIgnoreCase("EUC_CN")
        || jdk_codeset.equalsIgnoreCase("EUC-CN")
        || jdk_codeset.equalsIgnoreCase("windows-936")
        || jdk_codeset.equalsIgnoreCase("MS936")
        || jdk_codeset.equalsIgnoreCase("GBK")
        || jdk_codeset.equalsIgnoreCase("Big5")
        || jdk_codeset.equalsIgnoreCase("windows-950")
        || jdk_codeset.equalsIgnoreCase("MS950")
        || jdk_codeset.equalsIgnoreCase("Big5_HKSCS")
        || jdk_codeset.equalsIgnoreCase("Big5-HKSCS")
    ){
      charsetDecoderEnabled = false;
    }
  }

  /**
   * Splits on whitespace, checks that the first token is CALL in any case, and wraps the remaining
   * tokens in a block, rejoined with single spaces. "call proc(?, ?)" gives the tokens "call",
   * "proc(?," and "?)" and returns " BEGIN proc(?, ?)  ; END; "; runs of spaces inside quoted
   * literals also collapse to one.
   */
  public String
      expandCallClause(String vname) throws SQLException {
    StringTokenizer tok = new StringTokenizer(vname);
    // Empty or whitespace-only text has no tokens.
    if (!tok.hasMoreTokens())
      throw new SQLException(" NO clause in expanded call clause!");
    String call = tok.nextToken();
    if (!call.equalsIgnoreCase("CALL"))
      throw new SQLException("NO CALL in expanded call clause!");

    StringBuffer sb = new StringBuffer(vname.length()+16);
    sb = sb.append(" BEGIN ");
    while (tok.hasMoreTokens()) {
      sb = sb.append(tok.nextToken() + " ");
    }
    sb = sb .append(" ; END; ");

    return sb.toString();
  }

  /**
   * Accepts the return-value forms "? = call", "? =call", "?= call" and "?=call" before the
   * procedure text, then emits " BEGIN ? := ", the remaining tokens and " ; END; ". "? = call
   * f(?)" becomes " BEGIN ? := f(?)  ; END; ". The word call matches in any case, except in the
   * single token "?=call", which must be lower case.
   */
  public String
      expandCallWithRetClause(String vname) throws SQLException {
    StringTokenizer tok = new StringTokenizer(vname);
    StringBuffer sb = new StringBuffer(vname.length()+8);

    try {
      if (!tok.hasMoreTokens())
        throw new SQLException(" NO clause in expanded callwithret clause!");
      String callOrEqual = tok.nextToken();
      // A lone "?" must be followed either by "=" and then CALL, or by the single token "=call".
      if (callOrEqual.equals("?")){
        callOrEqual = tok.nextToken();
        if (callOrEqual.equals("=")){
          String call = tok.nextToken();
          if (!call.equalsIgnoreCase("CALL"))
            throw new SQLException(" No 'CALL' in expanded callwithret clause!");
        } else if (!callOrEqual.equalsIgnoreCase("=call"))
          throw new SQLException(" No  ?= call in expanded callwithret clause!");
      } else if (callOrEqual.equals("?=")) {
          // After "?=" the next token must be CALL.
          String call = tok.nextToken();
          if (!call.equalsIgnoreCase("CALL"))
            throw new SQLException(" No 'CALL' in expanded callwithret clause!");
    } else if (!callOrEqual.equals("?=call"))
        throw new SQLException(" No  ?= call in expanded callwithret clause!");

      sb = sb.append(" BEGIN ? := ");
      while (tok.hasMoreTokens()) {
        sb = sb .append(tok.nextToken() + " ");
      }
      sb = sb .append(" ; END; ");
    } catch(SQLException e) {
      throw e;
    } catch(java.util.NoSuchElementException e) {
      // Raised when the text ends early, for example "?" with nothing after it, because nextToken
      // is called without checking hasMoreTokens.
      throw new SQLException("incorrect format of call in '" + vname + "'");
    } catch(Exception e) {
      throw new SQLException("internal error: unexpected exception in expandCallWithRetClause");
    }
    return sb.toString();
  }

  /**
   * Takes the token after the "d" keyword as the date literal and wraps it in TO_DATE with a
   * 'YYYY-MM-DD' mask. Only that one token is used, so a literal containing spaces is cut at the
   * first space and the rest is dropped; "d 'yyyy-mm-dd'" yields " TO_DATE( 'yyyy-mm-dd',
   * 'YYYY-MM-DD' ) ".
   */
  public String
  expandDateClause(String sql) throws SQLException {
    String toDate;

    StringTokenizer tok = new StringTokenizer(sql);
    try {
      if (!tok.nextToken().equalsIgnoreCase("d"))
        throw new SQLException("How did we get in expandDateClause with '" + sql + "'");

      toDate = tok.nextToken();
      sql = " TO_DATE( " + toDate + ", 'YYYY-MM-DD' ) ";
    } catch(SQLException e) {
      // sql is reassigned only at the end of the try, so the messages built in the catches below
      // show the original text.
      throw e;
    } catch(java.util.NoSuchElementException e) {
      throw new SQLException("incorrect format of call in '" + sql + "'");
    } catch(Exception e) {
      throw new SQLException("internal error: Unexpected exception in expandDateClause");
    }

    return sql;
  }

  /**
   * Same shape as expandDateClause, with the keyword "t" and an 'hh24:mi:ss' mask: "t '13:05:00'"
   * yields " to_date( '13:05:00', 'hh24:mi:ss' ) ".
   */
  public String
  expandTimeClause(String sql) throws SQLException {
    String toDate;
    StringTokenizer tok = new StringTokenizer(sql);

    try {
      if (!tok.nextToken().equalsIgnoreCase("t"))
        throw new SQLException("How did we get in expandTimeClause with '" + sql + "'");
      toDate = tok.nextToken();
      sql = " to_date( " + toDate + ", 'hh24:mi:ss' ) ";
    } catch(SQLException e) {
      throw e;
    } catch(java.util.NoSuchElementException e) {
      throw new SQLException("incorrect format of time call in '" + sql + "'");
    } catch(Exception e) {
      throw new SQLException("internal error: Unexpected exception in expandTimeClause");
    }

    return sql;
  }

  /**
   * The text after "ts" must split into exactly two whitespace tokens: the quoted date and the
   * time.
   */
  public String
  expandTimestampClause(String sql) throws SQLException {
  	// s = { ts '1986-03-06 13:00:00' }

    int tcount;
    StringTokenizer tok = new StringTokenizer(sql);

    try {
      /* the driver should not have called this method if this is not the case */
      if (!tok.nextToken().equalsIgnoreCase("ts"))
        throw new SQLException("internal error: in expandTimestampClause with '" + sql + "'");

      // countTokens counts what remains after "ts", so "ts 'yyyy-mm-dd'" gives 1 and a third token
      // gives 3; both are rejected here.
      tcount = tok.countTokens();
      if (tcount != 2)
        throw new SQLException("bad timestamp syntax for " + sql + ". The syntax is: {ts 'yyyy-mm-dd hh:mm:ss'}");

      // We have two tokens left, but they are of the form 'yyyy-mm-dd and hh:mm:ss' respectively
      StringBuffer sb = new StringBuffer(sql.length());
      // strip off the quote characters around the date
      StringTokenizer date_tok = new StringTokenizer(tok.nextToken(), "'\"", false);
      // While there *should* be only one more token, grab it and ignore the rest anyway
      sb.append(date_tok.nextToken());
      // The date token, with its quotes stripped, is joined to the time by one space.
      sb.append(" ");
      // quotes, ':' and '.' are delimiters, so only the time fields are returned
      StringTokenizer time_tok = new StringTokenizer(tok.nextToken(), "'\":.", false);

      // Splitting "13:00:00.25'" on quotes, ':' and '.' yields 13, 00, 00 and 25. Only the first
      // three are appended, so fractional seconds are dropped, and a time with fewer than three
      // fields raises NoSuchElementException.
      sb.append(time_tok.nextToken()); // the hh
      sb.append(":");
      sb.append(time_tok.nextToken()); // the mi
      sb.append(":");
      sb.append(time_tok.nextToken());

      // "ts 'yyyy-mm-dd 13:00:00'" thus becomes " to_date( 'yyyy-mm-dd 13:00:00', 'yyyy-mm-dd
      // hh24:mi:ss' ) ".
      sql = " to_date( '" + sb.toString() + "', 'yyyy-mm-dd hh24:mi:ss' ) ";
    } catch(SQLException e) {
      throw e;
    } catch(java.util.NoSuchElementException e) {
      throw new SQLException("incorrect format of timestamp call in '" + sql + "'");
    } catch(Exception e) {
      throw new SQLException("internal error: Unexpected exception in expandTimestampClause");
    }

    return sql;
  }

  // ///////////////////////////////////////////////////////////// //
  // The following methods implement the methods required by the   //
  // JdbcSqlExpander API                                           //
  // ///////////////////////////////////////////////////////////// //

  // JdbcSqlExpander Math Methods

  public String
  expandABS(String content) throws SQLException {
    // content is the parenthesized argument list, appended right after the function name, so "(x)"
    // becomes " ABS(x)". Most math and string expanders below follow this pattern, some with a
    // different function name.
    return ( " ABS" + content );
  }

  public String
  expandACOS(String content) throws SQLException {
    return ( " ACOS" + content );
  }

  public String
  expandASIN(String content) throws SQLException {
    return ( " ASIN" + content );
  }

  public String
  expandATAN(String content) throws SQLException {
    return ( " ATAN" + content );
  }

  public String
  expandATAN2(String content) throws SQLException {
    return ( " ATAN2" + content );
  }

  public String
  expandCEILING(String content) throws SQLException {
    // CEILING becomes CEIL here, as LOG becomes LN and TRUNCATE becomes TRUNC below.
    return ( " CEIL" + content );
  }

  public String
  expandCOS(String content) throws SQLException {
    return ( " COS" + content );
  }

  public String
  expandCOT(String content) throws SQLException {
    // Computes the cotangent as the reciprocal of TAN: "(x)" gives "( 1 / TAN (x))".
    return ("( 1 / TAN " + content + ")");
  }

  public String
  expandDEGREES(String content) throws SQLException {
    // No parentheses are added, so the product covers the whole argument only because content
    // arrives parenthesized: "(x)" gives " (180.0/3.1415927) * (x)". expandRADIANS uses the
    // inverse factor the same way.
    return ( " (180.0/3.1415927) * " + content );
  }

  public String
  expandEXP(String content) throws SQLException {
    return ( " EXP" + content );
  }

  public String
  expandFLOOR(String content) throws SQLException {
    return ( " FLOOR" + content );
  }

  public String
  expandLOG(String content) throws SQLException {
    return ( " LN" + content );
  }

  public String
  expandLOG10(String content) throws SQLException {
  	// content is a parenthesized expression
  	// containing operand of LOG10
    String k;
    // Drops everything up to and including the first '(' and keeps the rest, closing parenthesis
    // included, so "(x)" gives " LOG( 10, x)".
    int x = content.indexOf("(");
    if (x==-1) throw new SQLException("expandLOG10 cannot find '(' in sql '" + content +"'");
    k = content.substring(x+1,content.length());

    // The base 10 goes in as the first argument.
    return ( " LOG( 10, " + k );
  }

  public String
  expandMOD(String content) throws SQLException {
    return ( " MOD" + content );
  }

  public String
  expandPI(String content) throws SQLException {
    // content is ignored; the constant is returned as text that TO_NUMBER converts.
    return ( " TO_NUMBER( '3.1415927' ) " );
  }

  public String
  expandPOWER(String content) throws SQLException {
    // Unlike the others this has no leading space, so "(x, y)" gives "POWER (x, y)".
    return ( "POWER " + content );
  }

  public String
  expandRADIANS(String content) throws SQLException {
    return ( " (3.1415927/180.0) * " + content );
  }

  public String
  expandRAND(String content) throws SQLException {
    // Escapes with no equivalent throw for any content, which fails the expansion that called
    // them; DIFFERENCE, INSERT, LEFT, REPEAT, RIGHT, SPACE, TIMESTAMPADD, TIMESTAMPDIFF and
    // DATABASE behave the same way.
    throw new SQLException("Oracle has no RAND function");
  }

  public String
  expandROUND(String content) throws SQLException {
    return ( " ROUND" + content );
  }

  public String
  expandSIGN(String content) throws SQLException {
    return ( " SIGN" + content );
  }

  public String
  expandSIN(String content) throws SQLException {
    return ( " SIN" + content );
  }

  public String
  expandSQRT(String content) throws SQLException {
    return ( " SQRT" + content );
  }

  public String
  expandTAN(String content) throws SQLException {
    return ( " TAN" + content );
  }

  public String
  expandTRUNCATE(String content) throws SQLException {
    return ( " TRUNC" + content );
  }


  // JdbcSqlExpander String Methods

  public String
  expandASCII(String content) throws SQLException {
    return ( " ASCII" + content );
  }

  public String
  expandCHAR(String content) throws SQLException {
    // CHAR maps to CHR here; below, LCASE maps to LOWER, UCASE to UPPER, SUBSTRING to SUBSTR and
    // IFNULL to NVL, each keeping the argument list unchanged.
    return ( " CHR" + content );
  }

  public String
  expandCONCAT(String content) throws SQLException {
    // don't need to do anything, oracle handles
    return ( " CONCAT" + content );
  }

  public String
  expandDIFFERENCE(String content) throws SQLException {
    throw new SQLException("Oracle has no DIFFERENCE function");
  }

  public String
  expandINSERT(String content) throws SQLException {
    throw new SQLException("Oracle has no INSERT function");
  }

  public String
  expandLCASE(String content) throws SQLException {
    return ( " LOWER" + content );
  }

  public String
  expandLEFT(String content) throws SQLException {
        throw new SQLException("Oracle has no LEFT function.");
  }

  public String
  expandLENGTH(String content) throws SQLException {
    return ( " LENGTH" + content );
  }

  public String
  expandLOCATE(String content) throws SQLException {
    // The argument list is passed in its given order, without reordering.
    return ( " INSTR" + content ); // do not need to parse the arguments
  }

  public String
  expandLTRIM(String content) throws SQLException {
    return ( " LTRIM" + content );
  }

  public String
  expandREPEAT(String content) throws SQLException {
    throw new SQLException("Oracle has no REPEAT function");
  }

  public String
  expandREPLACE(String content) throws SQLException {
    return ( " REPLACE" + content );
  }

  public String
  expandRIGHT(String content) throws SQLException {
    throw new SQLException("Oracle has no RIGHT function");
  }

  public String
  expandRTRIM(String content) throws SQLException {
    return ( " RTRIM" + content );
  }

  public String
  expandSOUNDEX(String content) throws SQLException {
    return ( " SOUNDEX" + content );
  }

  public String
  expandSPACE(String content) throws SQLException {
    throw new SQLException("Oracle has no SPACE function");
  }

  public String
  expandSUBSTRING(String content) throws SQLException {
    return ( " SUBSTR" + content );
  }

  public String
  expandUCASE(String content) throws SQLException {
    return ( " UPPER" + content );
  }


  // JdbcSqlExpander Time and Date Methods

  public String
  expandCURDATE(String content) throws SQLException {
    // content is ignored, and CURDATE, CURTIME and NOW all produce the same SYSDATE text.
    return ( " SYSDATE");
  }

  public String
  expandCURTIME(String content) throws SQLException {
    return ( " SYSDATE");
  }

  public String
  expandDAYNAME(String s) throws SQLException {
    // The argument is the text between the first '(' and the last ')', so "(hire_date)" gives "
    // to_char( hire_date, 'DAY') ". The other date-part expanders below use the same extraction
    // with their own mask.
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    // A missing parenthesis raises SQLException, but a ')' that comes before the first '(' passes
    // this check and makes substring throw StringIndexOutOfBoundsException.
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'DAY') " );
  }

  public String
  expandDAYOFMONTH(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'DD') " );
  }

  public String
  expandDAYOFWEEK(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'D') " );
  }

  public String
  expandDAYOFYEAR(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'DDD') " );
  }

  public String
  expandHOUR(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'HH24') " );
  }

  public String
  expandMINUTE(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'MI') " );
  }

  public String
  expandMONTH(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'MM') " );
  }

  public String
  expandMONTHNAME(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'MONTH') " );
  }

  public String
  expandNOW(String content) throws SQLException {
    return ( " SYSDATE");
  }

  public String
  expandQUARTER(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'Q') " );
  }

  public String
  expandSECOND(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'SS') " );
  }

  public String
  expandTIMESTAMPADD( String args) throws SQLException {
    throw new SQLException("Oracle doesn't have a TIMESTAMPADD function.");
  }

  public String
  expandTIMESTAMPDIFF( String args) throws SQLException {
    throw new SQLException("Oracle doesn't have a TIMESTAMPDIFF function.");
  }

  public String
  expandWEEK(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    // 'IW' selects the ISO week number.
    return ( " to_char( " + k + ", 'IW') " );
  }

  public String
  expandYEAR(String s) throws SQLException {
    int x = s.indexOf("(");
    int y = s.lastIndexOf(")");
    if ((x==-1)||(y==-1)) throw new SQLException("Bad date string. no matching '(' and ')' in " + s);
    String k = s.substring(x+1,y);

    return ( " to_char( " + k + ", 'YYYY') " );
  }

  // JdbcSqlExpander System Methods

  public String
  expandDATABASE(String content) throws SQLException {
    throw new SQLException("Oracle has no 'database'");
  }

  public String
  expandIFNULL(String s) throws SQLException {
    return ( " NVL" + s );
  }

  public String
  expandUSER(String content) throws SQLException {
    // content is ignored.
    return ( " USER" );
  }


  // JdbcSqlExpander Conversion Methods

  public String
  expandCONVERT(String s) throws SQLException {
    // ws, comma and we mark the opening parenthesis, the separating comma and the closing
    // parenthesis; the scans below track quotes and braces so that commas and parentheses inside
    // them are skipped.
    int ws = -1;
    int we = -1;
    int comma = -1;
    int i=0;
    int curly_level = 0;
    boolean in_quoted_string_single = false;
    boolean in_quoted_string_double = false;
    char this_char;

    // The first '(' anywhere is taken, without regard to quotes.
    for (i=0; i<s.length(); i++)
      if (s.charAt(i)=='(') {
        ws = i;
        break;
      }
    if (ws == -1) throw new SQLException(" No beginning '(' in '" + s + "' in expandCONVERT()");

    // Quote flags toggle only at brace level 0, and braces are counted only outside quotes, so a
    // comma inside 'a,b' or inside a nested {fn ...} escape is skipped. Parentheses are not
    // counted, so the first such comma ends the argument, even inside a nested call.
    for (; i<s.length(); i++)
      {
        this_char = s.charAt(i);
        if (this_char== '"') {
          if (!(in_quoted_string_single) && curly_level == 0) in_quoted_string_double = !(in_quoted_string_double);
        } else if (this_char=='\'') {
          if (!(in_quoted_string_double) && curly_level == 0) in_quoted_string_single = !(in_quoted_string_single);
        } else if (this_char=='{') {
          if (!(in_quoted_string_double) && !(in_quoted_string_single)) curly_level++;
        } else if (this_char=='}') {
          if (!(in_quoted_string_double) && !(in_quoted_string_single)) curly_level--;
        } else if (s.charAt(i)==',') {
          if (!(in_quoted_string_double) &&
              !(in_quoted_string_single) &&
              curly_level == 0) {
            comma = i;
            break;
          }
        }
      }
    if (comma == -1) throw new SQLException(" No ',' in '" + s + "' in expandCONVERT()");

    // The scan resumes at the comma with the same quote and brace state, and stops at the first
    // ')' outside quotes at brace level 0.
    for (; i<s.length(); i++)
      {
        this_char = s.charAt(i);

        if (this_char== '"') {
          if (!(in_quoted_string_single) && curly_level == 0) in_quoted_string_double = !(in_quoted_string_double);
        } else if (this_char=='\'') {
          if (!(in_quoted_string_double) && curly_level == 0) in_quoted_string_single = !(in_quoted_string_single);
        } else if (this_char=='{') {
          if (!(in_quoted_string_double) && !(in_quoted_string_single)) curly_level++;
        } else if (this_char=='}') {
          if (!(in_quoted_string_double) && !(in_quoted_string_single)) curly_level--;
        } else if (s.charAt(i)==')') {
          if (!(in_quoted_string_double) &&
              !(in_quoted_string_single) &&
              curly_level == 0) {
            we = i;
            break;
          }
        }
      }
    if (we== -1) throw new SQLException(" No ending ')' in '" + s + "' in expandCONVERT()");



    // Text before the '(' is dropped, while text after the closing ')' is appended to the result
    // unchanged.
    String arg = s.substring(ws+1, comma);
    String type = s.substring(comma+1, we);

    StringTokenizer tok = new StringTokenizer(type);
    // Only the first whitespace token of the type is used; an empty type part makes nextToken
    // throw NoSuchElementException rather than SQLException.
    type = tok.nextToken();

    // Names are matched case-insensitively. Numeric types go to TO_NUMBER, binary ones to
    // HEXTORAW, character ones to TO_CHAR, and DATE, TIME and TIMESTAMP to TO_DATE; BIT and any
    // other name throw. "(col, INTEGER) + 1" gives arg "col" and returns " TO_NUMBER( col )  + 1".
    if ( type.equalsIgnoreCase("BIGINT"))
      s = " TO_NUMBER( " + arg + " ) "+ s.substring(we+1);

    else if ( type.equalsIgnoreCase("BINARY"))
      s = " HEXTORAW( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("BIT"))
      throw new SQLException("Oracle cannot convert data to a " + type);
    else if ( type.equalsIgnoreCase("CHAR"))
      s = " TO_CHAR( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("DATE"))
      s = " TO_DATE( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("DECIMAL"))
      s = " TO_NUMBER( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("DOUBLE"))
      s = " TO_NUMBER( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("FLOAT"))
      s = " TO_NUMBER( "+ arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("INTEGER"))
      s = " TO_NUMBER( "+ arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("LONGVARBINARY"))
      s = " HEXTORAW( "+ arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("LONGVARCHAR"))
      s = " TO_CHAR( "+ arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("REAL"))
      s = " TO_NUMBER( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("SMALLINT"))
      s = " TO_NUMBER( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("TIME"))
      s = " TO_DATE( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("TIMESTAMP"))
      s = " TO_DATE( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("TINYINT"))
      s = " TO_NUMBER( " + arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("VARBINARY"))
      s = " HEXTORAW( "+ arg + " ) "+ s.substring(we+1);
    else if ( type.equalsIgnoreCase("VARCHAR"))
      s = " TO_CHAR( " + arg + " ) "+ s.substring(we+1);
    else
      throw new SQLException("Oracle cannot convert data to a " + type);


    return s;
  }


  // Other random expansion methods


  public String
  expandOuterJoinClause(String s) throws SQLException {
    /* The form to use is:

    SELECT table1.field, table2.field
    FROM table1, table2, table3
    WHERE table1.field = table2.field (+)
    AND table2.field = table3.field (+)


       The (+) goes on the side of the join  that is NOT the OUTER JOIN.
    */
    throw new SQLException("Oracle does not have ANSI OUTER JOIN syntax");
  }

  /**
   * Removes the single character at the index findFirstBraceIn reports and leaves the rest,
   * including any closing brace, as it is; for an index of 0, "{x}" becomes "x}".
   */
  public String
  expandEscapeClause(String s) throws SQLException {
    int beginning_of_s;

    //find the beginning brace of the sub_string
    // note, this may have to be rewritten to support '{' or '}' characters in the scan
    beginning_of_s = exp_parser.findFirstBraceIn(s);

    // An index of -1 returns the input unchanged.
    if (beginning_of_s == -1) return s;  // no '{' character to remove

    return s.substring(0,beginning_of_s) + s.substring(beginning_of_s+1);
  }

  /**
   * Constant name of the database type; it does not depend on the session.
   */
  public String dbType() {
    return "ORACLE";
  }

}
