package weblogic.jdbc.mssqlserver4;

import java.sql.SQLException;
import java.util.Properties;

/**
 * The login parameters of a connection: the part of the URL after the driver's prefix,
 * "database@host:port" ("@" and ":port" may be left out), and the connection properties
 * "user", "password" and "charset".
 */
public final class ConnectionInfo
{
  static final int kDefaultPort = 1433;

  private String database = null;
  private String host = null;
  private int port = kDefaultPort;
  private Properties properties = null;

  /**
   * @param spec  the URL without the driver prefix and its colon, e.g. "pubs@dbhost:1433"
   */
  public ConnectionInfo(String spec, Properties properties) throws SQLException
  {
    this.properties = (properties == null) ? new Properties() : properties;
    if (spec == null)
      spec = "";
    int at = spec.lastIndexOf('@');
    if (at != -1) {
      database = spec.substring(0, at);
      spec = spec.substring(at + 1);
    }
    int colon = spec.lastIndexOf(':');
    if (colon != -1) {
      String p = spec.substring(colon + 1);
      spec = spec.substring(0, colon);
      try {
        port = Integer.parseInt(p.trim());
      }
      catch (NumberFormatException e) {
        throw new SQLException("The port number '" + p + "' of the URL is not a number.");
      }
    }
    host = spec.trim();
  }

  public String getHost()
  {
    return host;
  }

  public int getPort()
  {
    return port;
  }

  public String getDatabase()
  {
    return database;
  }

  public String getUserName()
  {
    return properties.getProperty("user", "");
  }

  public String getPassword()
  {
    return properties.getProperty("password", "");
  }

  public String getCharset()
  {
    return properties.getProperty("charset");
  }

  public Properties getProperties()
  {
    return properties;
  }

  public String toString()
  {
    return (database != null ? database + "@" : "") + host + ":" + port;
  }
}
