package weblogic.jdbc.oci;

import java.sql.SQLException;
import java.util.Vector;

/**
 * Database metadata of an OCI connection, read from the database's data dictionary views
 * (ALL_TABLES, ALL_TAB_COLUMNS, ALL_CONSTRAINTS ...). Schemas are the owners of the objects;
 * there are no catalogs.
 */
public class DatabaseMetaData implements java.sql.DatabaseMetaData
{
  private Connection connection;

  DatabaseMetaData(Connection connection)
  {
    this.connection = connection;
  }

  private static String pattern(String p)
  {
    return (p == null) ? "%" : p;
  }

  /**
   * Runs a dictionary query with string parameters; its statement closes with the result set.
   */
  private java.sql.ResultSet query(String sql, String[] args) throws SQLException
  {
    PreparedStatement ps = (PreparedStatement)connection.prepareStatement(sql);
    for (int i = 0; args != null && i < args.length; i++)
      ps.setString(i + 1, args[i]);
    ResultSet rs = (ResultSet)ps.executeQuery();
    rs.setAutoCloseStatement(true);
    return rs;
  }

  /** java.sql.Types of the dictionary's data type names */
  private static final String TYPE_DECODE =
    "DECODE(DATA_TYPE, 'CHAR', 1, 'VARCHAR2', 12, 'NCHAR', 1, 'NVARCHAR2', 12, 'LONG', -1, 'DATE', 93,"
    + " 'RAW', -3, 'LONG RAW', -4, 'BLOB', 2004, 'CLOB', 2005, 'FLOAT', 6, 'ROWID', 12,"
    + " 'NUMBER', DECODE(DATA_SCALE, 0, DECODE(DATA_PRECISION, NULL, 2, 3), 2), 1111)";

  public java.sql.ResultSet getTables(String catalog, String schemaPattern, String tableNamePattern,
                                      String[] types) throws SQLException
  {
    Vector args = new Vector();
    args.addElement(pattern(schemaPattern));
    args.addElement(pattern(tableNamePattern));
    StringBuffer sql = new StringBuffer(
      "SELECT NULL AS TABLE_CAT, OWNER AS TABLE_SCHEM, TABLE_NAME, TABLE_TYPE, NULL AS REMARKS FROM ("
      + " SELECT OWNER, TABLE_NAME, 'TABLE' AS TABLE_TYPE FROM ALL_TABLES"
      + " UNION ALL SELECT OWNER, VIEW_NAME, 'VIEW' FROM ALL_VIEWS) T"
      + " WHERE OWNER LIKE ? ESCAPE '\\' AND TABLE_NAME LIKE ? ESCAPE '\\'");
    if (types != null) {
      sql.append(" AND TABLE_TYPE IN (");
      for (int i = 0; i < types.length; i++) {
        sql.append(i == 0 ? "?" : ", ?");
        args.addElement(types[i]);
      }
      sql.append(")");
    }
    sql.append(" ORDER BY TABLE_TYPE, TABLE_SCHEM, TABLE_NAME");
    String[] a = new String[args.size()];
    args.copyInto(a);
    return query(sql.toString(), a);
  }

  public java.sql.ResultSet getColumns(String catalog, String schemaPattern, String tableNamePattern,
                                       String columnNamePattern) throws SQLException
  {
    return query("SELECT NULL AS TABLE_CAT, OWNER AS TABLE_SCHEM, TABLE_NAME, COLUMN_NAME, "
                 + TYPE_DECODE + " AS DATA_TYPE, DATA_TYPE AS TYPE_NAME,"
                 + " DECODE(DATA_TYPE, 'NUMBER', NVL(DATA_PRECISION, 38), 'DATE', 7, DATA_LENGTH) AS COLUMN_SIZE,"
                 + " 0 AS BUFFER_LENGTH, DATA_SCALE AS DECIMAL_DIGITS, 10 AS NUM_PREC_RADIX,"
                 + " DECODE(NULLABLE, 'N', 0, 1) AS NULLABLE, NULL AS REMARKS, DATA_DEFAULT AS COLUMN_DEF,"
                 + " 0 AS SQL_DATA_TYPE, 0 AS SQL_DATETIME_SUB, DATA_LENGTH AS CHAR_OCTET_LENGTH,"
                 + " COLUMN_ID AS ORDINAL_POSITION, DECODE(NULLABLE, 'N', 'NO', 'YES') AS IS_NULLABLE"
                 + " FROM ALL_TAB_COLUMNS WHERE OWNER LIKE ? ESCAPE '\\' AND TABLE_NAME LIKE ? ESCAPE '\\'"
                 + " AND COLUMN_NAME LIKE ? ESCAPE '\\'"
                 + " ORDER BY TABLE_SCHEM, TABLE_NAME, ORDINAL_POSITION",
                 new String[] { pattern(schemaPattern), pattern(tableNamePattern), pattern(columnNamePattern) });
  }

