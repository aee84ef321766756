/*
 * Rewrites JDBC escape clauses, the text found between braces in a statement, into the server's
 * SQL dialect. findFirstBraceIn and findNextExpansionClauseEndIn locate a braced clause while
 * skipping quoted literals. expandExtendedSql takes the clause text without its opening brace,
 * reads the tag word through expansionTypeIn and hands the clause to the date, time, timestamp,
 * function, outer-join or escape expander. Function clauses are resolved through the functionCodes
 * table filled by the constructor. Each function then goes to an expander that either prefixes the
 * target function name or rewrites the argument text. The table is the only instance state, and
 * the shown methods only read it after construction; stripStandardSqlCommentsFrom works on its
 * own, removing "--" comments.
 */
package weblogic.jdbc.mssqlserver4;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Every parsing method keeps its quote flags, brace depth and positions in locals, so calls do not
 * depend on one another; the only field is the name table built once per instance.
 */
public final class JdbcExpandedSqlParser
{
  // expanded SQL call types
    Hashtable functionCodes = null;
    /**
     * Codes returned by expansionTypeIn. Both call codes are recognized there but rejected by
     * expandExtendedSql, which supports only DATE through ESCAPE.
     */
    static final int CALL				     = 1;
    static final int CALL_WITH_RET			     = 2;
    static final int DATE				     = 3;
    static final int TIME				     = 4;
    static final int TIMESTAMP				     = 5;
    static final int FUNCTION				     = 6;
    static final int OUTERJOIN				     = 7;
    static final int ESCAPE				     = 8;


    // in order to decipher the function names, we use a hashtable
    //   to convert them to integers.  Then, we can switch on the
    //   integers.
    static final int ABS				= 1;
    /**
     * The values serve as case labels in expandFunctionClause's switch, so every code must stay
     * unique across all four groups or the switch will not compile.
     */
    static final int ACOS				= 2;
    static final int ASIN				= 3;
    static final int ATAN				= 4;
    static final int ATAN2				= 5;
    static final int CEILING				= 6;
    static final int COS				= 7;
    static final int COT				= 8;
    static final int DEGREES				= 9;
    static final int EXP				= 10;
    static final int FLOOR				= 11;
    static final int LOG				= 12;
    static final int LOG10				= 13;
    static final int MOD				= 14;
    static final int PI					= 15;
    static final int POWER				= 16;
    static final int RADIANS				= 17;
    static final int RAND				= 18;
    static final int ROUND				= 19;
    static final int SIGN				= 20;
    static final int SIN				= 21;
    static final int SQRT				= 22;
    static final int TAN				= 23;
    static final int TRUNCATE				= 24;

    /**
     * String functions; several of these are renamed or rewritten for the target dialect rather
     * than passed through.
     */
    static final int ASCII				= 25;
    static final int CHAR				= 26;
    static final int CONCAT				= 27;
    static final int DIFFERENCE				= 28;
    static final int INSERT				= 29;
    static final int LCASE				= 30;
    static final int LEFT				= 31;
    static final int LENGTH				= 32;
    static final int LOCATE				= 33;
    static final int LTRIM				= 34;
    static final int REPEAT				= 35;
    static final int REPLACE				= 36;
    static final int RIGHT				= 37;
    static final int RTRIM				= 38;
    static final int SOUNDEX				= 39;
    static final int SPACE				= 40;
    static final int SUBSTRING				= 41;
    static final int UCASE				= 42;

    /**
     * Date and time functions; most map onto DATEPART, DATENAME, DATEADD or DATEDIFF forms.
     */
    static final int CURDATE				= 43;
    static final int CURTIME				= 44;
    static final int DAYNAME				= 45;
    static final int DAYOFMONTH				= 46;
    static final int DAYOFWEEK				= 47;
    static final int DAYOFYEAR				= 48;
    static final int HOUR				= 49;
    static final int MINUTE				= 50;
    static final int MONTH				= 51;
    static final int MONTHNAME				= 52;
    static final int NOW				= 53;
    static final int QUARTER				= 54;
    static final int SECOND				= 55;
    static final int TIMESTAMPADD			= 56;
    static final int TIMESTAMPDIFF			= 57;
    static final int WEEK				= 58;
    static final int YEAR				= 59;

    /**
     * System and conversion functions.
     */
    static final int DATABASE				= 60;
    static final int IFNULL				= 61;
    static final int USER				= 62;
    static final int CONVERT				= 63;


  /**
   * Keys are stored in upper case only, so every lookup must upper-case the name first, as
   * expandFunctionClause does; a name missing here is rejected before any expander runs.
   */
  public JdbcExpandedSqlParser() {
    // The table ends up holding exactly 63 names. With Hashtable's default load factor of 0.75 it
    // rehashes once it passes 47 entries, which costs time but loses nothing.
    functionCodes = new Hashtable(63);

    functionCodes.put("PI", new Integer(PI));

    functionCodes.put("ABS", new Integer(ABS));
    functionCodes.put("COS", new Integer(COS));
    functionCodes.put("COT", new Integer(COT));
    functionCodes.put("EXP", new Integer(EXP));
    functionCodes.put("LOG", new Integer(LOG));
    functionCodes.put("MOD", new Integer(MOD));
    functionCodes.put("NOW", new Integer(NOW));
    functionCodes.put("SIN", new Integer(SIN));
    functionCodes.put("TAN", new Integer(TAN));

    functionCodes.put("ACOS", new Integer(ACOS));
    functionCodes.put("ASIN", new Integer(ASIN));
    functionCodes.put("ATAN", new Integer(ATAN));
    functionCodes.put("CHAR", new Integer(CHAR));
    functionCodes.put("HOUR", new Integer(HOUR));
    functionCodes.put("LEFT", new Integer(LEFT));
    functionCodes.put("RAND", new Integer(RAND));
    functionCodes.put("SIGN", new Integer(SIGN));
    functionCodes.put("SQRT", new Integer(SQRT));
    functionCodes.put("USER", new Integer(USER));
    functionCodes.put("WEEK", new Integer(WEEK));
    functionCodes.put("YEAR", new Integer(YEAR));

    functionCodes.put("ASCII", new Integer(ASCII));
    functionCodes.put("ATAN2", new Integer(ATAN2));
    functionCodes.put("FLOOR", new Integer(FLOOR));
    functionCodes.put("LCASE", new Integer(LCASE));
    functionCodes.put("LOG10", new Integer(LOG10));
    functionCodes.put("LTRIM", new Integer(LTRIM));
    functionCodes.put("MONTH", new Integer(MONTH));
    functionCodes.put("POWER", new Integer(POWER));
    functionCodes.put("RIGHT", new Integer(RIGHT));
    functionCodes.put("ROUND", new Integer(ROUND));
    functionCodes.put("RTRIM", new Integer(RTRIM));
    functionCodes.put("SPACE", new Integer(SPACE));
    functionCodes.put("UCASE", new Integer(UCASE));

    functionCodes.put("CONCAT", new Integer(CONCAT));
    functionCodes.put("IFNULL", new Integer(IFNULL));
    functionCodes.put("INSERT", new Integer(INSERT));
    functionCodes.put("LENGTH", new Integer(LENGTH));
    functionCodes.put("LOCATE", new Integer(LOCATE));
    functionCodes.put("MINUTE", new Integer(MINUTE));
    functionCodes.put("REPEAT", new Integer(REPEAT));
    functionCodes.put("SECOND", new Integer(SECOND));

    functionCodes.put("RADIANS", new Integer(RADIANS));
    functionCodes.put("SOUNDEX", new Integer(SOUNDEX));

    functionCodes.put("CEILING", new Integer(CEILING));
    functionCodes.put("CONVERT", new Integer(CONVERT));
    functionCodes.put("CURDATE", new Integer(CURDATE));
    functionCodes.put("CURTIME", new Integer(CURTIME));
    functionCodes.put("DAYNAME", new Integer(DAYNAME));
    functionCodes.put("DEGREES", new Integer(DEGREES));
    functionCodes.put("QUARTER", new Integer(QUARTER));
    functionCodes.put("REPLACE", new Integer(REPLACE));
    functionCodes.put("TRUNCATE", new Integer(TRUNCATE));

    functionCodes.put("DATABASE", new Integer(DATABASE));
    functionCodes.put("DAYOFWEEK", new Integer(DAYOFWEEK));
    functionCodes.put("DAYOFYEAR", new Integer(DAYOFYEAR));
    functionCodes.put("MONTHNAME", new Integer(MONTHNAME));
    functionCodes.put("SUBSTRING", new Integer(SUBSTRING));

    functionCodes.put("DAYOFMONTH", new Integer(DAYOFMONTH));
    functionCodes.put("DIFFERENCE", new Integer(DIFFERENCE));
    functionCodes.put("TIMESTAMPADD", new Integer(TIMESTAMPADD));
    functionCodes.put("TIMESTAMPDIFF", new Integer(TIMESTAMPDIFF));
  }

