/*
 * A JDBC driver that accepts URLs starting with jdbc:weblogic:pool: and reserves a connection from
 * the ConnectionPoolManager pool named by the rest of the URL. Loading the class registers it with
 * DriverManager.
 */
package weblogic.jdbc.pool;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import weblogic.jdbc.JDBCTextTextFormatter;
import weblogic.jdbc.common.internal.ConnectionPoolManager;

/**
 * The driver for "jdbc:weblogic:pool:<name>": it hands out connections of the server's
 * connection pool of that name.
 */
public final class Driver implements java.sql.Driver {

  private static final String URL = "jdbc:weblogic:pool:";

  static {
    // Runs when the class is loaded; a failed registration is printed to the DriverManager log
    // rather than thrown.
    try {
      DriverManager.registerDriver(new Driver());
    } catch (SQLException e) {
      DriverManager.println(new JDBCTextTextFormatter().driverLoadingError(e.getClass().getName(), e.getMessage()));
    }
  }

  public Driver() {
  }

  public boolean acceptsURL(String url) {
    // A case-insensitive prefix match, so jdbc:WebLogic:Pool:demo is accepted; null is refused.
    return url != null && url.regionMatches(true, 0, URL, 0, URL.length());
  }

  public Connection connect(String url, Properties info) throws SQLException {
    // Returning null for other URLs lets DriverManager try its other drivers.
    if (!acceptsURL(url))
      return null;
    // For jdbc:weblogic:pool:demo, the pool name passed is demo.
    return ConnectionPoolManager.reserve(url.substring(URL.length()));
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() {
    return 1;
  }

  public int getMinorVersion() {
    return 0;
  }

  public boolean jdbcCompliant() {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException {
    throw new SQLFeatureNotSupportedException("getParentLogger");
  }
}
