/*
 * Presents database metadata for an XA connection by forwarding every query to another
 * java.sql.DatabaseMetaData held in md, with one exception. getConnection consults the XA
 * connection on each call and reports its current connection handle, falling back to the XA
 * connection itself when none is current. The two references are fixed at construction and nothing
 * else is stored. Answers about the database therefore come from md alone, while the reported
 * connection follows whatever handle the XA connection holds at call time. Exceptions from md
 * reach callers unchanged.
 */
package weblogic.jdbc.oci.xa;

/**
 * The database metadata of an XA connection: the OCI connection's metadata, reporting the XA
 * connection's current handle as its connection.
 */
public final class DatabaseMetaData implements java.sql.DatabaseMetaData
{
  /**
   * The XA connection, read only by getConnection; no other method here looks at it.
   */
  private final XAConnection conn;
  /**
   * Target of every forwarded call; results, ResultSets included, are md's own objects and are
   * returned without wrapping.
   */
  private final java.sql.DatabaseMetaData md;

  /**
   * Package-private, so only code in this package creates instances. Neither argument is checked:
   * a null md makes every forwarding method throw NullPointerException, and a null conn does the
   * same for getConnection.
   */
  DatabaseMetaData(XAConnection conn, java.sql.DatabaseMetaData md)
  {
    this.conn = conn;
    this.md = md;
  }

  /**
   * Reports the live handle rather than one captured at construction, because getCurrentConn is
   * read on every call. A caller asking before any handle is current gets the XA connection;
   * asking again once a handle is current returns that handle.
   */
  public java.sql.Connection getConnection() throws java.sql.SQLException
  {
    java.sql.Connection c = conn.getCurrentConn();
    // Falling back to conn means this never returns null as long as conn itself is non-null.
    return (c == null) ? conn : c;
  }

  /**
   * Answered entirely by md; conn is not consulted, so the answer does not change with whichever
   * handle is current.
   */
  public boolean allProceduresAreCallable() throws java.sql.SQLException {
    return md.allProceduresAreCallable();
  }

  public boolean allTablesAreSelectable() throws java.sql.SQLException {
    return md.allTablesAreSelectable();
  }

  /**
   * Exceptions thrown by md, SQLException included, pass through untranslated, as in every
   * forwarding method of this class.
   */
  public boolean autoCommitFailureClosesAllResultSets() throws java.sql.SQLException {
    return md.autoCommitFailureClosesAllResultSets();
  }

  public boolean dataDefinitionCausesTransactionCommit() throws java.sql.SQLException {
    return md.dataDefinitionCausesTransactionCommit();
  }

  public boolean dataDefinitionIgnoredInTransactions() throws java.sql.SQLException {
    return md.dataDefinitionIgnoredInTransactions();
  }

  /**
   * arg0 is a ResultSet type constant such as ResultSet.TYPE_SCROLL_INSENSITIVE; any range check
   * on it is left to md.
   */
  public boolean deletesAreDetected(int arg0) throws java.sql.SQLException {
    return md.deletesAreDetected(arg0);
  }

  public boolean doesMaxRowSizeIncludeBlobs() throws java.sql.SQLException {
    return md.doesMaxRowSizeIncludeBlobs();
  }

  public boolean generatedKeyAlwaysReturned() throws java.sql.SQLException {
    return md.generatedKeyAlwaysReturned();
  }

  /**
   * Null and pattern arguments are handed on exactly as given, so their meaning follows the JDBC
   * rules as md applies them.
   */
  public java.sql.ResultSet getAttributes(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    return md.getAttributes(arg0, arg1, arg2, arg3);
  }

  /**
   * arg3 is the scope and arg4 says whether nullable columns count, in the order
   * java.sql.DatabaseMetaData declares them.
   */
  public java.sql.ResultSet getBestRowIdentifier(String arg0, String arg1, String arg2, int arg3, boolean arg4) throws java.sql.SQLException {
    return md.getBestRowIdentifier(arg0, arg1, arg2, arg3, arg4);
  }

  public String getCatalogSeparator() throws java.sql.SQLException {
    return md.getCatalogSeparator();
  }

  public String getCatalogTerm() throws java.sql.SQLException {
    return md.getCatalogTerm();
  }

  /**
   * The ResultSet comes back as md produced it, and closing it is the caller's job, as with every
   * ResultSet returned here.
   */
  public java.sql.ResultSet getCatalogs() throws java.sql.SQLException {
    return md.getCatalogs();
  }