  // strip "--" comments outside of quotes; a comment runs to the end of its line
  String stripStandardSqlCommentsFrom( String inputSql ) throws SQLException {

    // if there are no comments, forget it !
    if( inputSql.indexOf("--") == -1 ) {
      // Fast path: without any "--" the same string instance is returned untouched.
      return inputSql;
    }

    // The output can only shrink, so the input length is a sufficient capacity.
    int                        inputSqlLength = inputSql.length();
    StringBuffer outputSqlStringBuffer =
                                  new StringBuffer( inputSqlLength );
    // A literal written with a doubled quote, such as 'it''s', toggles the flag twice in a row and
    // so ends up in the right state after the literal.
    boolean     currCharIsInsideDoubleQuote   = false;
    boolean     currCharIsInsideSingleQuote   = false;
    // Set by the first dash of an unquoted "--" pair and cleared only by a newline, so a comment
    // with no newline runs to the end of the input.
    boolean     currCharIsInsideComment       = false;
    char        currChar;

    // Quote state is tracked only to decide whether "--" starts a comment. Quote characters inside
    // a comment do not toggle that state.
    for (int i = 0; i < inputSqlLength; i++) {

      // The quote and comment flags are updated before the keep-or-drop decision below, so the
      // dash that starts a comment is already dropped.
      currChar = inputSql.charAt(i);

      switch ( currChar ) {

        // A double quote inside a single-quoted literal, or inside a comment, does not change
        // state.
        case '"' :
            if( !currCharIsInsideSingleQuote && !currCharIsInsideComment )
              currCharIsInsideDoubleQuote = !currCharIsInsideDoubleQuote;
            break;

        // Mirrors the double-quote case; an apostrophe inside a comment such as -- don't must not
        // open a literal that would hide later "--" pairs.
        case '\''  :
            if( !currCharIsInsideDoubleQuote && !currCharIsInsideComment )
              currCharIsInsideSingleQuote = !currCharIsInsideSingleQuote;
            break;

        // Only the first dash of a pair is tested. Example: "a -- x\nb" keeps "a " and drops the
        // dash at index 2, which sets the flag; the second dash, the space and x are dropped, the
        // newline ends the comment and is kept, giving "a \nb".
        case '-' :
            // check for next char in inputSql (could be -).
            if( ((i+1) < inputSqlLength)        &&
                (inputSql.charAt(i+1) == '-')  &&
                (!currCharIsInsideSingleQuote) &&
                (!currCharIsInsideDoubleQuote) ) {

              // Once set, further dashes inside the comment change nothing.
              currCharIsInsideComment = true;
            }
            break;
      }

      // Characters are copied one at a time from the original string, so everything outside
      // comments, quotes included, passes through unchanged.
      if(! currCharIsInsideComment) {
        // store this char as comment is not in progress.
        outputSqlStringBuffer.append( inputSql.charAt(i) );
      }
      else {
        // must end current comment; the newline is kept
        if( inputSql.charAt( i ) == '\n' ) { 
          // Only '\n' ends a comment; a '\r' before it is dropped with the comment, so "--x\r\n"
          // leaves just "\n".
          currCharIsInsideComment = false;
          outputSqlStringBuffer.append( '\n' );
        }
      }
    }  // end for for each char loop

    // Line structure is preserved because every comment keeps its terminating newline.
    return outputSqlStringBuffer.toString();
  }

    /**
     * The return value 0 means no brace at all: a matching '}' can never sit at index 0, since a
     * '}' there drives the count below zero and throws. Example: in "{fn a{x}b} c" the count goes
     * 1 at index 0, 2 at index 5, back to 1 at index 7 and 0 at index 9, so 9 is returned.
     */
    public int
    findNextExpansionClauseEndIn( String inputSql ) throws SQLException {
	// return the index of the '}' that closes the first '{' in inputSql,
	// ignoring braces inside single or double quotes

      boolean              currCharIsInsideDoubleQuote = false;
      boolean              currCharIsInsideSingleQuote = false;
      // Depth of unquoted braces; the first one reaching 0 after an increase closes the outermost
      // clause.
      int		embeddedOpenBracketCount = 0;
      int      inputSqlLength = inputSql.length();
      char     currChar;

      // Quote tracking here ignores braces inside literals, so "{fn LCASE('}')}" closes at the
      // final brace, not the quoted one.
      for( int i = 0; i < inputSqlLength; i++ ) {
        currChar = inputSql.charAt(i);
        switch ( currChar ) {
          case '"' :
              if( !currCharIsInsideSingleQuote )
                  currCharIsInsideDoubleQuote =
				( currCharIsInsideDoubleQuote ? false : true );
              break;
          case '\''  :
              if( !currCharIsInsideDoubleQuote )
                  currCharIsInsideSingleQuote =
				( currCharIsInsideSingleQuote ? false : true );
              break;

          // Braces inside quotes are text, not nesting.
          case '{' :
		  // if we're embedded within an expanded SQL clause,
		  //   increment brace count
		  if( (!currCharIsInsideSingleQuote) &&
		      (!currCharIsInsideDoubleQuote) ) {
		    embeddedOpenBracketCount++;
		  }
		  break;

          // An unquoted '}' before any '{' makes the count negative and throws at once, even if
          // the string would balance later.
          case '}' :

	      if( !currCharIsInsideSingleQuote &&
		  !currCharIsInsideDoubleQuote ) {
		  // count '{'s, etc
		  embeddedOpenBracketCount--;

                  if( embeddedOpenBracketCount == 0 )  // closes the outermost clause
		      return i;

		  // check for extra '}' paren in clause
		  else if( embeddedOpenBracketCount < 0 ) {
            // Reached only when a '}' appears with no open '{' before it.
            throw new SQLException("More '}'s in SQL than '{'s in " +
				   inputSql );
		  }

	      }
	      break;

	}

      }

      // Scanning ended with a clause still open; any nonzero count here is positive, since
      // negatives throw inside the loop.
      if( embeddedOpenBracketCount != 0 ) {
          throw new SQLException("More '{'s in SQL than '}'s in " + inputSql);
      }

      // Only reached when the string has no unquoted braces at all.
      return 0;	// no more expanded SQL clauses in inputSql
    }

    /**
     * The clause must start with its tag word; a leading '{' would make the first token "{fn" and
     * the tag lookup would fail, so callers pass the text after the brace.
     */
    public String
    expandExtendedSql( String  clause ) throws SQLException {

	// string should look like ...
	//   tag word body
	// where tag word is the first token and one of these:
      //   CALL CALL_WITH_RET DATE TIME TIMESTAMP FUNCTION OUTERJOIN ESCAPE

      String newClause = null;
      // expansionTypeIn throws for empty text or an unknown tag, so only the two call codes can
      // reach the default branch.
      int expansionType = this.expansionTypeIn(clause);

      switch( expansionType ) {

        case FUNCTION :
	    newClause = this.expandFunctionClause( clause );
	    break;

        case DATE :
	    newClause = this.expandDateClause( clause );
	    break;

        case TIME :
	    newClause = this.expandTimeClause( clause );
	    break;

        case TIMESTAMP :
	    newClause = this.expandTimestampClause( clause );
	    break;

	case OUTERJOIN :
	    newClause = this.expandOuterJoinClause( clause );
	    break;

        case ESCAPE :
	    newClause = this.expandEscapeClause( clause );
	    break;

        // Call forms are recognized but deliberately fall into the default branch, and the message
        // reports the numeric code rather than the tag.
        case CALL_WITH_RET :
        case CALL :
        default:
	    throw new
              SQLException( "This expanded SQL tag is not currently supported: "
                            + expansionType );

      }

      // The expander's text replaces the whole clause; no brace handling happens here.
      return newClause;

    }

    // return index of first '{' outside of quotes, or -1
    public int
    findFirstBraceIn( String sqlStr ) throws SQLException {
        // Same quote tracking as findNextExpansionClauseEndIn, but this scan stops at the first
        // unquoted '{' instead of its match.
        boolean currCharIsInsideDoubleQuote = false;
	boolean currCharIsInsideSingleQuote = false;
	int len = sqlStr.length();
        char  currChar;

	for( int i = 0; i < len; i++ ) {
	    currChar = sqlStr.charAt(i);
	    switch( currChar ) {
	        case '"':
		    if( !currCharIsInsideSingleQuote )
		        currCharIsInsideDoubleQuote   =
				( currCharIsInsideDoubleQuote ? false : true );
		    break;
	        case '\'':
			if( !currCharIsInsideDoubleQuote )
			    currCharIsInsideSingleQuote   =
					( currCharIsInsideSingleQuote ? false : true );
			break;
	        // Returns as soon as an unquoted '{' is seen, so text after it, including stray
	        // braces, is never checked.
	        case '{':
		    if( (!currCharIsInsideSingleQuote) &&
			(!currCharIsInsideDoubleQuote) ) {
		        return i;
		    }
		    else
		        break;
	        // An unquoted '}' can only be reached here before any '{', so it always means
	        // unbalanced input; inside quotes it falls through to the harmless default.
	        case '}':
		    if( (!currCharIsInsideSingleQuote) &&
                   (!currCharIsInsideDoubleQuote) ) {
			    throw new SQLException("More '}'s than '{'s in " + 
						   sqlStr);
		    }
	        default:
			break;
	      }
        }

        // No unquoted '{' in the string; callers such as expandEscapeClause then return the input
        // as is.
        return -1;
    }