  public java.sql.ResultSet getPrimaryKeys(String catalog, String schema, String table)
    throws SQLException
  {
    return query("SELECT NULL AS TABLE_CAT, C.OWNER AS TABLE_SCHEM, C.TABLE_NAME, K.COLUMN_NAME,"
                 + " K.POSITION AS KEY_SEQ, C.CONSTRAINT_NAME AS PK_NAME"
                 + " FROM ALL_CONSTRAINTS C, ALL_CONS_COLUMNS K"
                 + " WHERE C.CONSTRAINT_TYPE = 'P' AND K.OWNER = C.OWNER AND K.CONSTRAINT_NAME = C.CONSTRAINT_NAME"
                 + " AND C.OWNER LIKE ? AND C.TABLE_NAME = ? ORDER BY COLUMN_NAME",
                 new String[] { pattern(schema), table });
  }

  private java.sql.ResultSet keys(String where, String[] args) throws SQLException
  {
    return query("SELECT NULL AS PKTABLE_CAT, P.OWNER AS PKTABLE_SCHEM, P.TABLE_NAME AS PKTABLE_NAME,"
                 + " PC.COLUMN_NAME AS PKCOLUMN_NAME, NULL AS FKTABLE_CAT, F.OWNER AS FKTABLE_SCHEM,"
                 + " F.TABLE_NAME AS FKTABLE_NAME, FC.COLUMN_NAME AS FKCOLUMN_NAME, FC.POSITION AS KEY_SEQ,"
                 + " 1 AS UPDATE_RULE, DECODE(F.DELETE_RULE, 'CASCADE', 0, 'SET NULL', 2, 1) AS DELETE_RULE,"
                 + " F.CONSTRAINT_NAME AS FK_NAME, P.CONSTRAINT_NAME AS PK_NAME, 7 AS DEFERRABILITY"
                 + " FROM ALL_CONSTRAINTS F, ALL_CONS_COLUMNS FC, ALL_CONSTRAINTS P, ALL_CONS_COLUMNS PC"
                 + " WHERE F.CONSTRAINT_TYPE = 'R' AND FC.OWNER = F.OWNER AND FC.CONSTRAINT_NAME = F.CONSTRAINT_NAME"
                 + " AND P.OWNER = F.R_OWNER AND P.CONSTRAINT_NAME = F.R_CONSTRAINT_NAME"
                 + " AND PC.OWNER = P.OWNER AND PC.CONSTRAINT_NAME = P.CONSTRAINT_NAME AND PC.POSITION = FC.POSITION"
                 + where, args);
  }

  public java.sql.ResultSet getImportedKeys(String catalog, String schema, String table)
    throws SQLException
  {
    return keys(" AND F.OWNER LIKE ? AND F.TABLE_NAME = ? ORDER BY PKTABLE_SCHEM, PKTABLE_NAME, KEY_SEQ",
                new String[] { pattern(schema), table });
  }

  public java.sql.ResultSet getExportedKeys(String catalog, String schema, String table)
    throws SQLException
  {
    return keys(" AND P.OWNER LIKE ? AND P.TABLE_NAME = ? ORDER BY FKTABLE_SCHEM, FKTABLE_NAME, KEY_SEQ",
                new String[] { pattern(schema), table });
  }

  public java.sql.ResultSet getCrossReference(String primaryCatalog, String primarySchema,
                                              String primaryTable, String foreignCatalog,
                                              String foreignSchema, String foreignTable)
    throws SQLException
  {
    return keys(" AND P.OWNER LIKE ? AND P.TABLE_NAME = ? AND F.OWNER LIKE ? AND F.TABLE_NAME = ?"
                + " ORDER BY FKTABLE_SCHEM, FKTABLE_NAME, KEY_SEQ",
                new String[] { pattern(primarySchema), primaryTable, pattern(foreignSchema), foreignTable });
  }

