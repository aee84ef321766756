/*
 * Extends JDBC column metadata with each column's wire description, reading of extra description
 * data from the stream, and renaming of columns.
 */
package weblogic.jdbc.mssqlserver4;

import java.io.IOException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

/**
 * The column descriptions of a reply.
 */
public interface ITdsResultSetMetaData extends ResultSetMetaData
{
  public TdsColumnMetaData getColumn(int col) throws SQLException;

  public void parseExtras(TdsInputStream tis) throws IOException;

  public void setColumnName(int column, String name) throws SQLException;
}
