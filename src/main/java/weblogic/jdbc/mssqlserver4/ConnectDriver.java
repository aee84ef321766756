/*
 * Runs the java.sql.Driver connect flow for socket drivers. acceptsURL matches the subclass's
 * prefix, and connect strips that prefix and its colon. The remainder is parsed into a
 * ConnectionInfo, makeConnection builds the connection, and prepareConnection logs it in.
 * Subclasses supply only urlBase and makeConnection.
 */
package weblogic.jdbc.mssqlserver4;

import java.sql.Connection;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * The part of a socket driver common to its URL handling: a driver accepts the URLs that start
 * with its prefix, reads the rest into a ConnectionInfo, builds the connection and logs it in.
 */
public abstract class ConnectDriver implements java.sql.Driver
{
  /**
   * The URL prefix, without the trailing colon.
   */
  protected abstract String urlBase();

  /**
   * A new, not yet logged in connection.
   */
  protected abstract BaseConnection makeConnection(ConnectionInfo info) throws SQLException;

  public Connection connect(String url, Properties info) throws SQLException
  {
    // Returning null for a URL that isn't ours lets DriverManager try its other drivers.
    if (!acceptsURL(url))
      return null;
    // Skips the prefix plus its colon. Math.min covers the bare prefix:
    // "jdbc:weblogic:mssqlserver4" yields "" rather than an index error.
    String spec = url.substring(Math.min(url.length(), urlBase().length() + 1));
    BaseConnection connection = makeConnection(new ConnectionInfo(spec, info));
    try {
      connection.prepareConnection();
    }
    catch (SQLException e) {
      // A failed login closes the half-built connection before the original error is rethrown. An
      // error from close is dropped, so it cannot hide the login error.
      try {
        connection.close();
      }
      catch (SQLException ignore) {
      }
      throw e;
    }
    return connection;
  }

  public boolean acceptsURL(String url) throws SQLException
  {
    if (url == null)
      return false;
    String base = urlBase();
    // The match ignores case, and the prefix must end at the end of the URL or at a colon. So
    // "JDBC:WebLogic:mssqlserver4:pubs" is accepted, while "jdbc:weblogic:mssqlserver4x" is not.
    return url.regionMatches(true, 0, base, 0, base.length())
      && (url.length() == base.length() || url.charAt(base.length()) == ':');
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException
  {
    // With no properties, the four entries are still returned, with null values.
    if (info == null)
      info = new Properties();
    DriverPropertyInfo user = new DriverPropertyInfo("user", info.getProperty("user"));
    user.required = true;
    user.description = "login name";
    DriverPropertyInfo password = new DriverPropertyInfo("password", info.getProperty("password"));
    password.required = true;
    password.description = "login password";
    DriverPropertyInfo charset = new DriverPropertyInfo("charset", info.getProperty("charset"));
    charset.description = "character set of the server's single byte strings";
    DriverPropertyInfo options = new DriverPropertyInfo("options", info.getProperty("options"));
    options.description = "socket options: secure, http, httpserver or class names";
    return new DriverPropertyInfo[] { user, password, charset, options };
  }

  public int getMajorVersion()
  {
    return 4;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException("getParentLogger");
  }
}