  public java.sql.ResultSet getIndexInfo(String catalog, String schema, String table, boolean unique,
                                         boolean approximate) throws SQLException
  {
    return query("SELECT NULL AS TABLE_CAT, I.TABLE_OWNER AS TABLE_SCHEM, I.TABLE_NAME,"
                 + " DECODE(I.UNIQUENESS, 'UNIQUE', 0, 1) AS NON_UNIQUE, NULL AS INDEX_QUALIFIER,"
                 + " I.INDEX_NAME, 3 AS TYPE, C.COLUMN_POSITION AS ORDINAL_POSITION, C.COLUMN_NAME,"
                 + " 'A' AS ASC_OR_DESC, 0 AS CARDINALITY, 0 AS PAGES, NULL AS FILTER_CONDITION"
                 + " FROM ALL_INDEXES I, ALL_IND_COLUMNS C"
                 + " WHERE C.INDEX_OWNER = I.OWNER AND C.INDEX_NAME = I.INDEX_NAME"
                 + " AND I.TABLE_OWNER LIKE ? AND I.TABLE_NAME = ?"
                 + (unique ? " AND I.UNIQUENESS = 'UNIQUE'" : "")
                 + " ORDER BY NON_UNIQUE, INDEX_NAME, ORDINAL_POSITION",
                 new String[] { pattern(schema), table });
  }

  public java.sql.ResultSet getBestRowIdentifier(String catalog, String schema, String table,
                                                 int scope, boolean nullable) throws SQLException
  {
    return query("SELECT 1 AS SCOPE, K.COLUMN_NAME, " + TYPE_DECODE + " AS DATA_TYPE, T.DATA_TYPE AS TYPE_NAME,"
                 + " NVL(T.DATA_PRECISION, T.DATA_LENGTH) AS COLUMN_SIZE, 0 AS BUFFER_LENGTH,"
                 + " T.DATA_SCALE AS DECIMAL_DIGITS, 1 AS PSEUDO_COLUMN"
                 + " FROM ALL_CONSTRAINTS C, ALL_CONS_COLUMNS K, ALL_TAB_COLUMNS T"
                 + " WHERE C.CONSTRAINT_TYPE = 'P' AND K.OWNER = C.OWNER AND K.CONSTRAINT_NAME = C.CONSTRAINT_NAME"
                 + " AND T.OWNER = C.OWNER AND T.TABLE_NAME = C.TABLE_NAME AND T.COLUMN_NAME = K.COLUMN_NAME"
                 + " AND C.OWNER LIKE ? AND C.TABLE_NAME = ? ORDER BY K.POSITION",
                 new String[] { pattern(schema), table });
  }

  public java.sql.ResultSet getVersionColumns(String catalog, String schema, String table)
    throws SQLException
  {
    return query("SELECT 0 AS SCOPE, 'ROWID' AS COLUMN_NAME, 12 AS DATA_TYPE, 'ROWID' AS TYPE_NAME,"
                 + " 18 AS COLUMN_SIZE, 0 AS BUFFER_LENGTH, 0 AS DECIMAL_DIGITS, 2 AS PSEUDO_COLUMN"
                 + " FROM DUAL WHERE 1 = 0", null);
  }

  public java.sql.ResultSet getProcedures(String catalog, String schemaPattern,
                                          String procedureNamePattern) throws SQLException
  {
    return query("SELECT NULL AS PROCEDURE_CAT, OWNER AS PROCEDURE_SCHEM, OBJECT_NAME AS PROCEDURE_NAME,"
                 + " NULL AS RESERVED1, NULL AS RESERVED2, NULL AS RESERVED3, NULL AS REMARKS,"
                 + " DECODE(OBJECT_TYPE, 'FUNCTION', 2, 1) AS PROCEDURE_TYPE FROM ALL_OBJECTS"
                 + " WHERE OBJECT_TYPE IN ('PROCEDURE', 'FUNCTION') AND OWNER LIKE ? ESCAPE '\\'"
                 + " AND OBJECT_NAME LIKE ? ESCAPE '\\'"
                 + " ORDER BY PROCEDURE_SCHEM, PROCEDURE_NAME",
                 new String[] { pattern(schemaPattern), pattern(procedureNamePattern) });
  }

