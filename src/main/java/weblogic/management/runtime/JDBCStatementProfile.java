package weblogic.management.runtime;

import java.io.Serializable;

/**
 * A snapshot of one statement run on a JDBC connection pool.
 */
public interface JDBCStatementProfile extends Serializable
{
}