  public java.sql.ResultSet getClientInfoProperties() throws java.sql.SQLException {
    return md.getClientInfoProperties();
  }

  public java.sql.ResultSet getColumnPrivileges(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    return md.getColumnPrivileges(arg0, arg1, arg2, arg3);
  }

  /**
   * Under JDBC, arg2 and arg3 are LIKE-style patterns, escaped with the string from
   * getSearchStringEscape, which also comes from md.
   */
  public java.sql.ResultSet getColumns(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    return md.getColumns(arg0, arg1, arg2, arg3);
  }

  /**
   * The first three arguments name the parent table and the last three the foreign-key table,
   * forwarded in the same order.
   */
  public java.sql.ResultSet getCrossReference(String arg0, String arg1, String arg2, String arg3, String arg4, String arg5) throws java.sql.SQLException {
    return md.getCrossReference(arg0, arg1, arg2, arg3, arg4, arg5);
  }

  /**
   * Version numbers come from md, so they describe the database behind md whatever handle
   * getConnection reports.
   */
  public int getDatabaseMajorVersion() throws java.sql.SQLException {
    return md.getDatabaseMajorVersion();
  }

  public int getDatabaseMinorVersion() throws java.sql.SQLException {
    return md.getDatabaseMinorVersion();
  }

  public String getDatabaseProductName() throws java.sql.SQLException {
    return md.getDatabaseProductName();
  }

  public String getDatabaseProductVersion() throws java.sql.SQLException {
    return md.getDatabaseProductVersion();
  }

  /**
   * The default level is md's, not the current handle's, so a handle whose isolation was changed
   * still sees the database default here.
   */
  public int getDefaultTransactionIsolation() throws java.sql.SQLException {
    return md.getDefaultTransactionIsolation();
  }

  /**
   * Declared without throws, matching java.sql.DatabaseMetaData, so only unchecked exceptions from
   * md can escape.
   */
  public int getDriverMajorVersion() {
    return md.getDriverMajorVersion();
  }

  /**
   * Like getDriverMajorVersion, this call cannot raise a checked exception.
   */
  public int getDriverMinorVersion() {
    return md.getDriverMinorVersion();
  }

  public String getDriverName() throws java.sql.SQLException {
    return md.getDriverName();
  }

  public String getDriverVersion() throws java.sql.SQLException {
    return md.getDriverVersion();
  }

  public java.sql.ResultSet getExportedKeys(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getExportedKeys(arg0, arg1, arg2);
  }

  public String getExtraNameCharacters() throws java.sql.SQLException {
    return md.getExtraNameCharacters();
  }

  public java.sql.ResultSet getFunctionColumns(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    return md.getFunctionColumns(arg0, arg1, arg2, arg3);
  }

  public java.sql.ResultSet getFunctions(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getFunctions(arg0, arg1, arg2);
  }

  /**
   * Under JDBC a space means identifier quoting is unsupported; md's value is returned unaltered.
   */
  public String getIdentifierQuoteString() throws java.sql.SQLException {
    return md.getIdentifierQuoteString();
  }

  /**
   * Takes the same catalog, schema and table triple as getExportedKeys above and forwards it
   * without change.
   */
  public java.sql.ResultSet getImportedKeys(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getImportedKeys(arg0, arg1, arg2);
  }

  /**
   * arg3 limits the result to unique indexes and arg4 allows approximate statistics; both go to md
   * as given.
   */
  public java.sql.ResultSet getIndexInfo(String arg0, String arg1, String arg2, boolean arg3, boolean arg4) throws java.sql.SQLException {
    return md.getIndexInfo(arg0, arg1, arg2, arg3, arg4);
  }

  public int getJDBCMajorVersion() throws java.sql.SQLException {
    return md.getJDBCMajorVersion();
  }

  public int getJDBCMinorVersion() throws java.sql.SQLException {
    return md.getJDBCMinorVersion();
  }

  /**
   * For this and the other getMax limits, JDBC uses zero to mean no limit or unknown; the numbers
   * are md's, unchanged.
   */
  public int getMaxBinaryLiteralLength() throws java.sql.SQLException {
    return md.getMaxBinaryLiteralLength();
  }

  public int getMaxCatalogNameLength() throws java.sql.SQLException {
    return md.getMaxCatalogNameLength();
  }

