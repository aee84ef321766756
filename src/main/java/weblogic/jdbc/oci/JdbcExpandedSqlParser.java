/*
 * Rewrites SQL that contains JDBC escape clauses in braces by handing each clause to a
 * JdbcSqlExpander and splicing the returned text back into the statement.
 * sqlAfterExtendedSQLProcessing first removes "--" comments. It then repeatedly calls
 * findNextExpansionClauseEndIn to find where the first top-level brace group closes, and passes
 * everything before that closing brace to expandSqlTo. expandSqlTo locates the opening brace with
 * findFirstBraceIn, classifies the clause's first word with expansionTypeIn, and calls the
 * matching expander method; FN clauses go through expandFunctionClause and the FUNCTIONCODES
 * lookup. Every scanner tracks single and double quotes, so braces and dashes inside string
 * literals are ignored. The only state is the expander passed to the constructor and the immutable
 * function map.
 */
package weblogic.jdbc.oci;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * JdbcExpandedSqlParser handles JDBC Extended SQL syntax, dispatches the
 * Extended SQL syntax to a JdbcSqlExpander and returns the expanded SQL.
 *
 */
public final class JdbcExpandedSqlParser {
  // Expanded SQL Types
  private static final int CALL = 1;
  /**
   * Chosen for the first tokens "?", "?=" and "?=call". The other forms of a call with a return
   * value are classified differently: with "? = call", the first token is "?".
   */
  private static final int CALL_WITH_RET = 2;
  private static final int DATE = 3;
  private static final int TIME = 4;
  private static final int TIMESTAMP = 5;
  private static final int FUNCTION = 6;
  private static final int OUTERJOIN = 7;
  private static final int ESCAPE = 8;

  // function tokens
  private static final int ABS = 1;
  private static final int ACOS = 2;
  private static final int ASIN = 3;
  private static final int ATAN = 4;
  private static final int ATAN2 = 5;
  private static final int CEILING = 6;
  private static final int COS = 7;
  private static final int COT = 8;
  private static final int DEGREES = 9;
  private static final int EXP = 10;
  private static final int FLOOR = 11;
  private static final int LOG = 12;
  private static final int LOG10 = 13;
  private static final int MOD = 14;
  private static final int PI = 15;
  private static final int POWER = 16;
  private static final int RADIANS = 17;
  private static final int RAND = 18;
  private static final int ROUND = 19;
  private static final int SIGN = 20;
  private static final int SIN = 21;
  private static final int SQRT = 22;
  private static final int TAN = 23;
  private static final int TRUNCATE = 24;
  private static final int ASCII = 25;
  private static final int CHAR = 26;
  private static final int CONCAT = 27;
  private static final int DIFFERENCE = 28;
  private static final int INSERT = 29;
  private static final int LCASE = 30;
  private static final int LEFT = 31;
  private static final int LENGTH = 32;
  private static final int LOCATE = 33;
  private static final int LTRIM = 34;
  private static final int REPEAT = 35;
  private static final int REPLACE = 36;
  private static final int RIGHT = 37;
  private static final int RTRIM = 38;
  private static final int SOUNDEX = 39;
  private static final int SPACE = 40;
  private static final int SUBSTRING = 41;
  private static final int UCASE = 42;
  private static final int CURDATE = 43;
  private static final int CURTIME = 44;
  private static final int DAYNAME = 45;
  private static final int DAYOFMONTH = 46;
  private static final int DAYOFWEEK = 47;
  private static final int DAYOFYEAR = 48;
  private static final int HOUR = 49;
  private static final int MINUTE = 50;
  private static final int MONTH = 51;
  private static final int MONTHNAME = 52;
  private static final int NOW = 53;
  private static final int QUARTER = 54;
  private static final int SECOND = 55;
  private static final int TIMESTAMPADD = 56;
  private static final int TIMESTAMPDIFF = 57;
  private static final int WEEK = 58;
  private static final int YEAR = 59;
  private static final int DATABASE = 60;
  private static final int IFNULL = 61;
  private static final int USER = 62;
  private static final int CONVERT = 63;

