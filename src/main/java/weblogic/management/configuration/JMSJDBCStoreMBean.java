package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS JDBC Store.
 */
public interface JMSJDBCStoreMBean extends JMSStoreMBean
{

    public JDBCConnectionPoolMBean getConnectionPool();

    public String getPrefixName();

    public void setConnectionPool(JDBCConnectionPoolMBean pool);

    public void setPrefixName(String prefix);
}