  public int getMaxCharLiteralLength() throws java.sql.SQLException {
    return md.getMaxCharLiteralLength();
  }

  public int getMaxColumnNameLength() throws java.sql.SQLException {
    return md.getMaxColumnNameLength();
  }

  public int getMaxColumnsInGroupBy() throws java.sql.SQLException {
    return md.getMaxColumnsInGroupBy();
  }

  public int getMaxColumnsInIndex() throws java.sql.SQLException {
    return md.getMaxColumnsInIndex();
  }

  public int getMaxColumnsInOrderBy() throws java.sql.SQLException {
    return md.getMaxColumnsInOrderBy();
  }

  public int getMaxColumnsInSelect() throws java.sql.SQLException {
    return md.getMaxColumnsInSelect();
  }

  public int getMaxColumnsInTable() throws java.sql.SQLException {
    return md.getMaxColumnsInTable();
  }

  /**
   * Zero from md means no limit or not known. The count comes from md without reference to conn or
   * its handles.
   */
  public int getMaxConnections() throws java.sql.SQLException {
    return md.getMaxConnections();
  }

  public int getMaxCursorNameLength() throws java.sql.SQLException {
    return md.getMaxCursorNameLength();
  }

  public int getMaxIndexLength() throws java.sql.SQLException {
    return md.getMaxIndexLength();
  }

  public int getMaxProcedureNameLength() throws java.sql.SQLException {
    return md.getMaxProcedureNameLength();
  }

  public int getMaxRowSize() throws java.sql.SQLException {
    return md.getMaxRowSize();
  }

  public int getMaxSchemaNameLength() throws java.sql.SQLException {
    return md.getMaxSchemaNameLength();
  }

  public int getMaxStatementLength() throws java.sql.SQLException {
    return md.getMaxStatementLength();
  }

  public int getMaxStatements() throws java.sql.SQLException {
    return md.getMaxStatements();
  }

  public int getMaxTableNameLength() throws java.sql.SQLException {
    return md.getMaxTableNameLength();
  }

  public int getMaxTablesInSelect() throws java.sql.SQLException {
    return md.getMaxTablesInSelect();
  }

  public int getMaxUserNameLength() throws java.sql.SQLException {
    return md.getMaxUserNameLength();
  }

  public String getNumericFunctions() throws java.sql.SQLException {
    return md.getNumericFunctions();
  }

  /**
   * arg0 to arg2 are catalog, schema and table; under JDBC the table here is an exact name, not a
   * pattern.
   */
  public java.sql.ResultSet getPrimaryKeys(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getPrimaryKeys(arg0, arg1, arg2);
  }

  public java.sql.ResultSet getProcedureColumns(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    return md.getProcedureColumns(arg0, arg1, arg2, arg3);
  }

  public String getProcedureTerm() throws java.sql.SQLException {
    return md.getProcedureTerm();
  }

  public java.sql.ResultSet getProcedures(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getProcedures(arg0, arg1, arg2);
  }

  /**
   * Pseudo columns are listed as md reports them, with the same four-argument pattern convention
   * as getColumns.
   */
  public java.sql.ResultSet getPseudoColumns(String arg0, String arg1, String arg2, String arg3) throws java.sql.SQLException {
    return md.getPseudoColumns(arg0, arg1, arg2, arg3);
  }

  /**
   * Returns ResultSet.HOLD_CURSORS_OVER_COMMIT or CLOSE_CURSORS_AT_COMMIT as md reports it, not
   * the current handle's setting.
   */
  public int getResultSetHoldability() throws java.sql.SQLException {
    return md.getResultSetHoldability();
  }

  public java.sql.RowIdLifetime getRowIdLifetime() throws java.sql.SQLException {
    return md.getRowIdLifetime();
  }

  /**
   * md's comma-separated list of keywords that JDBC defines as those not also SQL:2003 keywords.
   */
  public String getSQLKeywords() throws java.sql.SQLException {
    return md.getSQLKeywords();
  }

  /**
   * md's answer is sqlStateXOpen or sqlStateSQL from java.sql.DatabaseMetaData, telling which
   * convention SQLException.getSQLState values follow.
   */
  public int getSQLStateType() throws java.sql.SQLException {
    return md.getSQLStateType();
  }

  public String getSchemaTerm() throws java.sql.SQLException {
    return md.getSchemaTerm();
  }

