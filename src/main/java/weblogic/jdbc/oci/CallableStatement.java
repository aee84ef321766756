/*
 * Implements JDBC callable statements on top of an OCI cursor. checkJdbcSql turns a brace-wrapped
 * call escape into a PL/SQL anonymous block, and registerOutParameter binds each OUT position on
 * the inherited ocicursor. The typed getters then read the value held at a bind position,
 * converting through OciValue, and record in lastvalnull and nullvalid whether it was SQL NULL,
 * which wasNull reports. A parameter registered as a cursor gets its own OciCursor, stored by
 * position in cursorparams; getObject and getResultSet look there first and wrap that cursor in a
 * new ResultSet, so such a parameter must be registered before it is read. The name-based and
 * newer interface methods all throw.
 */
package weblogic.jdbc.oci;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Ref;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Map;

import weblogic.db.oci.OciConnection;
import weblogic.db.oci.OciCursor;
import weblogic.db.oci.OciValue;
import weblogic.jdbc.common.OracleCallableStatement;

/**
 * Adds OUT-parameter reading and call-escape rewriting to PreparedStatement. Fields used below but
 * not declared here, such as ociconn, ocicursor, cursorparams, fetchsize, maxrows and
 * maxfieldsize, are inherited from that superclass.
 */
public final class CallableStatement extends PreparedStatement
  implements java.sql.CallableStatement, OracleCallableStatement 
{
  /**
   * Does no work of its own; the superclass keeps the JDBC connection and the OCI connection that
   * every synchronized block below locks on.
   */
  CallableStatement(Connection connection, OciConnection ociconn)
  {
    super(connection, ociconn);
  }

  /**
   * Holds whether the last typed getter found SQL NULL. getBoolean, getLong and both getBigDecimal
   * forms set it only through the getters they call.
   */
  protected boolean lastvalnull = true;
  /**
   * Stays false until a getter has read a bind value without an exception, and nothing in this
   * class sets it back, so wasNull works from then on.
   */
  protected boolean nullvalid = false;

  /**
   * Reports the null flag of the most recent getter rather than of any particular parameter.
   * Calling it before any getter has succeeded throws instead of returning a default.
   */
  public boolean wasNull() throws SQLException {
    checkIfClosed();
    if (nullvalid)
      return lastvalnull;
    else
      throw new SQLException("No getXXX() has been called on a parameter");
  }

  /**
   * Shows the pattern shared by the typed getters: check that the statement is open, lock ociconn,
   * read the OciValue at position i, set both null flags, then convert. A null value gives null
   * here and 0 or false in the primitive getters.
   */
  public String getString(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        // The index is handed to the cursor unchanged, so its range and base are whatever
        // getBindValue accepts; a bad index fails there and is rewrapped below.
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          return v.asString();
        }
      } catch (Exception ex) {
        // Any failure becomes a plain SQLException whose text is the exception class name, " - "
        // and its message. The original exception is not attached, so callers can only tell
        // failures apart by this text.
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }

  /**
   * Returns the cursor bound at position i by registerOutParameter, or null when no cursor
   * parameter has ever been registered or none sits at that position.
   */
  private OciCursor getCursorParam(int i)
  {
    if (cursorparams==null)
      return(null);
    // Integer compares by value, so a fresh Integer finds the entry stored under an equal key in
    // registerOutParameter.
    return((OciCursor) cursorparams.get(new Integer(i)));
  }
    
  /**
   * Reads the value as text and accepts only six spellings. For example, "Yes" gives true and "0"
   * gives false, while "2" or " true" with a leading space throws. SQL NULL gives false, and
   * wasNull then returns true.
   */
  public boolean getBoolean(int i) throws SQLException {
    String s;
    checkIfClosed();
    s = getString(i);
    if (s==null)
      return false;
    if (s.equalsIgnoreCase("true"))
      return true;
    if (s.equalsIgnoreCase("yes"))
      return true;
    if (s.equals("1"))
      return true;
    if (s.equalsIgnoreCase("false"))
      return false;
    if (s.equalsIgnoreCase("no"))
      return false;
    if (s.equals("0"))
      return false;
    throw new SQLException("Unable to convert value to boolean");
  }
  /**
   * Narrows the int from getInt with a plain cast and no range check. For example, 300 becomes 44,
   * because 300 − 256 = 44.
   */
  public byte getByte(int i) throws SQLException {
    return((byte) getInt(i));
  }
  /**
   * Truncates in the same way as getByte. For example, 70000 becomes 4464, because 70000 − 65536 =
   * 4464.
   */
  public short getShort(int i) throws SQLException {
    return((short) getInt(i));
  }
  /**
   * Converts through OciValue.asInt and returns 0 for SQL NULL, so wasNull is the only way to tell
   * NULL from a real zero.
   */
  public int getInt(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return 0;
        } else {
          lastvalnull = false;
          return v.asInt();
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  /**
   * Goes through the text form instead of a numeric conversion. getString has already set both
   * null flags, so the assignment on NULL repeats what that call did.
   */
  public long getLong(int i) throws SQLException {
    String s;
    s = getString(i);
    if (s==null) {
      lastvalnull = true;
      return 0;
    }
    // Parses the text with Long. Text such as "1.5" that Long cannot parse raises
    // NumberFormatException directly, not SQLException.
    return (new Long(s)).longValue();
  }
  /**
   * Has the same flow as getInt but converts with asFloat; NULL gives 0.
   */
  public float getFloat(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return 0;
        } else {
          lastvalnull = false;
          return v.asFloat();
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  /**
   * Has the same flow as getInt but converts with asDouble; NULL gives 0.
   */
  public double getDouble(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return 0;
        } else {
          lastvalnull = false;
          return v.asDouble();
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  /**
   * Returns null for SQL NULL. Otherwise asDate gets a null argument, and getTime and getTimestamp
   * pass the same to their converters.
   */
  public java.sql.Date getDate(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          return v.asDate(null);
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  public java.sql.Time getTime(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          return v.asTime(null);
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  public java.sql.Timestamp getTimestamp(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          return v.asTimestamp(null);
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  /**
   * Reads the text form and parses it, so any text BigDecimal cannot parse ends in
   * NumberFormatException. SQL NULL returns null.
   */
  public BigDecimal getBigDecimal(int i, int scale) throws SQLException {
    String value;
    checkIfClosed();
    value=getString(i);
    if (value==null)
      return(null);
    // Rounds half to even when the scale is smaller than the text's. For example, "2.345" at scale
    // 2 gives 2.34 and "2.355" gives 2.36; a larger scale pads with zeros.
    return((new BigDecimal(value)).setScale(scale, BigDecimal.ROUND_HALF_EVEN));
  }
  /**
   * Returns whatever asBytes yields for a non-null value, and null for SQL NULL.
   */
  public byte[] getBytes(int i) throws SQLException {
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          return v.asBytes();
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  /**
   * Chooses the Java type from the type code recorded for the position, after checking first for a
   * registered cursor.
   */
  public Object getObject(int i) throws SQLException {
    OciValue v;

    // A cursor parameter goes straight to getResultSet before the closed check and before the null
    // flags are touched, so wasNull is not updated by this path.
    if (getCursorParam(i) != null)
      return getResultSet(i);
    checkIfClosed();
    synchronized(ociconn) {
      try {
        // A local copy keeps the value read and the type lookup on the same cursor object within
        // this locked block.
        OciCursor tmpcursor = ocicursor;
        v = tmpcursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          // The first group of codes yields Double, the second Long and the third Integer. Every
          // other code falls back to asObject, so the returned class depends on OciValue for
          // those.
          switch(tmpcursor.paramTypeSetFor(i)) {
            case 2:
              case 3:
              case 6:
              case 7:
              case 8:
              return(new Double(v.asDouble()));
            case -5:
              return(new Long(v.asLong()));
            case -6:
              case 4:
              case 5:
              return(new Integer(v.asInt()));
              default:
              return(v.asObject());
          }
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }

  // Rewrites a "{[? =] call proc(args)}" escape into an anonymous PL/SQL block;
  // anything not starting with '{' is passed through unchanged.
  protected static String checkJdbcSql(String jdbcsql)
  throws SQLException
  {
    int l;
    int begincall;
    int calldot, closeparm, openparm, dotpos;
    char retparm;
    String preamble, sqlprefix, proc, args, sql;
        // Leading spaces, tabs and newlines are skipped first. A string of only whitespace makes
        // skipWhite throw.
        sql = jdbcsql;
        l = skipWhite(0, sql);
        if (sql.charAt(l)!='{')
          return sql;
        l++;
        // The last '}' marks the end. Everything from it onward, including text after it, is
        // dropped from the result.
        if ((closeparm=sql.lastIndexOf('}'))==-1)
          throw new SQLException("CALL Statement that starts with '{' must end with '}'");
        preamble = "BEGIN ";
    begincall = skipWhite(l, sql);
    // Handles the "? = call" form. The '=' may be separated by whitespace, and the block then
    // starts by assigning the first placeholder.
    if (sql.charAt(begincall)=='?') {
      l = skipWhite(begincall+1, sql);
      if (sql.charAt(l)!='=')
              throw new SQLException("CALL Statement that returns a value must start with '? = call()'");
      calldot=skipWhite(l+1, sql);
      retparm=sql.charAt(calldot);
      preamble += (" ? := ");
    } else {
      calldot = begincall;
    }
    // Matches "call" in any letter case and requires whitespace right after it, so "callx" or
    // "call(" is rejected.
    if (sql.regionMatches(true, calldot, "call", 0, 4)) {
      if (!isWhite(sql.charAt(calldot+4)))
        throw new SQLException("CALL Statement must contain 'call'");
    } else {
      throw new SQLException("CALL Statement must contain 'call'");
    }
    // dotpos now points at the procedure name, or at a '?' in the form "call ? = f(...)".
    dotpos = skipWhite(calldot+4, sql);
    // Finds the first '?' after "call". When there is none, the string length stands in so that
    // the test below always fails.
    l = sql.indexOf('?', dotpos);
    if (l==-1)
      l = sql.length();
    if ((openparm = sql.indexOf('(', dotpos))==-1)
            throw new SQLException("CALL Statement must contain list of args in parentheses");
    // A '?' that comes before the opening parenthesis is taken as a return placeholder written
    // after "call". Only an '=' after it is checked, and the block gets the same " ? := " prefix.
    if (l < openparm) {
      dotpos = skipWhite(dotpos+1, sql);
      if (sql.charAt(dotpos)!='=')
        throw new SQLException("CALL Statement with a leading ? needs an '='");
      dotpos++;
      preamble += (" ? := ");
    }
    // Example: "{? = call pkg.fn(?, ?)}" gives "BEGIN  ? :=  pkg.fn(?, ?); END;"; the extra spaces
    // come from the joined fragments.
    sqlprefix = preamble + " ";
    // The name is copied as written, with any spaces before the parenthesis kept and nothing
    // quoted or validated.
    proc = sql.substring(dotpos, openparm);
    l=(sqlprefix+proc).length();
    // Keeps the text from '(' up to, but not including, the closing brace. Any spaces or other
    // text before the '}' therefore land inside the block.
    args = sql.substring(openparm, closeparm);
    return sqlprefix+proc+args+"; END;";
  }

  /**
   * Returns the index of the first non-white character at or after start. Callers can then index
   * that position, because running off the end throws.
   */
  static int skipWhite(int start, String s)
  throws SQLException
  {
    int l;
    l = s.length();
    for (int i = start; i < l; i++)
      if (!isWhite(s.charAt(i)))
        return i;
    throw new SQLException("Premature end of Call Statement");
  }
    
  /**
   * Only space, tab and newline count as whitespace here, so a carriage return is treated as
   * significant text.
   */
  static boolean isWhite(char ch)
  {
    return (ch==' ' || ch =='\t' || ch =='\n');
  }

  /**
   * Builds a new ResultSet on the cursor that registerOutParameter bound at this position. Each
   * call builds another one over the same cursor.
   */
  public java.sql.ResultSet getResultSet(int i) throws SQLException {
    boolean rc;
    ResultSet newresultset;
    OciCursor newcursor;
        
    newcursor = getCursorParam(i);
    if (newcursor==null)
      throw new SQLException("Parameter index " + i + " is not a Cursor");

    synchronized (ociconn) {
      // A true return from the cursor calls marks failure. Warnings are collected before that
      // check, so they are kept even when the exception is thrown.
      rc = newcursor.describe();
      addWarning(newcursor.getCDAWarning());
      if (rc)
        throw newcursor.getCDAException();
      // A BLOB column forces a fetch size of 1. This writes the inherited fetchsize field, so
      // later result sets from this statement also use 1.
      if (newcursor.hasBlobColumn())
        fetchsize=1;
      rc = newcursor.bindSelectItems(fetchsize);
      addWarning(newcursor.getCDAWarning());
      if (rc)
        throw newcursor.getCDAException();
      // The new result set is given this statement, the shared connection and the limits currently
      // set on the statement.
      newresultset=makeNewResultSet();
      newresultset.private_setup(this, ociconn,
        newcursor, maxrows, maxfieldsize, this.datewidth(),fetchSize());
      return(newresultset);
    }
  }
  /**
   * Registers with scale 0.
   */
  public void registerOutParameter(int i, int sqlType) throws SQLException
  {
    registerOutParameter(i, sqlType, 0);
  }

  /**
   * Maps the JDBC type to a code for the cursor. Cursor types take a separate path that binds a
   * fresh OciCursor and returns early; every other listed type binds an ordinary OUT parameter at
   * the end.
   */
  public void registerOutParameter(int i, int sqlType, int scale) throws SQLException {
    int ocitype;

    checkIfClosed();
    synchronized(ociconn) {
      // map the JDBC type to an OCI external datatype code
      switch (sqlType) {
        case java.sql.Types.BIT:
          case java.sql.Types.TINYINT:
          case java.sql.Types.INTEGER:
          case java.sql.Types.SMALLINT:
          ocitype = 3;
          break;
        // The NUMERIC and DECIMAL codes share their code with the character types, which is why
        // getBigDecimal(int) reads them as text.
        case java.sql.Types.BIGINT:
          case java.sql.Types.NUMERIC:
          case java.sql.Types.DECIMAL:
          ocitype = 5;
          break;
        case java.sql.Types.REAL:
          case java.sql.Types.FLOAT:
          case java.sql.Types.DOUBLE:
          ocitype = 4;
          break;
        case java.sql.Types.CHAR:
          case java.sql.Types.VARCHAR:
          case java.sql.Types.LONGVARCHAR:
          ocitype = 5;
          break;
        case java.sql.Types.DATE:
          case java.sql.Types.TIME:
          case java.sql.Types.TIMESTAMP:
          ocitype = 12;
          break;
        case java.sql.Types.BINARY:
          case java.sql.Types.VARBINARY:
          ocitype = 23;
          break;
        case java.sql.Types.LONGVARBINARY:
          ocitype = 24;
          break;
        case java.sql.Types.CLOB:
          ocitype = 112;
          break;
        case java.sql.Types.BLOB:
          ocitype = 113;
          break;
        // The value -10 and OTHER both register a cursor parameter.
        case -10:
          case java.sql.Types.OTHER:
          OciCursor bindcursor;
          if (cursorparams == null) {
            cursorparams = new Hashtable();
          }
          Integer pos = new Integer(i);
          // Registering the same position again closes and releases the earlier cursor before
          // replacing it, so at most one cursor stays bound per position.
          if (cursorparams.containsKey(pos)) {
            bindcursor = (OciCursor)cursorparams.get(pos);
            bindcursor.oci_close();
            bindcursor.finalize();
            cursorparams.remove(pos);
          }
          try {
            // The new cursor takes the statement's maximum field size, the connection's piece
            // length and the statement's codeset.
            bindcursor = new OciCursor(ociconn,maxfieldsize,connection.selPieceLength,
              true,jdk_codeset);
            ocicursor.bindCursorByPosition(i, bindcursor);
            // The cursor is stored only after binding succeeds, so a failed bind leaves no entry
            // for getCursorParam to find.
            cursorparams.put(pos,bindcursor);
          } catch (Exception e) {
            throw new SQLException(e.getMessage());
          }
          ocitype = 102;
          return;
        default:
          throw new SQLException("Unknown type: "+sqlType);
      }
      try {
        // Passes both the JDBC type and the mapped code, so the cursor keeps the JDBC type that
        // paramTypeSetFor later reports to getObject and getBigDecimal.
        ocicursor.bindOutParamByPosition(i, sqlType, ocitype, scale, true);
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }

  /**
   * Wraps a non-null value in a new Blob tied to this cursor and position. Each wrapper is
   * registered with the connection through addLob, so repeated calls register more than one.
   */
  public java.sql.Blob getBlob(int i) throws SQLException {
    Blob blob;
    OciValue v;
    
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          blob = new Blob(ocicursor,i,v, connection);
          connection.addLob(blob);
          return(blob);
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  
  public java.sql.Clob getClob(int i) throws SQLException {
    Clob clob;
    OciValue v;
    checkIfClosed();
    synchronized(ociconn) {
      try {
        v = ocicursor.getBindValue(i);
        nullvalid = true;
        if (v.isNull()) {
          lastvalnull = true;
          return null;
        } else {
          lastvalnull = false;
          // The Clob also takes the OCI connection's codeset for converting characters.
          clob = new Clob(ocicursor, i,ociconn.jdk_codeset, v, connection);
          connection.addLob(clob);
          return(clob);
        }
      } catch (Exception ex) {
        throw new SQLException(ex.getClass().getName() +
          " - " + ex.getMessage());
      }
    }
  }
  
  /**
   * Chooses the conversion from the object getObject returns, except that NUMERIC and DECIMAL
   * parameters, which are bound as text, are read from their text. A SQL NULL returns null,
   * checked through wasNull, not through the object itself.
   */
  public BigDecimal getBigDecimal(int i) throws SQLException
  {
    Object implicittype;
    BigDecimal retval = null;
    // getObject is called for its null flag as well as its value; a cursor parameter leaves the
    // flags untouched.
    implicittype = getObject(i);
    if (wasNull())
      return(null);
    // Re-reads these two types as text, so the result keeps the digits the database returned
    // instead of going through a double.
    if (ocicursor.paramTypeSetFor(i) == java.sql.Types.NUMERIC
        || ocicursor.paramTypeSetFor(i) == java.sql.Types.DECIMAL)
      implicittype = getString(i);

    if (implicittype instanceof BigDecimal)
    {
      retval = (BigDecimal)implicittype;
    }
    else if (implicittype instanceof Double)
    {
      int exppos;
      String exponent;
      String mantissa;
      int exp;
      String val;
           
      // Double.toString gives the shortest decimal that round-trips, so 0.1 becomes 0.1 and not
      // the longer exact binary value.
      val = ((Double)implicittype).toString();
      try
      {
        // Splits scientific notation by hand. For example, "1.0E10" gives mantissa 1.0 moved right
        // by 10, which is 10000000000, and "1.5E-5" moves left to 0.000015.
        exppos = val.indexOf('E');
        if (exppos == -1)
        {
          retval = new BigDecimal(val);
        } else {
          mantissa = val.substring(0,exppos);
          exponent = val.substring(exppos+1);
          exp = Integer.parseInt(exponent);
          retval = (new BigDecimal(mantissa)).movePointRight(exp);
        }
      } catch (NumberFormatException e) {
        throw new SQLException("Could not parse "+val);
      }
    }
    else if (implicittype instanceof BigInteger)
    {
      // BigInteger values keep scale 0. Any other type, including Long and Integer, is parsed from
      // its toString text below.
      retval = new BigDecimal((BigInteger)implicittype);
    }
    else
      retval = new BigDecimal(implicittype.toString());
    return retval;
  }


  /**
   * Map-based type lookup, REF and ARRAY values, and Calendar-based date reads are unavailable;
   * each throws SQLException.
   */
  public Object getObject(int parameterIndex, Map map)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  public Ref getRef(int parameterIndex)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  public java.sql.Array getArray(int parameterIndex)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  public java.sql.Date getDate(int parameterIndex, Calendar cal)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  public Time getTime(int parameterIndex, Calendar cal)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  public Timestamp getTimestamp(int parameterIndex, Calendar cal)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  public void registerOutParameter(int paramIndex, int sqlType, String typeName)
  throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }
  
  /**
   * Each overload from here through the named setters throws SQLException on every call. Only the
   * index-based getters and registerOutParameter above read parameters.
   */
  public boolean execute(java.lang.String sql, int autoGeneratedKeys) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public boolean execute(java.lang.String sql, int[] columnIndexes) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public boolean execute(java.lang.String sql, java.lang.String[] columnNames) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  /**
   * Parameters cannot be read by name. Callers must use the integer-position getters instead.
   */
  public boolean getBoolean(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public boolean getMoreResults(int current) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public byte getByte(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public byte[] getBytes(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public double getDouble(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public float getFloat(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public int getInt(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public int getResultSetHoldability() throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  
  public Object getObject(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public Object getObject(java.lang.String parameterName, java.util.Map map) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.lang.String getString(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public BigDecimal getBigDecimal(java.lang.String parameterName) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.net.URL getURL(int parameterIndex) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.net.URL getURL(java.lang.String parameterName) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.Array getArray(java.lang.String parameterName) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Blob getBlob(java.lang.String parameterName) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.Clob getClob(java.lang.String parameterName) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.Date getDate(java.lang.String parameterName) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Date getDate(java.lang.String parameterName, java.util.Calendar cal) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.ParameterMetaData getParameterMetaData() throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Ref getRef(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.ResultSet getGeneratedKeys() throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Time getTime(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Time getTime(java.lang.String parameterName, java.util.Calendar cal) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Timestamp getTimestamp(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public java.sql.Timestamp getTimestamp(java.lang.String parameterName, java.util.Calendar cal) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public long getLong(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public short getShort(java.lang.String parameterName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  /**
   * Registration by name always throws, so OUT parameters must be registered by position.
   */
  public void registerOutParameter(java.lang.String parameterName, int sqlType) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void registerOutParameter(java.lang.String parameterName, int sqlType, int scale) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void registerOutParameter(java.lang.String parameterName, int sqlType, java.lang.String typeName) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  /**
   * Parameters cannot be set by name either; the index-based setters come from PreparedStatement.
   */
  public void setAsciiStream(java.lang.String parameterName, java.io.InputStream x, int length) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setBigDecimal(java.lang.String parameterName, java.math.BigDecimal x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setBinaryStream(java.lang.String parameterName, java.io.InputStream x, int length) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setBoolean(java.lang.String parameterName, boolean x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setByte(java.lang.String parameterName, byte x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setBytes(java.lang.String parameterName, byte[] x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setCharacterStream(java.lang.String parameterName, java.io.Reader reader, int length) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setDate(java.lang.String parameterName, java.sql.Date x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setDate(java.lang.String parameterName, java.sql.Date x, java.util.Calendar cal) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setDouble(java.lang.String parameterName, double x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setFloat(java.lang.String parameterName, float x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setInt(java.lang.String parameterName, int x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setLong(java.lang.String parameterName, long x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setNull(java.lang.String parameterName, int sqlType) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setObject(java.lang.String parameterName, java.lang.Object x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setObject(java.lang.String parameterName, java.lang.Object x, int targetSqlType) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setObject(java.lang.String parameterName, java.lang.Object x, int targetSqlType, int scale) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setShort(java.lang.String parameterName, short x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setString(java.lang.String parameterName, java.lang.String x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setTime(java.lang.String parameterName, java.sql.Time x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setTime(java.lang.String parameterName, java.sql.Time x, java.util.Calendar cal) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setTimestamp(java.lang.String parameterName, java.sql.Timestamp x) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
  
  public void setTimestamp(java.lang.String parameterName, java.sql.Timestamp x, java.util.Calendar cal) throws java.sql.SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
    
  /**
   * Setting a URL parameter throws even by index.
   */
  public void setURL(int parameterIndex, java.net.URL val) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

   public void setURL(java.lang.String parameterName, java.net.URL val) throws SQLException
   {
     throw new SQLException("This JDBC 3.0 method is not implemented");
   }
   
   public void setNull(java.lang.String parameterName, int sqlType, java.lang.String typeName) throws java.sql.SQLException {
     throw new SQLException("This JDBC 3.0 method is not implemented");
   }
 

  /**
   * Unlike the methods above, these throw SQLFeatureNotSupportedException, a subclass of
   * SQLException, with the method name as the message. Callers can catch it separately from real
   * database errors.
   */
  public <T> T getObject(int arg0, Class<T> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

  public <T> T getObject(String arg0, Class<T> arg1) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getObject");
  }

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
   * Row ids cannot be read by either index or name.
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

  /**
   * National-character and XML values are unavailable in both the index and name forms. Character
   * streams are too, so text must be read through getString or getClob.
   */
  public java.sql.NClob getNClob(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

  public java.sql.NClob getNClob(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getNClob");
  }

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

  public java.io.Reader getCharacterStream(String arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
  }

  public java.io.Reader getCharacterStream(int arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getCharacterStream");
  }
}
