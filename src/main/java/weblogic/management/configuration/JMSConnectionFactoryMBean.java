package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Connection Factory.
 */
public interface JMSConnectionFactoryMBean extends DeploymentMBean
{
    public String getAcknowledgePolicy();

    public void setAcknowledgePolicy(String acknowledgePolicy);

    public boolean isAllowCloseInOnMessage();

    public void setAllowCloseInOnMessage(boolean allowCloseInOnMessage);

    public String getClientId();

    public void setClientId(String clientId);

    public String getDefaultDeliveryMode();

    public void setDefaultDeliveryMode(String defaultDeliveryMode);

    public int getDefaultPriority();

    public void setDefaultPriority(int defaultPriority);

    public long getDefaultRedeliveryDelay();

    public void setDefaultRedeliveryDelay(long defaultRedeliveryDelay);

    public long getDefaultTimeToDeliver();

    public void setDefaultTimeToDeliver(long defaultTimeToDeliver);

    public long getDefaultTimeToLive();

    public void setDefaultTimeToLive(long defaultTimeToLive);

    public boolean isFlowControlEnabled();

    public void setFlowControlEnabled(boolean flowControlEnabled);

    public int getFlowInterval();

    public void setFlowInterval(int flowInterval);

    public int getFlowMaximum();

    public void setFlowMaximum(int flowMaximum);

    public int getFlowMinimum();

    public void setFlowMinimum(int flowMinimum);

    public int getFlowSteps();

    public void setFlowSteps(int flowSteps);

    public String getJNDIName();

    public void setJNDIName(String jndiName);

    public boolean isLoadBalancingEnabled();

    public void setLoadBalancingEnabled(boolean loadBalancingEnabled);

    public int getMessagesMaximum();

    public void setMessagesMaximum(int messagesMaximum);

    public String getOverrunPolicy();

    public void setOverrunPolicy(String overrunPolicy);

    public long getSendTimeout();

    public void setSendTimeout(long sendTimeout);

    public boolean isServerAffinityEnabled();

    public void setServerAffinityEnabled(boolean serverAffinityEnabled);

    public long getTransactionTimeout();

    public void setTransactionTimeout(long transactionTimeout);

    public boolean isXAConnectionFactoryEnabled();

    public void setXAConnectionFactoryEnabled(boolean xaConnectionFactoryEnabled);

    public boolean isUserTransactionsEnabled();

    public void setUserTransactionsEnabled(boolean userTransactionsEnabled);
}
