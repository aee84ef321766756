/*
 * Supplies database metadata for Microsoft connections by routing each overridden query builder
 * and lookup to the Microsoft variant of the matching TdsDatabaseMetaData helper. Every JDBC 3.0
 * method shown here throws SQLException. MicrosoftConnection.getMetaData creates one instance
 * lazily and caches it, so the same object serves every later request on that connection.
 */
package weblogic.jdbc.mssqlserver4;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The Metadata for a Microsoft connection
 *
 * <p/>Title: MicrosoftDatabaseMetaData<p/>
 * <p/>Description: The Metadata for a Microsoft connection<p/>
 */
public final class MicrosoftDatabaseMetaData extends TdsDatabaseMetaData {

  /**
   * Package-private, so instances are created only inside this package; the parent constructor
   * receives both the connection and the driver.
   */
  MicrosoftDatabaseMetaData(TdsConnection connection, ConnectDriver driver)
      throws SQLException {
    super(connection, driver);
  }

  /**
   * Delegates to the Microsoft default-charset lookup inherited from the parent.
   */
  public String getDefaultCharset() throws SQLException {
    return getMSDefaultCharset();
  }

  /**
   * Builds the query text with the Microsoft variant and passes all five arguments through
   * unchanged.
   */
  protected String getBestRowIdentiferQueryStr(String catalog,
                                               String schema,
                                               String table,
                                               int scope,
                                               boolean nullable) {
    return getMSBestRowIdentiferQueryStr(catalog,
        schema,
        table,
        scope,
        nullable);

  }

  /**
   * Returns the Microsoft form of the version-columns query text for the given table.
   */
  protected String getVersionColumnsQueryStr(String catalog,
                                             String schema,
                                             String table) {
    return getMSVersionColumnsQueryStr(catalog, schema, table);

  }

  /**
   * Unlike the query-string builders, this returns a result set directly from the Microsoft
   * type-info helper.
   */
  public ResultSet getTypeInfo() throws SQLException {
    return getMSTypeInfo();
  }

  /**
   * The Microsoft variant receives the unique-only and approximate flags exactly as given.
   */
  protected String getIndexInfoQueryStr(String catalog, String schemaPattern,
                                        String table, boolean showUnique,
                                        boolean showApprox) {
    return getMSIndexInfoQueryStr(catalog,
        schemaPattern,
        table,
        showUnique,
        showApprox);
  }

  /**
   * Overrides the public JDBC call itself, so column lookups on this connection always go through
   * the Microsoft helper with the patterns unchanged.
   */
  public ResultSet getColumns(String catalog,
                              String schemaPattern,
                              String tableNamePattern,
                              String columnNamePattern)
      throws SQLException {
    return getMSColumns(catalog,
        schemaPattern,
        tableNamePattern,
        columnNamePattern);

  }

  /**
   * This method and each JDBC 3.0 method below throw instead of returning a default, so callers
   * that probe for capabilities get an SQLException.
   */
  public boolean supportsResultSetHoldability(int i) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getDatabaseMinorVersion() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getJDBCMinorVersion() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getDatabaseMajorVersion() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean supportsSavepoints() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean supportsNamedParameters() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public ResultSet getAttributes(String catalog, String schemaPattern,
                                 String typeNamePattern,
                                 String attributeNamePattern) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getSQLStateType() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public ResultSet getSuperTables(String catalog, String schemaPattern,
                                  String tableNamePattern) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getJDBCMajorVersion() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean supportsGetGeneratedKeys() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean supportsMultipleOpenResults() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public int getResultSetHoldability() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public ResultSet getSuperTypes(String catalog, String schemaPattern,
                                 String typeNamePattern) throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean supportsStatementPooling() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public boolean locatorsUpdateCopy() throws SQLException {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }
}
