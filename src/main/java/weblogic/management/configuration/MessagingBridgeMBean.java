package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Messaging Bridge.
 */
public interface MessagingBridgeMBean extends DeploymentMBean
{
    public BridgeDestinationCommonMBean getSourceDestination();

    public void setSourceDestination(BridgeDestinationCommonMBean sourceDestination);

    public BridgeDestinationCommonMBean getTargetDestination();

    public void setTargetDestination(BridgeDestinationCommonMBean targetDestination);

    public boolean isAsyncEnabled();

    public void setAsyncEnabled(boolean asyncEnabled);

    public long getBatchInterval();

    public void setBatchInterval(long batchInterval);

    public int getBatchSize();

    public void setBatchSize(int batchSize);

    public boolean isDurabilityEnabled();

    public void setDurabilityEnabled(boolean durabilityEnabled);

    public int getIdleTimeMaximum();

    public void setIdleTimeMaximum(int idleTimeMaximum);

    public boolean isQOSDegradationAllowed();

    public void setQOSDegradationAllowed(boolean qosDegradationAllowed);

    public String getQualityOfService();

    public void setQualityOfService(String qualityOfService);

    public int getReconnectDelayIncrease();

    public void setReconnectDelayIncrease(int reconnectDelayIncrease);

    public int getReconnectDelayMaximum();

    public void setReconnectDelayMaximum(int reconnectDelayMaximum);

    public int getReconnectDelayMinimum();

    public void setReconnectDelayMinimum(int reconnectDelayMinimum);

    public String getSelector();

    public void setSelector(String selector);

    public boolean isStarted();

    public void setStarted(boolean started);

    public int getTransactionTimeout();

    public void setTransactionTimeout(int transactionTimeout);

    public String getSourceUser();

    public void setSourceUser(String sourceUser);

    public String getTargetUser();

    public void setTargetUser(String targetUser);

    public String getForwardingPolicy();

    public void setForwardingPolicy(String forwardingPolicy);

    public String getScheduleTime();

    public void setScheduleTime(String scheduleTime);

    public String getDeliveryModeOverride();

    public void setDeliveryModeOverride(String deliveryModeOverride);

    public boolean isDurable();

    public void setDurable(boolean durable);

    public int getRetryTime();

    public void setRetryTime(int retryTime);

    public int getMaximumWaitTime();

    public void setMaximumWaitTime(int maximumWaitTime);

    public boolean isAsyncDisabled();

    public void setAsyncDisabled(boolean asyncDisabled);
}