  public java.sql.ResultSet getSchemas() throws java.sql.SQLException {
    return md.getSchemas();
  }

  /**
   * This overload takes a catalog and a schema pattern; under JDBC a null catalog does not narrow
   * the search.
   */
  public java.sql.ResultSet getSchemas(String arg0, String arg1) throws java.sql.SQLException {
    return md.getSchemas(arg0, arg1);
  }

  /**
   * Callers use this escape to quote _ and % inside the pattern arguments of methods such as
   * getColumns and getTables.
   */
  public String getSearchStringEscape() throws java.sql.SQLException {
    return md.getSearchStringEscape();
  }

  public String getStringFunctions() throws java.sql.SQLException {
    return md.getStringFunctions();
  }

  public java.sql.ResultSet getSuperTables(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getSuperTables(arg0, arg1, arg2);
  }

  public java.sql.ResultSet getSuperTypes(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getSuperTypes(arg0, arg1, arg2);
  }

  public String getSystemFunctions() throws java.sql.SQLException {
    return md.getSystemFunctions();
  }

  public java.sql.ResultSet getTablePrivileges(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getTablePrivileges(arg0, arg1, arg2);
  }

  public java.sql.ResultSet getTableTypes() throws java.sql.SQLException {
    return md.getTableTypes();
  }

  /**
   * A null arg3 asks md for every table type; a non-null array narrows the result to the listed
   * names from getTableTypes.
   */
  public java.sql.ResultSet getTables(String arg0, String arg1, String arg2, String[] arg3) throws java.sql.SQLException {
    return md.getTables(arg0, arg1, arg2, arg3);
  }

  public String getTimeDateFunctions() throws java.sql.SQLException {
    return md.getTimeDateFunctions();
  }

  public java.sql.ResultSet getTypeInfo() throws java.sql.SQLException {
    return md.getTypeInfo();
  }

  /**
   * arg3 holds java.sql.Types codes such as Types.STRUCT; under JDBC null means all user-defined
   * types.
   */
  public java.sql.ResultSet getUDTs(String arg0, String arg1, String arg2, int[] arg3) throws java.sql.SQLException {
    return md.getUDTs(arg0, arg1, arg2, arg3);
  }

  /**
   * The URL, like the user name below, is md's, so it describes the connection behind md rather
   * than any handle getConnection may return.
   */
  public String getURL() throws java.sql.SQLException {
    return md.getURL();
  }

  public String getUserName() throws java.sql.SQLException {
    return md.getUserName();
  }

  public java.sql.ResultSet getVersionColumns(String arg0, String arg1, String arg2) throws java.sql.SQLException {
    return md.getVersionColumns(arg0, arg1, arg2);
  }

  public boolean insertsAreDetected(int arg0) throws java.sql.SQLException {
    return md.insertsAreDetected(arg0);
  }

  public boolean isCatalogAtStart() throws java.sql.SQLException {
    return md.isCatalogAtStart();
  }

  /**
   * Read-only status is md's answer for the database, not the current handle's isReadOnly state.
   */
  public boolean isReadOnly() throws java.sql.SQLException {
    return md.isReadOnly();
  }

  /**
   * Only md is asked, so this class's own type plays no part in the answer.
   */
  public boolean isWrapperFor(Class<?> arg0) throws java.sql.SQLException {
    return md.isWrapperFor(arg0);
  }

  public boolean locatorsUpdateCopy() throws java.sql.SQLException {
    return md.locatorsUpdateCopy();
  }

  /**
   * The NULL-handling and NULL sort-order answers in this group come straight from md.
   */
  public boolean nullPlusNonNullIsNull() throws java.sql.SQLException {
    return md.nullPlusNonNullIsNull();
  }

  public boolean nullsAreSortedAtEnd() throws java.sql.SQLException {
    return md.nullsAreSortedAtEnd();
  }

  public boolean nullsAreSortedAtStart() throws java.sql.SQLException {
    return md.nullsAreSortedAtStart();
  }

  public boolean nullsAreSortedHigh() throws java.sql.SQLException {
    return md.nullsAreSortedHigh();
  }

  public boolean nullsAreSortedLow() throws java.sql.SQLException {
    return md.nullsAreSortedLow();
  }

  /**
   * arg0 is again a ResultSet type constant; the own and others visibility checks that follow take
   * the same kind of argument.
   */
  public boolean othersDeletesAreVisible(int arg0) throws java.sql.SQLException {
    return md.othersDeletesAreVisible(arg0);
  }

