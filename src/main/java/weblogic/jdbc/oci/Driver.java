/*
 * Registers itself with DriverManager when the class loads, and turns a matching URL plus a
 * Properties object into a logged-in Connection. connect copies the caller's properties, hands any
 * query string after '?' to HttpParsing together with that copy, and takes the part after the
 * prefix as the "server" property. It then requires user and password, loads the native library
 * once per JVM, and creates the connection through the overridable allocateConnection before
 * logging in through its ociconn. After login, two queries read the session's SYSDATE width and
 * numeric separators into the connection. Subclasses can change the accepted prefix through
 * urlBase and the connection class through allocateConnection.
 */
package weblogic.jdbc.oci;

import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import weblogic.jdbc.JDBCTextTextFormatter;
import weblogic.utils.http.HttpParsing;

/**
 * The OCI driver for "jdbc:weblogic:oracle[:server]"; the server (the database's connect
 * string) may also be given as the "server" property, and user and password are properties. The
 * native library that the OCI calls live in is loaded on the first connect.
 */
public class Driver implements java.sql.Driver {

	private static final String OCIURL = "jdbc:weblogic:oracle";

	/**
	 * Read and written only while libraryLock is held, so threads that connect at the same time
	 * load the library at most once.
	 */
	private static boolean libraryLoaded = false;
	private static final Object libraryLock = new Object();

	static {
		try {
			// Registration runs in the static initializer, so loading the class is enough to make
			// the driver visible to DriverManager; a failure is only printed, and only when
			// debugging is on.
			DriverManager.registerDriver(new Driver());
		} catch (SQLException e) {
			if (Connection.jdbcDebug)
				DriverManager.println((new JDBCTextTextFormatter())
						.driverLoadingError(e.getClass().getName(), e.getMessage()));
		}
	}

	public Driver() {
	}

	/**
	 * Loads the driver's native library once per JVM.
	 */
	public static void loadLibraryIfNeeded(long startTime) throws SQLException {
		// The lock is held across the whole load, so a second caller waits for the first to finish
		// instead of seeing false and loading again. The flag is set only after a successful load,
		// so a failed load is tried again on the next connect.
		synchronized (libraryLock) {
			if (libraryLoaded)
				return;
			String library = "weblogicoci39";
			if (Connection.jdbcDebug)
				DriverManager.println((new JDBCTextTextFormatter()).loadingLibraryInfo(library));
			try {
				System.loadLibrary(library);
			} catch (UnsatisfiedLinkError e) {
				// The link error is rethrown as an SQLException, so callers of connect have to
				// handle only SQLException.
				throw new SQLException("System.loadLibrary threw java.lang.UnsatisfiedLinkError\n with the message '"
						+ e.getMessage() + "'.");
			}
			if (Connection.jdbcDebug)
				DriverManager.println((new JDBCTextTextFormatter())
						.loadedLibraryInfo(System.currentTimeMillis() - startTime));
			libraryLoaded = true;
		}
	}

	protected String urlBase() {
		return OCIURL;
	}

	public boolean acceptsURL(String url) throws SQLException {
		if (url == null)
			return false;
		String base = urlBase();
		// The prefix is matched ignoring case, and the next character must be ':' or '?' or
		// nothing. For example "JDBC:WebLogic:Oracle:orcl" is accepted and "jdbc:weblogic:oraclex"
		// is rejected.
		if (!url.regionMatches(true, 0, base, 0, base.length()))
			return false;
		// the XA driver's prefix starts with this one
		return url.length() == base.length() || url.charAt(base.length()) == ':'
				|| url.charAt(base.length()) == '?';
	}

	protected Connection allocateConnection(Properties properties) throws SQLException {
		return new Connection(properties);
	}

