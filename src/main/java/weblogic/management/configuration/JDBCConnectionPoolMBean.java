/*
 * Adds four settings to DeploymentMBean: a JDBC URL, a driver name, driver Properties and a
 * password. Each can be read and written, and the getters are grouped ahead of the setters.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Connection Pool.
 */
public interface JDBCConnectionPoolMBean extends DeploymentMBean
{

    public String getURL();

    public String getDriverName();

    public java.util.Properties getProperties();

    public String getPassword();

    public void setURL(String url);

    public void setDriverName(String driverName);

    public void setProperties(java.util.Properties properties);

    public void setPassword(String password);
}
