package weblogic.jdbc.mssqlserver4;

import java.sql.DriverManager;
import java.sql.SQLException;

import weblogic.jdbc.JDBCTextTextFormatter;

/**
 * The driver for "jdbc:weblogic:mssqlserver4:database@host:port"; it registers itself with the
 * DriverManager when the class is loaded.
 */
public final class Driver extends ConnectDriver
{
  /**
   * Whether character parameters go out as national (N'...', nvarchar) strings; the
   * "useVarChars" login property turns it off.
   */
  public static boolean sendNs = true;

  static {
    try {
      DriverManager.registerDriver(new Driver());
    }
    catch (SQLException e) {
      DriverManager.println(new JDBCTextTextFormatter().driverLoadingError(
        e.getClass().getName(), e.getMessage()));
    }
  }

  public Driver()
  {
  }

  protected String urlBase()
  {
    return "jdbc:weblogic:mssqlserver4";
  }

  protected BaseConnection makeConnection(ConnectionInfo info) throws SQLException
  {
    return new MicrosoftConnection(this, info);
  }
}
