package weblogic.jdbc.mssqlserver4;

import java.sql.CallableStatement;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Statement;
import java.util.Properties;

/**
 * <p>This class extends TdsConnection to add only the functionality specific
 * to connecting to the Microsoft databases.
 *
 * <p/>Title: MicrosoftConnection<p/>
 * <p/>Description: This class extends TdsConnection to add only the functionality
 * specific to connecting to the Microsoft databases<p/>
 */
public final class MicrosoftConnection extends TdsConnection {

  /**
   * Constructor:
   *
   * @param driver ConnectDriver to associate with this Connection
   * @param info   ConnectionInfo used for login parameters
   * @throws SQLException if an error occurs.
   */
  public MicrosoftConnection(ConnectDriver driver, ConnectionInfo info)
      throws SQLException {
    // All login and stream setup happens in the base constructor.
    super(driver, info);
  }

  /**
   * Perform initial, connection-independent handshaking
   *
   * @param info Login parameters
   * @throws SQLException if an error occurs
   */
  protected void beginLogin(ConnectionInfo info) throws SQLException {
    // The login runs on a short-lived statement set to protocol 2 and closed when done.
    TdsStatement statement = new TdsStatement(this);
    statement.setProtocol(2);
    statement.microsoftLogin(info);
    statement.close();
  }

  /**
   * Perform subsequent connection-dependent handshaking, and set
   * up the Tds environment.
   *
   * @param connect a valid connection for use in MIS handshake
   * @param info    Login parameters
   * @throws SQLException if an error occurs
   */
  protected void login(BaseConnection connect, ConnectionInfo info)
      throws SQLException {
    // The packet size is read only after the base login has finished.
    super.login(connect, info);
    Properties properties = info.getProperties();
    // With no properties or no "packetsize" entry, the size is 4096.
    if ((properties == null) || (properties.getProperty("packetsize") == null)) {
      subPacketSize = 4096;
    }
    else {
      String packetsize = properties.getProperty("packetsize");
      try {
        // Integer.decode also takes hex such as "0x1000" and octal with a leading 0.
        Integer intobj = Integer.decode(packetsize);
        subPacketSize = intobj.intValue();
      }
      catch (NumberFormatException e) {
      }
    }
  }

  /**
   * @return the product's proprietary version code
   */
  protected String getProductCode() {
    return "MS";
  }

  /**
   * @return a metadata instance that is aware of the current driver and db versions
   * @throws SQLException
   */
  public DatabaseMetaData getMetaData() throws SQLException {
    // Built once and cached for this connection.
    if (metadata == null) {
      metadata = new MicrosoftDatabaseMetaData(this, (Driver) driver);
    }
    return metadata;
  }

  /**
   * Microsoft protocol must be set explicitly on the returned
   * statement.
   *
   * @return A new statement from the Connection
   * @throws SQLException if an error occurs
   */
  public Statement createStatement() throws SQLException {
    // Each statement factory sets protocol 2 on the base statement before returning it.
    TdsStatement statement =
        (TdsStatement) super.createStatement();
    statement.setProtocol(2);
    return statement;
  }

  /**
   * Microsoft protocol must be set explicitly on the returned
   * statement.
   *
   * @return A new PreparedStatement from the Connection
   * @throws SQLException if an error occurs
   */
  public PreparedStatement prepareStatement(String sql) throws SQLException {
    TdsPreparedStatement stmt =
        (TdsPreparedStatement) super.prepareStatement(sql);
    stmt.setProtocol(2);
    return stmt;
  }

  /**
   * Microsoft protocol must be set explicitly on the returned
   * statement.
   *
   * @return A new CallableStatement from the Connection
   * @throws SQLException if an error occurs
   */
  public CallableStatement prepareCall(String sql) throws SQLException {
    TdsCallableStatement stmt =
        (TdsCallableStatement) super.prepareCall(sql);
    stmt.setProtocol(2);
    return stmt;
  }

  /**
   * @param level - One of the following TRANSACTION_... constants defined in
   *              java.sql.Connection:
   *              <li>TRANSACTION_NONE
   *              <li>TRANSACTION_READ_COMMITTED
   *              <li>TRANSACTION_READ_UNCOMMITTED
   *              <li>TRANSACTION_REPEATABLE_READ
   *              <li>TRANSACTION_SERIALIZABLE
   * @throws SQLException if an error occurs
   */
  public void setTransactionIsolation(int level) throws SQLException {
    // Isolation is handled by the shared MS-specific routine in the base class.
    setMSTransactionIsolation(level);
  }

  /**
   * The JDBC 3.0 savepoint, holdability and generated-key methods below always throw SQLException.
   */
  public void rollback(Savepoint savepoint) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public PreparedStatement prepareStatement(String sql, int resultSetType, int resultSetConcurrency,
                                            int resultSetHoldability) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public PreparedStatement prepareStatement(String sql, int[] columnIndexes) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public PreparedStatement prepareStatement(String sql, String[] columnNames) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public CallableStatement prepareCall(String sql, int resultSetType, int resultSetConcurrency,
                                       int resultSetHoldability) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getHoldability() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void setHoldability(int holdability) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Statement createStatement(int resultSetType, int resultSetConcurrency,
                                   int resultSetHoldability) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Savepoint setSavepoint() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public Savepoint setSavepoint(String name) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public void releaseSavepoint(Savepoint savepoint) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
}
