package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Connection Pool.
 */
public interface JDBCConnectionPoolMBean extends DeploymentMBean
{

    public String getURL();

    public String getDriverName();

    public java.util.Properties getProperties();

    /**
     * @encrypted
     */
    public String getPassword();

    /**
     * @encrypted
     * @default null
     */
    public byte[] getPasswordEncrypted();

    public void setPasswordEncrypted(byte[] password);

    public void setURL(String url);

    public void setDriverName(String driverName);

    public void setProperties(java.util.Properties properties);

    public void setPassword(String password);

    public String getACLName();

    public void setACLName(String aclName);

    public int getLoginDelaySeconds();

    public void setLoginDelaySeconds(int loginDelaySeconds);

    public int getInitialCapacity();

    public void setInitialCapacity(int initialCapacity);

    public int getMaxCapacity();

    public void setMaxCapacity(int maxCapacity);

    public int getCapacityIncrement();

    public void setCapacityIncrement(int capacityIncrement);

    public boolean isShrinkingEnabled();

    public void setShrinkingEnabled(boolean shrinkingEnabled);

    public int getShrinkPeriodMinutes();

    public void setShrinkPeriodMinutes(int shrinkPeriodMinutes);

    public int getShrinkFrequencySeconds();

    public void setShrinkFrequencySeconds(int shrinkFrequencySeconds);

    public String getTestTableName();

    public void setTestTableName(String testTableName);

    public boolean isTestConnectionsOnReserve();

    public void setTestConnectionsOnReserve(boolean testConnectionsOnReserve);

    public boolean isTestConnectionsOnRelease();

    public void setTestConnectionsOnRelease(boolean testConnectionsOnRelease);

    public boolean isTestConnectionsOnCreate();

    public void setTestConnectionsOnCreate(boolean testConnectionsOnCreate);

    public int getTestFrequencySeconds();

    public void setTestFrequencySeconds(int testFrequencySeconds);

    public int getRefreshMinutes();

    public void setRefreshMinutes(int refreshMinutes);

    public boolean isSupportsLocalTransaction();

    public void setSupportsLocalTransaction(boolean supportsLocalTransaction);

    public int getConnectionCreationRetryFrequencySeconds();

    public void setConnectionCreationRetryFrequencySeconds(int connectionCreationRetryFrequencySeconds);

    public int getConnectionReserveTimeoutSeconds();

    public void setConnectionReserveTimeoutSeconds(int connectionReserveTimeoutSeconds);

    public int getHighestNumUnavailable();

    public void setHighestNumUnavailable(int highestNumUnavailable);

    public int getHighestNumWaiters();

    public void setHighestNumWaiters(int highestNumWaiters);

    public int getInactiveConnectionTimeoutSeconds();

    public void setInactiveConnectionTimeoutSeconds(int inactiveConnectionTimeoutSeconds);

    public String getInitTableName();

    public void setInitTableName(String initTableName);

    public boolean isKeepLogicalConnOpenOnRelease();

    public void setKeepLogicalConnOpenOnRelease(boolean keepLogicalConnOpenOnRelease);

    public boolean isKeepXAConnTillTxComplete();

    public void setKeepXAConnTillTxComplete(boolean keepXAConnTillTxComplete);

    public boolean isNewXAConnForCommit();

    public void setNewXAConnForCommit(boolean newXAConnForCommit);

    public boolean isXAEndOnlyOnce();

    public void setXAEndOnlyOnce(boolean xaEndOnlyOnce);

    public int getStatementCacheSize();

    public void setStatementCacheSize(int statementCacheSize);

    public String getStatementCacheType();

    public void setStatementCacheType(String statementCacheType);

    public boolean isConnLeakProfilingEnabled();

    public void setConnLeakProfilingEnabled(boolean connLeakProfilingEnabled);
}