  public java.sql.ResultSet getProcedureColumns(String catalog, String schemaPattern,
                                                String procedureNamePattern, String columnNamePattern)
    throws SQLException
  {
    return query("SELECT NULL AS PROCEDURE_CAT, OWNER AS PROCEDURE_SCHEM, OBJECT_NAME AS PROCEDURE_NAME,"
                 + " NVL(ARGUMENT_NAME, 'RETURN_VALUE') AS COLUMN_NAME,"
                 + " DECODE(POSITION, 0, 5, DECODE(IN_OUT, 'IN', 1, 'OUT', 4, 2)) AS COLUMN_TYPE,"
                 + " " + TYPE_DECODE + " AS DATA_TYPE, DATA_TYPE AS TYPE_NAME, DATA_PRECISION AS PRECISION,"
                 + " DATA_LENGTH AS LENGTH, DATA_SCALE AS SCALE, 10 AS RADIX, 1 AS NULLABLE, NULL AS REMARKS"
                 + " FROM ALL_ARGUMENTS WHERE OWNER LIKE ? ESCAPE '\\' AND OBJECT_NAME LIKE ? ESCAPE '\\'"
                 + " AND NVL(ARGUMENT_NAME, 'RETURN_VALUE') LIKE ? ESCAPE '\\'"
                 + " ORDER BY PROCEDURE_SCHEM, PROCEDURE_NAME, POSITION",
                 new String[] { pattern(schemaPattern), pattern(procedureNamePattern), pattern(columnNamePattern) });
  }

  public java.sql.ResultSet getSchemas() throws SQLException
  {
    return query("SELECT USERNAME AS TABLE_SCHEM, NULL AS TABLE_CATALOG FROM ALL_USERS ORDER BY USERNAME", null);
  }

  public java.sql.ResultSet getCatalogs() throws SQLException
  {
    return query("SELECT NULL AS TABLE_CAT FROM DUAL WHERE 1 = 0", null);
  }

  public java.sql.ResultSet getTableTypes() throws SQLException
  {
    return query("SELECT 'TABLE' AS TABLE_TYPE FROM DUAL UNION SELECT 'VIEW' FROM DUAL", null);
  }

  public java.sql.ResultSet getColumnPrivileges(String catalog, String schema, String table,
                                                String columnNamePattern) throws SQLException
  {
    return query("SELECT NULL AS TABLE_CAT, NULL AS TABLE_SCHEM, NULL AS TABLE_NAME, NULL AS COLUMN_NAME,"
                 + " NULL AS GRANTOR, NULL AS GRANTEE, NULL AS PRIVILEGE, NULL AS IS_GRANTABLE FROM DUAL WHERE 1 = 0", null);
  }

  public java.sql.ResultSet getTablePrivileges(String catalog, String schemaPattern,
                                               String tableNamePattern) throws SQLException
  {
    return query("SELECT NULL AS TABLE_CAT, NULL AS TABLE_SCHEM, NULL AS TABLE_NAME,"
                 + " NULL AS GRANTOR, NULL AS GRANTEE, NULL AS PRIVILEGE, NULL AS IS_GRANTABLE FROM DUAL WHERE 1 = 0", null);
  }

  private static final String[][] TYPES = {
    { "NUMBER", "-7", "1", null, null, null, "2" },
    { "NUMBER", "-6", "3", null, null, null, "2" },
    { "NUMBER", "-5", "38", null, null, null, "2" },
    { "LONG RAW", "-4", "2147483647", "'", "'", null, "0" },
    { "RAW", "-3", "255", "'", "'", null, "3" },
    { "LONG", "-1", "2147483647", "'", "'", null, "0" },
    { "CHAR", "1", "255", "'", "'", "(size)", "3" },
    { "NUMBER", "2", "38", null, null, "(precision,scale)", "3" },
    { "NUMBER", "4", "10", null, null, null, "3" },
    { "NUMBER", "5", "5", null, null, null, "3" },
    { "FLOAT", "6", "63", null, null, null, "3" },
    { "REAL", "7", "63", null, null, null, "3" },
    { "VARCHAR2", "12", "2000", "'", "'", "(size)", "3" },
    { "DATE", "93", "7", null, null, null, "3" },
    { "BLOB", "2004", "-1", null, null, null, "0" },
    { "CLOB", "2005", "-1", "'", "'", null, "0" },
  };