    /**
     * Only the first whitespace-delimited token matters; StringTokenizer's default delimiters are
     * space, tab, newline, carriage return and form feed, and matching ignores case.
     */
    private int
    expansionTypeIn( String sqlStmtStr) throws SQLException {
      StringTokenizer tokenizer;
      String expandedSqlTagWord;

      try {
        // nextToken throws NoSuchElementException for empty or all-whitespace input, which the
        // catch turns into the "No extended SQL function call" error.
        tokenizer = new StringTokenizer( sqlStmtStr );
	expandedSqlTagWord = tokenizer.nextToken();
      } catch (Exception e) {
        throw new SQLException("No extended SQL function call in '" +
			       sqlStmtStr + "'");
      }

      // The return-value call forms must arrive as a single token: "?=call p" matches "?=call",
      // and "? = call p" matches "?" from its first token; "?" and "?=" are both accepted for the
      // same reason.
      if( expandedSqlTagWord.equalsIgnoreCase( "CALL" ) )
        return CALL;
      else if( expandedSqlTagWord.equalsIgnoreCase( "?" ) )
        return CALL_WITH_RET;
      else if( expandedSqlTagWord.equalsIgnoreCase( "?=" ) )
        return CALL_WITH_RET;
      else if( expandedSqlTagWord.equalsIgnoreCase( "?=call" ) )
        return CALL_WITH_RET;
      else if( expandedSqlTagWord.equalsIgnoreCase( "D" ) )
        return DATE;
      else if( expandedSqlTagWord.equalsIgnoreCase( "T" ) )
        return TIME;
      else if( expandedSqlTagWord.equalsIgnoreCase( "TS" ) )
        return TIMESTAMP;
      else if( expandedSqlTagWord.equalsIgnoreCase( "FN" ) )
        return FUNCTION;
      else if( expandedSqlTagWord.equalsIgnoreCase( "OJ" ) )
        return OUTERJOIN;
      else if( expandedSqlTagWord.equalsIgnoreCase( "ESCAPE" ) )
        return ESCAPE;
      else
          throw new
          SQLException("Can't find expansion type in " + sqlStmtStr );

    }


    // expand the function clause.
    // if some clause is malformed, we dump out with an exception
    private String
    expandFunctionClause( String sqlStr ) throws SQLException {
      // Name and argument text are split apart so that only the name is looked up and the
      // arguments pass to the expander as text.
      String fName = "";
      String argsClause = "";
      // Whitespace tokenizing: the first token must be the FN tag and the second holds the
      // function name, possibly with arguments attached.
      StringTokenizer tokenizer = new StringTokenizer( sqlStr );
      StringBuffer newFuncClause = new StringBuffer( sqlStr.length() + 8 );
      Integer fnCode;

      // The tag was already checked by expansionTypeIn on the dispatch path, so this is a second
      // check for direct calls.
      if( tokenizer.hasMoreTokens() ) {
        if( !tokenizer.nextToken().equalsIgnoreCase("FN") )
	  throw( new SQLException(" No FN tag in function clause!") );
      }
      else
        throw( new SQLException(" NO clause in expanded function clause!") );

      // When nothing follows the tag, nextToken throws NoSuchElementException, which propagates
      // unchanged since it is not caught here.
      fName = tokenizer.nextToken();

      // Example: "fn ABS(-3)" splits into name "ABS" and argument text "(-3)"; "fn ABS (-3)"
      // leaves the argument text empty and "(-3)" arrives through the loop below.
      int fStartPosn = -1;
      // pull out function name and arguments here.
      if( (fStartPosn = fName.indexOf('(')) != -1 ) {
        // Everything from the first '(' on belongs to the arguments, so the name can be followed
        // directly by its parenthesis.
        argsClause = fName.substring( fStartPosn );
	fName = fName.substring(0, fStartPosn);
      }

      // Upper-casing makes names like "lcase" and "LCase" match the upper-case keys.
      fnCode = (Integer) functionCodes.get( fName.toUpperCase() );

      if( fnCode == null ) {
        throw new
          SQLException(" No expanded SQL function named '" + fName + "'!" );
      }

      // The argument text is rebuilt with spaces: " " + attached part + " ", then every remaining
      // token plus one space. Example: "fn CONCAT('a', 'b')" becomes " ('a', 'b') ", since each
      // whitespace run between tokens turns into one space.
      newFuncClause.append( " " + argsClause + " " );

      // take rest of args, and append them to the function clause
      while( tokenizer.hasMoreTokens() )
        newFuncClause.append( tokenizer.nextToken() + " " );


      // Each expander receives the same rebuilt text, starting with a space, and its result
      // replaces the whole clause.
      switch( fnCode.intValue() ) {
	case ABS:
	  return expandABS( newFuncClause.toString() );
	case ACOS:
	  return expandACOS( newFuncClause.toString() );
	case ASIN:
	  return expandASIN( newFuncClause.toString() );
	case ATAN:
	  return expandATAN( newFuncClause.toString() );
	case ATAN2:
	  return expandATAN2( newFuncClause.toString() );
	case CEILING:
	  return expandCEILING( newFuncClause.toString() );
	case COS:
	  return expandCOS( newFuncClause.toString() );
	case COT:
	  return expandCOT( newFuncClause.toString() );
	case DEGREES:
	  return expandDEGREES( newFuncClause.toString() );
	case EXP:
	  return expandEXP( newFuncClause.toString() );
	case FLOOR:
	  return expandFLOOR( newFuncClause.toString() );
	case LOG:
	  return expandLOG( newFuncClause.toString() );
	case LOG10:
	  return expandLOG10( newFuncClause.toString() );
	case MOD:
	  return expandMOD( newFuncClause.toString() );
	case PI:
	  return expandPI( newFuncClause.toString() );
	case POWER:
	  return expandPOWER( newFuncClause.toString() );
	case RADIANS:
	  return expandRADIANS( newFuncClause.toString() );
	case RAND:
	  return expandRAND( newFuncClause.toString() );
	case ROUND:
	  return expandROUND( newFuncClause.toString() );
	case SIGN:
	  return expandSIGN( newFuncClause.toString() );
	case SIN:
	  return expandSIN( newFuncClause.toString() );
	case SQRT:
	  return expandSQRT( newFuncClause.toString() );
	case TAN:
	  return expandTAN( newFuncClause.toString() );
	case TRUNCATE:
	  return expandTRUNCATE( newFuncClause.toString() );

	case ASCII:
	  return expandASCII( newFuncClause.toString() );
	case CHAR:
	  return expandCHAR( newFuncClause.toString() );
	case CONCAT:
	  return expandCONCAT( newFuncClause.toString() );
	case DIFFERENCE:
	  return expandDIFFERENCE( newFuncClause.toString() );
	case INSERT:
	  return expandINSERT( newFuncClause.toString() );
	case LCASE:
	  return expandLCASE( newFuncClause.toString() );
	case LEFT:
	  return expandLEFT( newFuncClause.toString() );
	case LENGTH:
	  return expandLENGTH( newFuncClause.toString() );
	case LOCATE:
	  return expandLOCATE( newFuncClause.toString() );
	case LTRIM:
	  return expandLTRIM( newFuncClause.toString() );
	case REPEAT:
	  return expandREPEAT( newFuncClause.toString() );
	case REPLACE:
	  return expandREPLACE( newFuncClause.toString() );
	case RIGHT:
	  return expandRIGHT( newFuncClause.toString() );
	case RTRIM:
	  return expandRTRIM( newFuncClause.toString() );
	case SOUNDEX:
	  return expandSOUNDEX( newFuncClause.toString() );
	case SPACE:
	  return expandSPACE( newFuncClause.toString() );
	case SUBSTRING:
	  return expandSUBSTRING( newFuncClause.toString() );
	case UCASE:
	  return expandUCASE( newFuncClause.toString() );

	case CURDATE:
	  return expandCURDATE( newFuncClause.toString() );
	case CURTIME:
	  return expandCURTIME( newFuncClause.toString() );
	case DAYNAME:
	  return expandDAYNAME( newFuncClause.toString() );
	case DAYOFMONTH:
	  return expandDAYOFMONTH( newFuncClause.toString() );
	case DAYOFWEEK:
	  return expandDAYOFWEEK( newFuncClause.toString() );
	case DAYOFYEAR:
	  return expandDAYOFYEAR( newFuncClause.toString() );
	case HOUR:
	  return expandHOUR( newFuncClause.toString() );
	case MINUTE:
	  return expandMINUTE( newFuncClause.toString() );
	case MONTH:
	  return expandMONTH( newFuncClause.toString() );
	case MONTHNAME:
	  return expandMONTHNAME( newFuncClause.toString() );
	case NOW:
	  return expandNOW( newFuncClause.toString() );
	case QUARTER:
	  return expandQUARTER( newFuncClause.toString() );
	case SECOND:
	  return expandSECOND( newFuncClause.toString() );
	case TIMESTAMPADD:
	  return expandTIMESTAMPADD( newFuncClause.toString() );
	case TIMESTAMPDIFF:
	  return expandTIMESTAMPDIFF( newFuncClause.toString() );
	case WEEK:
	  return expandWEEK( newFuncClause.toString() );
	case YEAR:
	  return expandYEAR( newFuncClause.toString() );

	case DATABASE:
	  return expandDATABASE( newFuncClause.toString() );
	case IFNULL:
	  return expandIFNULL( newFuncClause.toString() );
	case USER:
	  return expandUSER( newFuncClause.toString() );
	case CONVERT:
	  return expandCONVERT( newFuncClause.toString() );

        // Guards against a table code that has no case below.
        default:
	  throw( new SQLException("internal error: BAD code '" + fnCode +
		"' for function expansion") );
      }
    }

