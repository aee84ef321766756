package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Server.
 */
public interface JMSServerMBean extends DeploymentMBean
{
    public JMSStoreMBean getStore();

    public JMSDestinationMBean[] getDestinations();

    public void setStore(JMSStoreMBean store);

    public void setDestinations(JMSDestinationMBean[] destinations);

    public String getBlockingSendPolicy();

    public void setBlockingSendPolicy(String blockingSendPolicy);

    public long getBytesMaximum();

    public void setBytesMaximum(long bytesMaximum);

    public boolean isBytesPagingEnabled();

    public void setBytesPagingEnabled(boolean bytesPagingEnabled);

    public long getBytesThresholdHigh();

    public void setBytesThresholdHigh(long bytesThresholdHigh);

    public long getBytesThresholdLow();

    public void setBytesThresholdLow(long bytesThresholdLow);

    public int getExpirationScanInterval();

    public void setExpirationScanInterval(int expirationScanInterval);

    public int getMaximumMessageSize();

    public void setMaximumMessageSize(int maximumMessageSize);

    public long getMessagesMaximum();

    public void setMessagesMaximum(long messagesMaximum);

    public boolean isMessagesPagingEnabled();

    public void setMessagesPagingEnabled(boolean messagesPagingEnabled);

    public long getMessagesThresholdHigh();

    public void setMessagesThresholdHigh(long messagesThresholdHigh);

    public long getMessagesThresholdLow();

    public void setMessagesThresholdLow(long messagesThresholdLow);

    public JMSStoreMBean getPagingStore();

    public void setPagingStore(JMSStoreMBean pagingStore);

    public JMSTemplateMBean getTemporaryTemplate();

    public void setTemporaryTemplate(JMSTemplateMBean temporaryTemplate);

    public JMSSessionPoolMBean[] getSessionPools();
}
