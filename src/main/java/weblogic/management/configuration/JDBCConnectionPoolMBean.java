package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Connection Pool.
 */
public interface JDBCConnectionPoolMBean extends DeploymentMBean
{
}