    /**
     * The second whitespace token is copied verbatim, quotes included, and anything after it is
     * ignored. Example: "d 'yyyy-mm-dd'" gives " convert( datetime, 'yyyy-mm-dd' ) ".
     */
    public String
    expandDateClause( String clause ) throws SQLException {
	// assuming clause is of form "D 'yyyy-mm-dd'"

      StringTokenizer tokenizer = new StringTokenizer( clause );
      try {
        // The SQLException for a wrong tag is itself caught by the catch-all below, so callers see
        // that catch's message, which reads the same.
        if( !tokenizer.nextToken().equalsIgnoreCase("d") )
	    throw( new SQLException("internal error: in expandDateClause with '" +
				    clause + "'") );

	// No validation of the literal happens here; a malformed date reaches the server inside
	// convert.
	return ( " convert( datetime, " + tokenizer.nextToken() + " ) " );

      } catch (NoSuchElementException e) {
	 // Raised when the clause has a tag but no literal after it.
	 throw new SQLException("incorrect format of date call in '" +
				 clause + "'");
      } catch (Exception e2) {
	 // Catches every other exception, including the wrong-tag SQLException thrown inside the try.
	 throw new SQLException("internal error: in expandDateClause with '" +
				 clause + "'");
      }

    }

    /**
     * Produces the same convert( datetime, ... ) form as expandDateClause, with the second token
     * copied as is.
     */
    public String
    expandTimeClause( String clause ) throws SQLException {
      StringTokenizer tokenizer = new StringTokenizer( clause );

      try {

	// Case-insensitive tag check; a wrong tag throws inside the try and is replaced by the
	// catch-all message below.
	if( tokenizer.nextToken().equalsIgnoreCase("t") ) {
          return ( " convert( datetime, " + tokenizer.nextToken() + " ) " );
	}
	else
	    throw ( new SQLException("How did we get in expandTimeClause with '" +
				      clause + "'") );

      } catch (NoSuchElementException e) {
	 throw new SQLException("incorrect format of time call in '" + 
				 clause + "'");
      } catch (Exception e2) {
	 // Also receives the "How did we get" SQLException, so that text never reaches the caller.
	 throw new SQLException("internal error: expandTimeClause() with sql '" +
				 clause + "'");
      }
    }

    /**
     * Expects "ts" followed by a date token and a time token, as in ts 'yyyy-mm-dd hh:mm:ss.fff';
     * the quotes are stripped and rebuilt around the result.
     */
    public String
    expandTimestampClause( String clause ) throws SQLException {
      StringTokenizer tokenizer = new StringTokenizer( clause );
      StringBuffer timeStampClause;

      try {
	if( !tokenizer.nextToken().equalsIgnoreCase("ts") )
	    throw ( new SQLException("How did we get in expandTimestampClause with '" +
					clause + "'") );

	// Sized from the clause, which is at least as long as the rebuilt timestamp text.
	timeStampClause = new StringBuffer( clause.length() );
        // Splitting the date token on quote characters and taking the first piece strips the
        // opening quote: 'yyyy-mm-dd becomes yyyy-mm-dd.
        timeStampClause.append( new StringTokenizer(tokenizer.nextToken(),
                                                    "'\"", false).nextToken() );
        timeStampClause.append( " " );

	// split the time part; fractional seconds are cut to three digits
        tokenizer = new StringTokenizer( tokenizer.nextToken(), "'\":.", false);
        // Hours, minutes and seconds must all be present; fewer pieces make nextToken throw
        // NoSuchElementException, reported as a format error.
        timeStampClause.append( tokenizer.nextToken() + ":");
        timeStampClause.append( tokenizer.nextToken() + ":");
        timeStampClause.append( tokenizer.nextToken() );
        // Fractional seconds are optional; without them the result ends at the seconds field.
        if( tokenizer.hasMoreTokens() ) {
          String fractionalSeconds = tokenizer.nextToken();
          // Example: ".123456" gives "123456", cut to "123".
          if( fractionalSeconds.length() > 3 )
            fractionalSeconds = fractionalSeconds.substring(0,3);
          // Example: ".5" gives "5", padded to "500", so it counts as milliseconds rather than as
          // a raw integer.
          while( fractionalSeconds.length() < 3 )
            fractionalSeconds = fractionalSeconds + "0";
  	  // The milliseconds join with a colon, not a dot: 10:20:30.5 becomes 10:20:30:500.
  	  timeStampClause.append( ":" + fractionalSeconds);
        }
        // Hyphen removal turns the date part into yyyymmdd before the text is quoted again inside
        // convert.
        return ( " convert( datetime, '" +
               removeHyphensFromDateString(timeStampClause.toString()) + "' ) " );

      } catch (NoSuchElementException e) {
         // Raised when the date or time token, or any of the three time fields, is missing.
         throw new SQLException("incorrect format of timestamp call in '" +
                 clause + "'");
      } catch (Exception e2) {
                throw new SQLException("internal error: expandTimestampClause() with sql '" +
                    clause + "'");
   }
    }

    /**
     * Removes at most the first two hyphens; later ones stay. Example: "1-2-3-4" becomes "123-4",
     * and a string with one hyphen loses just that one.
     */
    static private String removeHyphensFromDateString(String date) {
        int firstHyphen = date.indexOf('-');
        if (firstHyphen < 0)
            return date;

        // One hyphen is certainly removed here, so length minus one is enough capacity.
        StringBuffer buf = new StringBuffer(date.length() - 1);
        buf.append(date.substring(0,firstHyphen));
        // The pre-increment steps past the first hyphen, so the search and the following substring
        // both start right after it.
        int secondHyphen = date.indexOf('-', ++firstHyphen);
        if (secondHyphen < 0)
            buf.append(date.substring(firstHyphen));
        else {
            buf.append(date.substring(firstHyphen, secondHyphen));
            // Pre-incrementing skips the second hyphen itself; the rest is copied whole.
            buf.append(date.substring(++secondHyphen));
        }
        return new String(buf);
    }

    /**
     * Simple renames like this one put the target name in front of the rebuilt argument text,
     * which already starts with a space and its parentheses.
     */
    public String
    expandABS(String clause) throws SQLException {
      return(" ABS" + clause);
    }

    public String
    expandACOS(String clause) throws SQLException {
      return(" ACOS" + clause);
    }

    public String
    expandASIN(String clause) throws SQLException {
      return(" ASIN" + clause);
    }

    public String
    expandATAN(String clause) throws SQLException {
      return(" ATAN" + clause);
    }

    /**
     * The target dialect spells the two-argument arctangent ATN2, so only the name changes.
     */
    public String
    expandATAN2(String clause) throws SQLException {
      return(" ATN2" + clause);
    }

    public String
    expandCEILING(String clause) throws SQLException {
      return( " CEILING" + clause );
    }

    public String
    expandCOS(String clause) throws SQLException {
      return(" COS" + clause);
    }

    public String
    expandCOT(String clause) throws SQLException {
      return(" COT" + clause);
    }

    public String
    expandDEGREES(String clause) throws SQLException {
      return(" DEGREES" + clause);
    }

    public String
    expandEXP(String clause) throws SQLException {
      return(" EXP" + clause);
    }

    public String
    expandFLOOR(String clause) throws SQLException {
      return(" FLOOR" + clause);
    }

    public String
    expandLOG(String clause) throws SQLException {
      return(" LOG" + clause);
    }

    public String
    expandLOG10(String clause) throws SQLException {
      return(" LOG10" + clause);
    }

