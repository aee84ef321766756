package weblogic.management.runtime;

import java.io.Serializable;

/**
 * A snapshot of one entry of the prepared statement cache of a JDBC connection pool.
 */
public interface JDBCPreparedStatementCacheProfile extends Serializable
{
}
