package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JDBC Connection Pool.
 */
public interface JDBCConnectionPoolRuntimeMBean extends RuntimeMBean
{
    public int getConnectionLeakProfileCount();

    public JDBCConnectionLeakProfile[] getConnectionLeakProfiles(int first, int count);
}
