/*
 * Connects to the database for URLs that start with the XA prefix. connect merges any query string
 * into the Properties and checks for a user and a password. It loads the native library on the
 * first successful call, then under a class-wide lock allocates a Connection, logs in through
 * PCUtils.sqlld2 and sets up the session. acceptsURL decides which URLs connect handles.
 */
package weblogic.jdbc.oci;

import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import weblogic.db.oci.PCUtils;
import weblogic.jdbc.JDBCTextTextFormatter;
import weblogic.utils.http.HttpParsing;

public final class XADriver extends Driver {
	private static boolean l_loaded = false;
	private static Object driverClasslock = new Object();

	private static boolean use_orlon = false;

	private static final String OCIXAURL = "jdbc:weblogic:oraclexa";

	static {
		// A registration failure is only logged, and only when debugging is on, so loading the
		// class does not fail here.
		try {
			DriverManager.registerDriver(new XADriver());
		} catch (java.sql.SQLException e) {
			if (Connection.jdbcDebug)
				DriverManager.println(
						(new JDBCTextTextFormatter()).driverLoadingError(
								e.getClass().getName(), e.getMessage()));
		}
	}

	public XADriver() {
	}

	public java.sql.Connection connect(String url, Properties properties)
			throws SQLException {
		if (Connection.jdbcDebug)
			DriverManager.println((new JDBCTextTextFormatter())
					.checkingURL("weblogic.jdbc.oci.Driver", url));
		if (acceptsURL(url)) {
			// Example: "jdbc:weblogic:oraclexa?user=u&password=p" is cut to
			// "jdbc:weblogic:oraclexa", and that shortened form is later stored in c.url.
			final int questionMark = url.indexOf('?');
			if (questionMark != -1) {
				// parameters after '?' are merged into the properties
				HttpParsing.parseQueryString(url.substring(questionMark + 1),
						properties);
				url = url.substring(0, questionMark);
			}
			final Connection c;
			final String userString;

			// Both checks run after the query string is merged, so the user and password may come
			// from either source; cname is optional and stays null.
			if (properties.getProperty("user") == null)
				throw new SQLException("\"user\" value unspecified in Properties");
			if (properties.getProperty("password") == null)
				throw new SQLException(
						"\"password\" value unspecified in Properties");

			String cname = null;

			if (properties.getProperty("cname") != null)
				cname = properties.getProperty("cname");

			long startTime = System.currentTimeMillis();

			// l_loaded is set only after loadLibrary succeeds, so a failed load is tried again on
			// the next connect.
			if (!l_loaded) {
				System.out
						.println((new JDBCTextTextFormatter()).startLoading("jDriver/Oracle"));
				String target_library = "weblogicoci39";
				// Some os.name and java.vendor values replace the default library name; if a
				// property is missing, toLowerCase throws, and the empty catch keeps the current
				// name.
				String osName = System.getProperty("os.name").toLowerCase();
				try {
					if (osName.indexOf("netware") != -1)
						target_library = "wloci39";
				} catch (Exception e) {
				}
				try {
					String vendor = System.getProperty("java.vendor")
							.toLowerCase();
					if (vendor.indexOf("microsoft") != -1) {
						target_library = "weblogicmsoci39";
					}
				} catch (Exception e) {
				}
				try {
					if (Connection.jdbcDebug) {
						DriverManager.println((new JDBCTextTextFormatter())
								.loadingLibraryInfo(target_library));
					}
					System.loadLibrary(target_library);
				} catch (java.lang.UnsatisfiedLinkError ule) {
					// The link error becomes an SQLException; the install hint is added only when
					// the message is exactly "no <library> in shared library path.".
					String ule_msg = ule.getMessage();
					String ule_msg2 = "System.loadLibrary threw java.lang.UnsatisfiedLinkError\n with the message '"
							+ ule_msg + "'.";
					if (ule_msg.equals("no " + target_library
							+ " in shared library path.")) {
						ule_msg2 += "\n This indicates that the WebLogic native layer has not been";
						ule_msg2 += "\n installed properly on your system. Refer to the WebLogic";
						ule_msg2 += "\n installation documentation for more information.";
					}
					throw new SQLException(ule_msg2);
				}
				if (Connection.jdbcDebug) {
					DriverManager.println((new JDBCTextTextFormatter())
							.loadedLibraryInfo(System.currentTimeMillis()
									- startTime));
				}

				l_loaded = true;
			}


			// The lock is static, so allocation and login are serialized across every thread that
			// uses this driver class.
			synchronized (driverClasslock) {
				c = allocateConnection(properties);
				// Only the exact string "true" turns mixed-case metadata on; any other value turns
				// it off, and an absent property leaves the Connection's default.
				if (properties.getProperty("allowMixedCaseMetaData") != null) {
					if (properties.getProperty("allowMixedCaseMetaData")
							.equals("true"))
						c.allowmixedmetadata = true;
					else
						c.allowmixedmetadata = false;
				}

				c.url = url;
				c.driver = "Weblogic, Inc. Java-OCI JDBC Driver (weblogicoci39)";

				userString = properties.getProperty("user") + "/" + "********";
				if (Connection.jdbcDebug)
					DriverManager.println((new JDBCTextTextFormatter())
							.connectingInfo(userString, System
									.currentTimeMillis()
									- startTime));

				// Call to sqlld2 for connect to the server
				boolean pcDebug = false;
				String pcDebugString = properties.getProperty("pcDebug");
				if (pcDebugString != null
						&& pcDebugString.equalsIgnoreCase("true"))
					pcDebug = true;

				PCUtils pcutils = new PCUtils(c.ociconn, pcDebug);
				// A true result means the login failed: the error is built from ociconn first,
				// then the connection is closed, with close failures ignored, and the error is
				// thrown.
				if (pcutils.sqlld2(properties.getProperty("user"), properties
						.getProperty("password"), cname)) {
					SQLException se = c.ociconn
							.getLDAException("(" + cname + ")");
					try {
						c.close();
					} catch (Exception e) {
					}
					throw se;
				} else {
					if (Connection.jdbcDebug)
						DriverManager.println((new JDBCTextTextFormatter())
								.connectedInfo(System.currentTimeMillis()
										- startTime));

					// Runs only after a successful login: autocommit is turned on, the date width
					// comes from the length of SYSDATE, and the numeric separators fall back to
					// ".," when the query returns null.
					c.setAutoCommit(true);

					c.datewidth(getIntVal(c,
							"select length(SYSDATE) from dual"));

					String query = "select VALUE from V$NLS_PARAMETERS where PARAMETER='NLS_NUMERIC_CHARACTERS'";
					String nls = super.getStringVal(c, query);
					if (nls == null)
						nls = ".,";
					c.ociconn.setnumsep(nls);
				}
			}

			if (Connection.jdbcDebug)
				DriverManager.println((new JDBCTextTextFormatter())
						.loggingInDoneInfo(System.currentTimeMillis()
								- startTime));
			return c;
		}
		// Returning null for a URL this driver does not accept lets DriverManager try the other
		// registered drivers.
		return null;
	}

	/**
	 * Compares only as many leading characters as the prefix has, ignoring case, so
	 * "JDBC:WEBLOGIC:ORACLEXA:x" is accepted; a URL shorter than the prefix cannot match.
	 */
	public boolean acceptsURL(String url) throws SQLException {
		if (url == null)
			return false;
		if (url.substring(0, Math.min(urlBase().length(), url.length()))
				.equalsIgnoreCase(urlBase()))
			return true;
		return false;
	}

	protected String urlBase() {
		return OCIXAURL;
	}

	protected Connection allocateConnection(Properties properties)
			throws SQLException {
		return new Connection(properties);
	}

	/**
	 * Prints 39 once for each "-native_version" argument, and nothing for any other argument; with
	 * no arguments it prints the driver version.
	 */
	public static void main(String argv[]) {
		if (argv.length > 0) {
			for (int i = 0; i < argv.length; i++) {
				if (argv[i].equals("-native_version"))
					System.out.println(39);
			}
		} else {
			System.out.println(version.driver_version);
		}
	}
}