  /**
   * Keys are upper-case function names. The lookup upper-cases the name from the SQL, so "ucase",
   * "UCase" and "UCASE" all map to UCASE. A name that is not present yields null, and
   * expandFunctionClause rejects it with a SQLException.
   */
  private static final Map FUNCTIONCODES;
  static {
    // maps upper-case function names to the function tokens above
    Map map = new HashMap();
    map.put("PI", new Integer(PI));
    map.put("ABS", new Integer(ABS));
    map.put("COS", new Integer(COS));
    map.put("COT", new Integer(COT));
    map.put("EXP", new Integer(EXP));
    map.put("LOG", new Integer(LOG));
    map.put("MOD", new Integer(MOD));
    map.put("NOW", new Integer(NOW));
    map.put("SIN", new Integer(SIN));
    map.put("TAN", new Integer(TAN));
    map.put("ACOS", new Integer(ACOS));
    map.put("ASIN", new Integer(ASIN));
    map.put("ATAN", new Integer(ATAN));
    map.put("CHAR", new Integer(CHAR));
    map.put("HOUR", new Integer(HOUR));
    map.put("LEFT", new Integer(LEFT));
    map.put("RAND", new Integer(RAND));
    map.put("SIGN", new Integer(SIGN));
    map.put("SQRT", new Integer(SQRT));
    map.put("USER", new Integer(USER));
    map.put("WEEK", new Integer(WEEK));
    map.put("YEAR", new Integer(YEAR));
    map.put("ASCII", new Integer(ASCII));
    map.put("ATAN2", new Integer(ATAN2));
    map.put("FLOOR", new Integer(FLOOR));
    map.put("LCASE", new Integer(LCASE));
    map.put("LOG10", new Integer(LOG10));
    map.put("LTRIM", new Integer(LTRIM));
    map.put("MONTH", new Integer(MONTH));
    map.put("POWER", new Integer(POWER));
    map.put("RIGHT", new Integer(RIGHT));
    map.put("ROUND", new Integer(ROUND));
    map.put("RTRIM", new Integer(RTRIM));
    map.put("SPACE", new Integer(SPACE));
    map.put("UCASE", new Integer(UCASE));
    map.put("CONCAT", new Integer(CONCAT));
    map.put("IFNULL", new Integer(IFNULL));
    map.put("INSERT", new Integer(INSERT));
    map.put("LENGTH", new Integer(LENGTH));
    map.put("LOCATE", new Integer(LOCATE));
    map.put("MINUTE", new Integer(MINUTE));
    map.put("REPEAT", new Integer(REPEAT));
    map.put("SECOND", new Integer(SECOND));
    map.put("RADIANS", new Integer(RADIANS));
    map.put("SOUNDEX", new Integer(SOUNDEX));
    map.put("CEILING", new Integer(CEILING));
    map.put("CONVERT", new Integer(CONVERT));
    map.put("CURDATE", new Integer(CURDATE));
    map.put("CURTIME", new Integer(CURTIME));
    map.put("DAYNAME", new Integer(DAYNAME));
    map.put("DEGREES", new Integer(DEGREES));
    map.put("QUARTER", new Integer(QUARTER));
    map.put("REPLACE", new Integer(REPLACE));
    map.put("TRUNCATE", new Integer(TRUNCATE));
    map.put("DATABASE", new Integer(DATABASE));
    map.put("DAYOFWEEK", new Integer(DAYOFWEEK));
    map.put("DAYOFYEAR", new Integer(DAYOFYEAR));
    map.put("MONTHNAME", new Integer(MONTHNAME));
    map.put("SUBSTRING", new Integer(SUBSTRING));
    map.put("DAYOFMONTH", new Integer(DAYOFMONTH));
    map.put("DIFFERENCE", new Integer(DIFFERENCE));
    map.put("TIMESTAMPADD", new Integer(TIMESTAMPADD));
    map.put("TIMESTAMPDIFF", new Integer(TIMESTAMPDIFF));

    // Wrapped as unmodifiable because this static map is shared by every parser instance and is
    // only read after class initialisation.
    FUNCTIONCODES = Collections.unmodifiableMap(map);
  }

