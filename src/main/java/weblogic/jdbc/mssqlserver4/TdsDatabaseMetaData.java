/*
 * Answers JDBC metadata questions for one TDS connection in two ways: by running the server's
 * catalog procedures and by returning fixed answers. Every catalog lookup goes through query,
 * which prepares the SQL on the connection, binds the string arguments and renames result columns
 * from a per-method name array so callers see the JDBC column names. The procedures take their
 * arguments as object name, owner, database, so each caller reorders the JDBC catalog, schema and
 * table arguments before passing them. Server facts such as product name and version come from
 * single sp_server_info rows via serverInfo. The *QueryStr methods build the SQL text for the
 * lookups whose arguments change the statement, and their getMS* twins append extra arguments.
 */
package weblogic.jdbc.mssqlserver4;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.StringTokenizer;

/**
 * Database metadata of a TDS connection. The descriptions of tables, columns, keys, procedures
 * and types come from the server's catalog procedures (sp_tables, sp_columns ...); their result
 * columns are renamed to the JDBC names. The getMS* variants use the parameters of the
 * flavour of those procedures that MicrosoftDatabaseMetaData serves.
 */
public class TdsDatabaseMetaData implements DatabaseMetaData
{
  /**
   * Used for every statement this class runs and returned by getConnection; set once by the
   * constructor.
   */
  protected TdsConnection connection = null;
  /**
   * Supplies the URL prefix, class name and version numbers reported for the driver.
   */
  protected ConnectDriver driver = null;

  /**
   * Nothing is queried here; the server is first contacted when a lookup or serverInfo runs.
   */
  public TdsDatabaseMetaData(TdsConnection connection, ConnectDriver driver) throws SQLException
  {
    this.connection = connection;
    this.driver = driver;
  }

  ////////////////////////////////////////////////////////////////////
  // catalog procedure calls

  /**
   * Runs a catalog query with the given string parameters (null stays SQL null) and renames
   * result columns: names[i] becomes the name of column i+1 unless it is null.
   */
  protected ResultSet query(String sql, String[] args, String[] names) throws SQLException
  {
    // Every argument is bound with setString, so a null stays SQL null and lets the procedure use
    // its default or match everything.
    PreparedStatement ps = connection.prepareStatement(sql);
    // With args null no parameter is bound, which suits SQL text that has no '?' markers, such as
    // getTypeInfo and getCatalogs.
    for (int i = 0; args != null && i < args.length; i++)
      ps.setString(i + 1, args[i]);
    ResultSet rs = ps.executeQuery();
    // The cast needs the driver's own metadata class, since plain ResultSetMetaData has no
    // setColumnName.
    ITdsResultSetMetaData md = (ITdsResultSetMetaData)rs.getMetaData();
    // Renaming stops at the shorter of the name array and the column count, so a long array never
    // names a missing column, and a null entry keeps the server's name: kTableNames = {TABLE_CAT,
    // TABLE_SCHEM} renames only columns 1 and 2.
    for (int i = 0; names != null && i < names.length && i < md.getColumnCount(); i++)
      if (names[i] != null)
        md.setColumnName(i + 1, names[i]);
    return rs;
  }

  /**
   * One value of the server's information (sp_server_info), null when it has none.
   */
  protected String serverInfo(int attribute) throws SQLException
  {
    // A fresh statement per call keeps this lookup apart from any open result of the caller.
    Statement s = connection.createStatement();
    try {
      // The attribute number is an int, so concatenating it into the SQL text is enough; no
      // binding is needed.
      ResultSet rs = s.executeQuery("exec sp_server_info " + attribute);
      // Column 3 of the sp_server_info row holds the attribute value; an empty result gives null.
      String value = rs.next() ? rs.getString(3) : null;
      rs.close();
      return value;
    }
    finally {
      // The statement is closed in finally so it is released even when exec or getString throws.
      s.close();
    }
  }

