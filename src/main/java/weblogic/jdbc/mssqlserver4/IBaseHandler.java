package weblogic.jdbc.mssqlserver4;

import java.sql.SQLException;
import java.sql.SQLWarning;

/**
 * The part common to connections, statements and result sets of this driver.
 */
public interface IBaseHandler
{
	public void setProtocol(int protocol);

	public int getProtocol();

	public SQLWarning getWarnings() throws SQLException;

	public void clearWarnings() throws SQLException;

	public void close() throws SQLException;

	public boolean isClosed();
}