  /**
   * The parser only splits and classifies clauses. Every piece of replacement text, including each
   * FN function, comes from this expander.
   */
  private final JdbcSqlExpander exp;

  /**
   * Construct the parser with a SQL Expander
   */

  public JdbcExpandedSqlParser(JdbcSqlExpander exp) {
    // SQL that contains no brace clause never reaches the expander; only statements with clauses
    // call into it.
    this.exp = exp;
  }

  /**
   * Always throws, so every usable parser is built through the constructor that takes an expander.
   */
  public JdbcExpandedSqlParser() throws SQLException {
    throw new SQLException("Use JdbcExpandedSqlParser(weblogic.jdbc.oci.Statement )");
  }

  /**
   * This strips the comments, finds the expansions, and calls the function
   * handlers. It returns with all expansions expanded and all comments
   * removed, leaving the rest of the sql clause(s) alone. It throws
   * SQLException on the missing or wrong pieces, or JDBC clauses not
   * implemented in this driver.
   */

  public String sqlAfterExtendedSQLProcessing(String sql)
    throws SQLException {
    // A result of 0 means no clause remains. A group cannot close at index 0, because a '}' there
    // drives the brace depth negative and throws instead.
    int end_pos = 0;

    // Comments are removed before brace scanning, so a brace inside a "--" comment is never taken
    // as a clause.
    String copy = stripStandardSqlCommentsFrom(sql);

    // check if there is super-sql syntax in it
    if ((end_pos = JdbcExpandedSqlParser .findNextExpansionClauseEndIn(
      copy)) > 0) {
      // At least 1 call expansion. We might find others.
      while (end_pos != 0) {
        // something to do
        String tmp = copy.substring(end_pos + 1);
        // expandSqlTo keeps the text before the opening brace and replaces only the clause. The
        // rebuilt string is therefore the untouched prefix, the expansion, then the rest of the
        // SQL.
        copy = (new StringBuffer().append(expandSqlTo(copy.substring(
                0, end_pos))).append(tmp).toString());
        // The scan restarts from the start of the rewritten string. Any brace that survives in the
        // expander's output is scanned again.
        end_pos = JdbcExpandedSqlParser
          .findNextExpansionClauseEndIn(copy);
      }
    }

    return copy;
  } // sqlAfterExtendedSQLProcessing

  /**
   * Removes "--" comments that start outside quotes, up to the end of the line. The newline that
   * ends a comment is kept, and a comment on the last line runs to the end of the string.
   */
  private static String stripStandardSqlCommentsFrom(String s)
    throws SQLException {
    // A single pass with three flags. squote and dquote mark being inside a literal, and
    // eatingToEOL marks being inside a comment.
    int length = s.length();
    StringBuffer r;
    boolean squote = false;
    boolean dquote = false;
    boolean eatingToEOL = false;

    r = new StringBuffer(length);

    // Fast path: without any "--" the same String instance is returned, and the quote scan is
    // skipped.
    if (s.indexOf("--") == -1) {
      // no comment anywhere, return the string unchanged
      return s;
    }

    for (int i = 0; i < length; i++) {
      switch (s.charAt(i)) {
      // A double quote toggles only outside single quotes and outside a comment, so an apostrophe
      // inside "..." or a quote in a comment does not flip state.
      case '"':
        if (squote == false && eatingToEOL == false)
          dquote = (dquote == true) ? false : true;
        break;
      case '\'':
        if (dquote == false && eatingToEOL == false) {
          squote = (squote == true) ? false : true;
        }
        break;
      // Both dashes are dropped because eatingToEOL is set before the copy step below runs for the
      // first one. A "--" inside either kind of quote is copied as text.
      case '-':
        // a double dash outside of quotes starts a comment up to the end of line
        if (i + 1 < length &&
            s.charAt(i + 1) == '-' &&
            squote == false &&
            dquote == false) {
          eatingToEOL = true;
        }
        break;
      }
      // Example: "a -- x\nb" becomes "a \nb". Text before the dashes is kept, the comment body is
      // dropped, and the line break survives.
      if (eatingToEOL == false) {
        // not in a comment, copy the char to the result
        r.append(s.charAt(i));
      } else {
        // Quote characters are not counted while a comment is skipped, and the newline is kept.
        if (s.charAt(i) == '\n') {
          // Clearing the flag here ends the comment. The newline is appended explicitly because
          // the copy branch above was skipped for this character.
          eatingToEOL = false;
          r.append('\n');
        }
      }
    }
    return r.toString();
  } // stripStandardSqlCommentsFrom(String sql)