  public boolean othersInsertsAreVisible(int arg0) throws java.sql.SQLException {
    return md.othersInsertsAreVisible(arg0);
  }

  public boolean othersUpdatesAreVisible(int arg0) throws java.sql.SQLException {
    return md.othersUpdatesAreVisible(arg0);
  }

  public boolean ownDeletesAreVisible(int arg0) throws java.sql.SQLException {
    return md.ownDeletesAreVisible(arg0);
  }

  public boolean ownInsertsAreVisible(int arg0) throws java.sql.SQLException {
    return md.ownInsertsAreVisible(arg0);
  }

  public boolean ownUpdatesAreVisible(int arg0) throws java.sql.SQLException {
    return md.ownUpdatesAreVisible(arg0);
  }

  /**
   * Identifier case answers from md help callers choose the case of names passed to the pattern
   * methods above, such as arg2 of getTables.
   */
  public boolean storesLowerCaseIdentifiers() throws java.sql.SQLException {
    return md.storesLowerCaseIdentifiers();
  }

  public boolean storesLowerCaseQuotedIdentifiers() throws java.sql.SQLException {
    return md.storesLowerCaseQuotedIdentifiers();
  }

  public boolean storesMixedCaseIdentifiers() throws java.sql.SQLException {
    return md.storesMixedCaseIdentifiers();
  }

  public boolean storesMixedCaseQuotedIdentifiers() throws java.sql.SQLException {
    return md.storesMixedCaseQuotedIdentifiers();
  }

  public boolean storesUpperCaseIdentifiers() throws java.sql.SQLException {
    return md.storesUpperCaseIdentifiers();
  }

  public boolean storesUpperCaseQuotedIdentifiers() throws java.sql.SQLException {
    return md.storesUpperCaseQuotedIdentifiers();
  }

  /**
   * SQL grammar levels are md's claims about the database; nothing here tests them.
   */
  public boolean supportsANSI92EntryLevelSQL() throws java.sql.SQLException {
    return md.supportsANSI92EntryLevelSQL();
  }

  public boolean supportsANSI92FullSQL() throws java.sql.SQLException {
    return md.supportsANSI92FullSQL();
  }

  public boolean supportsANSI92IntermediateSQL() throws java.sql.SQLException {
    return md.supportsANSI92IntermediateSQL();
  }

  public boolean supportsAlterTableWithAddColumn() throws java.sql.SQLException {
    return md.supportsAlterTableWithAddColumn();
  }

  public boolean supportsAlterTableWithDropColumn() throws java.sql.SQLException {
    return md.supportsAlterTableWithDropColumn();
  }

  public boolean supportsBatchUpdates() throws java.sql.SQLException {
    return md.supportsBatchUpdates();
  }

  public boolean supportsCatalogsInDataManipulation() throws java.sql.SQLException {
    return md.supportsCatalogsInDataManipulation();
  }

  public boolean supportsCatalogsInIndexDefinitions() throws java.sql.SQLException {
    return md.supportsCatalogsInIndexDefinitions();
  }

  public boolean supportsCatalogsInPrivilegeDefinitions() throws java.sql.SQLException {
    return md.supportsCatalogsInPrivilegeDefinitions();
  }

  public boolean supportsCatalogsInProcedureCalls() throws java.sql.SQLException {
    return md.supportsCatalogsInProcedureCalls();
  }

  public boolean supportsCatalogsInTableDefinitions() throws java.sql.SQLException {
    return md.supportsCatalogsInTableDefinitions();
  }

  public boolean supportsColumnAliasing() throws java.sql.SQLException {
    return md.supportsColumnAliasing();
  }

  public boolean supportsConvert() throws java.sql.SQLException {
    return md.supportsConvert();
  }

  /**
   * arg0 and arg1 are java.sql.Types codes for the source and target of CONVERT, for example
   * Types.INTEGER to Types.VARCHAR.
   */
  public boolean supportsConvert(int arg0, int arg1) throws java.sql.SQLException {
    return md.supportsConvert(arg0, arg1);
  }

  public boolean supportsCoreSQLGrammar() throws java.sql.SQLException {
    return md.supportsCoreSQLGrammar();
  }

  public boolean supportsCorrelatedSubqueries() throws java.sql.SQLException {
    return md.supportsCorrelatedSubqueries();
  }