    /**
     * Rewrites MOD(a, b) as a - (a / b * b), using integer division. Example: " (7, 3) " splits at
     * the comma into " (7" and " 3) ", giving " (7 - ( (7 /  3)  *  3)  ) ", which evaluates to 7
     * - 6 = 1.
     */
    public String
    expandMOD(String clause) throws SQLException {
	int commaPosn = -1;

	// look for ',' not in a quoted string
      boolean               currCharIsInsideDoubleQuote = false;
      boolean               currCharIsInsideSingleQuote = false;
	// Depth of unquoted braces from nested escape clauses; quote toggling is suspended inside
	// them, so commas there never split the arguments.
	int		     embeddedExpandedSqlFunctionDepth = 0;

	 // Stops at the first comma that is outside quotes and outside nested clauses.
	 for( int i = 0; i < clause.length(); i++ ) {
	   if (clause.charAt(i) == '"') {
	     if( (!currCharIsInsideSingleQuote) &&
		    (embeddedExpandedSqlFunctionDepth == 0) ) {
		    currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ? false : true );
		  }
	   }
	   else if( clause.charAt(i) == '\'' ) {
		if( (!currCharIsInsideDoubleQuote) &&
		    (embeddedExpandedSqlFunctionDepth == 0) ) {
		    currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ? false : true );
		  }
	   }
	   else if( clause.charAt(i) == '{' ) { 
		     if( (!currCharIsInsideDoubleQuote) &&
			   (!currCharIsInsideSingleQuote) ) {
			  embeddedExpandedSqlFunctionDepth++;
			}
	   }
	   else if( clause.charAt(i) == '}' ) {
		     if( (!currCharIsInsideDoubleQuote) &&
			   (!currCharIsInsideSingleQuote) ) {
			  embeddedExpandedSqlFunctionDepth--;
			}
	   }
	   else if( clause.charAt(i) == ',' && !currCharIsInsideSingleQuote && !currCharIsInsideDoubleQuote && embeddedExpandedSqlFunctionDepth == 0 ) {
	    // Each argument's text, parentheses included, is pasted twice, so each argument expression
	    // is evaluated twice.
	    commaPosn = i;
		break;
		}
	 }

	 // The first piece carries the opening parenthesis and the second the closing one, which is
	 // what keeps the result balanced.
	 if( commaPosn != -1 )
        return( clause.substring( 0, commaPosn ) + " - (" +
                   clause.substring( 0, commaPosn ) + " / " +
                    clause.substring( commaPosn + 1) + " * " +
                    clause.substring( commaPosn + 1) + " ) " );
	 else
	   throw new SQLException( " No ',' in '" + clause +
				    "' in expandMOD()" );

    }

    /**
     * Unlike most renames this one adds no leading space, so the result starts directly with PI.
     */
    public String
    expandPI(String clause) throws SQLException {
      return("PI" + clause);
    }

    public String
    expandPOWER(String clause) throws SQLException {
      return(" POWER" + clause);
    }

    public String
    expandRADIANS(String clause) throws SQLException {
      return(" RADIANS" + clause);
    }

    public String
    expandRAND(String clause) throws SQLException {
      return(" RAND" + clause);
    }

    public String
    expandROUND(String clause) throws SQLException {
      return(" ROUND" + clause);
    }

    public String
    expandSIGN(String clause) throws SQLException {
      return(" SIGN" + clause);
    }

    public String
    expandSIN(String clause) throws SQLException {
      return(" SIN" + clause);
    }

    public String
    expandSQRT(String clause) throws SQLException {
      return(" SQRT" + clause);
    }

    public String
    expandTAN(String clause) throws SQLException {
      return(" TAN" + clause);
    }

    /**
     * Always throws, since the target dialect has no TRUNCATE function to map to.
     */
    public String
    expandTRUNCATE(String clause) throws SQLException {
      throw( new SQLException( "Sybase and MSSQLServer provide no TRUNCATE function" ) );
    }

    public String
    expandASCII(String clause) throws SQLException {
      return(" ASCII" + clause);
    }

    public String
    expandCHAR(String clause) throws SQLException {
      return(" CHAR" + clause);
    }

    /**
     * Turns CONCAT(a, b) into a + b by editing the argument text in place: the first '(' becomes a
     * space, the first top-level comma a '+', and the next top-level ')' a space. Example: " ('a',
     * 'b') " becomes "  'a'+ 'b'  ".
     */
    public String
    expandCONCAT(String clause) throws SQLException {
	int beginningParenPosn = -1;
	int endingParenPosn    = -1;
	int commaPosn          = -1;

      boolean               currCharIsInsideDoubleQuote = false;
      boolean               currCharIsInsideSingleQuote = false;
	int		     embeddedExpandedSqlFunctionDepth = 0;

     // The try covers the whole body, so the specific SQLExceptions thrown inside are caught and
     // replaced by the generic internal-error message of the catch at the end.
     try {
	StringBuffer tokens = new StringBuffer( clause );
      int i;

      // The first '(' is taken as is, even inside a literal, since no quote tracking happens
      // before it.
      for( i = 0; i < tokens.length(); i++ ) {
	if( tokens.charAt( i ) == '(' ) {
	    beginningParenPosn = i;
          // Blanking the parenthesis keeps every later index valid, since the buffer length never
          // changes.
          tokens.setCharAt( i, ' ' );  // take the paren out
	    break;
	  }
	}

	 if( beginningParenPosn == -1 ) {
	   throw new SQLException( " No beginning '(' in '" + clause +
					"' in expandCONCAT()" );
	 }
	 else {
	   // The scan continues from the blanked parenthesis with the same quote and depth rules as
	   // expandMOD.
	   for( ; i < tokens.length(); i++ ) {
	     if( tokens.charAt( i ) == '"' ) {
	       if( (!currCharIsInsideSingleQuote) &&
		     (embeddedExpandedSqlFunctionDepth == 0) ) {
	         currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ? false : true );
		   }
	     }
	     else if( tokens.charAt( i ) == '\'' ) {
	        if( (!currCharIsInsideDoubleQuote) &&
		      (embeddedExpandedSqlFunctionDepth == 0) ) {
		     currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ? false : true );
		   }
	     }
	     else if( tokens.charAt( i ) == '{' ) {
	     	     if( (!currCharIsInsideDoubleQuote) &&
		           (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth++;
		     }
	     }
	     else if( tokens.charAt( i ) == '}' ) {
	     	     if( (!currCharIsInsideDoubleQuote) &&
		           (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth--;
		     }
	     }
	     else if( tokens.charAt( i ) == ',' &&
	 	           !currCharIsInsideSingleQuote &&
		           !currCharIsInsideDoubleQuote &&
		           embeddedExpandedSqlFunctionDepth == 0 ) {
		     commaPosn = i;
	         // Only this first top-level comma becomes '+'; a third argument keeps its comma.
	         tokens.setCharAt( i, '+' );
		   break;
		 }
	   }

	   if( commaPosn == -1 ) {
	     throw new SQLException( " No ',' in '" + clause +
		   		      "' in expandCONCAT()" );
	   }
	   else {
	     // Resumes from the '+' so the closing parenthesis search starts after the split, with
	     // quote and depth state carried over.
	     for( ; i < tokens.length(); i++ ) {
	     if( tokens.charAt( i ) == '"' ) {
	       if( (!currCharIsInsideSingleQuote) &&
		     (embeddedExpandedSqlFunctionDepth == 0) ) {
	         currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ? false : true );
		   }
	     }
	     else if( tokens.charAt( i ) == '\'' ) {
	        if( (!currCharIsInsideDoubleQuote) &&
		      (embeddedExpandedSqlFunctionDepth == 0) ) {
		     currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ? false : true );
		   }
	     }
	     else if( tokens.charAt( i ) == '{' ) {
	     	     if( (!currCharIsInsideDoubleQuote) &&
		           (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth++;
		     }
	     }
	     else if( tokens.charAt( i ) == '}' ) {
	     	     if( (!currCharIsInsideDoubleQuote) &&
		           (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth--;
		     }
	     }
	     else if( tokens.charAt( i ) == ')' &&
	 	           !currCharIsInsideSingleQuote &&
		           !currCharIsInsideDoubleQuote &&
		           embeddedExpandedSqlFunctionDepth == 0 ) {
		     endingParenPosn = i;
	         // Anything after this parenthesis stays as it is.
	         tokens.setCharAt( i, ' ' );  // remove paren
                   break;
		 }

	     }
	     if( endingParenPosn == -1 ) {
	       throw new SQLException( " No ending ')' in '" + clause +
		   		        "' in expandCONCAT()" );
	     }
         // The buffer is the original text with three characters replaced, so it has the same
         // length as the clause.
         return tokens.toString();
	   }
	 }
     } catch (Exception e) { throw new SQLException("internal error: '" + clause + "' in expandCONCAT()" ); }
    }

    public String
    expandDIFFERENCE(String clause) throws SQLException {
      return(" DIFFERENCE" + clause);
    }

    /**
     * ODBC INSERT maps to STUFF with the argument list passed through unchanged.
     */
    public String
    expandINSERT(String clause) throws SQLException {
      return(" STUFF" + clause);
    }

    /**
     * LCASE is spelled LOWER in the target dialect.
     */
    public String
    expandLCASE(String clause) throws SQLException {
      return(" LOWER" + clause);
    }

    /**
     * Rewrites LEFT(s, n) as SUBSTRING(s, 1, n) by inserting ", 1" before the first top-level
     * comma. Example: " (name, 3) " becomes " SUBSTRING (name, 1, 3) ".
     */
    public String
    expandLEFT(String clause) throws SQLException {
	int commaPosn = -1;

	// look for ',' not in a quoted string
      boolean      currCharIsInsideDoubleQuote = false;
      boolean      currCharIsInsideSingleQuote = false;
	int		     embeddedExpandedSqlFunctionDepth = 0;

	 // Same comma search as expandMOD: quotes toggle only outside nested clauses, and braces count
	 // only outside quotes.
	 for( int i = 0; i < clause.length(); i++ ) {
	   if (clause.charAt(i) == '"') {
	     if( (!currCharIsInsideSingleQuote) &&
		    (embeddedExpandedSqlFunctionDepth == 0) ) {
		    currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ? false : true );
		  }
	   }
	   else if( clause.charAt(i) == '\'' ) {
		if( (!currCharIsInsideDoubleQuote) &&
		    (embeddedExpandedSqlFunctionDepth == 0) ) {
		    currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ? false : true );
		  }
	   }
	   else if( clause.charAt(i) == '{' ) {
		if( (!currCharIsInsideDoubleQuote) &&
		    (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth++;
		}
	   }
	   else if( clause.charAt(i) == '}' ) {
		if( (!currCharIsInsideDoubleQuote) &&
		    (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth--;
		}
	   }
	   else if( clause.charAt(i) == ',' && !currCharIsInsideSingleQuote && !currCharIsInsideDoubleQuote && embeddedExpandedSqlFunctionDepth == 0 ) {
	    commaPosn = i;
		break;
		}
	 }

	 // A single-argument call has no comma and is rejected.
	 if( commaPosn == -1)
	   throw new SQLException( " No ',' in '" + clause +
				    "' in expandLEFT()" );

      // The comma stays in the second piece, so the inserted text supplies the start position
      // between the two arguments.
      return( " SUBSTRING" + clause.substring(0, commaPosn) +
           ", 1" + clause.substring(commaPosn) );

    }

    /**
     * LENGTH maps to DATALENGTH, which measures the value's storage size rather than its character
     * count.
     */
    public String
    expandLENGTH(String clause) throws SQLException {
      return(" DATALENGTH" + clause);
    }

    /**
     * Rewrites LOCATE(search, target) as PATINDEX with '%' added inside the search literal's
     * quotes. Example: " ('ab', col) " records quotes at indexes 2 and 5 and becomes " PATINDEX
     * ('%ab%', col) ".
     */
    public String
    expandLOCATE(String clause) throws SQLException {
	int commaPosn = -1;
	int firstArgPosn = -1;
	int secondArgPosn = -1;

	// look for ',' not in a quoted string
      boolean      currCharIsInsideDoubleQuote = false;
      boolean      currCharIsInsideSingleQuote = false;

	 // The scan records the first two quote characters of either kind; for a quoted literal first
	 // argument these are its opening and closing quotes.
	 for( int i = 0; i < clause.length(); i++ ) {
	   if (clause.charAt(i) == '"') {
	     if( !currCharIsInsideSingleQuote ) {
                currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ? false : true );
                // Position tracking is done only outside the other kind of quote, matching how the
                // toggles work.
                if( firstArgPosn == -1 )
                    firstArgPosn = i;
                else if( secondArgPosn == -1 )
                    secondArgPosn = i;
            }
	   }
        else if( clause.charAt(i) == '\'' ) {
            if( !currCharIsInsideDoubleQuote ) {
                 currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ? false : true );
                if( firstArgPosn == -1 )
                    firstArgPosn = i;
                else if( secondArgPosn == -1 )
                    secondArgPosn = i;
            }
        }
	   else if( clause.charAt(i) == '{' ) {
		// A nested escape clause outside quotes is rejected outright instead of being counted.
		if( !currCharIsInsideDoubleQuote &&
		    !currCharIsInsideSingleQuote ) {
		    throw( new SQLException("Cannot handle nested SQL expansions in LOCATE") );
		}
	   }
	   else if( clause.charAt(i) == ',' && !currCharIsInsideSingleQuote && !currCharIsInsideDoubleQuote ) {
	    commaPosn = i;
		break;
		}
	 }

	 // The scan stops at the first unquoted comma, so the quote positions used below all lie in
	 // the first argument.
	 if( commaPosn == -1)
	   throw new SQLException( " No ',' in '" + clause +
				    "' in expandLOCATE()" );
	 else if( firstArgPosn > commaPosn )
	   throw new SQLException( "Cannot handle functions for the first argument to LOCATE" );
         // A first argument without a quoted literal leaves this at -1, since the scan ends at the
         // comma, and lands in this error.
         if( secondArgPosn == -1 )
            throw new SQLException( "expandLOCATE: trouble parsing '" + clause + "'" );

	// Three pieces: up to and including the opening quote, the literal's contents, and everything
	// from the closing quote on, with '%' placed between them.
	return ( " PATINDEX" + clause.substring( 0, firstArgPosn+1 ) + "%" +
                      clause.substring( firstArgPosn+1, secondArgPosn ) + "%" + 
		 clause.substring( secondArgPosn ) );
    }

    public String
    expandLTRIM(String clause) throws SQLException {
      return(" LTRIM" + clause);
    }

    /**
     * REPEAT becomes REPLICATE; no leading space is added here.
     */
    public String
    expandREPEAT(String clause) throws SQLException {
      return("REPLICATE" + clause);
    }

    /**
     * Always throws, since no REPLACE function is available in the target dialect.
     */
    public String
    expandREPLACE(String clause) throws SQLException {
      throw( new SQLException("Sybase and MSSQLServer don't provide a REPLACE function.") );
    }

    public String
    expandRIGHT(String clause) throws SQLException {
      return(" RIGHT" + clause);
    }

    public String
    expandRTRIM(String clause) throws SQLException {
      return(" RTRIM" + clause);
    }

    public String
    expandSOUNDEX(String clause) throws SQLException {
      return(" SOUNDEX" + clause);
    }

    public String
    expandSPACE(String clause) throws SQLException {
      return(" SPACE" + clause);
    }

    public String
    expandSUBSTRING( String clause ) throws SQLException {
      return(" SUBSTRING" + clause);
    }

    /**
     * The space follows UPPER instead of preceding it, so the result starts directly with the
     * name.
     */
    public String
    expandUCASE(String clause) throws SQLException {
      return("UPPER " + clause);
    }

    /**
     * CURDATE maps to GETDATE, which returns a full date and time rather than just a date.
     */
    public String
    expandCURDATE(String clause) throws SQLException {
      return(" GETDATE" + clause);
    }

    /**
     * CURTIME also maps to GETDATE, so it returns the date along with the time.
     */
    public String
    expandCURTIME(String clause) throws SQLException {
      return(" GETDATE" + clause);
    }

    /**
     * Unlike the DATEPART rewrites, the whole argument text, parentheses included, is wrapped.
     * Example: " (col) " gives "DATENAME( DW,  (col) )".
     */
    public String
    expandDAYNAME(String clause) throws SQLException {
      return("DATENAME( DW, " + clause + ")");
    }

    /**
     * Drops the first '(' of the argument text and prefixes "DATEPART( DAY, ", whose parenthesis
     * takes its place. Example: " (col) " gives "DATEPART( DAY,  col) ".
     */
    public String
    expandDAYOFMONTH( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      // Used as a flag rather than a count: it turns to 1 at the first '(' and never changes
      // again.
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( DAY, " );
      for( int i = 0; i < clause.length(); i++ ) {
        // Only the first '(' is dropped; every later one, even inside quotes, is copied.
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the day-of-week part DW.
     */
    public String
    expandDAYOFWEEK( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( DW, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the day-of-year part DY.
     */
    public String
    expandDAYOFYEAR( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( DY, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the HOUR part.
     */
    public String
    expandHOUR( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( HOUR, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();

    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the MINUTE part.
     */
    public String
    expandMINUTE( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( MINUTE, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the MONTH part.
     */
    public String
    expandMONTH( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( MONTH, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same first-parenthesis rewrite as the DATEPART methods, but through DATENAME so the month's
     * name is returned.
     */
    public String
    expandMONTHNAME( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATENAME( MONTH, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * NOW maps to GETDATE, as CURDATE and CURTIME do.
     */
    public String
    expandNOW(String clause) throws SQLException {
      return(" GETDATE" + clause);
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the quarter part QQ.
     */
    public String
    expandQUARTER( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( QQ, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the SECOND part.
     */
    public String
    expandSECOND( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( SECOND, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();

    }

    /**
     * The interval name is replaced by a short code and the rest passes through. Each skip length,
     * 9 plus a number, equals the full length of the matched name. Example: " (SQL_TSI_DAY, 1,
     * col) " gives "DATEADD  (dd, 1, col) ".
     */
    public String
    expandTIMESTAMPADD(String clause) throws SQLException {
    //    ODBC:  TIMESTAMPADD(interval,count,timestamp)
    // SQLServer:  DATEADD(interval,count,timestamp)
	int basePosn;

	 // The cut uses the first "SQL_TSI_" found; without one the text is passed through with
	 // DATEADD in front.
	 if( (basePosn = clause.indexOf("SQL_TSI_")) == -1 )
        return( "DATEADD " + clause );

      // The tests run in a fixed order and look anywhere in the clause, so when several interval
      // names appear, the first test that matches picks the code. Any other SQL_TSI_ name falls to
      // the final pass-through branch.
      if( clause.indexOf("SQL_TSI_SECOND") != -1 )
        return( "DATEADD " + clause.substring(0, basePosn) + "ss" + clause.substring(basePosn + 9 + 5) );
	 else if( clause.indexOf("SQL_TSI_MINUTE") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "mi" + clause.substring(basePosn + 9 + 5) );
	 else if( clause.indexOf("SQL_TSI_HOUR") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "hh" + clause.substring(basePosn + 9 + 3) );
	 else if( clause.indexOf("SQL_TSI_DAY") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "dd" + clause.substring(basePosn + 9 + 2) );
	 else if( clause.indexOf("SQL_TSI_WEEK") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "wk" + clause.substring(basePosn + 9 + 3) );
	 else if( clause.indexOf("SQL_TSI_MONTH") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "mm" + clause.substring(basePosn + 9 + 4) );
	 else if( clause.indexOf("SQL_TSI_QUARTER") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "qq" + clause.substring(basePosn + 9 + 6) );
	 else if( clause.indexOf("SQL_TSI_YEAR") != -1 )
        return( "DATEADD "   + clause.substring(0, basePosn) + "yy" + clause.substring(basePosn + 9 + 3) );
	 else
        return( "DATEADD " + clause );
    }

    /**
     * Same interval mapping as expandTIMESTAMPADD, producing DATEDIFF. Example: " (SQL_TSI_HOUR,
     * a, b) " gives "DATEDIFF  (hh, a, b) ".
     */
    public String
    expandTIMESTAMPDIFF(String clause) throws SQLException {
    //    ODBC:  TIMESTAMPDIFF(interval,timestamp1,timestamp2)
    // SQLServer:  DATEDIFF(interval,timestamp1,timestamp2)
	int basePosn;

	// Without any interval prefix the arguments pass through unchanged.
	if( (basePosn = clause.indexOf("SQL_TSI_")) == -1 )
      return( "DATEDIFF " + clause );

      // Test order and skip lengths match expandTIMESTAMPADD case for case.
      if( clause.indexOf("SQL_TSI_SECOND") != -1 )
	 return( "DATEDIFF " +
	            clause.substring(0, basePosn) + "ss" +
			    clause.substring(basePosn + 9 + 5) );

      else if( clause.indexOf("SQL_TSI_MINUTE") != -1 )
	return( "DATEDIFF " +
	           clause.substring(0, basePosn) + "mi" +
			    clause.substring(basePosn + 9 + 5) );

      else if( clause.indexOf("SQL_TSI_HOUR") != -1 )
	return( "DATEDIFF " +
		clause.substring(0, basePosn) + "hh"  +
		clause.substring(basePosn + 9 + 3) );

      else if( clause.indexOf("SQL_TSI_DAY") != -1 )
	return( "DATEDIFF " +
		clause.substring(0, basePosn) + "dd" +  
	     clause.substring(basePosn + 9 + 2) );

      else if( clause.indexOf("SQL_TSI_WEEK") != -1 )
	return( "DATEDIFF " +
		clause.substring(0, basePosn) + "wk" +
			    clause.substring(basePosn + 9 + 3) );

      else if( clause.indexOf("SQL_TSI_MONTH") != -1 )
	return( "DATEDIFF " + clause.substring(0, basePosn) + "mm" +
			    clause.substring(basePosn + 9 + 4) );

      else if( clause.indexOf("SQL_TSI_QUARTER") != -1 )
	return( "DATEDIFF " + clause.substring(0, basePosn) + "qq" +
			    clause.substring(basePosn + 9 + 6) );

      else if( clause.indexOf("SQL_TSI_YEAR") != -1 )
	return( "DATEDIFF " + clause.substring(0, basePosn) + "yy" +
	            clause.substring(basePosn + 9 + 3) );

      else
        return( "DATEDIFF " + clause );
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the WEEK part.
     */
    public String
    expandWEEK( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( WEEK, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * Same rewrite as expandDAYOFMONTH, with the YEAR part.
     */
    public String
    expandYEAR( String clause ) throws SQLException {
      StringBuffer sqlCall = new StringBuffer( clause.length() + 12 );
      int firstParenCount = 0;
      sqlCall.append( "DATEPART( YEAR, " );
      for( int i = 0; i < clause.length(); i++ ) {
        if( clause.charAt(i) == '(' ) {
          if( firstParenCount == 0 )
            firstParenCount = 1;
          else
            sqlCall.append( '(' );
        }
        else
            sqlCall.append( clause.charAt(i) );
      }

      return sqlCall.toString();
    }

    /**
     * DATABASE maps to DB_NAME with the arguments unchanged.
     */
    public String
    expandDATABASE(String clause) throws SQLException {
      return(" DB_NAME" + clause);
    }

    /**
     * IFNULL maps to ISNULL, which takes the same two arguments.
     */
    public String
    expandIFNULL(String clause) throws SQLException {
      return(" ISNULL" + clause);
    }

    /**
     * USER maps to USER_NAME with the arguments unchanged.
     */
    public String
    expandUSER(String clause) throws SQLException {
      return(" USER_NAME" + clause);
    }

    /**
     * Turns CONVERT(expr, TYPE) into CONVERT( target type , expr) with the arguments swapped and
     * the type name mapped. Example: " (col, INTEGER) " gives " CONVERT(  INT , col) "; text
     * before the first '(' is dropped.
     */
    public String
    expandCONVERT(String clause) throws SQLException {
	int beginningParenPosn = -1;
	int endingParenPosn    = -1;
	int commaPosn          = -1;

      boolean               currCharIsInsideDoubleQuote = false;
      boolean               currCharIsInsideSingleQuote = false;
	int                  embeddedExpandedSqlFunctionDepth = 0;

     // The catch-all at the end also catches the SQLExceptions thrown inside, including the
     // unsupported-type error, so callers only see the internal-error message.
     try {
	StringBuffer newConvertClause = new StringBuffer( clause.length() );
	StringBuffer convertArgBuf;
	      int i;

	// The first '(' is taken without quote tracking, as in expandCONCAT.
	for( i = 0; i < clause.length(); i++ ) {
	  if( clause.charAt(i) == '(' ) {
	   beginningParenPosn = i;
	   break;
	  }
	}

	if( beginningParenPosn == -1 ) {
	  throw new SQLException( " No beginning '(' in '" + clause +
				   "' in expandCONVERT()" );
	}
	else {		// find comma and ending paren.
  	   // Comma search with the same quote and nested-clause rules as expandMOD, so a comma inside
  	   // a literal or nested clause in the expression is skipped.
  	   for( ; i < clause.length(); i++ ) {
	     if( clause.charAt(i) == '"' ) {
	       if( (!currCharIsInsideSingleQuote) &&
		      (embeddedExpandedSqlFunctionDepth == 0) ) {
	         currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ?
					               false : true );
		   }
	     }
	     else if( clause.charAt(i) == '\'' ) {
	        if( (!currCharIsInsideDoubleQuote) &&
		      (embeddedExpandedSqlFunctionDepth == 0) ) {
		     currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ?
					                false : true );
		   }
	     }
	     else if( clause.charAt(i) == '{' ) {
	     	     if( (!currCharIsInsideDoubleQuote) &&
		           (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth++;
		     }
	     }
	     else if( clause.charAt(i) == '}' ) {
	     	     if( (!currCharIsInsideDoubleQuote) &&
		           (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth--;
		     }
	     }
	     else if( clause.charAt(i) == ',' &&
	 	           !currCharIsInsideSingleQuote &&
		           !currCharIsInsideDoubleQuote &&
		           embeddedExpandedSqlFunctionDepth == 0 ) {
		     commaPosn = i;
		     break;
		 }
	   }

	   // Without a top-level comma no target type was given.
	   if( commaPosn == -1 ) {
	     throw new SQLException( " No ',' in '" + clause +
		   		      "' in expandCONVERT()" );
	   }
	   else {
	     // Continues from the comma with the carried-over quote and depth state to find the ')'
	     // that ends the call.
	     for( ; i < clause.length(); i++ ) {
	          if( clause.charAt(i) == '"' ) {
	            if( (!currCharIsInsideSingleQuote) &&
		          (embeddedExpandedSqlFunctionDepth == 0) ) {
		        currCharIsInsideDoubleQuote   = ( currCharIsInsideDoubleQuote ? false : true );
		       }
	          }
	          else if( clause.charAt(i) == '\'' ) {
	             if( (!currCharIsInsideDoubleQuote) &&
		           (embeddedExpandedSqlFunctionDepth == 0) ) {
		         currCharIsInsideSingleQuote   = ( currCharIsInsideSingleQuote ? false : true );
		        }
	          }
	          else if( clause.charAt(i) == '{' ) {
	     	          if( (!currCharIsInsideDoubleQuote) &&
		                (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth++;
		          }
	          }
	          else if( clause.charAt(i) == '}' ) {
	     	          if( (!currCharIsInsideDoubleQuote) &&
		                (!currCharIsInsideSingleQuote) ) {
		                 embeddedExpandedSqlFunctionDepth--;
		          }
	          }
	          else if( clause.charAt(i) == ')' &&
	 	           !currCharIsInsideSingleQuote &&
		           !currCharIsInsideDoubleQuote &&
		           embeddedExpandedSqlFunctionDepth == 0 ) {
		          endingParenPosn = i;
	              break;
		      }
	     }
	     // The expression is the text between '(' and the comma; the type is the text between the
	     // comma and this parenthesis.
	     if( endingParenPosn != -1 ) {  // found ending paren
	       // clause = ( expression, type )
	       // type ::= "BIGINT", "BINARY", "BIT", "CHAR",
	       // "DATE", "DECIMAL", "DOUBLE", "FLOAT", "INTEGER",
	       // "LONGVARBINARY", "LONGVARCHAR", "REAL",
	       // "SMALLINT", "TIME", "TIMESTAMP", "TINYINT",
	       // "VARBINARY", or "VARCHAR"
	          String convertArg =
                  clause.substring( beginningParenPosn + 1, commaPosn );
	           // Only the first whitespace token of this text is used as the type name; an empty
	           // type makes nextToken throw, which becomes the internal-error message.
	           String type = clause.substring( commaPosn + 1,
                                                endingParenPosn );

	          // tokenize to get past whitespace
	          type  = (new StringTokenizer(type)).nextToken();
	          // Type names match without regard to case; several collapse onto one target type,
	          // for example DATE, TIME and TIMESTAMP all become DATETIME and BIGINT becomes
	          // NUMERIC(28,0).
	          convertArgBuf = new StringBuffer( " CONVERT( " );

	          // The chain covers the types listed in the comment above; any other name reaches the
	          // final throw.
	          if( type.equalsIgnoreCase("BIGINT") )
		      convertArgBuf.append( " NUMERIC(28,0) " );
                  else if( type.equalsIgnoreCase("BINARY") )
	             convertArgBuf.append( " BINARY " );
                  else if( type.equalsIgnoreCase("BIT") )
	             convertArgBuf.append( " BIT " );
                  else if( type.equalsIgnoreCase( "CHAR" ) )
	             convertArgBuf.append( " CHAR " );
                  else if( type.equalsIgnoreCase( "DATE" ) )
	             convertArgBuf.append( " DATETIME " );
		         else if( type.equalsIgnoreCase( "DECIMAL" ) )
	             convertArgBuf.append( " DECIMAL " );
                  else if( type.equalsIgnoreCase("DOUBLE") )
	             convertArgBuf.append( " FLOAT " );
                  else if( type.equalsIgnoreCase("FLOAT") )
	             convertArgBuf.append( " FLOAT " );
                  else if( type.equalsIgnoreCase("INTEGER") )
	             convertArgBuf.append( " INT " );
                  else if( type.equalsIgnoreCase("LONGVARBINARY") )
	             convertArgBuf.append( " VARBINARY " );
                  else if( type.equalsIgnoreCase("LONGVARCHAR") )
	             convertArgBuf.append( " VARCHAR " );
                  else if( type.equalsIgnoreCase( "REAL" ) )
	             convertArgBuf.append( " REAL " );
                  else if( type.equalsIgnoreCase( "SMALLINT" ) )
	             convertArgBuf.append( " SMALLINT " );
                  else if( type.equalsIgnoreCase("TIME") )
	             convertArgBuf.append( " DATETIME " );
                  else if( type.equalsIgnoreCase("TIMESTAMP") )
	             convertArgBuf.append( " DATETIME " );
                  else if( type.equalsIgnoreCase("TINYINT") )
	             convertArgBuf.append( " TINYINT " );
                  else if( type.equalsIgnoreCase("VARBINARY") )
	             convertArgBuf.append( " VARBINARY " );
                  else if( type.equalsIgnoreCase("VARCHAR") )
	             convertArgBuf.append( " VARCHAR " );
                  else
	             throw new SQLException( "Sybase and MSSQLServer cannot convert to a " + type );

                  convertArgBuf.append( ", " + convertArg );
	                  newConvertClause.append( convertArgBuf );
         // Copying from the closing parenthesis onward keeps the ')' and anything after it.
         newConvertClause.append( clause.substring( endingParenPosn ) );
         return( newConvertClause.toString() );
		    }
		    else { // no ending paren
                 throw new SQLException( " No ending ')' in '" + clause +
		    	    		      "' in expandCONVERT()" );
			 }
	   }
	 }
       } catch (Exception e) {
            throw new SQLException("internal error handling '" + 
				    clause + "' in expandCONVERT()");
       }
    }

    // removes the OJ tag and recursively expands the first braced clause
    public String expandOuterJoinClause( String inputSql ) throws SQLException {
	    // Indexes into inputSql; the closing index comes from findNextExpansionClauseEndIn and
	    // matches the first opening brace.
	    int openingBraceIndex;
	    int OJpos;
	    int closingBraceIndex;

      // The catch at the end wraps every failure, including the "No OJ tag" SQLException and any
      // substring index errors, in one generic message.
      try {
        // With no nested brace, only the tag is cut out. The case variants are tried in the order
        // OJ, oj, Oj, oJ, and the first found is cut wherever it occurs as a substring. Example:
        // "oj t1 LEFT OUTER JOIN t2 ON x" gives " t1 LEFT OUTER JOIN t2 ON x".
        if( (openingBraceIndex = findFirstBraceIn(inputSql)) == -1 ) {
            if( (OJpos = inputSql.indexOf("OJ")) == -1 &&
                (OJpos = inputSql.indexOf("oj")) == -1 &&
	        (OJpos = inputSql.indexOf("Oj")) == -1 &&
                (OJpos = inputSql.indexOf("oJ")) == -1 ) {
      	        return inputSql;
            }
	    else
	        return inputSql.substring( 0, OJpos ) + inputSql.substring( OJpos + 2 );
	  }
	  else {
              // A nested clause is handled by recursion on the text between its braces, so
              // outer-join clauses can nest to any depth.
              closingBraceIndex = findNextExpansionClauseEndIn( inputSql );
	      if( (OJpos = inputSql.indexOf("OJ")) == -1 &&
          	(OJpos = inputSql.indexOf("oj")) == -1 &&
	  	(OJpos = inputSql.indexOf("Oj")) == -1 &&
          	(OJpos = inputSql.indexOf("oJ")) == -1 ) {

          	    throw new SQLException( "No OJ tag in " + inputSql );
	      }

  	      // Keeps the text between the tag and the brace, the expanded inner text and everything
  	      // after the matching brace. Text before the tag is dropped. Example: "oj a {oj b} c"
  	      // gives " a " + " b" + " c", that is " a  b c".
  	      return inputSql.substring( OJpos + 2, openingBraceIndex ) +
		         expandOuterJoinClause(
                              inputSql.substring(openingBraceIndex + 1,
                                                 closingBraceIndex)) +
                                                 inputSql.substring(closingBraceIndex + 1);
	  }
    } catch (Exception e) {
       throw new SQLException("internal error: Trouble handling '" + 
			       inputSql + "' in expandOuterJoinClause()");
    }

    }

    /**
     * Removes only the first unquoted '{' and keeps the ESCAPE tag and all other text, so "ESCAPE
     * '\'" comes back unchanged.
     */
    public String expandEscapeClause( String inputSql ) throws SQLException {
	int openingBraceIndex;

	// findFirstBraceIn throws if an unquoted '}' comes before any '{'.
	if( (openingBraceIndex = this.findFirstBraceIn(inputSql)) == -1 )
	    return inputSql;
	else {
	    // The matching '}' and anything after the removed brace stay in place.
	    return inputSql.substring( 0, openingBraceIndex ) +
		      inputSql.substring( openingBraceIndex + 1);
	}
    }

}