  public java.sql.ResultSet getTypeInfo() throws SQLException
  {
    StringBuffer sql = new StringBuffer();
    Vector args = new Vector();
    for (int i = 0; i < TYPES.length; i++) {
      if (i > 0)
        sql.append(" UNION ALL ");
      sql.append("SELECT ? AS TYPE_NAME, CAST(? AS NUMBER) AS DATA_TYPE, CAST(? AS NUMBER) AS PRECISION,"
                 + " ? AS LITERAL_PREFIX, ? AS LITERAL_SUFFIX, ? AS CREATE_PARAMS, 1 AS NULLABLE,"
                 + " 0 AS CASE_SENSITIVE, CAST(? AS NUMBER) AS SEARCHABLE, 0 AS UNSIGNED_ATTRIBUTE,"
                 + " 0 AS FIXED_PREC_SCALE, 0 AS AUTO_INCREMENT, ? AS LOCAL_TYPE_NAME, -84 AS MINIMUM_SCALE,"
                 + " 127 AS MAXIMUM_SCALE, 0 AS SQL_DATA_TYPE, 0 AS SQL_DATETIME_SUB, 10 AS NUM_PREC_RADIX FROM DUAL");
      String[] t = TYPES[i];
      for (int j = 0; j < 7; j++)
        args.addElement(t[j]);
      args.addElement(t[0]);
    }
    String[] a = new String[args.size()];
    args.copyInto(a);
    return query(sql.toString(), a);
  }

  public java.sql.ResultSet getUDTs(String catalog, String schemaPattern, String typeNamePattern,
                                    int[] types) throws SQLException
  {
    return query("SELECT NULL AS TYPE_CAT, NULL AS TYPE_SCHEM, NULL AS TYPE_NAME, NULL AS CLASS_NAME,"
                 + " NULL AS DATA_TYPE, NULL AS REMARKS FROM DUAL WHERE 1 = 0", null);
  }

  ////////////////////////////////////////////////////////////////////
  // the database and the driver

  private String string(String sql) throws SQLException
  {
    java.sql.ResultSet rs = query(sql, null);
    try {
      return rs.next() ? rs.getString(1) : null;
    }
    finally {
      rs.close();
    }
  }

  public String getURL() throws SQLException { return connection.url; }
  public String getUserName() throws SQLException { return string("SELECT USER FROM DUAL"); }
  public String getDatabaseProductName() throws SQLException { return string("SELECT PRODUCT FROM PRODUCT_COMPONENT_VERSION"); }
  public String getDatabaseProductVersion() throws SQLException { return string("SELECT VERSION FROM PRODUCT_COMPONENT_VERSION"); }
  public String getDriverName() throws SQLException { return connection.driver; }
  public String getDriverVersion() throws SQLException { return Connection.PRIVATE_VERSION; }
  public int getDriverMajorVersion() { return 3; }
  public int getDriverMinorVersion() { return 9; }
  public java.sql.Connection getConnection() throws SQLException { return connection; }
  public boolean isReadOnly() throws SQLException { return false; }

