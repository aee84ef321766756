package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Abstract Data Source.
 */
public interface JDBCAbstractDataSourceMBean extends DeploymentMBean
{
    public String getJNDIName();

    public String getJNDINameSeparator();

    public String getPoolName();

    public int getRowPrefetchSize();

    public int getStreamChunkSize();

    public boolean isRowPrefetchEnabled();

    public void setJNDIName(String jndiName);

    public void setPoolName(String poolName);
}