  public boolean supportsDataDefinitionAndDataManipulationTransactions() throws java.sql.SQLException {
    return md.supportsDataDefinitionAndDataManipulationTransactions();
  }

  public boolean supportsDataManipulationTransactionsOnly() throws java.sql.SQLException {
    return md.supportsDataManipulationTransactionsOnly();
  }

  public boolean supportsDifferentTableCorrelationNames() throws java.sql.SQLException {
    return md.supportsDifferentTableCorrelationNames();
  }

  public boolean supportsExpressionsInOrderBy() throws java.sql.SQLException {
    return md.supportsExpressionsInOrderBy();
  }

  public boolean supportsExtendedSQLGrammar() throws java.sql.SQLException {
    return md.supportsExtendedSQLGrammar();
  }

  public boolean supportsFullOuterJoins() throws java.sql.SQLException {
    return md.supportsFullOuterJoins();
  }

  /**
   * Generated-key support is md's answer; generatedKeyAlwaysReturned above is the related query,
   * also forwarded.
   */
  public boolean supportsGetGeneratedKeys() throws java.sql.SQLException {
    return md.supportsGetGeneratedKeys();
  }

  public boolean supportsGroupBy() throws java.sql.SQLException {
    return md.supportsGroupBy();
  }

  public boolean supportsGroupByBeyondSelect() throws java.sql.SQLException {
    return md.supportsGroupByBeyondSelect();
  }

  public boolean supportsGroupByUnrelated() throws java.sql.SQLException {
    return md.supportsGroupByUnrelated();
  }

  public boolean supportsIntegrityEnhancementFacility() throws java.sql.SQLException {
    return md.supportsIntegrityEnhancementFacility();
  }

  public boolean supportsLikeEscapeClause() throws java.sql.SQLException {
    return md.supportsLikeEscapeClause();
  }

  public boolean supportsLimitedOuterJoins() throws java.sql.SQLException {
    return md.supportsLimitedOuterJoins();
  }

  public boolean supportsMinimumSQLGrammar() throws java.sql.SQLException {
    return md.supportsMinimumSQLGrammar();
  }

  public boolean supportsMixedCaseIdentifiers() throws java.sql.SQLException {
    return md.supportsMixedCaseIdentifiers();
  }

  public boolean supportsMixedCaseQuotedIdentifiers() throws java.sql.SQLException {
    return md.supportsMixedCaseQuotedIdentifiers();
  }

  public boolean supportsMultipleOpenResults() throws java.sql.SQLException {
    return md.supportsMultipleOpenResults();
  }

  public boolean supportsMultipleResultSets() throws java.sql.SQLException {
    return md.supportsMultipleResultSets();
  }

  /**
   * Whether several transactions may be open at once is decided by md without reference to conn.
   */
  public boolean supportsMultipleTransactions() throws java.sql.SQLException {
    return md.supportsMultipleTransactions();
  }

  public boolean supportsNamedParameters() throws java.sql.SQLException {
    return md.supportsNamedParameters();
  }

  public boolean supportsNonNullableColumns() throws java.sql.SQLException {
    return md.supportsNonNullableColumns();
  }

  public boolean supportsOpenCursorsAcrossCommit() throws java.sql.SQLException {
    return md.supportsOpenCursorsAcrossCommit();
  }

  public boolean supportsOpenCursorsAcrossRollback() throws java.sql.SQLException {
    return md.supportsOpenCursorsAcrossRollback();
  }

  public boolean supportsOpenStatementsAcrossCommit() throws java.sql.SQLException {
    return md.supportsOpenStatementsAcrossCommit();
  }

  public boolean supportsOpenStatementsAcrossRollback() throws java.sql.SQLException {
    return md.supportsOpenStatementsAcrossRollback();
  }

  public boolean supportsOrderByUnrelated() throws java.sql.SQLException {
    return md.supportsOrderByUnrelated();
  }

  public boolean supportsOuterJoins() throws java.sql.SQLException {
    return md.supportsOuterJoins();
  }

  public boolean supportsPositionedDelete() throws java.sql.SQLException {
    return md.supportsPositionedDelete();
  }

  public boolean supportsPositionedUpdate() throws java.sql.SQLException {
    return md.supportsPositionedUpdate();
  }