  public boolean allProceduresAreCallable() { return false; }
  public boolean allTablesAreSelectable() { return false; }
  public boolean nullsAreSortedHigh() { return true; }
  public boolean nullsAreSortedLow() { return false; }
  public boolean nullsAreSortedAtStart() { return false; }
  public boolean nullsAreSortedAtEnd() { return false; }
  public boolean usesLocalFiles() { return false; }
  public boolean usesLocalFilePerTable() { return false; }
  public boolean supportsMixedCaseIdentifiers() { return false; }
  public boolean storesUpperCaseIdentifiers() { return true; }
  public boolean storesLowerCaseIdentifiers() { return false; }
  public boolean storesMixedCaseIdentifiers() { return false; }
  public boolean supportsMixedCaseQuotedIdentifiers() { return true; }
  public boolean storesUpperCaseQuotedIdentifiers() { return false; }
  public boolean storesLowerCaseQuotedIdentifiers() { return false; }
  public boolean storesMixedCaseQuotedIdentifiers() { return true; }
  public String getIdentifierQuoteString() { return "\""; }
  public String getSQLKeywords() { return "ACCESS,ADD,ALTER,AUDIT,CLUSTER,COLUMN,COMMENT,COMPRESS,CONNECT,DATE,DROP,EXCLUSIVE,FILE,IDENTIFIED,IMMEDIATE,INCREMENT,INDEX,INITIAL,INTERSECT,LEVEL,LOCK,LONG,MAXEXTENTS,MINUS,MODE,NOAUDIT,NOCOMPRESS,NOWAIT,NUMBER,OFFLINE,ONLINE,PCTFREE,PRIOR,ROW,ROWID,ROWNUM,SHARE,SIZE,SYNONYM,SYSDATE,TRIGGER,UID,VALIDATE,VARCHAR2"; }
  public String getNumericFunctions() { return "ABS,CEILING,COS,EXP,FLOOR,LOG,LOG10,MOD,PI,POWER,ROUND,SIGN,SIN,SQRT,TAN,TRUNCATE"; }
  public String getStringFunctions() { return "ASCII,CHAR,CONCAT,LCASE,LENGTH,LOCATE,LTRIM,REPLACE,RTRIM,SOUNDEX,SUBSTRING,UCASE"; }
  public String getSystemFunctions() { return "IFNULL,USER"; }
  public String getTimeDateFunctions() { return "CURDATE,CURTIME,DAYNAME,DAYOFMONTH,DAYOFWEEK,DAYOFYEAR,HOUR,MINUTE,MONTH,MONTHNAME,NOW,QUARTER,SECOND,WEEK,YEAR"; }
  public String getSearchStringEscape() { return "\\"; }
  public String getExtraNameCharacters() { return "$#"; }
  public boolean supportsAlterTableWithAddColumn() { return true; }
  public boolean supportsAlterTableWithDropColumn() { return false; }
  public boolean supportsColumnAliasing() { return true; }
  public boolean nullPlusNonNullIsNull() { return true; }
  public boolean supportsConvert() { return false; }
  public boolean supportsConvert(int fromType, int toType) { return false; }
  public boolean supportsTableCorrelationNames() { return true; }
  public boolean supportsDifferentTableCorrelationNames() { return true; }
  public boolean supportsExpressionsInOrderBy() { return true; }
  public boolean supportsOrderByUnrelated() { return true; }
  public boolean supportsGroupBy() { return true; }
  public boolean supportsGroupByUnrelated() { return true; }
  public boolean supportsGroupByBeyondSelect() { return true; }
  public boolean supportsLikeEscapeClause() { return true; }
  public boolean supportsMultipleResultSets() { return false; }
  public boolean supportsMultipleTransactions() { return true; }
  public boolean supportsNonNullableColumns() { return true; }
  public boolean supportsMinimumSQLGrammar() { return true; }
  public boolean supportsCoreSQLGrammar() { return true; }
  public boolean supportsExtendedSQLGrammar() { return true; }
  public boolean supportsANSI92EntryLevelSQL() { return true; }
  public boolean supportsANSI92IntermediateSQL() { return false; }
  public boolean supportsANSI92FullSQL() { return false; }
  public boolean supportsIntegrityEnhancementFacility() { return true; }
  public boolean supportsOuterJoins() { return true; }
  public boolean supportsFullOuterJoins() { return false; }
  public boolean supportsLimitedOuterJoins() { return true; }
  public String getSchemaTerm() { return "schema"; }
  public String getProcedureTerm() { return "procedure"; }
  public String getCatalogTerm() { return ""; }
  public boolean isCatalogAtStart() { return false; }
  public String getCatalogSeparator() { return ""; }
  public boolean supportsSchemasInDataManipulation() { return true; }
  public boolean supportsSchemasInProcedureCalls() { return true; }
  public boolean supportsSchemasInTableDefinitions() { return true; }
  public boolean supportsSchemasInIndexDefinitions() { return true; }
  public boolean supportsSchemasInPrivilegeDefinitions() { return true; }
  public boolean supportsCatalogsInDataManipulation() { return false; }
  public boolean supportsCatalogsInProcedureCalls() { return false; }
  public boolean supportsCatalogsInTableDefinitions() { return false; }
  public boolean supportsCatalogsInIndexDefinitions() { return false; }
  public boolean supportsCatalogsInPrivilegeDefinitions() { return false; }
  public boolean supportsPositionedDelete() { return false; }
  public boolean supportsPositionedUpdate() { return false; }
  public boolean supportsSelectForUpdate() { return true; }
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
  public boolean supportsOpenStatementsAcrossCommit() { return false; }
  public boolean supportsOpenStatementsAcrossRollback() { return false; }
  public int getMaxBinaryLiteralLength() { return 1000; }
  public int getMaxCharLiteralLength() { return 2000; }
  public int getMaxColumnNameLength() { return 30; }
  public int getMaxColumnsInGroupBy() { return 0; }
  public int getMaxColumnsInIndex() { return 32; }
  public int getMaxColumnsInOrderBy() { return 0; }
  public int getMaxColumnsInSelect() { return 0; }
  public int getMaxColumnsInTable() { return 1000; }
  public int getMaxConnections() { return 0; }
  public int getMaxCursorNameLength() { return 0; }
  public int getMaxIndexLength() { return 0; }
  public int getMaxSchemaNameLength() { return 30; }
  public int getMaxProcedureNameLength() { return 30; }
  public int getMaxCatalogNameLength() { return 0; }
  public int getMaxRowSize() { return 0; }
  public boolean doesMaxRowSizeIncludeBlobs() { return true; }
  public int getMaxStatementLength() { return 65535; }
  public int getMaxStatements() { return 0; }
  public int getMaxTableNameLength() { return 30; }
  public int getMaxTablesInSelect() { return 0; }
  public int getMaxUserNameLength() { return 30; }
  public int getDefaultTransactionIsolation() { return java.sql.Connection.TRANSACTION_READ_COMMITTED; }
  public boolean supportsTransactions() { return true; }
  public boolean supportsTransactionIsolationLevel(int level)
  {
    return level == java.sql.Connection.TRANSACTION_READ_COMMITTED
      || level == java.sql.Connection.TRANSACTION_SERIALIZABLE;
  }
  public boolean supportsDataDefinitionAndDataManipulationTransactions() { return true; }
  public boolean supportsDataManipulationTransactionsOnly() { return true; }
  public boolean dataDefinitionCausesTransactionCommit() { return true; }
  public boolean dataDefinitionIgnoredInTransactions() { return false; }