  /**
   * Renames the first two result columns, which the procedures name after database and owner, to
   * the JDBC catalog and schema names.
   */
  private static final String[] kTableNames = { "TABLE_CAT", "TABLE_SCHEM" };

  /**
   * The server's default character set. Only MicrosoftDatabaseMetaData reports it, see
   * getMSDefaultCharset.
   */
  public String getDefaultCharset() throws SQLException
  {
    // The base class never asks the server, so callers get null here.
    return null;
  }

  /**
   * The character set named in the collation sequence of the server information, as in
   * "charset=iso_1 sort_order=nocase_iso".
   */
  protected String getMSDefaultCharset() throws SQLException
  {
    // Attribute 18 is read from sp_server_info; the charset is searched for in its text.
    String collation = serverInfo(18);
    if (collation == null)
      return null;
    // Space, comma and semicolon all separate settings, so "charset=iso_1,sort_order=nocase_iso"
    // splits the same way as with spaces.
    StringTokenizer st = new StringTokenizer(collation, " ,;");
    while (st.hasMoreTokens()) {
      String t = st.nextToken();
      // The prefix test ignores case, so "CHARSET=iso_1" also matches; the result is the text
      // after the 8-character prefix, here "iso_1".
      if (t.regionMatches(true, 0, "charset=", 0, 8))
        return t.substring(8);
    }
    return null;
  }

  /**
   * Always the same SQL; scope and nullable do not change it, unlike the getMS form below.
   */
  protected String getBestRowIdentiferQueryStr(String catalog, String schema, String table,
                                                int scope, boolean nullable)
  {
    return "exec sp_special_columns ?, ?, ?, 'R'";
  }

  protected String getMSBestRowIdentiferQueryStr(String catalog, String schema, String table,
                                                  int scope, boolean nullable)
  {
    // Worked example: scope bestRowSession with nullable true gives "exec sp_special_columns ?, ?,
    // ?, 'R', 'T', 'U', 3"; any other scope gives 'C' and nullable false gives 'O'.
    return "exec sp_special_columns ?, ?, ?, 'R', "
      + (scope == bestRowSession ? "'T'" : "'C'") + ", " + (nullable ? "'U'" : "'O'") + ", 3";
  }

  /**
   * 'V' asks sp_special_columns for version columns instead of the 'R' row identifier.
   */
  protected String getVersionColumnsQueryStr(String catalog, String schema, String table)
  {
    return "exec sp_special_columns ?, ?, ?, 'V'";
  }

  protected String getMSVersionColumnsQueryStr(String catalog, String schema, String table)
  {
    // Scope, nullability and the trailing 3 are fixed here, since JDBC's getVersionColumns has no
    // such arguments.
    return "exec sp_special_columns ?, ?, ?, 'V', 'T', 'U', 3";
  }

  protected String getIndexInfoQueryStr(String catalog, String schemaPattern, String table,
                                        boolean showUnique, boolean showApprox)
  {
    // The '%' index-name pattern matches all indexes; showUnique picks 'Y' or 'N' for the
    // procedure's unique argument.
    return "exec sp_statistics ?, ?, ?, '%', " + (showUnique ? "'Y'" : "'N'");
  }

  protected String getMSIndexInfoQueryStr(String catalog, String schemaPattern, String table,
                                          boolean showUnique, boolean showApprox)
  {
    // Adds the accuracy argument: approximate gives 'Q', otherwise 'E'.
    return "exec sp_statistics ?, ?, ?, '%', " + (showUnique ? "'Y'" : "'N'") + ", "
      + (showApprox ? "'Q'" : "'E'");
  }

  /**
   * Renames only column 11, so the ten null entries keep the server's names for columns 1 to 10.
   */
  private static final String[] kTypeInfoNames = { null, null, null, null, null, null, null,
                                                   null, null, null, "FIXED_PREC_SCALE" };