  /**
   * Returns the index into the string of the end of the next expansion
   * clause, if the clause is closed. If there are no clauses, then it
   * returns 0. It will complain if there is a count mismatch between "{"
   * and "}". Exposed static public to be usable in cascading super-parsers.
   */
  public static int findNextExpansionClauseEndIn(String sql)
    throws SQLException {
    boolean squote = false;
    boolean dquote = false;
    // stmts is the current brace nesting depth, counted only outside quotes.
    int stmts = 0;
    int length = sql.length();

    for (int pos = 0; pos < length; pos++) {
      switch (sql.charAt(pos)) {
      case '"':
        if (squote == false)
          dquote = (dquote == true) ? false : true;
        break;
      case '\'':
        if (dquote == false)
          squote = (squote == true) ? false : true;
        break;
      case '{':
        if (squote == false && dquote == false) {
          // Only braces outside quotes change the depth, so a literal such as '{' inside a string
          // is ignored.
          stmts++;
        }
        break;
      case '}':
        if (squote == false && dquote == false) {
          stmts--;
          // Returns at the brace that brings the depth back to 0, which closes the first top-level
          // group. For "{a {b} c}" the depth runs 1, 2, 1, 0, and the method returns 8, not 5.
          if (stmts == 0)
            return pos;
          // The depth can only go negative when a '}' appears before any matching '{'. This check
          // follows the zero test, which cannot fire in that case.
          if (stmts < 0) {
            throw new SQLException("More '}'s in SQL than '{'s in " + sql);
          }
        }
        break;
      default:
        break;
      }
    }
    // Reaching the end with a positive depth means a group was opened but never closed.
    if (stmts != 0) {
      // There is an open statement
      throw new SQLException("More '{'s in SQL than '}'s in " + sql);
    }
    return 0;
  } // findNextExpansionClauseEndIn(String sql)

