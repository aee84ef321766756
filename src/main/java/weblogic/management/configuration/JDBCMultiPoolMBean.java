package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Multi Pool.
 */
public interface JDBCMultiPoolMBean extends DeploymentMBean
{
    public String getAlgorithmType();

    public void setAlgorithmType(String algorithmType);

    public JDBCConnectionPoolMBean[] getPoolList();

    public void setPoolList(JDBCConnectionPoolMBean[] poolList);

    public String getACLName();

    public void setACLName(String aclName);

    public boolean isLoadBalance();

    public void setLoadBalance(boolean loadBalance);

    public boolean isHighAvail();

    public void setHighAvail(boolean highAvail);
}