  /**
   * arg0 is a ResultSet type and arg1 a concurrency such as ResultSet.CONCUR_UPDATABLE, forwarded
   * in that order.
   */
  public boolean supportsResultSetConcurrency(int arg0, int arg1) throws java.sql.SQLException {
    return md.supportsResultSetConcurrency(arg0, arg1);
  }

  /**
   * arg0 is one of the two ResultSet holdability constants; getResultSetHoldability above gives
   * md's default among them.
   */
  public boolean supportsResultSetHoldability(int arg0) throws java.sql.SQLException {
    return md.supportsResultSetHoldability(arg0);
  }

  public boolean supportsResultSetType(int arg0) throws java.sql.SQLException {
    return md.supportsResultSetType(arg0);
  }

  /**
   * Savepoint support is reported by md regardless of whether a transaction is active on conn.
   */
  public boolean supportsSavepoints() throws java.sql.SQLException {
    return md.supportsSavepoints();
  }

  public boolean supportsSchemasInDataManipulation() throws java.sql.SQLException {
    return md.supportsSchemasInDataManipulation();
  }

  public boolean supportsSchemasInIndexDefinitions() throws java.sql.SQLException {
    return md.supportsSchemasInIndexDefinitions();
  }

  public boolean supportsSchemasInPrivilegeDefinitions() throws java.sql.SQLException {
    return md.supportsSchemasInPrivilegeDefinitions();
  }

  public boolean supportsSchemasInProcedureCalls() throws java.sql.SQLException {
    return md.supportsSchemasInProcedureCalls();
  }

  public boolean supportsSchemasInTableDefinitions() throws java.sql.SQLException {
    return md.supportsSchemasInTableDefinitions();
  }

  public boolean supportsSelectForUpdate() throws java.sql.SQLException {
    return md.supportsSelectForUpdate();
  }

  public boolean supportsStatementPooling() throws java.sql.SQLException {
    return md.supportsStatementPooling();
  }

  public boolean supportsStoredFunctionsUsingCallSyntax() throws java.sql.SQLException {
    return md.supportsStoredFunctionsUsingCallSyntax();
  }

  public boolean supportsStoredProcedures() throws java.sql.SQLException {
    return md.supportsStoredProcedures();
  }

  public boolean supportsSubqueriesInComparisons() throws java.sql.SQLException {
    return md.supportsSubqueriesInComparisons();
  }

  public boolean supportsSubqueriesInExists() throws java.sql.SQLException {
    return md.supportsSubqueriesInExists();
  }

  public boolean supportsSubqueriesInIns() throws java.sql.SQLException {
    return md.supportsSubqueriesInIns();
  }

  public boolean supportsSubqueriesInQuantifieds() throws java.sql.SQLException {
    return md.supportsSubqueriesInQuantifieds();
  }

  public boolean supportsTableCorrelationNames() throws java.sql.SQLException {
    return md.supportsTableCorrelationNames();
  }

  /**
   * arg0 is a Connection.TRANSACTION_ constant such as Connection.TRANSACTION_SERIALIZABLE;
   * rejecting other values is left to md.
   */
  public boolean supportsTransactionIsolationLevel(int arg0) throws java.sql.SQLException {
    return md.supportsTransactionIsolationLevel(arg0);
  }

  public boolean supportsTransactions() throws java.sql.SQLException {
    return md.supportsTransactions();
  }

  public boolean supportsUnion() throws java.sql.SQLException {
    return md.supportsUnion();
  }

  public boolean supportsUnionAll() throws java.sql.SQLException {
    return md.supportsUnionAll();
  }

  /**
   * md decides what unwrap returns, so the result comes from md's own chain and this object is not
   * among the candidates.
   */
  public <T> T unwrap(Class<T> arg0) throws java.sql.SQLException {
    return md.unwrap(arg0);
  }

  /**
   * arg0 is a ResultSet type constant, as for deletesAreDetected and insertsAreDetected.
   */
  public boolean updatesAreDetected(int arg0) throws java.sql.SQLException {
    return md.updatesAreDetected(arg0);
  }

  public boolean usesLocalFilePerTable() throws java.sql.SQLException {
    return md.usesLocalFilePerTable();
  }

  /**
   * Last of the pass-through methods; only getConnection reads conn, and every other answer
   * depends on md alone.
   */
  public boolean usesLocalFiles() throws java.sql.SQLException {
    return md.usesLocalFiles();
  }

}