  public ResultSet getTypeInfo() throws SQLException
  {
    // No '?' markers, so query is given null arguments.
    return query("exec sp_datatype_info", null, kTypeInfoNames);
  }

  protected ResultSet getMSTypeInfo() throws SQLException
  {
    // Same renaming as getTypeInfo; only the @ODBCVer argument differs.
    return query("exec sp_datatype_info @ODBCVer = 3", null, kTypeInfoNames);
  }

  /**
   * Renames the catalog and owner columns and columns 7 to 10 to the JDBC names; columns beyond 10
   * keep the server's names.
   */
  private static final String[] kColumnNames = { "TABLE_CAT", "TABLE_SCHEM", null, null, null,
                                                 null, "COLUMN_SIZE", "BUFFER_LENGTH",
                                                 "DECIMAL_DIGITS", "NUM_PREC_RADIX" };

  public ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
                              String columnNamePattern) throws SQLException
  {
    // sp_columns takes table, owner, database, column, so the JDBC order catalog, schema, table is
    // reversed here.
    return query("exec sp_columns ?, ?, ?, ?",
                 new String[] { tableNamePattern, schemaPattern, catalog, columnNamePattern },
                 kColumnNames);
  }

  protected ResultSet getMSColumns(String catalog, String schemaPattern, String tableNamePattern,
                                   String columnNamePattern) throws SQLException
  {
    // Same binding as getColumns with a fifth literal argument of 3.
    return query("exec sp_columns ?, ?, ?, ?, 3",
                 new String[] { tableNamePattern, schemaPattern, catalog, columnNamePattern },
                 kColumnNames);
  }

  public ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern,
                             String[] types) throws SQLException
  {
    // A null types array leaves the fourth argument SQL null, so sp_tables applies its own
    // default.
    String typeList = null;
    if (types != null) {
      StringBuffer sb = new StringBuffer();
      // Each type is wrapped in single quotes and joined by commas: {"TABLE", "VIEW"} becomes
      // 'TABLE','VIEW'; an empty array gives an empty string, not null.
      for (int i = 0; i < types.length; i++) {
        if (i > 0)
          sb.append(',');
        sb.append('\'').append(types[i]).append('\'');
      }
      typeList = sb.toString();
    }
    return query("exec sp_tables ?, ?, ?, ?",
                 new String[] { tableNamePattern, schemaPattern, catalog, typeList },
                 kTableNames);
  }

  public ResultSet getSchemas() throws SQLException
  {
    // Reads INFORMATION_SCHEMA directly with aliases already set to the JDBC names, so no renaming
    // is passed.
    return query("select SCHEMA_NAME as TABLE_SCHEM, CATALOG_NAME as TABLE_CATALOG"
                 + " from INFORMATION_SCHEMA.SCHEMATA order by SCHEMA_NAME", null, null);
  }

  public ResultSet getCatalogs() throws SQLException
  {
    // Only column 1 is renamed; the other sp_databases columns keep their names.
    return query("exec sp_databases", null, new String[] { "TABLE_CAT" });
  }

  public ResultSet getTableTypes() throws SQLException
  {
    // The three types are built by UNION from literals, so no catalog table is read; UNION returns
    // distinct rows.
    return query("select 'SYSTEM TABLE' as TABLE_TYPE union select 'TABLE' union select 'VIEW'",
                 null, null);
  }

  public ResultSet getColumnPrivileges(String catalog, String schema, String table,
                                       String columnNamePattern) throws SQLException
  {
    // The table argument is passed as given, unlike the pattern arguments of the privilege methods
    // below.
    return query("exec sp_column_privileges ?, ?, ?, ?",
                 new String[] { table, schema, catalog, columnNamePattern }, kTableNames);
  }

  public ResultSet getTablePrivileges(String catalog, String schemaPattern,
                                      String tableNamePattern) throws SQLException
  {
    // Same reordering as getColumns: table pattern, owner pattern, database.
    return query("exec sp_table_privileges ?, ?, ?",
                 new String[] { tableNamePattern, schemaPattern, catalog }, kTableNames);
  }

  /**
   * Renames columns 5 to 7 of the sp_special_columns result; the first four keep the server's
   * names.
   */
  private static final String[] kSpecialNames = { null, null, null, null, "COLUMN_SIZE",
                                                  "BUFFER_LENGTH", "DECIMAL_DIGITS" };

  public ResultSet getBestRowIdentifier(String catalog, String schema, String table, int scope,
                                        boolean nullable) throws SQLException
  {
    // The SQL text comes from getBestRowIdentiferQueryStr, while the three bound values stay
    // table, schema, catalog in that order.
    return query(getBestRowIdentiferQueryStr(catalog, schema, table, scope, nullable),
                 new String[] { table, schema, catalog }, kSpecialNames);
  }

  public ResultSet getVersionColumns(String catalog, String schema, String table)
    throws SQLException
  {
    return query(getVersionColumnsQueryStr(catalog, schema, table),
                 new String[] { table, schema, catalog }, kSpecialNames);
  }

  public ResultSet getPrimaryKeys(String catalog, String schema, String table)
    throws SQLException
  {
    // sp_pkeys gets table, owner, database; only the catalog and owner columns are renamed.
    return query("exec sp_pkeys ?, ?, ?", new String[] { table, schema, catalog }, kTableNames);
  }

  /**
   * Renames catalog and owner of both the primary key table (columns 1 and 2) and the foreign key
   * table (columns 5 and 6).
   */
  private static final String[] kKeyNames = { "PKTABLE_CAT", "PKTABLE_SCHEM", null, null,
                                              "FKTABLE_CAT", "FKTABLE_SCHEM" };

  public ResultSet getImportedKeys(String catalog, String schema, String table)
    throws SQLException
  {
    // sp_fkeys takes the primary key table triple first and the foreign key triple second; the
    // three literal nulls leave the primary side open, so the given table is matched as the
    // foreign side and the keys it imports are returned.
    return query("exec sp_fkeys null, null, null, ?, ?, ?",
                 new String[] { table, schema, catalog }, kKeyNames);
  }

  public ResultSet getExportedKeys(String catalog, String schema, String table)
    throws SQLException
  {
    // Here the table fills the primary side and the foreign side is left out, so keys that refer
    // to this table are returned.
    return query("exec sp_fkeys ?, ?, ?", new String[] { table, schema, catalog }, kKeyNames);
  }

  public ResultSet getCrossReference(String primaryCatalog, String primarySchema,
                                     String primaryTable, String foreignCatalog,
                                     String foreignSchema, String foreignTable)
    throws SQLException
  {
    // Both triples are bound, each in table, owner, database order, to narrow the result to one
    // table pair.
    return query("exec sp_fkeys ?, ?, ?, ?, ?, ?",
                 new String[] { primaryTable, primarySchema, primaryCatalog,
                                foreignTable, foreignSchema, foreignCatalog }, kKeyNames);
  }

  public ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique,
                                boolean approximate) throws SQLException
  {
    // Like getBestRowIdentifier, the text depends on unique while the bound arguments are fixed.
    return query(getIndexInfoQueryStr(catalog, schema, table, unique, approximate),
                 new String[] { table, schema, catalog }, kTableNames);
  }

  public ResultSet getProcedures(String catalog, String schemaPattern,
                                 String procedureNamePattern) throws SQLException
  {
    // Only the catalog and schema columns are renamed, to their procedure names.
    return query("exec sp_stored_procedures ?, ?, ?",
                 new String[] { procedureNamePattern, schemaPattern, catalog },
                 new String[] { "PROCEDURE_CAT", "PROCEDURE_SCHEM" });
  }

  public ResultSet getProcedureColumns(String catalog, String schemaPattern,
                                       String procedureNamePattern, String columnNamePattern)
    throws SQLException
  {
    // Besides catalog and schema, columns 8 to 11 are renamed to PRECISION, LENGTH, SCALE and
    // RADIX; columns 3 to 7 keep the server's names.
    return query("exec sp_sproc_columns ?, ?, ?, ?",
                 new String[] { procedureNamePattern, schemaPattern, catalog, columnNamePattern },
                 new String[] { "PROCEDURE_CAT", "PROCEDURE_SCHEM", null, null, null, null, null,
                                "PRECISION", "LENGTH", "SCALE", "RADIX" });
  }

  public ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern,
                           int[] types) throws SQLException
  {
    // The WHERE 1 = 0 clause makes the result empty while still giving it the six named columns.
    return query("select null as TYPE_CAT, null as TYPE_SCHEM, null as TYPE_NAME,"
                 + " null as CLASS_NAME, null as DATA_TYPE, null as REMARKS where 1 = 0", null, null);
  }

  ////////////////////////////////////////////////////////////////////
  // the server and the driver

  public String getURL() throws SQLException
  {
    // The part after the colon is whatever the connection's info object renders as its string.
    return driver.urlBase() + ":" + connection.getInfo();
  }

  public String getUserName() throws SQLException
  {
    // Comes from the stored connection info, not from a server query.
    return connection.getInfo().getUserName();
  }

  public String getDatabaseProductName() throws SQLException
  {
    // Attribute 1 of sp_server_info.
    return serverInfo(1);
  }

  public String getDatabaseProductVersion() throws SQLException
  {
    // Attribute 2 of sp_server_info.
    return serverInfo(2);
  }

  public String getDriverName() throws SQLException
  {
    // Reports the driver's class name, not a product name.
    return driver.getClass().getName();
  }

  public String getDriverVersion() throws SQLException
  {
    return version.driver_version;
  }

  public int getDriverMajorVersion()
  {
    // Both version numbers are taken from the driver object given to the constructor.
    return driver.getMajorVersion();
  }

  public int getDriverMinorVersion()
  {
    return driver.getMinorVersion();
  }

  public Connection getConnection() throws SQLException
  {
    return connection;
  }

  public boolean isReadOnly() throws SQLException
  {
    // Delegates to the connection, so it follows that connection's current read-only state.
    return connection.isReadOnly();
  }

  ////////////////////////////////////////////////////////////////////
  // what the server and the driver support

  public boolean allProceduresAreCallable() { return true; }
  public boolean allTablesAreSelectable() { return true; }
  public boolean nullsAreSortedHigh() { return false; }
  /**
   * Reports nulls as sorting low, before all other values in ascending order, so the other three
   * null-sorting answers are false.
   */
  public boolean nullsAreSortedLow() { return true; }
  public boolean nullsAreSortedAtStart() { return false; }
  public boolean nullsAreSortedAtEnd() { return false; }
  public boolean usesLocalFiles() { return false; }
  public boolean usesLocalFilePerTable() { return false; }
  public boolean supportsMixedCaseIdentifiers() { return true; }
  public boolean storesUpperCaseIdentifiers() { return false; }
  public boolean storesLowerCaseIdentifiers() { return false; }
  public boolean storesMixedCaseIdentifiers() { return true; }
  public boolean supportsMixedCaseQuotedIdentifiers() { return true; }
  public boolean storesUpperCaseQuotedIdentifiers() { return false; }
  public boolean storesLowerCaseQuotedIdentifiers() { return false; }
  public boolean storesMixedCaseQuotedIdentifiers() { return true; }
  /**
   * The double quote delimits identifiers.
   */
  public String getIdentifierQuoteString() { return "\""; }
  public String getSQLKeywords() { return "BROWSE,CHECKPOINT,CLUSTERED,COMPUTE,DBCC,DUMMY,DUMP,ERRLVL,EXIT,FILLFACTOR,HOLDLOCK,IDENTITY_INSERT,IDENTITYCOL,KILL,LINENO,LOAD,NOCHECK,NONCLUSTERED,OFFSETS,PERM,PERMANENT,PLAN,PRINT,PROC,RAISERROR,READTEXT,RECONFIGURE,REPLICATION,ROWCOUNT,SAVE,SETUSER,SHUTDOWN,STATISTICS,TAPE,TEMP,TEXTSIZE,TRAN,TRUNCATE,TSEQUAL,UPDATETEXT,USE,WAITFOR,WHILE,WRITETEXT"; }
  public String getNumericFunctions() { return "ABS,ACOS,ASIN,ATAN,ATAN2,CEILING,COS,COT,DEGREES,EXP,FLOOR,LOG,LOG10,MOD,PI,POWER,RADIANS,RAND,ROUND,SIGN,SIN,SQRT,TAN,TRUNCATE"; }
  public String getStringFunctions() { return "ASCII,CHAR,CONCAT,DIFFERENCE,INSERT,LCASE,LEFT,LENGTH,LOCATE,LTRIM,REPEAT,REPLACE,RIGHT,RTRIM,SOUNDEX,SPACE,SUBSTRING,UCASE"; }
  public String getSystemFunctions() { return "DATABASE,IFNULL,USER"; }
  public String getTimeDateFunctions() { return "CURDATE,CURTIME,DAYNAME,DAYOFMONTH,DAYOFWEEK,DAYOFYEAR,HOUR,MINUTE,MONTH,MONTHNAME,NOW,QUARTER,SECOND,TIMESTAMPADD,TIMESTAMPDIFF,WEEK,YEAR"; }
  /**
   * Backslash is reported as the escape for the '_' and '%' wildcards in the pattern arguments
   * above.
   */
  public String getSearchStringEscape() { return "\\"; }
  /**
   * These three characters are allowed in unquoted names besides letters, digits and underscore.
   */
  public String getExtraNameCharacters() { return "#@$"; }
  public boolean supportsAlterTableWithAddColumn() { return true; }
  public boolean supportsAlterTableWithDropColumn() { return false; }
  public boolean supportsColumnAliasing() { return true; }
  public boolean nullPlusNonNullIsNull() { return true; }
  public boolean supportsConvert() { return true; }
  /**
   * Answers true for every pair of types without checking either argument.
   */
  public boolean supportsConvert(int fromType, int toType) { return true; }
  public boolean supportsTableCorrelationNames() { return true; }
  public boolean supportsDifferentTableCorrelationNames() { return false; }
  public boolean supportsExpressionsInOrderBy() { return true; }
  public boolean supportsOrderByUnrelated() { return true; }
  public boolean supportsGroupBy() { return true; }
  public boolean supportsGroupByUnrelated() { return true; }
  public boolean supportsGroupByBeyondSelect() { return true; }
  public boolean supportsLikeEscapeClause() { return true; }
  public boolean supportsMultipleResultSets() { return true; }
  public boolean supportsMultipleTransactions() { return true; }
  public boolean supportsNonNullableColumns() { return true; }
  public boolean supportsMinimumSQLGrammar() { return true; }
  public boolean supportsCoreSQLGrammar() { return true; }
  public boolean supportsExtendedSQLGrammar() { return false; }
  public boolean supportsANSI92EntryLevelSQL() { return true; }
  public boolean supportsANSI92IntermediateSQL() { return false; }
  public boolean supportsANSI92FullSQL() { return false; }
  public boolean supportsIntegrityEnhancementFacility() { return true; }
  public boolean supportsOuterJoins() { return true; }
  public boolean supportsFullOuterJoins() { return false; }
  public boolean supportsLimitedOuterJoins() { return true; }
  public String getSchemaTerm() { return "owner"; }
  public String getProcedureTerm() { return "stored procedure"; }
  public String getCatalogTerm() { return "database"; }
  public boolean isCatalogAtStart() { return true; }
  public String getCatalogSeparator() { return "."; }
  public boolean supportsSchemasInDataManipulation() { return true; }
  public boolean supportsSchemasInProcedureCalls() { return true; }
  public boolean supportsSchemasInTableDefinitions() { return true; }
  public boolean supportsSchemasInIndexDefinitions() { return true; }
  public boolean supportsSchemasInPrivilegeDefinitions() { return true; }
  public boolean supportsCatalogsInDataManipulation() { return true; }
  public boolean supportsCatalogsInProcedureCalls() { return true; }
  public boolean supportsCatalogsInTableDefinitions() { return true; }
  public boolean supportsCatalogsInIndexDefinitions() { return true; }
  public boolean supportsCatalogsInPrivilegeDefinitions() { return true; }
  public boolean supportsPositionedDelete() { return false; }
  public boolean supportsPositionedUpdate() { return false; }
  public boolean supportsSelectForUpdate() { return false; }
  public boolean supportsStoredProcedures() { return true; }
  public boolean supportsSubqueriesInComparisons() { return true; }
  public boolean supportsSubqueriesInExists() { return true; }
  public boolean supportsSubqueriesInIns() { return true; }
  public boolean supportsSubqueriesInQuantifieds() { return true; }
  public boolean supportsCorrelatedSubqueries() { return true; }
  public boolean supportsUnion() { return true; }
  public boolean supportsUnionAll() { return true; }
  public boolean supportsOpenCursorsAcrossCommit() { return false; }
  public boolean supportsOpenCursorsAcrossRollback() { return false; }
  public boolean supportsOpenStatementsAcrossCommit() { return true; }
  public boolean supportsOpenStatementsAcrossRollback() { return true; }
  /**
   * Per JDBC, a limit of 0 means there is no limit or it is not known; the other limits here are
   * fixed numbers, not read from the server.
   */
  public int getMaxBinaryLiteralLength() { return 0; }
  public int getMaxCharLiteralLength() { return 0; }
  public int getMaxColumnNameLength() { return 128; }
  public int getMaxColumnsInGroupBy() { return 0; }
  public int getMaxColumnsInIndex() { return 16; }
  public int getMaxColumnsInOrderBy() { return 0; }
  public int getMaxColumnsInSelect() { return 4096; }
  public int getMaxColumnsInTable() { return 1024; }
  public int getMaxConnections() { return 0; }
  public int getMaxCursorNameLength() { return 128; }
  public int getMaxIndexLength() { return 900; }
  public int getMaxSchemaNameLength() { return 128; }
  public int getMaxProcedureNameLength() { return 128; }
  public int getMaxCatalogNameLength() { return 128; }
  public int getMaxRowSize() { return 8060; }
  public boolean doesMaxRowSizeIncludeBlobs() { return false; }
  public int getMaxStatementLength() { return 0; }
  public int getMaxStatements() { return 0; }
  public int getMaxTableNameLength() { return 128; }
  public int getMaxTablesInSelect() { return 256; }
  public int getMaxUserNameLength() { return 128; }
  /**
   * Read committed is reported as the default; of the JDBC levels only none is refused below.
   */
  public int getDefaultTransactionIsolation() { return Connection.TRANSACTION_READ_COMMITTED; }
  public boolean supportsTransactions() { return true; }
  public boolean supportsTransactionIsolationLevel(int level)
  {
    return level == Connection.TRANSACTION_READ_UNCOMMITTED
      || level == Connection.TRANSACTION_READ_COMMITTED
      || level == Connection.TRANSACTION_REPEATABLE_READ
      || level == Connection.TRANSACTION_SERIALIZABLE;
  }
  public boolean supportsDataDefinitionAndDataManipulationTransactions() { return true; }
  public boolean supportsDataManipulationTransactionsOnly() { return false; }
  public boolean dataDefinitionCausesTransactionCommit() { return false; }
  public boolean dataDefinitionIgnoredInTransactions() { return false; }

  // JDBC 2.0
  public boolean supportsResultSetType(int type) { return type == ResultSet.TYPE_FORWARD_ONLY; }
  /**
   * Only forward-only, read-only results are reported, matching supportsResultSetType.
   */
  public boolean supportsResultSetConcurrency(int type, int concurrency)
  {
    return type == ResultSet.TYPE_FORWARD_ONLY && concurrency == ResultSet.CONCUR_READ_ONLY;
  }
  /**
   * None of the row-change visibility or detection features are reported, for any result type.
   */
  public boolean ownUpdatesAreVisible(int type) { return false; }
  public boolean ownDeletesAreVisible(int type) { return false; }
  public boolean ownInsertsAreVisible(int type) { return false; }
  public boolean othersUpdatesAreVisible(int type) { return false; }
  public boolean othersDeletesAreVisible(int type) { return false; }
  public boolean othersInsertsAreVisible(int type) { return false; }
  public boolean updatesAreDetected(int type) { return false; }
  public boolean deletesAreDetected(int type) { return false; }
  public boolean insertsAreDetected(int type) { return false; }
  public boolean supportsBatchUpdates() { return true; }

  // JDBC 3.0
  public boolean supportsSavepoints() throws SQLException { return false; }
  /**
   * The JDBC 3.0 answers below are all constants; none contacts the server.
   */
  public boolean supportsNamedParameters() throws SQLException { return false; }
  public boolean supportsMultipleOpenResults() throws SQLException { return false; }
  public boolean supportsGetGeneratedKeys() throws SQLException { return false; }
  public boolean supportsResultSetHoldability(int holdability) throws SQLException { return false; }
  public int getResultSetHoldability() throws SQLException { return ResultSet.CLOSE_CURSORS_AT_COMMIT; }
  /**
   * A fixed 7.0 is reported whatever server is connected, unlike getDatabaseProductVersion, which
   * asks the server.
   */
  public int getDatabaseMajorVersion() throws SQLException { return 7; }
  public int getDatabaseMinorVersion() throws SQLException { return 0; }
  public int getJDBCMajorVersion() throws SQLException { return 3; }
  public int getJDBCMinorVersion() throws SQLException { return 0; }
  /**
   * sqlStateXOpen is the DatabaseMetaData constant for X/Open SQLSTATE values.
   */
  public int getSQLStateType() throws SQLException { return sqlStateXOpen; }
  public boolean locatorsUpdateCopy() throws SQLException { return false; }
  public boolean supportsStatementPooling() throws SQLException { return false; }

  public ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
    throws SQLException
  {
    // The three JDBC 3.0 type and table hierarchy lookups throw a plain SQLException instead of
    // returning an empty result.
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
    throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
                                 String attributeNamePattern) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.ResultSet getSchemas(String arg0, String arg1) throws java.sql.SQLException {
    // The later JDBC methods from here on throw SQLFeatureNotSupportedException named after the
    // method, so callers can tell them apart from a failed query.
    throw new java.sql.SQLFeatureNotSupportedException("getSchemas");
  }

  public java.sql.RowIdLifetime getRowIdLifetime() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getRowIdLifetime");
  }

  public boolean supportsStoredFunctionsUsingCallSyntax() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("supportsStoredFunctionsUsingCallSyntax");
  }

  public boolean autoCommitFailureClosesAllResultSets() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("autoCommitFailureClosesAllResultSets");
  }

  public java.sql.ResultSet getClientInfoProperties() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getClientInfoProperties");
  }

  public java.sql.ResultSet getFunctions(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getFunctions");
  }

  public java.sql.ResultSet getFunctionColumns(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getFunctionColumns");
  }

  public java.sql.ResultSet getPseudoColumns(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("getPseudoColumns");
  }

  public boolean generatedKeyAlwaysReturned() throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("generatedKeyAlwaysReturned");
  }

  /**
   * Unwrapping is not supported, and isWrapperFor throws rather than answering false.
   */
  public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("unwrap");
  }

  public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
  }
}
