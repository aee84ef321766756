package weblogic.management.runtime;

import java.io.Serializable;

/**
 * A snapshot of one connection that was reserved from a JDBC connection pool and not given back.
 */
public interface JDBCConnectionLeakProfile extends Serializable
{
}
