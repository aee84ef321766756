package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Multi Pool.
 */
public interface JDBCMultiPoolMBean extends DeploymentMBean
{
}
