/*
 * Declares a JMS destination's settings as getter and setter pairs. These cover the JNDI name and
 * its replication flag, byte and message limits with high and low thresholds, paging and store
 * switches, overrides for delivery mode, priority, redelivery and message lifetimes, and the
 * expiration policies. The destination also references its destination keys, an error destination
 * and a template. No setter declares a checked exception.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS Destination.
 */
public interface JMSDestinationMBean extends ConfigurationMBean
{

    public String getJNDIName();

    public void setJNDIName(String jndiName);

    public long getBytesMaximum();

    public void setBytesMaximum(long bytesMaximum);

    /**
     * Paging is a String here, while JMSServerMBean and JMSTemplateMBean expose boolean paging
     * flags, so values copied between them need converting.
     */
    public String getBytesPagingEnabled();

    public void setBytesPagingEnabled(String bytesPagingEnabled);

    public long getBytesThresholdHigh();

    public void setBytesThresholdHigh(long bytesThresholdHigh);

    public long getBytesThresholdLow();

    public void setBytesThresholdLow(long bytesThresholdLow);

    public String getDeliveryModeOverride();

    public void setDeliveryModeOverride(String deliveryModeOverride);

    public JMSDestinationKeyMBean[] getDestinationKeys();

    public void setDestinationKeys(JMSDestinationKeyMBean[] destinationKeys);

    /**
     * The error destination has the same type as this bean, so a destination points to another
     * destination, and nothing in the signature stops it from pointing to itself.
     */
    public JMSDestinationMBean getErrorDestination();

    public void setErrorDestination(JMSDestinationMBean errorDestination);

    public String getExpirationLoggingPolicy();

    public void setExpirationLoggingPolicy(String expirationLoggingPolicy);

    public String getExpirationPolicy();

    public void setExpirationPolicy(String expirationPolicy);

    public boolean isJNDINameReplicated();

    public void setJNDINameReplicated(boolean jndiNameReplicated);

    public int getMaximumMessageSize();

    public void setMaximumMessageSize(int maximumMessageSize);

    public long getMessagesMaximum();

    public void setMessagesMaximum(long messagesMaximum);

    public String getMessagesPagingEnabled();

    public void setMessagesPagingEnabled(String messagesPagingEnabled);

    public long getMessagesThresholdHigh();

    public void setMessagesThresholdHigh(long messagesThresholdHigh);

    public long getMessagesThresholdLow();

    public void setMessagesThresholdLow(long messagesThresholdLow);

    public int getPriorityOverride();

    public void setPriorityOverride(int priorityOverride);

    public long getRedeliveryDelayOverride();

    public void setRedeliveryDelayOverride(long redeliveryDelayOverride);

    public int getRedeliveryLimit();

    public void setRedeliveryLimit(int redeliveryLimit);

    public String getStoreEnabled();

    public void setStoreEnabled(String storeEnabled);

    /**
     * The template is a JMSTemplateMBean, whose attributes mirror many of those declared here.
     */
    public JMSTemplateMBean getTemplate();

    public void setTemplate(JMSTemplateMBean template);

    /**
     * The time-to-deliver override is a String while the time-to-live override is a long, so the
     * two are set in different forms.
     */
    public String getTimeToDeliverOverride();

    public void setTimeToDeliverOverride(String timeToDeliverOverride);

    public long getTimeToLiveOverride();

    public void setTimeToLiveOverride(long timeToLiveOverride);
}
