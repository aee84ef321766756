package weblogic.jdbc.oci;

import java.sql.SQLException;

/**
 * JdbcSqlExpander interface defines the JDBC expanded SQL extensions which a
 * conforming driver may implement.
 */

public interface JdbcSqlExpander {
  // This parser does the parse and dispatch to function
  // where there is a method for all of the cases.
  // the method returns the SQL which comes from the interior
  // clause; it does not return the full expansion.

  /**
   * expands CALL exended SQL syntax
   */

  public String expandCallClause(String s) throws SQLException;

  /**
   * expands ? = CALL extended SQL syntax
   */

  public String expandCallWithRetClause(String s)
    throws SQLException;

  /**
   * expands SQL date syntax
   */

  public String expandDateClause(String s) throws SQLException;

  /**
   * expands SQL time syntax
   */

  public String expandTimeClause(String s) throws SQLException;

  /**
   * expands SQL timestamp syntax
   */

  public String expandTimestampClause(String s) throws SQLException;

  /**
   * expands SQL outer join syntax
   */

  public String expandOuterJoinClause(String s) throws SQLException;

  /**
   * expands extended SQL LIKE escape syntax
   */

  public String expandEscapeClause(String s) throws SQLException;

  // The Extended SQL scalar functions.

  public String expandABS(String s) throws SQLException;

  /**
   * Each scalar-function method gets the argument text built by expandFunctionClause. It has a
   * space before and after the part split off the name, for example " (x) ", and then each
   * remaining token with a trailing space. The name and the FN tag are not included. The returned
   * SQL replaces the whole {fn ...} clause after the prefix and single space that the parser
   * keeps.
   */
  public String expandACOS(String s) throws SQLException;

  public String expandASIN(String s) throws SQLException;

  public String expandATAN(String s) throws SQLException;

  /**
   * The parser passes the argument text as is; whatever checks there are on the argument count are
   * left to the implementation.
   */
  public String expandATAN2(String s) throws SQLException;

  public String expandCEILING(String s) throws SQLException;

  public String expandCOS(String s) throws SQLException;

  public String expandCOT(String s) throws SQLException;

  public String expandDEGREES(String s) throws SQLException;

  public String expandEXP(String s) throws SQLException;

  public String expandFLOOR(String s) throws SQLException;

  public String expandLOG(String s) throws SQLException;

  public String expandLOG10(String s) throws SQLException;

  public String expandMOD(String s) throws SQLException;

  /**
   * A function written without arguments, such as "PI" or "PI()", still reaches this method, with
   * "  " or " () " plus any later tokens.
   */
  public String expandPI(String s) throws SQLException;

  public String expandPOWER(String s) throws SQLException;

  public String expandRADIANS(String s) throws SQLException;

  public String expandRAND(String s) throws SQLException;

  public String expandROUND(String s) throws SQLException;

  public String expandSIGN(String s) throws SQLException;

  public String expandSIN(String s) throws SQLException;

  public String expandSQRT(String s) throws SQLException;

  public String expandTAN(String s) throws SQLException;

  public String expandTRUNCATE(String s) throws SQLException;

  public String expandASCII(String s) throws SQLException;

  public String expandCHAR(String s) throws SQLException;

  public String expandCONCAT(String s) throws SQLException;

  public String expandDIFFERENCE(String s) throws SQLException;

  public String expandINSERT(String s) throws SQLException;

  public String expandLCASE(String s) throws SQLException;

  public String expandLEFT(String s) throws SQLException;

  public String expandLENGTH(String s) throws SQLException;

  public String expandLOCATE(String s) throws SQLException;

  public String expandLTRIM(String s) throws SQLException;

  public String expandREPEAT(String s) throws SQLException;

  public String expandREPLACE(String s) throws SQLException;

  public String expandRIGHT(String s) throws SQLException;

  public String expandRTRIM(String s) throws SQLException;

  public String expandSOUNDEX(String s) throws SQLException;

  public String expandSPACE(String s) throws SQLException;

  public String expandSUBSTRING(String s) throws SQLException;

  public String expandUCASE(String s) throws SQLException;

  /**
   * These names are matched in upper case, so any case in the SQL reaches the same method.
   */
  public String expandCURDATE(String s) throws SQLException;

  public String expandCURTIME(String s) throws SQLException;

  public String expandDAYNAME(String s) throws SQLException;

  public String expandDAYOFMONTH(String s) throws SQLException;

  public String expandDAYOFWEEK(String s) throws SQLException;

  public String expandDAYOFYEAR(String s) throws SQLException;

  public String expandHOUR(String s) throws SQLException;

  public String expandMINUTE(String s) throws SQLException;

  public String expandMONTH(String s) throws SQLException;

  public String expandMONTHNAME(String s) throws SQLException;

  public String expandNOW(String s) throws SQLException;

  public String expandQUARTER(String s) throws SQLException;

  public String expandSECOND(String s) throws SQLException;

  public String expandTIMESTAMPADD(String s) throws SQLException;

  public String expandTIMESTAMPDIFF(String s) throws SQLException;

  public String expandWEEK(String s) throws SQLException;

  public String expandYEAR(String s) throws SQLException;

  public String expandDATABASE(String s) throws SQLException;

  public String expandIFNULL(String s) throws SQLException;

  public String expandUSER(String s) throws SQLException;

  /**
   * Like the others, an exception thrown here ends sqlAfterExtendedSQLProcessing, and no partially
   * expanded SQL is returned.
   */
  public String expandCONVERT(String s) throws SQLException;

  // Returns the type of database the expansions are written for.

  public String dbType() throws SQLException;
}
