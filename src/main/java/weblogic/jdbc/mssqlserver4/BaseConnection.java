package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Properties;

import weblogic.jdbc.JDBCTextTextFormatter;

/**
 * Base class for connections: opens the socket, logs in, translates JDBC
 * escapes, maps charsets to Java encodings and keeps the common connection
 * state. Most statement methods are stubs to be overridden.
 */
public abstract class BaseConnection extends BaseHandler implements
	Connection
{
	///////////////////////////////////////////////////////////////////////
	//
	// LIFECYCLE
	//
	//////////////////////////////////////////////////////////////////////

	/** Keeps the driver and connection info, and sets the Java encoding
	  * matching the charset of the connection info.
	  */
	public BaseConnection(ConnectDriver driver, ConnectionInfo info) throws SQLException
	{
		this.driver = driver;
		this.info = info;
		this.charset = info.getCharset();
		setEncoding(charset2encoding(charset));
	}

	/**
	 * Initializes the newly created connections.
	 */
	public void prepareConnection() throws SQLException
	{
		String host = info.getHost();
		// An empty or missing host is rejected before any socket is opened.
		if (host == null || host.equals(""))
			throw new SQLException ("The URL did not specify which server we should connect to, please check the URL's syntax (it should be something like jdbc:weblogic:mssqlserver4:database@host:port).");

		if (host == null || host.equals(""))
		{
			throw new SQLException();
		}

		int port = info.getPort();

		/**
		 * Open the socket, with error checking.
		 */
		Socket s = null;
		try
		{
			int timeout = DriverManager.getLoginTimeout();
			// The login timeout is in seconds; 5 gives a 5000 ms wait for the connecting thread.
			int timeout_millis = timeout*1000;

			if (timeout_millis > 0)
			{
				AsyncLoginThread login_runner = new AsyncLoginThread(host, port);
				login_runner.start();

				// wait for login to finish

				try
				{
					// The join returns after the timeout even if the connect thread is still
					// running.
					login_runner.join(timeout_millis);
				}
				catch(InterruptedException ie){}

				s = login_runner.getSocket();
				// A null socket after the wait means the connect did not finish in time.
				if (s == null)
				{
					// no socket, log-in is still active -- kill it

					login_runner.stop();

					// now we can complain

					String message = "A timeout occured while trying to login. Use DriverManager.setLoginTimeout() to increase the timeout or check your server. The timeout is currently set to " + timeout_millis + " ms.";
					throw new SQLException(message);
				}

				// okay, got a socket here

				new SocketTimeout(s, timeout_millis);

				// if actual login time was successfully set above, the query
				// time out should be the same
				queryTimeout = timeout;
			}
			else
			{
				// no timeout -- we're okay here

				s = new Socket(host, port);
				s.setTcpNoDelay(true);
			}
		}
		catch(IOException ioe)
		{
			String err = "Can't open a socket on "+host+":"+port+". Check host and port number and make sure the security manager allows this connection. You can also try running the SocketApplet ("+ioe+").";
			throw new SQLException(err);
		}

		// log the connection to the newly opened socket

		try
		{
			// Login runs on the opened socket; its IOException becomes an SQLException carrying
			// the same message.
			socketExtras = new SocketExtras(s, info.getProperties());
			login(this, info);
		}
		catch(IOException io)
		{
			SQLException sqle = new SQLException(io.getMessage());
			throw sqle;
		}

		// we always want to set ANSI nulls off

		Statement followup = createStatement();
		// A zero max field size leaves the follow-up statement without a size limit.
		followup.setMaxFieldSize(0);
		followup.executeUpdate("set ansi_nulls off");
		followup.close();

		// pick up the static properties from the connection properties

		setProperties(info.getProperties());
	}


	// all these static's could go into an OCI object for cleaner
	// modularization...

	static protected String ocifileprop
		 = "jDriver/MSSQLServer4";

	static private String ocilogprop = "t3.log";

	// copies the "ocifileprop" and "ocilogprop" entries, when present,
	// into the static properties
	static protected void setProperties(Properties props)
	{
		// Only the keys present in the properties replace the static defaults, and the change
		// applies to every connection.
		String fileprop = (String)props.get("ocifileprop");
		String logprop = (String)props.get("ocilogprop");

		if (fileprop != null)
			ocifileprop = fileprop;

		if (logprop != null)
			ocilogprop = logprop;
	}


	public abstract int getConnections();



	/////////////////////////////////////////////////////////////////////
	//
	// socket conversation: overridable
	//
	//////////////////////////////////////////////////////////////////////

	/**
	 * This function logs into the database. Does nothing here; subclasses
	 * perform the actual login.
	 */
	protected void login(BaseConnection con, ConnectionInfo info) throws SQLException
	{
		;
	}


	//////////////////////////////////////////////////////////////////
	//
	// charsets support, only for internal uses so far...
	//
	////////////////////////////////////////////////////////////////

	protected String getProductCode()
	{
		return "--";
	}

	protected String getCharset()
	{
		return charset;
	}

	protected String charset2encoding(String charset)
	{
		// Null and empty charsets map to null, so no encoding is set for them.
		if (charset == null || "".equals(charset))
			return null;

		// iso_1 maps to null, meaning the default platform encoding, before the table is
		// consulted.
		if (charset.equals("iso_1"))
			return null;

		for(int i = 0; i < kCharsets.length; i++)
		{
			if (charset.equalsIgnoreCase(kCharsets[i][0]))
				return kCharsets[i][1];
		}

		// Unknown charsets are returned as is and tried directly as Java encoding names.
		return charset;
	}

	public String getEncoding()
	{
		return encoding;
	}

	public boolean setEncoding(String encoding) throws SQLException
	{
		if (null != encoding)
		{
			try
			{
				// Encoding a sample string checks that the JDK supports the encoding before it is
				// stored.
				new String("Michelle ma belle...").getBytes(encoding);
			}
			catch(UnsupportedEncodingException uee)
			{
				String err = "The requested Java encoder '"+encoding+"' is not supported by this JDK.";
				throw new SQLException(err);
			}
			catch(NoSuchMethodError nsme)
			{
				// On a JDK without getBytes(String) a warning is chained and the encoding falls
				// back to null.
				String err = "String.getBytes(String encoding) is not supported in this version of JDK, will not be able to use '" + encoding + "' encoding.";
				appendWarning(new SQLWarning(err));
				encoding = null;
			}
		}

		this.encoding = encoding;
		return true;
	}


	//////////////////////////////////////////////////////////////////////
	//
	// STATEMENT HANDLER
	//
	//////////////////////////////////////////////////////////////////////

	/**
	 * The Statement object is used to send simple SQL statements to the DBMS.
	 *
     * @return the statement
     * @exception SQLException Severe problem while calling this method
     */
	public Statement createStatement() throws SQLException
	{
		return null;
	}

	/**
	 * A SQL statement containing no IN/OUT parameters may be precompiled into
	 * a PreparedStatement object. This object can then be used to efficiently
	 * execute this statement multiple times. 
	 *
	 * @exception SQLException Severe problem while preparing this object
     * @param sql the sql string
     * @return the prepared statement
     */
	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		return null;
	}


	/**
	 * A SQL call statement may be prepared and stored in
	 * a CallableStatement object. 
	 *
     * @return the callable statement
     * @param sql the sql string
     * @exception SQLException Severe problem while preparing this object
     */
	public CallableStatement prepareCall(String sql) throws SQLException
	{
		return null;
	}

	/**
	 *  Converts the SQL string with vendor-independent JDBC escape syntax into a string native to this DBMS.
	 * @param sql the SQL string to translate
     * @exception SQLException Severe problem while proferring this service
     * @return the native sql string
     */
	public String nativeSQL(String sql) throws SQLException
	{
		// dump comments here once and for all

		if (sqlExpander == null)
			sqlExpander = new JdbcExpandedSqlParser();
		String nc = sqlExpander.stripStandardSqlCommentsFrom(sql);

		while (true)
		{
			// Only braces outside quotes start an escape; the loop rescans from the start after
			// each replacement.
			int tmpi = BaseString.indexOf(nc, "{", 0, true);
			int starti = tmpi+1;
			if (tmpi == -1)
				break;

			// now walk here forward to find the '}' that's matching

			int level = 1; // nested braces count
			int size = nc.length();

			// Nested braces are counted and quoted text is skipped so that braces inside literals
			// do not close the escape.
			while (starti < size && level > 0)
			{
				switch(nc.charAt(starti))
				{
					case '{' : level++; break;
					case '}' : level--; break;
					case '"' : while(starti++ < size && nc.charAt(starti) != '"') ; break;
					case '\'' : while(starti++ < size && nc.charAt(starti) != '\'') ; break;
					default: break;
				}
				starti++;
			}

			// An unmatched opening brace stops the translation and leaves the rest untouched.
			if (level > 0) // unmatched braces
				break;

			// The text between the braces is translated itself, so nested escapes are expanded
			// from the inside out.
			String imbedded = nc.substring(tmpi+1, starti-1);

			// The recursion handles escapes that the translated text still contains.
			String cooked = nativeSQL(nativeEscape(imbedded));

			String finals = cooked;

			if (tmpi > 0)
				finals = nc.substring(0, tmpi)+cooked;

			if (nc.length() > starti)
				finals += nc.substring(starti);

			// we now have the entire string in "finals" -- accept this one
			nc = finals;
		}

		return nc; // we made it
	}

	static private JdbcExpandedSqlParser sqlExpander = null;

	/** Checks if the statement contains an unquoted "call" -- if it does
	  * then assume this is an RPC, dump the parenthesis and pass it through
	  * to the engine.
	  * Note that the braces have been taken out by now so we deal with
	  * only WHITESPACE and (...)
	  */
	private String nativeEscape(String imbedded) throws SQLException
	{
		// first, check if it's "call"
		int iimbedded = BaseString.indexOf(imbedded, "call", 0, true, true);
		// "call" is matched case-insensitively and outside quotes; "{? = call p(?)}" becomes "
		// execute ?= p ? ".
		if (iimbedded != -1) // YES!!!
		{
			String actual_stmt = imbedded.substring(iimbedded+4);

			// was there a "?" before the call, if so, the "? = ..."
			// shape is included to set the return code...

			int signmark = BaseString.indexOf(imbedded.substring(0, iimbedded), "?", 0, true);
			String command_word = " execute ";
			if (signmark != -1)
				command_word += "?= ";

			int iparen_start = BaseString.indexOf(actual_stmt, "(", 0, true);

			if (iparen_start != -1)
			{
				// split here and do away with that parenthesis'...
				actual_stmt = actual_stmt.substring(0, iparen_start) + " " +
					actual_stmt.substring(iparen_start+1);
			}

			// now the closing parethesis
			int iparen_close = BaseString.indexOf(actual_stmt, ")", 0, true);

			if (iparen_close != -1)
			{
				// split here and do away with that parenthesis'...
				actual_stmt = actual_stmt.substring(0, iparen_close) + " " +
					actual_stmt.substring(iparen_close+1);
			}

			// only the first unquoted "(" and ")" are replaced by spaces

			return command_word+actual_stmt + " ";
		}
		else // NO, do the regular J/ODBC thing
		{
			// Other escapes go to the shared parser built in nativeSQL.
			return sqlExpander.expandExtendedSql(imbedded);
		}
	}

	/**
	 * Returns the text between the first occurrence of start and the
	 * following occurrence of end, or null if either is missing.
	 */
	private String stringWithin(String str, String start, String end)
	{
		// Quotes are not skipped here, so the markers may lie inside literals.
		int istart = BaseString.indexOf(str, start, 0, false);
		if (istart != -1)
		{
			int startpast = start.length();
			int iend = BaseString.indexOf(str, end, istart+startpast, false);
			if (iend != -1)
			{
				return str.substring(istart+startpast, iend);
			}
		}

		return null; // guess no luck...
	}


	/////////////////////////////////////////////////////////////////////
	//
	// TRANSACTION HANLDERS
	//
	//
	/////////////////////////////////////////////////////////////////////


	/**
	 * Enables/disables auto commit.
	 *
     * @param autoCommit whether or not to auto-commit on completion of the transaction
     * @exception SQLException Severe problem while processing this call
     */
	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
		// A closed connection rejects the change; only the flag is stored here.
		complainIfClosed();
		this.autocommit = autoCommit;

		// for SOME drivers, you can toggle autocommit on/off without dropping
		// all state (clear precompiled etc.), this however can not be done
		// here across the board, so it is left to the specific connections.
	}


	/**
	 * Queries the current auto commit state.
	 *
     * @return whether auto-commit is true/false
     * @exception SQLException Severe problem while calling this method
     */
	public boolean getAutoCommit() throws SQLException
	{
		return autocommit;
	}

	/**
	 * Commits the current transaction, starts the next one.
	 *
     * @exception SQLException Severe problem while calling this method
     */
	public void commit() throws SQLException
	{
		// commit and rollback share one entry point that subclasses override.
		commit(true);
	}

	/**
	 * Core commit transaction, called by commit() and rollback().
	 *
	 * @param state  if true to commit; if false to rollback
     * @exception SQLException Severe problem while calling this method
     */
	protected void commit(boolean state) throws SQLException
	{
		// nothing to do here; connections that need to send commands to
		// the engine override this
		return;
	}

	/**
	 * Rollback the current transaction, starts the next one.
	 *
     * @exception SQLException Severe problem while calling this method
     */
	public void rollback() throws SQLException
	{
		commit(false);
	}

	/**
	 * The level of transaction safety for this connection.
	 */
	protected int transactionIsolation = TRANSACTION_READ_COMMITTED;

	/**
	 * The level of transaction safety for this connection -- default is normal
	 * protocol-wide behaviour.
	 */
	public void setTransactionIsolation(int level) throws SQLException
	{
		transactionIsolation = level;
	}

	/**
	 * The level of transaction safety for this connection -- default is normal
	 * protocol-wide behaviour. Overriding drivers must implement this logic in
	 * order to do anything!!
	 *
     * @return the transaction isolation level
     * @exception SQLException Severe problem while calling this method
     */
	public int getTransactionIsolation() throws SQLException
	{
		return transactionIsolation;
	}


	/**
	 * Close the current connection, and any JDBC resources which may be associated with it.
	 */
	public void close(
)
		throws SQLException
	{
		// Closing twice is a no-op.
		if (isClosed())
			return;


		// Errors closing the socket are ignored so the references are still cleared and the
		// handler marked closed.
		try
		{
		if (socketExtras != null)
			socketExtras.close();
		}
		catch(Exception e)
		{
		}

		// cleanup any memory that would otherwise hang around
		socketExtras = null;
		metadata = null;
		super.close();
	}


	///////////////////////////////////////////////////////////////////////
	//
	// Meta-data
	//
	//////////////////////////////////////////////////////////////////////

	/**
	 * Get the metadata being held in this object; it may be null.
	 *
     * @return the metadata object for this connection
     * @exception SQLException Severe problem while calling this method
     */
	public DatabaseMetaData getMetaData() throws SQLException
	{
		return metadata;
	}



	///////////////////////////////////////////////////////////////////////
	//
	// Miscellaneous status managment
	//
	//////////////////////////////////////////////////////////////////////

	/** Read-only connections are not supported; only false is accepted.
	  */

	public void setReadOnly(boolean readOnly) throws SQLException
	{
		// We don't support read-only connections here
		if (readOnly)
			throw new SQLException("This DBMS does not support read-only connections");
	}


	protected boolean readOnly = false;

	/**
	  * Returns the read-only flag of this connection.
	  */
	public boolean isReadOnly() throws SQLException
	{
		return readOnly;
	}



	///////////////////////////////////////////////////////////////////////////
	//
	// Driver behaviour access & customization
	//
	///////////////////////////////////////////////////////////////////////////

	public void setCatalog(String catalogName) throws SQLException
	{
		setCatalog(catalogName, true);
	}

	/** When perform_use is false, the catalog is only recorded and no
	  * "use" command is sent.
	 */
	protected synchronized void setCatalog(String catalogName, boolean perform_use)
		throws SQLException
	{
		// A null or unchanged catalog sends no command.
		if (catalogName == null || catalogName.equals(catalog))
			return;

		// do not specifically mention databases, "use"
		// is a common syntax to all flavors of SQL servers...

		if (perform_use)
		{
			Statement stmt = createStatement();
			// The name is bracket-quoted so it cannot end the identifier early.
			stmt.execute("use "+quoteIdentifier(catalogName));
			stmt.close();
		}

		// if all is well, set it

		catalog = catalogName;
	}

	public String getCatalog() throws SQLException
	{
		return catalog;
	}

	/** Delimits a name with brackets, doubling any closing bracket in it.
	  */
	private static String quoteIdentifier(String name)
	{
		StringBuffer sb = new StringBuffer(name.length()+2);
		sb.append('[');
		for (int i = 0; i < name.length(); i++)
		{
			char c = name.charAt(i);
			// A "]" is doubled: "a]b" becomes "[a]]b]".
			if (c == ']')
				sb.append(']');
			sb.append(c);
		}
		sb.append(']');
		return sb.toString();
	}

	protected ConnectionInfo getInfo()
	{
		return info;
	}


	public void setQueryTimeout(int seconds) throws SQLException
	{
		// An unchanged timeout skips resetting the socket.
		if (seconds == queryTimeout)
			return;

		queryTimeout = seconds;

		// change the socket timeout

		Socket s = socketExtras.getSocket();

		try
		{
			// Failure to set the socket timeout is only logged, yet the new value is kept.
			new SocketTimeout(s, queryTimeout*1000);
		}
		catch(Exception e)
		{
			DriverManager.println(
				new JDBCTextTextFormatter().setQueryTimeourUnspprtd(e.getMessage()));
		}
		catch(Error e)
		{
			// some VMs do not like this
			DriverManager.println(
				new JDBCTextTextFormatter().setQueryTimeourUnspprtd(e.getMessage()));
		}
	}

	public int getQueryTimeout() throws SQLException
	{
		return queryTimeout;
	}


	///////////////////////////////////////////////////////////////////////////
	//
	// ATTRIBUTES
	//
	///////////////////////////////////////////////////////////////////////////

	/** The driver this connection belongs to.
	  */
	protected ConnectDriver driver = null;

	/**
	 * Database metadata for this connection
	 */
	protected DatabaseMetaData metadata = null;

	/**
	 * The connection info
	 */
	protected ConnectionInfo info = null;

	/**
	 * The socket wrapper of this connection
	 */
	protected SocketExtras socketExtras = null;

	/**
	 * isAutocommit
	 */
	protected boolean autocommit = true;

	/**
	 * The queryTimeout
	 */
	protected int queryTimeout = 0;

	/**
	 * current catalog
	 */
	protected String catalog = null;

	/**
	 * current charset
	 */
	protected String charset = null;

	/**
	 * current Java encoding
	 */
	protected String encoding = null;

	/**
	 * The array of known charsets and their matching Java encodings
	 */
	private static String kCharsets[][] = new String[][]
	{
		new String[]{"ascii_7", "8859_1"},
		new String[]{"cp037", "Cp037"}, // CA,US
		new String[]{"cp437", "Cp437"}, // DOS US
		new String[]{"cp500", "Cp500"}, // CA,US
		new String[]{"cp850", "Cp850"}, // /Legacy/ western European (DOS Latin1)
		new String[]{"cp852", "Cp852"}, // /Legacy/ eastern European (DOS Latin2)
		new String[]{"cp855", "Cp855"}, // /Legacy/ Cyrillic
		new String[]{"cp857", "Cp857"}, // DOS Turkish
		new String[]{"cp860", "Cp860"}, // Portugeze Legacy
		new String[]{"cp863", "Cp863"}, // CA French for DOS
		new String[]{"cp864", "Cp864"}, // Arabic (strange)
		new String[]{"cp866", "Cp866"}, // /Legacy/ Russian
		new String[]{"cp869", "Cp869"}, // /Legacy/ Modern Greek
		new String[]{"cp874", "Cp874"}, // Thai
		new String[]{"cp932", "Cp932"}, // Japanese Windows/Multibyte
		new String[]{"cp936", "Cp936"}, // PRC charset (Windows)
		new String[]{"cp949", "Cp949"}, // Korean Windows Multibyte
		new String[]{"cp950", "Cp950"}, // Chinese for Windows (Taiwan)
		new String[]{"cp1250", "Cp1250"}, // Windows 3.1 Eastern European
		new String[]{"cp1251", "Cp1251"},
		new String[]{"cp1252", "Cp1252"}, // Windows 3.1 Latin1 (US, WE)
		new String[]{"cp1253", "Cp1253"}, // Windows 3.1 Greek
		new String[]{"cp1254", "Cp1254"}, // Windows 3.1 Turkish
		new String[]{"cp1255", "Cp1255"}, // Windows 3.1 Hebrew
		new String[]{"cp1256", "Cp1256"}, // Arabic for Windows
		new String[]{"cp1257", "Cp1257"}, // Baltic for Windows
		new String[]{"deckanji", "EUCJIS"}, // DEC Japanese = eucjis
		new String[]{"eucgb", "GB2312"}, // PRC standard. Aka EUC-CN
		new String[]{"eucjis", "EUCJIS"}, // Japanese Unix
		new String[]{"eucksc", "Cp949"}, // Korean Unix = CP949
		new String[]{"ibm420", "Cp420"}, // EBCDIC (Arabic)
		new String[]{"ibm918", "Cp918"},
		new String[]{"iso_1", "8859_1"}, // West European (Latin1): US & WE
		new String[]{"iso88592", "8859_2"}, // East European (Latin2)
		new String[]{"iso88595", "8859_5"}, // Cyrillic
		new String[]{"iso88596", "8859_6"}, // Arabic
		new String[]{"iso88597", "8859_7"}, // Greek
		new String[]{"iso88598", "8859_8"}, // Hebrew
		new String[]{"iso88599", "8859_9"}, // Turkish
		new String[]{"koi8", "KOI8_R"}, // Russian Cyrillic Unix
		new String[]{"mac", "Macroman"}, // Macintosh (US, WE)
		new String[]{"mac_cyr", "MacCyrillic"}, // Macintosh Cyrillic
		new String[]{"mac_ee", "MacCentralEurope"}, // Macintosh East European
		new String[]{"macgreek", "MacGreek"}, // Macintosh Greek
		new String[]{"macturk", "MacTurkish"}, // Macintosh Turkish
		new String[]{"sjis", "SJIS"}, // Japanese PCs
		new String[]{"tis620", "MS874"}, // Thai
		new String[]{"utf8", "UTF8"}
	};
}
