/*
 * Streams a prepared statement as one byte sequence. The constructor builds a singly linked chain
 * of TdsParameter tokens, mixing plain-text tokens with cloned parameter tokens that carry their
 * own data, and read drains that chain in order. The text holds each parameter's declaration, then
 * the SQL with every ? replaced by a value or a parameter name, then a select for each output
 * parameter. currToken is the head of the chain, and read moves it forward as tokens run dry.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Vector;

final class TdsPreparedInputStream extends InputStream {

	protected TdsPreparedInputStream( String sql, Vector parameters,
										String tds_version )
		throws SQLException {

		String query = "";
		for( int i = 0, n = parameters.size(); i < parameters.size(); i++ ) {
			TdsParameter param = (TdsParameter)parameters.elementAt( i );
			// Every slot up to the vector's size must be filled, because each slot contributes a
			// declaration.
			if( param == null ) {
				throw new SQLException(
					"Parameter "+ i +" was not declared, please use setXXX or "
						+ "registerOutParameter." );
			}
			query += param.getDeclaration() + "\n";
			// A predeclared parameter gets its value assigned right after the declarations, so at
			// its ? it is referenced by name. The pending text is flushed as its own token first
			// to keep the order.
			if( param.isPredeclared() ) {
				try {
					// The clone, not the caller's object, is linked into the chain and read.
					param = (TdsParameter)param.clone();
				} catch( CloneNotSupportedException e ) {
					throw new SQLException( e.toString() );
				}
				query = appendString( query +"select "+ param.getParameter()
					+" = ", tds_version );
				query = "";
				appendToken( param );
				query = "\n";
			}
		}

		int length = (sql != null) ? sql.length() : 0;
		int begin = 0;
		int end;
		int i = 0;
		// The loop splits sql at each ?, and i counts the markers so the i-th ? pairs with element
		// i. For example, with "?= x ?" marker 0 is the status and marker 1 is parameter 1.
		while( begin < length ) {
			end = BaseString.indexOf( sql, "?", begin, true );
			if( end == -1 ) {
				end = length;
			}
			if( end > begin ) {
				query += sql.substring( begin, end );
			}

			if( end < length ) {
				TdsParameter param = (parameters.size() > i)
					? (TdsParameter)parameters.elementAt( i )
					: null;

				// A ? counts as the status only when it is the first marker and is directly
				// followed by '='.
				boolean status = (i == 0)	// determine if this param is 
					// referring to a procedure's return status--if so, treat
					// it as we would any other OUT parameter;
					&& (BaseString.indexOf( sql, "?=", begin, true ) == end);

				if( param != null ) {
					if( status && param.isInputParameter() ) { // have the
						// status of the proc, and user attempted to treat it
						// as an IN or IN OUT argument?  This is meaningless.
						throw new TdsException( 
							"A stored procedure's status value ?= cannot be "
								+"used as an IN parameter (don't use "
								+"setXXX on it)." );
					}
					if( param.isInputParameter() && !param.isPredeclared() ) {
						// clone the parameter before appending its data
						try {
							param = (TdsParameter)param.clone();
						} catch( CloneNotSupportedException e ) {
							throw new SQLException( e.toString() );
						}
						query = appendString( query +" ", tds_version );
						query = "";
						appendToken( param );
						query = " ";
					} else {
						query += " "+ param.getParameter() +" ";
					}
					// The return status is never marked as output, even though it is selected back
					// like other OUT parameters.
					if( param.isOutputParameter() && !status ) {
						query += " output";
					}
				}
			}
			i++;
			begin = end +1;
		}

		/* Select every OUT param so that its value is returned in a row;
		 * 'joehack' is a placeholder column name.
		 */
		for( i = 0; i < parameters.size(); i++ ) {
			TdsParameter param = (TdsParameter)parameters.elementAt( i );
			if( (param != null) && param.isOutputParameter() ) {
				query += "\nselect "+ param.getParameter() +" 'joehack'";
			}
		}
		query = appendString( query, tds_version );
	}


	/**
	 * Returns an empty string so that callers can flush and reset their text buffer in one
	 * assignment.
	 */
	private String appendString( String text, String tds_version ) {
		if( (text != null) && (text.length() > 0) ) {
			appendToken( new TdsParameter( 0, 0, 0, text, tds_version ) );
		}
		return "";
	}

	/**
	 * Returns -1 only after every token in the chain has returned -1.
	 */
	public int read() throws IOException {
		int rc;
		while( currToken != null ) {
			rc = currToken.read();
			if( rc != -1 ) {
				return rc;
			}
			currToken = currToken.getNext();
		}
		return -1;
	}

	public int available() throws IOException {
		int rc = 0;
		TdsParameter token = currToken;
		while( token != null ) {
			rc += token.remaining;
			token = token.getNext();
		}
		return rc;
	}

	/**
	 * Walks to the tail on each call, so every append costs time in proportion to the chain
	 * length.
	 */
	private void appendToken( TdsParameter p ) {
		if( currToken != null ) {
			TdsParameter token = currToken;
			while( token.next != null ) {
				token = token.next;
			}
			token.setNext( p );
		} else {
			currToken = p;
		}
	}

	private TdsParameter currToken = null;
}
