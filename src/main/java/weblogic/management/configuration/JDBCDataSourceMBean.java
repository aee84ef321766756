package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Data Source.
 */
public interface JDBCDataSourceMBean extends JDBCAbstractDataSourceMBean
{
}