  // JDBC 2.0
  public boolean supportsResultSetType(int type) { return type == java.sql.ResultSet.TYPE_FORWARD_ONLY; }
  public boolean supportsResultSetConcurrency(int type, int concurrency)
  {
    return type == java.sql.ResultSet.TYPE_FORWARD_ONLY && concurrency == java.sql.ResultSet.CONCUR_READ_ONLY;
  }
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
  public boolean supportsNamedParameters() throws SQLException { return false; }
  public boolean supportsMultipleOpenResults() throws SQLException { return false; }
  public boolean supportsGetGeneratedKeys() throws SQLException { return false; }
  public boolean supportsResultSetHoldability(int holdability) throws SQLException { return false; }
  public int getResultSetHoldability() throws SQLException { return java.sql.ResultSet.CLOSE_CURSORS_AT_COMMIT; }
  public int getDatabaseMajorVersion() throws SQLException { return 8; }
  public int getDatabaseMinorVersion() throws SQLException { return 1; }
  public int getJDBCMajorVersion() throws SQLException { return 3; }
  public int getJDBCMinorVersion() throws SQLException { return 0; }
  public int getSQLStateType() throws SQLException { return sqlStateXOpen; }
  public boolean locatorsUpdateCopy() throws SQLException { return false; }
  public boolean supportsStatementPooling() throws SQLException { return false; }

  public java.sql.ResultSet getSuperTypes(String catalog, String schemaPattern, String typeNamePattern)
    throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.ResultSet getSuperTables(String catalog, String schemaPattern, String tableNamePattern)
    throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.ResultSet getAttributes(String catalog, String schemaPattern, String typeNamePattern,
                                          String attributeNamePattern) throws SQLException
  {
    throw new SQLException("This JDBC 3.0 method is not implemented");
  }

  public java.sql.ResultSet getSchemas(String arg0, String arg1) throws java.sql.SQLException {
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

  public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("unwrap");
  }

  public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
    throw new java.sql.SQLFeatureNotSupportedException("isWrapperFor");
  }
}
