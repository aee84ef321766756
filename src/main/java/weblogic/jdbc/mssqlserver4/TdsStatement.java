/*
 * Runs SQL against the server over a token-based reply protocol and exposes the results through
 * the JDBC Statement, PreparedStatement and CallableStatement methods. execute writes the SQL
 * text, or a TdsPreparedInputStream when '?' placeholders must be filled, to a TdsOutputStream
 * registered on the shared TdsConnection. getMoreResults then reads the reply one token at a time,
 * building result sets, update counts, warnings and out-parameter entries. Parameters set through
 * the setXxx and registerOutParameter calls are merged by 1-based index in the parameters vector,
 * and the out-parameter getters drain all pending results before they read outResults. The class
 * also builds the login packet, scrambling the password through a byte table, and converts day
 * counts from 1900-01-01 into Timestamps.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URL;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ParameterMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Properties;
import java.util.Vector;

import weblogic.jdbc.JDBCTextTextFormatter;
import weblogic.jdbc.common4.util.Day;

public class TdsStatement extends BaseHandler implements Statement, ITdsStatement {

  private static boolean verbose = false;

  /**
   * Used when a caller asks for no limit: setMaxFieldSize(0) sends this value (100 x 1024 x 1024)
   * as the text size, and getMaxFieldSize reports it back as 0.
   */
  private static int kHugeFieldSize = 104857600;

  protected TdsConnection connection = null;
  private int maxFieldSize = 0;
  private int maxRows = 0;
  /**
   * Reply stream for the request in flight; getMoreResults reads tokens from it until read()
   * returns -1, then closes it and sets it to null, so later calls return false at once.
   */
  protected TdsInputStream reply = null;
  /**
   * Current result set; while it is non-null getUpdateCount reports -1 whatever count holds.
   */
  protected ITdsResultSet result = null;
  /**
   * Last update count taken from the reply, or -1 when the current result is not an update count.
   */
  protected int count = -1;
  /**
   * Number of upcoming update-count tokens that getMoreResults consumes without reporting;
   * execute() and executeUpdate() set it to the number of predeclared parameters, and the count
   * parsers overwrite it when the command byte is 193.
   */
  protected int skipUpdateCounts = 0;
  /**
   * Server messages with a severity at or above this value are thrown as SQLException by
   * processWarning; lower ones become warnings.
   */
  protected int exceptionSeverity = 11;
  protected String encoding = null;

  protected boolean enableEscapeProcessing = true;
  private int queryTimeout = 0;
  /**
   * Shared date cursor for getTimestampFrom, created once on first use and always moved back to
   * its start after each conversion.
   */
  private static Day day = null;

  protected String sql = null;
  /**
   * Parameter i (1-based) is stored at element i-1; setParameter grows the vector, leaving null
   * slots for indexes not yet set.
   */
  protected Vector parameters = new Vector();
  /**
   * Receives out-parameter entries; setOutResults must have set it before
   * setProcedureOutParameter, wasNull or any getter runs.
   */
  protected ITdsResultSet outResults = null;
  protected boolean needsResult = false;
  private int procedureResult = -1;
  public static boolean interpBytesAsString = false;

  /**
   * Passed as the fourth TdsOutputStream argument at login, the slot that execute fills with the
   * connection's packet size.
   */
  static final short kLoginTdsType = 512;

  /**
   * Token bytes that open each section of a reply; getMoreResults peeks one byte and dispatches on
   * these values, and each parse method consumes its own token before reading the body.
   */
  protected static final int kResultMetadataHeader = 238;
  protected static final int kResultMetadataExtrasHeader = 174;
  protected static final int kResultDataRowHeader = 209;
  protected static final int kResultUpdateCountHeader = 253;
  protected static final int kProcedureStatusHeader = 255;
  protected static final int kProcedureOutParameterHeader = 172;
  protected static final int kProcedureResultHeader = 121;
  protected static final int kProcedureUpdateCountHeader = 254;
  protected static final int kWarningHeader = 229;
  protected static final int kStatusHeader = 227;
  protected static final int kMsResultMetadataHeader = 160;
  protected static final int kMsNewResultMetadataHeader = 129;
  protected static final int kMsResultMetadataExtrasHeader = 161;
  protected static final int kMsProcedureStatusHeader = 124;
  protected static final int kMsForBrowseTableInfoHeader = 164;
  protected static final int kMsForBrowseColumnInfoHeader = 165;
  protected static final int kMsWarningHeader = 170;
  protected static final int kMsWarningHeader2 = 171;

  /**
   * Error numbers that processWarning always throws, whatever their severity; 1205 is thrown with
   * SQLState 40001.
   */
  protected static final int kErrorLoginFailed = 4002;
  protected static final int kErrorDeadlockVictim = 1205;

  /**
   * Steps past update counts until the first result set and returns it; for example a batch
   * "update ...; select ..." yields the select's rows. Once neither a result set nor an update
   * count remains, it throws with the SQL in the message.
   */
  public synchronized ResultSet executeQuery(String sql) throws SQLException {
    boolean haveResultSet = execute(sql);
    while (haveResultSet == true || getUpdateCount() != -1) {
      if (haveResultSet == true) {
        return getResultSet();
      }
      haveResultSet = getMoreResults();
    }
    String err = "Statement.executeQuery - No result sets were produced by '"
            + sql + "'";
    throw new TdsException(err);
  }

  /**
   * getUpdateCount is -1 while a result set is current, so a result set as the first result makes
   * this return 0 at once; otherwise the first update count is returned, or -1 when the reply held
   * none.
   */
  public synchronized int executeUpdate(String sql) throws SQLException {
    boolean haveResultSet = execute(sql);
    while (haveResultSet == true) {
      if (getUpdateCount() == -1) {
        return 0;
      }
      haveResultSet = getMoreResults();
    }
    int count = getUpdateCount();
    return count;
  }

  /**
   * Sends the SQL and positions on its first result. The order matters: the callable-statement
   * hook may rewrite the SQL first, the row limit is synced before this request so a nested "set
   * rowcount" runs ahead of it, and escape translation happens before placeholders are detected.
   */
  public synchronized boolean execute(String sql) throws SQLException {
    try {
      TdsPreparedInputStream ps = null;
      sql = callableStatementExecute(sql, this, handlerProtocol);
      // Another statement may have left a different rowcount on the shared connection; this
      // resends ours when the cached value differs.
      setMaxRows(maxRows);
      closed = false;
      if (enableEscapeProcessing) {
        sql = connection.nativeSQL(sql);
      }
      // Non-null only when escape processing is on and the SQL contains '?', in which case the
      // parameters are written with the SQL as a stream.
      ps = doEscapeProcessing(sql);
      TdsOutputStream os = new TdsOutputStream(this,
              (short) 256, encoding,
              connection.getPacketSize(), queryTimeout, connection);
      // The reply stream is registered before anything is written, so the reply to this request
      // lands in reply, where getMoreResults reads it.
      reply = connection.registerPipeline(os);
      if (ps != null) {
        os.writeStream(ps);
      } else {
        os.writeString(sql);
      }
      os.close();
      ps = null;
    } catch (IOException e) {
      throw new TdsException(e);
    } catch (SQLException e) {
      throw e;
    }
    // Consumes tokens up to the first result set or update count; its return value is the JDBC
    // execute result.
    return getMoreResults();
  }

  /**
   * Reads through every remaining result, so trailing out-parameter, status and warning tokens are
   * processed before the reply is closed; the loop only stops when getMoreResults returns false
   * and no update count is pending. Errors while closing the stream are ignored.
   */
  protected void clearResults() throws SQLException {
    for (boolean rc = true; rc == true || getUpdateCount() != -1;) {
      rc = getMoreResults();
    }
    try {
      if (reply != null) {
        reply.close();
      }
    } catch (Exception e) {
    }
    reply = null;
  }

  /**
   * Does nothing when already closed. A failure closing the reply is only logged through
   * DriverManager, and a failure closing the result set is ignored, so the statement state is
   * still reset and BaseHandler.close is still reached.
   */
  public void close() throws SQLException {
    if (!isClosed()) {
      try {
        if (reply != null) {
          reply.close();
        }
      } catch (IOException e) {
        DriverManager
                .println(new JDBCTextTextFormatter().closingStreamError(e
                        .toString()));
      }
      if (result != null) {
        try {
          result.close();
        } catch (Exception e) {
        }
        result = null;
      }
      reply = null;
      count = -1;
      super.close();
    }
  }

  public int getMaxFieldSize() throws SQLException {
    return (maxFieldSize != kHugeFieldSize) ? maxFieldSize : 0;
  }

  /**
   * Zero is stored as kHugeFieldSize; for example setMaxFieldSize(0) sends "set textsize
   * 104857600", and getMaxFieldSize then returns 0. The field is updated only after the command
   * succeeds.
   */
  public void setMaxFieldSize(int x) throws SQLException {
    if (x == 0) {
      x = kHugeFieldSize;
    }
    execute("set textsize " + x);
    this.maxFieldSize = x;
  }

  public int getMaxRows() throws SQLException {
    return maxRows;
  }

  /**
   * Negative limits become 0. connection.maxRows caches the last limit sent on the shared
   * connection and is read and written under the connection lock, so "set rowcount" goes out only
   * on a change. The cache is updated before the nested execute, which calls setMaxRows again and
   * finds the values equal, ending the recursion.
   */
  public void setMaxRows(int x) throws SQLException {
    if (x < 0) {
      x = 0;
    }
    maxRows = x;
    synchronized (connection) {
      if (connection.maxRows != maxRows) {
        connection.maxRows = maxRows;
        execute("set rowcount " + maxRows);
      }
    }
  }

  public int getQueryTimeout() throws SQLException {
    return queryTimeout;
  }

  public void setQueryTimeout(int x) throws SQLException {
    queryTimeout = x;
  }

  public void cancel() throws SQLException {
  }

  public void setCursorName(String name) throws SQLException {
  }

  public ResultSet getResultSet() {
    return result;
  }

  /**
   * Reports -1 whenever a result set is current, so callers looping on "result set or update count
   * != -1" stop only when both are exhausted.
   */
  public int getUpdateCount() {
    return (result == null) ? count : -1;
  }

  /**
   * Closes the current result set, resets count, then reads tokens until one ends this step: a
   * data row makes the pending result set current (true), an update count is reported (false, read
   * through getUpdateCount), or the stream ends (false). For example tokens 238 then 209 return
   * true with that result set, and a 253 token with count 5 and no pending metadata returns false
   * with getUpdateCount() == 5.
   */
  public synchronized boolean getMoreResults() throws SQLException {
    complainIfClosed();
    try {
      if (result != null) {
        result.close();
        result = null;
      }
      count = -1;
      int typ;
      ITdsResultSetMetaData metadata = null;
      ITdsResultSet mine = null;
      while (reply != null) {
        typ = reply.read();
        // End of stream: the reply is closed and cleared so the next call returns false without
        // reading.
        if (typ == -1) {
          reply.close();
          reply = null;
          return false;
        }
        // The token byte is pushed back because every parse method begins by consuming its own
        // token.
        reply.unread(typ);
        switch (typ) {
          case kResultMetadataHeader:
          case kMsResultMetadataHeader:
            // Reads the column descriptions; the result set is bound to the same reply stream, so
            // its rows are read later from there.
            metadata = makeResultSetMetaData(reply, encoding);
            mine = makeResultSet(metadata, reply, maxRows);
            mine.setProtocol(handlerProtocol);
            break;
          case kMsNewResultMetadataHeader:
            metadata = makeResultSetMetaData(reply, encoding);
            mine = makeResultSet(metadata, reply, maxRows);
            mine.setProtocol(handlerProtocol);

            // a "joehack" column carries an output parameter value, not a result set
            if ("joehack".equals(metadata.getColumnName(1))) {
              // Reads one row and hands its first column entry to setProcedureOutParameter without
              // overriding a stored value; the result set is then dropped, so the caller never
              // sees it.
              mine.next();
              TdsEntry e = ((TdsResultSet) mine).getEntry(1);
              mine = null;
              metadata = null;
              count = -1;
              setProcedureOutParameter(e, false);
            }
            break;
          case kResultMetadataExtrasHeader:
            // Extra column information applies to the metadata read most recently by a metadata
            // token.
            metadata.parseExtras(reply);
            break;
          // The rows themselves stay in the stream; the result set reads them as the caller calls
          // next.
          case kResultDataRowHeader:
            result = mine;
            return true;
          case kResultUpdateCountHeader:
            // A parsed value of -1 (status byte exactly 2) is not reported and reading continues.
            if ((typ = parseResultUpdateCount()) != -1) {
              count = typ;
              // Metadata with no row token ahead of the count is returned as an empty result set,
              // and the count is kept in count.
              if (mine != null) {
                result = mine;
                return true;
              }
              // skip update counts that are still expected
              if (skipUpdateCounts > 0) {
                --skipUpdateCounts;
                count = -1;
                break;
              }
              // A real update count ends this step with false; the caller reads it through
              // getUpdateCount.
              return false;
            }
            break;
          case kProcedureOutParameterHeader:
            parseProcedureOutParameter();
            break;
          case kProcedureResultHeader:
            // The body is consumed so that the next read stays aligned on a token boundary.
            parseProcedureResult();
            break;
          case kProcedureUpdateCountHeader:
            if ((typ = parseProcedureUpdateCount()) != -1) {
              count = typ;
              if (mine != null) {
                result = mine;
                return true;
              }
              if (skipUpdateCounts > 0) {
                --skipUpdateCounts;
                count = -1;
                break;
              }
              return false;
            }
            break;
          case kProcedureStatusHeader:
            parseProcedureStatus();
            /*
                * If there is a result set, return here immediately;
                * getMoreResults() is called again when more results are
                * requested.
                */
            if (mine != null) {
              result = mine;
              return true;
            }
            break;
          case kMsProcedureStatusHeader:
            // Same handling as the status token above: it ends this step when metadata is pending.
            parseMsProcedureStatus();
            if (mine != null) {
              result = mine;
              return true;
            }
            break;
          case kWarningHeader:
            parseWarning();
            break;
          case kMsWarningHeader:
            parseMsWarning();
            break;
          case kMsWarningHeader2:
            parseMsWarning2();
            break;
          case kStatusHeader:
            parseStatus();
            break;
          default:
            // Tokens not listed above are discarded through skipPacket, so reading can continue.
            reply.skipPacket();
            break;
        }
      }
      return false;
    } catch (IOException e) {
      // An IOException while reading is turned into a TdsException after cancel runs.
      cancel();
      throw new TdsException(e);
    }
  }

  /**
   * Reads a status byte, a byte consumed by skipByte, a command byte, another skipped byte and a
   * 4-byte little-endian count. Status exactly 2 yields -1. Command 193 also sets skipUpdateCounts
   * to the count, so with count 3 the next three update counts are consumed by getMoreResults.
   */
  private synchronized int parseProcUpdateCount() throws IOException {
    int status = reply.readUnsignedByte();
    boolean done = (status & 0x01) != 0;
    reply.skipByte(0);
    int command = reply.readUnsignedByte();
    reply.skipByte(0);
    int count = reply.readLsbInt();
    if (status == 2) {
      count = -1;
    }
    if (command == 193) {
      skipUpdateCounts = count;
    }
    return count;
  }

  /**
   * Same layout as parseProcUpdateCount, except that a status byte of 0 is followed by seven bytes
   * consumed through skipByte and the result is 0 without reading a count.
   */
  private synchronized int parseUpdateCount() throws IOException {
    int status = reply.readUnsignedByte();
    if (status == 0) {
      for (int i = 0; i < 7; i++) {
        reply.skipByte(0);
      }
      return 0;
    }
    boolean done = (status & 0x01) != 0;
    reply.skipByte(0);
    int command = reply.readUnsignedByte();
    reply.skipByte(0);
    int count = reply.readLsbInt();
    if (status == 2) {
      count = -1;
    }
    if (command == 193) {
      skipUpdateCounts = count;
    }
    return count;
  }

  /**
   * Consumes the 253 token, then parses the body shared with the procedure variant.
   */
  private synchronized int parseResultUpdateCount() throws IOException {
    reply.skipByte(kResultUpdateCountHeader);
    return parseUpdateCount();
  }

  /**
   * Consumes the token and its fixed 8-byte body without reading any value from it.
   */
  private void parseProcedureStatus() throws IOException {
    reply.skipByte(kProcedureStatusHeader);
    reply.skipBytes(8);
  }

  private void parseMsProcedureStatus() throws IOException {
    reply.skipByte(kMsProcedureStatusHeader);
    reply.skipBytes(8);
  }

  /**
   * Reads a 2-byte length, which is not used, then the column description and the value built from
   * it. The column is flagged as a procedure column and the entry gets this statement's protocol
   * before it is returned.
   */
  private TdsEntry parseProcedureOutParameter() throws IOException,
          SQLException {
    reply.skipByte(kProcedureOutParameterHeader);
    int length = reply.readLsbShort();
    TdsColumnMetaData column = new TdsColumnMetaData(reply, encoding);
    column.isProcedureCol = true;
    TdsEntry entry = new TdsEntry(column, reply);
    entry.handlerProtocol = this.handlerProtocol;
    return entry;
  }

  /**
   * Consumes the token and returns the 4-byte little-endian value that follows.
   */
  private int parseProcedureResult() throws IOException {
    reply.skipByte(kProcedureResultHeader);
    return reply.readLsbInt();
  }

  private synchronized int parseProcedureUpdateCount() throws IOException {
    reply.skipByte(kProcedureUpdateCountHeader);
    return parseProcUpdateCount();
  }

  /**
   * Reads the message fields in their order on the wire: a length, the error number, two skipped
   * bytes, state, severity, a length-prefixed string, three skipped bytes, the 2-byte message
   * length and text, server and procedure names, and the line number. Only the procedure name goes
   * into the message text.
   */
  private void parseWarning() throws IOException, SQLException {
    try {
      reply.skipByte(kWarningHeader);
      reply.readUnsignedLsbShort();
      int errorNumber = reply.readUnsignedLsbShort();
      reply.skipByte(0);
      reply.skipByte(0);
      int state = reply.readUnsignedByte();
      int severity = reply.readUnsignedByte();
      reply.readPascalString();
      reply.skipByte(0);
      reply.skipByte(1);
      reply.skipByte(0);
      int ln = reply.readUnsignedLsbShort();
      String message = reply.readFixedString(ln);
      String serverName = reply.readPascalString();
      String procName = reply.readPascalString();
      int lineOfStmt = reply.readUnsignedLsbShort();
      processWarning(errorNumber, severity, state, lineOfStmt,
              procName, message);
    } catch (IOException e) {
      // Logs the failure and rethrows it, so getMoreResults still turns it into a TdsException.
      DriverManager.println(new JDBCTextTextFormatter()
              .warningReadingError(e.toString()));
      throw e;
    }
  }

  /**
   * Same as parseWarning, but the error number is read as a word and the message as Unicode
   * characters; server and procedure names are joined with a space and passed in the
   * procedure-name slot.
   */
  private void parseMsWarning() throws IOException, SQLException {
    reply.skipByte(kMsWarningHeader);
    reply.readUnsignedLsbShort();
    int errorNumber = (int) reply.readUnsignedLsbWord();
    int state = reply.readUnsignedByte();
    int severity = reply.readUnsignedByte();
    int len = reply.readUnsignedLsbShort();
    String message = reply.readFixedUnicodeString(len);
    String serverName = reply.readPascalString();
    String procName = reply.readPascalString();
    serverName += " " + procName;
    int lineOfStmt = reply.readUnsignedLsbShort();
    processWarning(errorNumber, severity, state, lineOfStmt,
            serverName, message);
  }

  /**
   * Names here are Unicode strings with a 1-byte length prefix; a zero server length leaves
   * serverName null. The text passed on is "procedure server", so a procedure "p" with no server
   * gives "p null".
   */
  private void parseMsWarning2() throws IOException, SQLException {
    reply.skipByte(kMsWarningHeader2);
    reply.readUnsignedLsbShort();
    int errorNumber = (int) reply.readUnsignedLsbWord();
    int state = reply.readUnsignedByte();
    int severity = reply.readUnsignedByte();
    int len = reply.readUnsignedLsbShort();
    String message = reply.readFixedUnicodeString(len);
    len = reply.readUnsignedByte();
    String procName = reply.readFixedUnicodeString(len);
    String serverName = null;
    len = reply.readUnsignedByte();
    if (len > 0) {
      serverName = reply.readFixedUnicodeString(len);
    }
    int lineOfStmt = -1;
    // Two bytes are consumed and not used, and lineOfStmt stays -1 in the message.
    reply.skipByte(0);
    reply.skipByte(0);

    serverName = procName + " " + serverName;

    processWarning(errorNumber, severity, state, lineOfStmt,
            serverName, message);
  }

  /**
   * Decides between a warning and an exception. With the default threshold of 11, severity 16
   * throws SQLState 01000, error 1205 at any severity throws 40001, error 4002 at any severity
   * throws 01000, and severity 10 for any other number appends a warning with SQLState 01000.
   */
  private void processWarning(int errorNumber, int severity, int state,
                              int lineOfStmt, String procName, String message) throws SQLException {

    boolean isException = (severity >= exceptionSeverity)
            || (errorNumber == kErrorLoginFailed)
            || (errorNumber == kErrorDeadlockVictim);

    String tempmessage = message + " Severity " + severity + ", State "
            + String.valueOf(state)
            + (procName != null ? (", Procedure '" + procName + "'") : "")
            + ", Line " + lineOfStmt;

    if (!isException) {
      appendWarning(new SQLWarning(tempmessage, "01000", errorNumber));
    } else {
      if (errorNumber == kErrorDeadlockVictim) {
        throw new SQLException(tempmessage, "40001", errorNumber);
      } else {
        throw new SQLException(tempmessage, "01000", errorNumber);
      }
    }
  }

  /**
   * Reads a 2-byte length, a type byte and two length-prefixed names. Only type 1 acts: it passes
   * the first name to the connection as its catalog.
   */
  private void parseStatus() throws IOException, SQLException {
    reply.skipByte(kStatusHeader);
    reply.readUnsignedLsbShort();
    int statusType = reply.readUnsignedByte();
    String newDb = reply.readPascalString();
    String oldDb = reply.readPascalString();
    switch (statusType) {
      case 1: /* Database change */
        connection.setCatalog(newDb, false);
    }
  }

  public void setEscapeProcessing(boolean processEscapeSequences)
          throws SQLException {
    enableEscapeProcessing = processEscapeSequences;
  }

  /**
   * Turns a day count from 1900-01-01 plus a time of day into a Timestamp. The shared Day is
   * created under the class lock with a second null check, then moved forward by the day count and
   * back again, all under its own lock, so it always rests at 1900-01-01 for the next caller.
   * Example: 1 day, 10:20:30 and 250 ms gives the second day of 1900 at 10:20:30.250.
   */
  protected static Timestamp getTimestampFrom(long daysFrom19000101,
                                              long hours, long minutes, long seconds, long millis) {

    if (day == null) {
      synchronized (TdsStatement.class) {
        if (day == null) {
          day = new Day(1900, 1, 1);
        }
      }
    }
    Timestamp ts = null;
    synchronized (day) {
      day.advance((int) daysFrom19000101);
      int year = day.getYear() - 1900;
      int month = day.getMonth() - 1;
      int date = day.getDay();
      // Milliseconds become nanoseconds, e.g. 250 becomes 250000000; a product outside
      // 0..999999999 is replaced by 0.
      int nano = (int) millis * 1000000;
      if ((nano < 0) || (nano > 999999999)) {
        nano = 0;
      }
      // The Timestamp constructor takes the year minus 1900 and a 0-based month, hence the
      // adjustments above.
      ts = new Timestamp(year, month, date, (int) hours,
              (int) minutes, (int) seconds, nano);
      day.advance((int) -daysFrom19000101);
    }
    return ts;
  }

  /**
   * Returns a parameter stream only when escape processing is on and a '?' is found; null tells
   * execute to write the SQL text as it is.
   */
  protected TdsPreparedInputStream doEscapeProcessing(String inSql)
          throws SQLException {
    if (enableEscapeProcessing) {
      if (BaseString.indexOf(inSql, "?", 0, true) != -1) {
        return new TdsPreparedInputStream(inSql, parameters, encoding);
      }
    }
    return null;
  }

  /**
   * Merges a new parameter into slot index-1, where index is 1-based; index 0 fails in elementAt.
   * If the slot was registered as output, the new value inherits the output flag, type and scale,
   * so setXxx after registerOutParameter gives an in/out parameter. If the slot held an input and
   * the new entry is output, the input keeps its value and takes the output flag, type and scale;
   * for example setInt(2, 5) then registerOutParameter(2, INTEGER) leaves 5 as an in/out INTEGER.
   * In any other case the new parameter replaces the old one.
   */
  protected void setParameter(int index, TdsParameter parameter) {
    if (parameters.size() < index) {
      parameters.setSize(index);
    }
    TdsParameter origParam = (TdsParameter) parameters.elementAt(index - 1);
    if (origParam == null) {
      parameters.setElementAt(parameter, index - 1);
      return;
    }
    if (origParam.isOutputParameter()) {
      parameter.setOutputParameter(true);
      parameter.xopenType = origParam.xopenType;
      parameter.scale = origParam.scale;
    }
    if (origParam.isInputParameter() && parameter.isOutputParameter()) {
      origParam.setOutputParameter(true);
      origParam.xopenType = parameter.xopenType;
      origParam.scale = parameter.scale;
    } else {
      parameters.setElementAt(parameter, index - 1);
    }
  }

  private void setInParameter(int index, int xopenType, int scale,
                              String value) {
    TdsParameter parameter = new TdsParameter(index, xopenType,
            scale, value, encoding);
    parameter.setInputParameter(true);
    setParameter(index, parameter);
  }

  private void setInParameter(int index, int xopenType, int scale,
                              InputStream is, int predeclaredLength, boolean sanitize,
                              boolean binary) {
    TdsParameter parameter = new TdsParameter(index, xopenType,
            scale, is, predeclaredLength, sanitize, binary);
    parameter.setInputParameter(true);
    setParameter(index, parameter);
  }

  public ResultSet executeQuery() throws SQLException {
    return executeQuery(sql);
  }

  /**
   * Counts predeclared parameters into skipUpdateCounts, so that many update-count tokens are
   * consumed before the count reported to the caller; two predeclared parameters skip the first
   * two counts.
   */
  public int executeUpdate() throws SQLException {
    skipUpdateCounts = 0;
    for (int i = 0; i < parameters.size(); ++i) {
      TdsParameter p = (TdsParameter) parameters.elementAt(i);
      if ((p != null) && p.isPredeclared()) {
        ++skipUpdateCounts;
      }
    }
    return executeUpdate(sql);
  }

  /**
   * Same counting as executeUpdate() before the stored SQL is run.
   */
  public boolean execute() throws SQLException {
    skipUpdateCounts = 0;
    for (int i = 0; i < parameters.size(); ++i) {
      TdsParameter p = (TdsParameter) parameters.elementAt(i);
      if ((p != null) && p.isPredeclared()) {
        ++skipUpdateCounts;
      }
    }
    return execute(sql);
  }

  /**
   * Also drops parameters registered with registerOutParameter, which must be registered again
   * before the next call.
   */
  public void clearParameters() throws SQLException {
    parameters.removeAllElements();
  }

  /**
   * Stores the SQL literal null, padded with spaces, whatever type is given.
   */
  public void setNull(int index, int xopenType) throws SQLException {
    setInParameter(index, xopenType, 0, " null ");
  }

  public void setBoolean(int index, boolean x) throws SQLException {
    setInParameter(index, java.sql.Types.BIT, 0, x ? "1" : "0");
  }

  public void setByte(int index, byte x) throws SQLException {
    setInParameter(index, java.sql.Types.TINYINT, 0, Integer.toString(x));
  }

  public void setShort(int index, short x) throws SQLException {
    setInParameter(index, java.sql.Types.SMALLINT, 0, Integer.toString(x));
  }

  public void setInt(int index, int x) throws SQLException {
    setInParameter(index, java.sql.Types.INTEGER, 0, Integer.toString(x));
  }

  public void setLong(int index, long x) throws SQLException {
    setInParameter(index, java.sql.Types.BIGINT, 0, Long.toString(x));
  }

  public void setFloat(int index, float x) throws SQLException {
    setInParameter(index, java.sql.Types.REAL, 0, Float.toString(x));
  }

  public void setDouble(int index, double x) throws SQLException {
    // Doubles are sent with type FLOAT, matching setObject(Object), which maps Double to FLOAT.
    setInParameter(index, java.sql.Types.FLOAT, 0, Double.toString(x));
  }

  /**
   * A null value is sent as the literal null with scale 0; otherwise the scale of the decimal is
   * recorded with its text.
   */
  public void setBigDecimal(int index, BigDecimal decimal)
          throws SQLException {
    setInParameter(index, java.sql.Types.NUMERIC,
            (decimal != null) ? decimal.scale() : 0,
            (decimal != null) ? decimal.toString() : "null");
  }

  /**
   * Wraps the value in single quotes and doubles each quote inside it: O'Brien becomes 'O''Brien'.
   * Each loop step copies the text up to and including the next quote, adds a second quote, and
   * continues after it.
   */
  public void setString(int index, String value) throws SQLException {
    StringBuffer buffer = null;
    if (value != null) {
      buffer = new StringBuffer(value.length() + 64);
      buffer.insert(0, "'");
      for (int mark = 0; (mark = BaseString.indexOf(value, "'", 0, false)) != -1;) {
        buffer.append(value.substring(0, mark + 1)).append("'");
        value = value.substring(mark + 1);
      }
      buffer.append(value).append("'");
      setInParameter(index, java.sql.Types.VARCHAR, 0, buffer.toString());
      buffer.delete(0, buffer.length());
      buffer = null;
    } else {
      setInParameter(index, java.sql.Types.VARCHAR, 0, " null ");
    }
  }

  /**
   * Non-null arrays go through setBinaryStream as hex text; null is sent as the literal null.
   */
  public void setBytes(int index, byte[] x) throws SQLException {
    if (x != null) {
      setBinaryStream(index, new ByteArrayInputStream(x), x.length);
    } else {
      setInParameter(index, java.sql.Types.VARBINARY, 0, "null");
    }
  }

  /**
   * Date.toString gives yyyy-mm-dd, which is sent quoted without hyphens as 'yyyymmdd'.
   */
  public void setDate(int index, Date x) throws SQLException {
    String value = null;
    if (x == null) {
      value = "null";
    } else {
      value = '\'' + removeHyphensFromDateString(x.toString()) + '\'';
    }
    setInParameter(index, java.sql.Types.DATE, 0, value);
  }

  public void setTime(int index, Time x) throws SQLException {
    String value = null;
    if (x == null) {
      value = "null";
    } else {
      value = '\'' + x.toString() + '\'';
    }
    setInParameter(index, java.sql.Types.TIME, 0, value);
  }

  public void setTimestamp(int index, Timestamp x) throws SQLException {
    if (x == null) {
      setInParameter(index, java.sql.Types.TIMESTAMP, 0, "null");
    } else {
      // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff; after the two hyphens go, the
      // first 21 characters are yyyymmdd hh:mm:ss.fff.
      String value = removeHyphensFromDateString(x.toString());
      /* truncate to milliseconds */
      if (value.length() > 21) {
        value = value.substring(0, 21);
      }
      setInParameter(index, java.sql.Types.TIMESTAMP, 0, '\'' + value
              + '\'');
    }
  }

  /**
   * Removes at most the first two hyphens and returns the value unchanged when there are none; for
   * example "yyyy-mm-dd hh" becomes "yyyymmdd hh".
   */
  private static String removeHyphensFromDateString(String value) {
    int mark = value.indexOf('-');
    if (mark < 0) {
      return value;
    }
    StringBuffer buf = new StringBuffer(value.length() - 1);
    buf.append(value.substring(0, mark));
    int mark2 = mark + 1;
    mark = value.indexOf('-', mark2);
    if (mark < 0) {
      buf.append(value.substring(mark2));
    } else {
      buf.append(value.substring(mark2, mark));
      buf.append(value.substring(mark + 1));
    }
    return buf.toString();
  }

  public void setAsciiStream(int index, InputStream x, int length)
          throws SQLException {
    if (x != null) {
      // The declared length is passed through unchanged as the predeclared length.
      setInParameter(index, java.sql.Types.LONGVARCHAR, 0, x, length, true, true);
    } else {
      setInParameter(index, java.sql.Types.LONGVARCHAR, 0, "null");
    }
  }

  public void setUnicodeStream(int index, InputStream x, int length)
          throws SQLException {
    /* setUnicodeStream is deprecated */
    if (x != null) {
      // The stream is wrapped in AsciiInputStream and the declared byte length halved, e.g. 20
      // bytes becomes 10.
      setInParameter(index, java.sql.Types.LONGVARCHAR, 0, new AsciiInputStream(
              x, 1), length / 2, true, false);
    } else {
      setInParameter(index, java.sql.Types.LONGVARCHAR, 0, "null");
    }
  }

  public void setBinaryStream(int index, InputStream x, int length)
          throws SQLException {
    if (x != null) {
      // Sent as hex text with a 0x prefix, so 10 input bytes give a declared length of 22.
      setInParameter(index, java.sql.Types.LONGVARBINARY, 0, new HexInputStream(x,
              "0x", length),
              2 + (length * 2) /* "0x" prefix + hex expansion */,
              false, false);
    } else {
      setInParameter(index, java.sql.Types.LONGVARBINARY, 0, "null");
    }
  }

  /**
   * A null value is stored as the literal null with the target type and scale. Otherwise x is cast
   * to the class each target type expects, so a mismatched object fails with ClassCastException,
   * and types without a case are sent as x.toString() with the given scale.
   */
  public void setObject(int index, Object x, int targetJdbcType, int scale)
          throws SQLException {
    if (x == null) {
      setInParameter(index, targetJdbcType, scale, "null");
      return;
    }
    switch (targetJdbcType) {
      case java.sql.Types.BINARY:
      case java.sql.Types.VARBINARY:
      case java.sql.Types.LONGVARBINARY:
        setBytes(index, (byte[]) x);
        break;
      case java.sql.Types.CHAR:
      case java.sql.Types.VARCHAR:
        setString(index, (String) x);
        break;
      case java.sql.Types.LONGVARCHAR:
        setString(index, (String) x);
        break;
      case java.sql.Types.BIT:
        setBoolean(index, ((Boolean) x).booleanValue());
        break;
      case java.sql.Types.DECIMAL:
      case java.sql.Types.NUMERIC:
        if (x instanceof BigDecimal) {
          setBigDecimal(index, (BigDecimal) x);
          break;
        }
        if (x instanceof String) {
          try {
            setBigDecimal(index, new BigDecimal((String) x));
          } catch (java.lang.NumberFormatException e) {
            throw new SQLException("Invalid Number: " + x);
          }
          break;
        }
        if (x instanceof Integer) {
          try {
            setBigDecimal(index, new BigDecimal(x.toString()));
          } catch (java.lang.NumberFormatException e) {
            throw new SQLException("Invalid Number: " + x);
          }
          break;
        }
        if (x instanceof Double) {
          // new BigDecimal(double) keeps the exact binary value, so 0.5 stays 0.5 but 0.1 becomes
          // a long string of digits.
          setBigDecimal(index, new BigDecimal(((Double) x)
                  .doubleValue()));
          break;
        }
        if (x instanceof byte[]) {
          // The array is read as a big-endian two's-complement integer: {0x01, 0x00} gives 256.
          setBigDecimal(index, new BigDecimal(new BigInteger(
                  (byte[]) x)));
          break;
        }
        // Other classes cannot be converted to a decimal and are rejected.
        throw new SQLException("Cannot translate " + x + " to column "
                + "column type " + targetJdbcType);
      case java.sql.Types.FLOAT:
      case java.sql.Types.DOUBLE:
        setDouble(index, ((Double) x).doubleValue());
        break;
      case java.sql.Types.REAL:
        setFloat(index, ((Float) x).floatValue());
        break;
      case java.sql.Types.DATE:
        setDate(index, (Date) x);
        break;
      case java.sql.Types.TIME:
        setTime(index, (Time) x);
        break;
      case java.sql.Types.TIMESTAMP:
        setTimestamp(index, (Timestamp) x);
        break;
      default:
        setInParameter(index, targetJdbcType, scale, x.toString());
        break;
    }
  }

  public void setObject(int index, Object x, int targetJdbcType)
          throws SQLException {
    setObject(index, x, targetJdbcType, 0);
  }

  /**
   * Infers the target type from the object's class; unmatched classes and null get OTHER, which
   * setObject sends as toString() or the literal null.
   */
  public void setObject(int index, Object x) throws SQLException {
    int xopenType = java.sql.Types.OTHER;
    if (x != null) {
      String scn = x.getClass().getName();
      if ("java.lang.Byte".equals(scn)) {
        xopenType = java.sql.Types.TINYINT;
      } else if ("java.lang.Short".equals(scn)) {
        xopenType = java.sql.Types.SMALLINT;
      } else if (x instanceof Integer) {
        xopenType = java.sql.Types.INTEGER;
      } else if (x instanceof Long) {
        xopenType = java.sql.Types.BIGINT;
      } else if (x instanceof Float) {
        xopenType = java.sql.Types.REAL;
      } else if (x instanceof Double) {
        xopenType = java.sql.Types.FLOAT;
      } else if (x instanceof BigDecimal) {
        xopenType = java.sql.Types.NUMERIC;
      } else if (x instanceof Boolean) {
        xopenType = java.sql.Types.BIT;
      } else if (x instanceof String) {
        xopenType = java.sql.Types.VARCHAR;
      } else if (x instanceof byte[]) {
        xopenType = java.sql.Types.VARBINARY;
      } else if (x instanceof Timestamp) {
        xopenType = java.sql.Types.TIMESTAMP;
      } else if (x instanceof java.sql.Date) {
        xopenType = java.sql.Types.DATE;
      } else if (x instanceof java.sql.Time) {
        xopenType = java.sql.Types.TIME;
      }
    }
    setObject(index, x, xopenType, 0);
  }

  public void setOutResults(ITdsResultSet result) {
    outResults = result;
  }

  public void setNeedsResult(boolean x) {
    needsResult = x;
  }

  /**
   * Returns the SQL unchanged here; execute calls it first, passing this statement and
   * handlerProtocol.
   */
  protected String callableStatementExecute(String sql,
                                            ITdsStatement stmt, int protocol) {
    return sql;
  }

  /**
   * DECIMAL and NUMERIC get a default scale of 5; every other type gets 0.
   */
  public void registerOutParameter(int index, int xopenType)
          throws SQLException {
    int scale = 0;
    switch (xopenType) {
      case java.sql.Types.DECIMAL:
      case java.sql.Types.NUMERIC:
        scale = 5;
        break;
    }
    registerOutParameter(index, xopenType, scale);
  }

  public void registerOutParameter(int index, int xopenType, int scale)
          throws SQLException {
    TdsParameter tds_parameter = new TdsParameter(index, xopenType,
            scale);
    tds_parameter.setOutputParameter(true);
    setParameter(index, tds_parameter);
  }

  /**
   * Stores the entry in the first output parameter (1-based) whose slot in outResults is still
   * empty, or in the first output parameter when overrideReturnValue is true. With outputs at 2
   * and 4 and 2 already filled, the entry goes to 4.
   */
  protected void setProcedureOutParameter(TdsEntry entry,
                                          boolean overrideReturnValue) throws SQLException {
    for (int i = 1; i <= parameters.size(); ++i) {
      TdsParameter param = (TdsParameter) parameters.elementAt(i - 1);
      if ((param != null)
              && (param.isOutputParameter() == true)
              && ((outResults.hasEntry(i) == false) || (overrideReturnValue == true))) {
        outResults.setEntry(i, entry);
        break;
      }
    }
  }

  /**
   * The value is kept only when needsResult was set.
   */
  protected void setProcedureResult(int result) throws SQLException {
    if (needsResult) {
      procedureResult = result;
    }
  }

  /**
   * Does not drain pending results first, unlike the getters below, so it reflects the last value
   * read.
   */
  public boolean wasNull() throws SQLException {
    return outResults.wasNull();
  }

  /**
   * Each getter drains the remaining results first, because out-parameter values arrive only after
   * the result sets and update counts.
   */
  public String getString(int index) throws SQLException {
    clearResults();
    return outResults.getString(index);
  }

  public boolean getBoolean(int index) throws SQLException {
    clearResults();
    return outResults.getBoolean(index);
  }

  public byte getByte(int index) throws SQLException {
    clearResults();
    return outResults.getByte(index);
  }

  public short getShort(int index) throws SQLException {
    clearResults();
    return outResults.getShort(index);
  }

  public int getInt(int index) throws SQLException {
    clearResults();
    return outResults.getInt(index);
  }

  public long getLong(int index) throws SQLException {
    clearResults();
    return outResults.getLong(index);
  }

  public float getFloat(int index) throws SQLException {
    clearResults();
    return outResults.getFloat(index);
  }

  public double getDouble(int index) throws SQLException {
    clearResults();
    return outResults.getDouble(index);
  }

  public BigDecimal getBigDecimal(int index, int scale) throws SQLException {
    clearResults();
    return outResults.getBigDecimal(index, scale);
  }

  public byte[] getBytes(int index) throws SQLException {
    clearResults();
    return outResults.getBytes(index);
  }

  public Date getDate(int index) throws SQLException {
    clearResults();
    Date r = outResults.getDate(index);
    return r;
  }

  public Time getTime(int index) throws SQLException {
    clearResults();
    return outResults.getTime(index);
  }

  public Timestamp getTimestamp(int index) throws SQLException {
    clearResults();
    return outResults.getTimestamp(index);
  }

  public Object getObject(int index) throws SQLException {
    clearResults();
    return outResults.getObject(index);
  }

  /**
   * Writes the low byte of each character from offset, zero-fills up to maxLen, and stores the
   * number copied at t[maxLen], so t needs room past maxLen. maxLen is an end index, not a length:
   * "abc" at offset 0 with maxLen 30 fills bytes 0-2, zeroes 3-29 and sets t[30] = 3.
   */
  static void insertString(String s, byte t[], int offset, int maxLen) {
    int len = offset;
    int copied = Math.min(s.length(), maxLen - offset);
    for (int i = 0; i < copied; i++, len++) {
      t[len] = (byte) s.charAt(i);
    }

    for (; len < maxLen; ) {
      t[len++] = 0;
    }

    t[maxLen] = (byte) copied;
  }

  /**
   * A 30-byte field starting at offset, followed by its length byte at offset + 30.
   */
  static void insertString30(String s, byte t[], int offset) {
    insertString(s, t, offset, offset + 30);
  }

  /**
   * Appended to the program name at login and in getLicenseCountQuery, so both use the same
   * prefix.
   */
  protected String getLicenseStr() {
    return "";
  }

  /**
   * Builds the login packet as an 86-byte header of fixed bytes and offset/length pairs, followed
   * by variable data, then sends it and drains the reply. Strings are written one byte per
   * character followed by a zero byte, except the already scrambled password and the final raw
   * host name.
   */
  public void microsoftLogin(ConnectionInfo info) throws SQLException {
    byte[] buf;
    int packetType = 0x1001;
    String NTLMSSP = "NTLMSSP";
    byte[] dbcInBytes = {
            'O', 0, 'D', 0, 'B', 0, 'C', 0
    };

    Properties props = info.getProperties();
    String username = info.getUserName();
    String password = info.getPassword();
    byte[] scrambledPassword = scramblePassword(password);
    String licenseStr = getLicenseStr();

    // check whether VARCHAR translation is requested
    String useVarChars = props.getProperty("useVarChars");
    // Driver.sendNs is a static field, so this setting reaches beyond this connection.
    if (useVarChars != null && useVarChars.equals("true"))
      Driver.sendNs = false;

    // The program name is the driver prefix plus the license string, with " used by " and the
    // programname or appname property added when present, cut to 256 characters.
    String program_name = getProgName() + licenseStr;

    String appName = props.getProperty("programname");
    if (appName == null)
      appName = props.getProperty("appname");
    if (appName != null)
      program_name = getProgName() + licenseStr + " used by " + appName;

    if (program_name.length() > 256) {
      program_name = program_name.substring(0, 256);
    }

    // An empty or missing hostname property falls back to the local host name, and to
    // "host_unknown" when that lookup fails.
    String hostName = props.getProperty("hostname", "");
    String fullHost = info.getHost();


    if (hostName.equals("")) {
      try {
        hostName = InetAddress.getLocalHost().getHostName();
      } catch (Exception inEx) {
        hostName = "host_unknown";
      }
    }


    // 86 header bytes, two bytes per character of host, user, password, program name and full
    // host, then 8 + 7 + 25 fixed trailing bytes and the raw host name. With one-character host,
    // user, password and full host and a 30-character program name: 86 + 2 + 2 + 2 + 60 + 2 + 40 +
    // 1 = 195.
    int packetLength = 86 + (2 * hostName.length()) + (2 * username.length()) + (2 * password.length()) + (2 * program_name.length())
            + (2 * fullHost.length()) + 8 + 7 + 25 + hostName.length();
    byte[] inBytes = new byte[packetLength];
    int inStart = 0;
    int len = 0;
    int tmpi = 0;

    inBytes[0] = (byte) inBytes.length;
    inBytes[1] = 0;
    inBytes[2] = 0;
    inBytes[3] = 0;
    inBytes[4] = 0;
    inBytes[5] = 0;
    inBytes[6] = 0;
    inBytes[7] = 0x70;
    inBytes[8] = 0x00;
    inBytes[9] = 0x00;
    inBytes[10] = 0x00;
    inBytes[11] = 0x00;
    inBytes[12] = 0x00;
    inBytes[13] = 0x00;
    inBytes[14] = 0x00;
    inBytes[15] = 0x06;
    inBytes[16] = 0x45;
    inBytes[17] = 0x01;

    inBytes[18] = 0;
    inBytes[19] = 0;
    inBytes[20] = 0;
    inBytes[21] = 0;
    inBytes[22] = 0;
    inBytes[23] = 0;

    inBytes[24] = (byte) 0xe0;
    inBytes[25] = 0x03;
    inBytes[26] = 0x00;
    inBytes[27] = 0x00;
    inBytes[28] = (byte) 0xe0;
    inBytes[29] = 0x01;
    inBytes[30] = 0x00;
    inBytes[31] = 0x00;


    inBytes[32] = 0x09;
    inBytes[33] = 0x04;
    inBytes[34] = 0x00;
    inBytes[35] = 0x00;

    // field offsets and lengths; each offset follows from the previous pair
    inBytes[36] = 86;
    inBytes[37] = 0;
    inBytes[38] = (byte) hostName.length();
    inBytes[39] = 0;
    inBytes[40] = (byte) (inBytes[36] + 2 * inBytes[38]);
    inBytes[41] = 0;
    inBytes[42] = (byte) username.length();
    inBytes[43] = 0;
    inBytes[44] = (byte) (inBytes[40] + 2 * inBytes[42]);
    inBytes[45] = 0;
    inBytes[46] = (byte) password.length();
    inBytes[47] = 0;
    inBytes[48] = (byte) (inBytes[44] + 2 * inBytes[46]);
    inBytes[49] = 0;
    inBytes[50] = 0;
    inBytes[51] = 0;
    inBytes[52] = (byte) (inBytes[48] + 2 * inBytes[50]);
    inBytes[53] = 0;
    inBytes[54] = 3;
    inBytes[55] = 0;
    inBytes[56] = 0;
    inBytes[57] = 0;
    inBytes[58] = 0;
    inBytes[59] = 0;
    inBytes[60] = (byte) (inBytes[52] + 2 * inBytes[54]);
    inBytes[61] = 0;
    inBytes[62] = 4;
    inBytes[63] = 0;
    inBytes[64] = (byte) (inBytes[60] + 2 * inBytes[62]);
    inBytes[65] = 0;
    inBytes[66] = 0;
    inBytes[67] = 0;
    inBytes[68] = (byte) (inBytes[64] + 2 * inBytes[66]);
    inBytes[69] = 0;
    inBytes[70] = 0;
    inBytes[71] = 0;
    inBytes[72] = 0;
    inBytes[73] = 0x10;
    inBytes[74] = 0x4b;
    inBytes[75] = (byte) 0x96;
    inBytes[76] = 0x43;
    inBytes[77] = (byte) 0xbb;
    inBytes[78] = inBytes[68];
    inBytes[79] = 0;
    // 40 plus the host length equals the bytes appended at the end of the packet: 8 + 7 + 25 fixed
    // bytes followed by the raw host name.
    inBytes[80] = (byte) (40 + hostName.length());
    inBytes[81] = 0;
    inBytes[82] = (byte) (inBytes[78] + inBytes[80]);
    inBytes[83] = 0;
    inBytes[84] = 0;
    inBytes[85] = 0;
    inStart = 86;
    /*   --- END OF HEADER ---   */
    /*   --- START OF DATA ---   */

    for (tmpi = 0, buf = hostName.getBytes(), len = buf.length; tmpi < len; tmpi++, inStart += 2) {
      inBytes[inStart] = buf[tmpi];
      inBytes[inStart + 1] = 0;
    }


    for (tmpi = 0, buf = username.getBytes(), len = buf.length; tmpi < len; tmpi++, inStart += 2) {
      inBytes[inStart] = buf[tmpi];
      inBytes[inStart + 1] = 0;
    }


    // scramblePassword already yields two bytes per character, so its bytes are copied one for
    // one.
    for (tmpi = 0, len = scrambledPassword.length; tmpi < len; tmpi++, inStart += 1) {
      inBytes[inStart] = scrambledPassword[tmpi];
    }


    for (tmpi = 0, buf = program_name.getBytes(), len = buf.length; tmpi < len; tmpi++, inStart += 2) {
      inBytes[inStart] = buf[tmpi];
      inBytes[inStart + 1] = 0;
    }

    for (tmpi = 0, buf = fullHost.getBytes(), len = buf.length; tmpi < len; tmpi++, inStart += 2) {
      inBytes[inStart] = buf[tmpi];
      inBytes[inStart + 1] = 0;
    }


    for (int iCi = 0; iCi < dbcInBytes.length; iCi++, inStart++) {
      inBytes[inStart] = dbcInBytes[iCi];
    }


    for (tmpi = 0, buf = NTLMSSP.getBytes(), len = buf.length; tmpi < len; tmpi++, inStart++) {
      inBytes[inStart] = buf[tmpi];
    }


    inBytes[inStart++] = 0;
    inBytes[inStart++] = 1;
    inBytes[inStart++] = 0;

    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 7;
    inBytes[inStart++] = (byte) 0xb2;
    inBytes[inStart++] = 0;

    inBytes[inStart++] = 0;
    inBytes[inStart++] = 8;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 8;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0x23;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0;

    inBytes[inStart++] = 3;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 3;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0x20;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0;
    inBytes[inStart++] = 0;
    for (tmpi = 0, buf = hostName.getBytes(), len = buf.length; tmpi < len; inStart++, tmpi++) {
      inBytes[inStart] = buf[tmpi];
    }


    // Sent with the DriverManager login timeout. Draining the reply through clearResults makes
    // server errors surface as SQLException, which is rethrown with a connection hint added and
    // the original state and code kept.
    try {
      TdsOutputStream os = new TdsOutputStream(this, (short) packetType,
              encoding, kLoginTdsType, DriverManager
              .getLoginTimeout(), connection);
      reply = connection.registerPipeline(os);
      os.write(inBytes);
      os.close();
      os = null;
      try {
        clearResults();
      } catch (SQLException e) {
        throw new SQLException(e.getMessage() +
                " Unable to connect, please check your server's version and availability.", e.getSQLState(), e.getErrorCode());
      }
    } catch (IOException e) {
      throw new TdsException(e);
    }
  }

  /**
   * Lookup table indexed by values 0..255; scramblePassword maps every byte of each password
   * character through it.
   */
  private static final byte[] scrambleTable = {
          (byte) 0xa5, (byte) 0xb5, (byte) 0x85, (byte) 0x95, (byte) 0xe5,
          (byte) 0xf5, (byte) 0xc5, (byte) 0xd5, (byte) 0x25, (byte) 0x35,
          (byte) 0x05, (byte) 0x15, (byte) 0x65, (byte) 0x75, (byte) 0x45,
          (byte) 0x55, (byte) 0xa4, (byte) 0xb4, (byte) 0x84, (byte) 0x9b,
          (byte) 0xe4, (byte) 0xf4, (byte) 0xc4, (byte) 0xd4, (byte) 0x24,
          (byte) 0x34, (byte) 0x0b, (byte) 0x14, (byte) 0x64, (byte) 0x74,
          (byte) 0x44, (byte) 0x54, (byte) 0xa7, (byte) 0xb7, (byte) 0x87,
          (byte) 0x97, (byte) 0xe7, (byte) 0xf7, (byte) 0xc7, (byte) 0xd7,
          (byte) 0x27, (byte) 0x37, (byte) 0x07, (byte) 0x17, (byte) 0x67,
          (byte) 0x77, (byte) 0x47, (byte) 0x57, (byte) 0xa6, (byte) 0xb6,
          (byte) 0x86, (byte) 0x96, (byte) 0xe6, (byte) 0xf6, (byte) 0xc6,
          (byte) 0xd6, (byte) 0x26, (byte) 0x36, (byte) 0x06, (byte) 0x16,
          (byte) 0x66, (byte) 0x76, (byte) 0x46, (byte) 0x56, (byte) 0xa1,
          (byte) 0xb1, (byte) 0x81, (byte) 0x91, (byte) 0xe1, (byte) 0xf1,
          (byte) 0xc1, (byte) 0xd1, (byte) 0x21, (byte) 0x31, (byte) 0x01,
          (byte) 0x11, (byte) 0x61, (byte) 0x71, (byte) 0x41, (byte) 0x51,
          (byte) 0xa0, (byte) 0xb0, (byte) 0x80, (byte) 0x90, (byte) 0xe0,
          (byte) 0xf0, (byte) 0xc0, (byte) 0xd0, (byte) 0x20, (byte) 0x30,
          (byte) 0x00, (byte) 0x10, (byte) 0x60, (byte) 0x70, (byte) 0x40,
          (byte) 0x50, (byte) 0xa3, (byte) 0xb3, (byte) 0x83, (byte) 0x93,
          (byte) 0xe3, (byte) 0xf3, (byte) 0xc3, (byte) 0xd3, (byte) 0x23,
          (byte) 0x33, (byte) 0x03, (byte) 0x13, (byte) 0x63, (byte) 0x73,
          (byte) 0x43, (byte) 0x53, (byte) 0xa2, (byte) 0xb2, (byte) 0x82,
          (byte) 0x92, (byte) 0xe2, (byte) 0xf2, (byte) 0xc2, (byte) 0xd2,
          (byte) 0x22, (byte) 0x32, (byte) 0x02, (byte) 0x12, (byte) 0x62,
          (byte) 0x72, (byte) 0x42, (byte) 0x52, (byte) 0xad, (byte) 0xbd,
          (byte) 0x8d, (byte) 0x9d, (byte) 0xed, (byte) 0xfd, (byte) 0xcd,
          (byte) 0xdd, (byte) 0x2d, (byte) 0x3d, (byte) 0x0d, (byte) 0x1d,
          (byte) 0x6d, (byte) 0x7d, (byte) 0x4d, (byte) 0x5d, (byte) 0xac,
          (byte) 0xbc, (byte) 0x8c, (byte) 0x9c, (byte) 0xec, (byte) 0xfc,
          (byte) 0xcc, (byte) 0xdc, (byte) 0x2c, (byte) 0x3c, (byte) 0x0c,
          (byte) 0x1c, (byte) 0x6c, (byte) 0x7c, (byte) 0x4c, (byte) 0x5c,
          (byte) 0xaf, (byte) 0xbf, (byte) 0x8f, (byte) 0x9f, (byte) 0xef,
          (byte) 0xff, (byte) 0xcf, (byte) 0xdf, (byte) 0x2f, (byte) 0x3f,
          (byte) 0x0f, (byte) 0x1f, (byte) 0x6f, (byte) 0x7f, (byte) 0x4f,
          (byte) 0x5f, (byte) 0xae, (byte) 0xbe, (byte) 0x8e, (byte) 0x9e,
          (byte) 0xee, (byte) 0xfe, (byte) 0xce, (byte) 0xde, (byte) 0x2e,
          (byte) 0x3e, (byte) 0x0e, (byte) 0x1e, (byte) 0x6e, (byte) 0x7e,
          (byte) 0x4e, (byte) 0x5e, (byte) 0xa9, (byte) 0xb9, (byte) 0x89,
          (byte) 0x99, (byte) 0xe9, (byte) 0xf9, (byte) 0xc9, (byte) 0xd9,
          (byte) 0x29, (byte) 0x39, (byte) 0x09, (byte) 0x19, (byte) 0x69,
          (byte) 0x79, (byte) 0x49, (byte) 0x59, (byte) 0xa8, (byte) 0xb8,
          (byte) 0x88, (byte) 0x98, (byte) 0xe8, (byte) 0xf8, (byte) 0xc8,
          (byte) 0xd8, (byte) 0x28, (byte) 0x38, (byte) 0x08, (byte) 0x18,
          (byte) 0x68, (byte) 0x78, (byte) 0x48, (byte) 0x58, (byte) 0xab,
          (byte) 0xbb, (byte) 0x8b, (byte) 0x9b, (byte) 0xeb, (byte) 0xfb,
          (byte) 0xcb, (byte) 0xdb, (byte) 0x2b, (byte) 0x3b, (byte) 0x0b,
          (byte) 0x1b, (byte) 0x6b, (byte) 0x7b, (byte) 0x4b, (byte) 0x5b,
          (byte) 0xaa, (byte) 0xba, (byte) 0x8a, (byte) 0x9a, (byte) 0xea,
          (byte) 0xfa, (byte) 0xca, (byte) 0xda, (byte) 0x2a, (byte) 0x3a,
          (byte) 0x0a, (byte) 0x1a, (byte) 0x6a, (byte) 0x7a, (byte) 0x4a,
          (byte) 0x5a
  };

  /**
   * Each character becomes two bytes, its low byte mapped through scrambleTable followed by its
   * high byte mapped the same way, so a 3-character password yields 6 bytes; null returns null.
   */
  private static final byte[] scramblePassword(String password) {
    if (password == null) {
      return null;
    }
    char[] chars = password.toCharArray();
    byte[] scrambled = new byte[chars.length * 2];
    for (int i = 0; i < chars.length; ++i) {
      scrambled[(i * 2)] = scrambleTable[chars[i] & 0xff];
      scrambled[(i * 2 + 1)] = scrambleTable[(chars[i] >> 8) & 0xff];
    }
    return scrambled;
  }

  public void sybaseLogin(ConnectionInfo info) throws SQLException {
  }

  protected String getProgName() {
    return "WebLogic JDBC driver ";
  }

  /**
   * Counts server processes whose program_name starts with getProgName() plus getLicenseStr(), the
   * same prefix microsoftLogin sends as the program name.
   */
  public String getLicenseCountQuery() {
    return "select count(*) from master.dbo.sysprocesses where program_name"
            + " like '" + getProgName() + getLicenseStr() + '%'
            + '\'';
  }

  /**
   * The encoding is copied from the connection once, here, and used for all later reads and
   * writes.
   */
  TdsStatement(TdsConnection c) {
    connection = c;
    encoding = c.getEncoding();
  }

  /**
   * getMoreResults creates each result set through this method, binding it to the reply stream and
   * the row limit.
   */
  public ITdsResultSet makeResultSet(ITdsResultSetMetaData rsmd,
                                     TdsInputStream reply, int maxRows) throws SQLException {
    return new TdsResultSet(rsmd, reply, maxRows);
  }

  /**
   * Returns a ResultSetMetaData instance.
   */
  public ITdsResultSetMetaData makeResultSetMetaData(TdsInputStream reply,
                                                     String encoding) throws SQLException {
    // An IOException while reading the metadata becomes a plain SQLException carrying its text.
    try {
      return new TdsResultSetMetaData(reply, encoding);
    } catch (IOException e) {
      throw new SQLException(
              "-- IO Exception attempting to create ResultSetMetaData "
                      + e.toString());
    }
  }

  /**
   * Only forward fetching is accepted; any other direction throws.
   */
  public void setFetchDirection(int direction) throws SQLException {
    if (direction != ResultSet.FETCH_FORWARD) {
      throw new SQLException("This JDBC 2.0 method is not implemented");
    }
  }

  public int getFetchDirection() throws SQLException {
    return ResultSet.FETCH_FORWARD;
  }

  // the fetch size hint is ignored
  public void setFetchSize(int rows) throws SQLException {
  }

  public int getFetchSize() throws SQLException {
    return 0;
  }

  public int getResultSetConcurrency() throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  public int getResultSetType() throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  /**
   * Batch state: the count of SQL strings passed to addBatch since the last clearBatch.
   */
  private boolean in_batch_mode = false;
  private int batch_element_count = 0;

  /**
   * Runs each SQL immediately and only counts it; its results stay on this statement until the
   * next execute.
   */
  public void addBatch(String sql) throws SQLException {
    if (in_batch_mode == false) {
      in_batch_mode = true;
    }
    batch_element_count++;
    execute(sql);
  }

  public void clearBatch() {
    in_batch_mode = false;
    batch_element_count = 0;
  }

  /**
   * Sends nothing. It returns one Statement.SUCCESS_NO_INFO per counted addBatch, so three calls
   * give {-2, -2, -2}, then resets the batch state.
   */
  public int[] executeBatch() throws SQLException {
    int[] update_counts = new int[batch_element_count];
    for (int i = 0; i < batch_element_count; i++) {
      update_counts[i] = Statement.SUCCESS_NO_INFO;
    }
    clearBatch();
    return update_counts;
  }

  public Connection getConnection() throws SQLException {
    throw new SQLException("This JDBC 2.0 method is not implemented");
  }

  //jdbc3.0
  public ResultSet getGeneratedKeys() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean getMoreResults(int current) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getResultSetHoldability() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public ParameterMetaData getParameterMetaData() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setURL(int parameterIndex, URL x) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql, int autoGeneratedKeys) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql, int[] columnIndexes) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean execute(String sql, String[] columnNames) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql, int autoGeneratedKeys) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql, int[] columnIndexes) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int executeUpdate(String sql, String[] columnNames) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  /**
   * These methods throw SQLFeatureNotSupportedException, while the older unimplemented methods
   * above throw a plain SQLException.
   */
  public void setPoolable(boolean arg0) throws java.sql.SQLException {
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
