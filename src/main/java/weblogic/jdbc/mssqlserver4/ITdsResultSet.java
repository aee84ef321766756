package weblogic.jdbc.mssqlserver4;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A result set of this driver: the rows of a reply, or the output parameters of a callable
 * statement held by index.
 */
public interface ITdsResultSet extends ResultSet
{
  public void setProtocol(int protocol);

  public boolean hasEntry(int index);

  public void setEntry(int index, TdsEntry entry) throws SQLException;
}