  /**
   * Convert SQL statement to expanded SQL, then fire off a
   * JdbcSqlExpander method.
   */
  private String expandSqlTo(String sql) throws SQLException {
    String s;
    int expansionType;
    // Starts at 1 so that adding the brace index gives the position just after the brace. If there
    // is no brace, the index is -1 and the sum is 0, which triggers the exception. Example: a
    // brace at 7 gives 8.
    int open_francois_brace = "{".length();

    if ((open_francois_brace += findFirstBraceIn(sql)) == 0) {
      throw new SQLException("No beginning '{' in SQL " + sql);
    }
    // s briefly holds the clause text after the brace so its first word can be classified. It is
    // then reused for the prefix.
    s = sql.substring(open_francois_brace);
    expansionType = JdbcExpandedSqlParser.expansionTypeIn(s);
    // A value above 1 means text precedes the brace. That text is kept without the brace, followed
    // by a space; with the brace at index 0, only the space is used. Example: "SELECT {fn ..."
    // gives "SELECT  ".
    if (open_francois_brace > 1) {
      s = (new StringBuffer().append(sql.substring(0,
              open_francois_brace - 1)).append(" ").toString());
    } else {
      s = " ";
    }
    // Each branch passes the clause text from just after the '{' to the expander, with the tag
    // word still at its front. The caller has already cut off the closing brace.
    switch (expansionType) {
    case CALL:
      return (new StringBuffer().append(s).append(
        this.exp.expandCallClause(sql.substring(
          open_francois_brace))).toString());
    case CALL_WITH_RET:
      return (new StringBuffer().append(s).append(
        this.exp.expandCallWithRetClause(sql.substring(
          open_francois_brace))).toString());
    case DATE:
      return (new StringBuffer().append(s).append(
        this.exp.expandDateClause(sql.substring(
          open_francois_brace))).toString());
    case TIME:
      return (new StringBuffer().append(s).append(
        this.exp.expandTimeClause(sql.substring(
          open_francois_brace))).toString());
    case TIMESTAMP:
      return (new StringBuffer().append(s).append(
        this.exp.expandTimestampClause(sql.substring(
          open_francois_brace))).toString());
    // FN is the only clause parsed here rather than passed whole. Its function name selects which
    // expander method runs.
    case FUNCTION:
      return (new StringBuffer().append(s).append(
        expandFunctionClause(sql.substring(
          open_francois_brace))).toString());
    case OUTERJOIN:
      return (new StringBuffer().append(s).append(
        this.exp.expandOuterJoinClause(sql.substring(
          open_francois_brace))).toString());
    case ESCAPE:
      return (new StringBuffer().append(s).append(
        this.exp.expandEscapeClause(sql.substring(
          open_francois_brace))).toString());
    }
    // Reached only if expansionTypeIn returns a code with no case above. That method throws for
    // every unknown tag, so valid input never gets here.
    throw new SQLException(
      "Somehow a bad JDBC expanded SQL tag got here: " +
      expansionType);
  }

  /**
   * Looks for the first open brace, and returns its position in the String or
   * returns -1. It throws a SQLException if and only if there is an unmatched
   * '}' that appears prior to any unmatched '{'
   */
  public static int findFirstBraceIn(String sql) throws SQLException {
    boolean squote = false;
    boolean dquote = false;
    int length = sql.length();

    // Uses the same quote tracking as findNextExpansionClauseEndIn, but stops at the first
    // unquoted '{' instead of counting depth.
    for (int pos = 0; pos < length; pos++) {
      switch (sql.charAt(pos)) {
      case '"':
        if (squote == false)
          dquote = (dquote == true) ? false : true;
        break;
      case '\'':
        if (dquote == false)
          squote = (squote == true) ? false : true;
        break;
      case '{':
        if (squote == false && dquote == false) {
          return pos;
        }
        break;
      case '}':
        if (squote == false && dquote == false) {
          // Any unquoted '}' seen before the first unquoted '{' is an error, even if a '{' follows
          // later.
          throw new SQLException("More '}'s than '{'s in " + sql);
        }
        break;
      } // switch
    } // for

    // -1 lets expandSqlTo detect "no brace" through its 1 + index sum.
    return -1;
  } // findFirstBraceIn

  /**
   * Makes the decision of what type of expansion clause is present in the
   * string, if any, and returns the appropriate code
   */
  private static int expansionTypeIn(String tag) throws SQLException {
    StringTokenizer tokens;
    String t;

    // The default tokenizer splits on whitespace. Empty or blank clause text makes nextToken
    // throw, and that is reported as a SQLException.
    try {
      tokens = new StringTokenizer(tag);
      t = tokens.nextToken();
    }
    catch (Exception e) {
      throw new SQLException(
        "No extended SQL function call in '" + tag + "'");
    }
    // Matching is case-insensitive but needs whitespace after the word. "{call p}" matches, while
    // "{call(p)}" yields the token "call(p)" and falls through to the error.
    if (t.equalsIgnoreCase("CALL"))
      return (CALL);
    if (t.equalsIgnoreCase("?"))
      return (CALL_WITH_RET);
    if (t.equalsIgnoreCase("?="))
      return CALL_WITH_RET;
    if (t.equalsIgnoreCase("?=call"))
      return CALL_WITH_RET;
    // D, T and TS are the date, time and timestamp literal tags. Their quoted values stay in the
    // text passed to the expander.
    if (t.equalsIgnoreCase("D"))
      return (DATE);
    if (t.equalsIgnoreCase("T"))
      return (TIME);
    if (t.equalsIgnoreCase("TS"))
      return (TIMESTAMP);
    if (t.equalsIgnoreCase("FN"))
      return (FUNCTION);
    if (t.equalsIgnoreCase("OJ"))
      return (OUTERJOIN);
    if (t.equalsIgnoreCase("ESCAPE"))
      return (ESCAPE);

    // the first token is not a known expansion tag
    throw new SQLException("Can't find expansion type in " + tag);
  } // expansionTypeIn