	public java.sql.Connection connect(String url, Properties info) throws SQLException {
		if (Connection.jdbcDebug)
			DriverManager.println((new JDBCTextTextFormatter()).checkingURL("weblogic.jdbc.oci.Driver", url));
		if (!acceptsURL(url))
			return null;
		// Working on a copy keeps the URL parameters and the server from being written into the
		// caller's Properties.
		Properties properties = new Properties();
		if (info != null)
			properties.putAll(info);
		int questionMark = url.indexOf('?');
		if (questionMark != -1) {
			HttpParsing.parseQueryString(url.substring(questionMark + 1), properties);
			// The query string is cut off here, so it is not taken as part of the server name
			// below.
			url = url.substring(0, questionMark);
		}
		// For "jdbc:weblogic:oracle:orcl?a=b", the trimmed URL is longer than the prefix plus ':',
		// so server is "orcl", which replaces any "server" property. Both "jdbc:weblogic:oracle"
		// and "jdbc:weblogic:oracle:" keep the property.
		if (url.length() > urlBase().length() + 1)
			properties.put("server", url.substring(urlBase().length() + 1));
		String user = properties.getProperty("user");
		String password = properties.getProperty("password");
		if (user == null)
			throw new SQLException("\"user\" value unspecified in Properties");
		if (password == null)
			throw new SQLException("\"password\" value unspecified in Properties");
		// With no server anywhere, login receives an empty connect string.
		String server = properties.getProperty("server", "");

		long startTime = System.currentTimeMillis();
		loadLibraryIfNeeded(startTime);

		Connection c = allocateConnection(properties);
		c.url = url;
		c.driver = "Java-OCI JDBC Driver (weblogicoci39)";
		if (Connection.jdbcDebug)
			DriverManager.println((new JDBCTextTextFormatter()).connectingInfo(user + "/********",
					System.currentTimeMillis() - startTime));
		// login returns true on failure. The exception is built before the connection is closed,
		// and errors from close are swallowed, so the login error is the one thrown. The password
		// is masked in its message.
		if (c.ociconn.login(user, password, server, true)) {
			SQLException e = c.ociconn.getLDAException("(" + user + "/********@" + server + ")");
			try {
				c.close();
			} catch (Exception ignore) {
			}
			throw e;
		}
		if (Connection.jdbcDebug)
			DriverManager.println((new JDBCTextTextFormatter()).connectedInfo(System.currentTimeMillis() - startTime));
		c.setAutoCommit(true);
		// The width is the character length of SYSDATE as this session renders it; getIntVal
		// yields 0 if the query returns no row.
		c.datewidth(getIntVal(c, "select length(SYSDATE) from dual"));
		String nls = getStringVal(c,
				"select VALUE from V$NLS_PARAMETERS where PARAMETER='NLS_NUMERIC_CHARACTERS'");
		// If the NLS query finds no row, ".," is used.
		c.ociconn.setnumsep(nls == null ? ".," : nls);
		if (Connection.jdbcDebug)
			DriverManager.println((new JDBCTextTextFormatter()).loggingInDoneInfo(System.currentTimeMillis() - startTime));
		return c;
	}

	/**
	 * The first column of the first row of the query as an int, 0 when there is no row.
	 */
	protected int getIntVal(Connection c, String query) throws SQLException {
		// The statement is closed in finally whether the query succeeds or throws.
		java.sql.Statement s = c.createStatement();
		try {
			java.sql.ResultSet rs = s.executeQuery(query);
			return rs.next() ? rs.getInt(1) : 0;
		} finally {
			s.close();
		}
	}

	/**
	 * The first column of the first row of the query as a String, null when there is no row.
	 */
	protected String getStringVal(Connection c, String query) throws SQLException {
		java.sql.Statement s = c.createStatement();
		try {
			java.sql.ResultSet rs = s.executeQuery(query);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			s.close();
		}
	}

	/**
	 * The url is not consulted. Each entry carries the value found in info, or null; user and
	 * password are marked required.
	 */
	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
		if (info == null)
			info = new Properties();
		DriverPropertyInfo user = new DriverPropertyInfo("user", info.getProperty("user"));
		user.required = true;
		DriverPropertyInfo password = new DriverPropertyInfo("password", info.getProperty("password"));
		password.required = true;
		DriverPropertyInfo server = new DriverPropertyInfo("server", info.getProperty("server"));
		server.description = "connect string of the database";
		return new DriverPropertyInfo[] { user, password, server };
	}

	public int getMajorVersion() {
		return 3;
	}

	public int getMinorVersion() {
		return 9;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException("getParentLogger");
	}
}