  // Parses an FN clause: looks up the function name and hands the
  // remaining tokens to the matching JdbcSqlExpander method.
  private String expandFunctionClause(String tag)
    throws SQLException {
    StringTokenizer tokens;
    StringBuffer sb;
    Integer code;
    String funct = "";
    String parens = "";
    String tmp;
    int open_paren;


    tokens = new StringTokenizer(tag);
    // The capacity is only a sizing hint. The buffer grows as needed.
    sb = new StringBuffer(tag.length() + 8);

    if (tokens.hasMoreTokens()) {
      // The tag is checked again because this method relies on its own token stream, whose first
      // token must be FN.
      if (!(tokens.nextToken()).equalsIgnoreCase("FN"))
        throw new SQLException(" No FN tag in function clause!");
      funct = tokens.nextToken();
      // The argument list may be glued to the name, as in "UCASE(name)". When a space separates
      // them, as in "UCASE (name)", parens stays empty and the list arrives through the later
      // tokens.
      if ((open_paren = funct.indexOf('(')) != -1) {
        parens = funct.substring(open_paren);
        funct = funct.substring(0, open_paren);
      }
      // An unknown function name is rejected before any argument text is built.
      if ((code = (Integer) FUNCTIONCODES.get(funct.toUpperCase())) == null)
        throw new SQLException(
          " No expanded SQL function named '" + funct + "'!");
    } else {
      throw new SQLException(" NO clause in expanded function clause!");
    }

    // rebuild the arguments, space separated
    sb.append(" " + parens + " ");
    while (tokens.hasMoreTokens()) {
      tmp = tokens.nextToken();
      sb.append(tmp + " ");
    }

    // Each expander method receives only the rebuilt arguments, without the function name. The
    // method chosen already identifies the function.
    switch (code.intValue()) {
    case ABS:
      return (this.exp.expandABS(sb.toString()));
    case ACOS:
      return (this.exp.expandACOS(sb.toString()));
    case ASIN:
      return (this.exp.expandASIN(sb.toString()));
    case ATAN:
      return (this.exp.expandATAN(sb.toString()));
    case ATAN2:
      return (this.exp.expandATAN2(sb.toString()));
    case CEILING:
      return (this.exp.expandCEILING(sb.toString()));
    case COS:
      return (this.exp.expandCOS(sb.toString()));
    case COT:
      return (this.exp.expandCOT(sb.toString()));
    case DEGREES:
      return (this.exp.expandDEGREES(sb.toString()));
    case EXP:
      return (this.exp.expandEXP(sb.toString()));
    case FLOOR:
      return (this.exp.expandFLOOR(sb.toString()));
    case LOG:
      return (this.exp.expandLOG(sb.toString()));
    case LOG10:
      return (this.exp.expandLOG10(sb.toString()));
    case MOD:
      return (this.exp.expandMOD(sb.toString()));
    case PI:
      return (this.exp.expandPI(sb.toString()));
    case POWER:
      return (this.exp.expandPOWER(sb.toString()));
    case RADIANS:
      return (this.exp.expandRADIANS(sb.toString()));
    case RAND:
      return (this.exp.expandRAND(sb.toString()));
    case ROUND:
      return (this.exp.expandROUND(sb.toString()));
    case SIGN:
      return (this.exp.expandSIGN(sb.toString()));
    case SIN:
      return (this.exp.expandSIN(sb.toString()));
    case SQRT:
      return (this.exp.expandSQRT(sb.toString()));
    case TAN:
      return (this.exp.expandTAN(sb.toString()));
    case TRUNCATE:
      return (this.exp.expandTRUNCATE(sb.toString()));

    case ASCII:
      return (this.exp.expandASCII(sb.toString()));
    case CHAR:
      return (this.exp.expandCHAR(sb.toString()));
    case CONCAT:
      return (this.exp.expandCONCAT(sb.toString()));
    case DIFFERENCE:
      return (this.exp.expandDIFFERENCE(sb.toString()));
    case INSERT:
      return (this.exp.expandINSERT(sb.toString()));
    case LCASE:
      return (this.exp.expandLCASE(sb.toString()));
    case LEFT:
      return (this.exp.expandLEFT(sb.toString()));
    case LENGTH:
      return (this.exp.expandLENGTH(sb.toString()));
    case LOCATE:
      return (this.exp.expandLOCATE(sb.toString()));
    case LTRIM:
      return (this.exp.expandLTRIM(sb.toString()));
    case REPEAT:
      return (this.exp.expandREPEAT(sb.toString()));
    case REPLACE:
      return (this.exp.expandREPLACE(sb.toString()));
    case RIGHT:
      return (this.exp.expandRIGHT(sb.toString()));
    case RTRIM:
      return (this.exp.expandRTRIM(sb.toString()));
    case SOUNDEX:
      return (this.exp.expandSOUNDEX(sb.toString()));
    case SPACE:
      return (this.exp.expandSPACE(sb.toString()));
    case SUBSTRING:
      return (this.exp.expandSUBSTRING(sb.toString()));
    case UCASE:
      return (this.exp.expandUCASE(sb.toString()));

    case CURDATE:
      return (this.exp.expandCURDATE(sb.toString()));
    case CURTIME:
      return (this.exp.expandCURTIME(sb.toString()));
    case DAYNAME:
      return (this.exp.expandDAYNAME(sb.toString()));
    case DAYOFMONTH:
      return (this.exp.expandDAYOFMONTH(sb.toString()));
    case DAYOFWEEK:
      return (this.exp.expandDAYOFWEEK(sb.toString()));
    case DAYOFYEAR:
      return (this.exp.expandDAYOFYEAR(sb.toString()));
    case HOUR:
      return (this.exp.expandHOUR(sb.toString()));
    case MINUTE:
      return (this.exp.expandMINUTE(sb.toString()));
    case MONTH:
      return (this.exp.expandMONTH(sb.toString()));
    case MONTHNAME:
      return (this.exp.expandMONTHNAME(sb.toString()));
    case NOW:
      return (this.exp.expandNOW(sb.toString()));
    case QUARTER:
      return (this.exp.expandQUARTER(sb.toString()));
    case SECOND:
      return (this.exp.expandSECOND(sb.toString()));
    case TIMESTAMPADD:
      return (this.exp.expandTIMESTAMPADD(sb.toString()));
    case TIMESTAMPDIFF:
      return (this.exp.expandTIMESTAMPDIFF(sb.toString()));
    case WEEK:
      return (this.exp.expandWEEK(sb.toString()));
    case YEAR:
      return (this.exp.expandYEAR(sb.toString()));

    case DATABASE:
      return (this.exp.expandDATABASE(sb.toString()));
    case IFNULL:
      return (this.exp.expandIFNULL(sb.toString()));
    case USER:
      return (this.exp.expandUSER(sb.toString()));
    case CONVERT:
      return (this.exp.expandCONVERT(sb.toString()));
    // Each value in FUNCTIONCODES has a case above, so this is reached only if the map and this
    // switch go out of step.
    default:
      throw new SQLException(
              "internal error: BAD code '" + code + "' for function expansion");
    }
  } // expandFunctionClause
}
