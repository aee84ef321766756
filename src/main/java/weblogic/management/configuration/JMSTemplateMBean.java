/*
 * Declares the shared settings of a JMS template. It carries largely the same limits, thresholds,
 * paging flags, overrides and expiration policies as a destination, plus a creation time,
 * destination keys and the destinations that use it. Most setters declare
 * InvalidAttributeValueException. Those for limits, thresholds, overrides, maximum message size
 * and the error destination also declare DistributedManagementException. Destinations change only
 * through addDestination and removeDestination, which return a boolean.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * Configuration attributes and operations of a JMS Template.
 */
public interface JMSTemplateMBean extends ConfigurationMBean
{
    public long getBytesMaximum();

    /**
     * Byte and message limits and their thresholds are longs whose setters declare both checked
     * exceptions, so a rejected value or a distributed failure each needs handling.
     */
    public void setBytesMaximum(long bytesMaximum) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean isBytesPagingEnabled();

    /**
     * Unlike the byte limits, the paging-flag setter declares only InvalidAttributeValueException.
     * The flag is a boolean here, but a String on JMSDestinationMBean.
     */
    public void setBytesPagingEnabled(boolean bytesPagingEnabled) throws InvalidAttributeValueException;

    public long getBytesThresholdHigh();

    public void setBytesThresholdHigh(long bytesThresholdHigh) throws InvalidAttributeValueException, DistributedManagementException;

    public long getBytesThresholdLow();

    public void setBytesThresholdLow(long bytesThresholdLow) throws InvalidAttributeValueException, DistributedManagementException;

    public long getCreationTime();

    /**
     * Creation time has a plain setter with no checked exception, as does the expiration logging
     * policy.
     */
    public void setCreationTime(long creationTime);

    public String getDeliveryModeOverride();

    public void setDeliveryModeOverride(String deliveryModeOverride) throws InvalidAttributeValueException, DistributedManagementException;

    public JMSDestinationKeyMBean[] getDestinationKeys();

    /**
     * Keys can be replaced as a whole array through this setter or changed one at a time through
     * addDestinationKey and removeDestinationKey.
     */
    public void setDestinationKeys(JMSDestinationKeyMBean[] destinationKeys) throws InvalidAttributeValueException;

    /**
     * This array has no setter; it changes only through addDestination and removeDestination.
     */
    public JMSDestinationMBean[] getDestinations();

    public JMSDestinationMBean getErrorDestination();

    /**
     * The error destination is a JMSDestinationMBean, and setting it can fail with either checked
     * exception.
     */
    public void setErrorDestination(JMSDestinationMBean errorDestination) throws InvalidAttributeValueException, DistributedManagementException;

    public String getExpirationLoggingPolicy();

    public void setExpirationLoggingPolicy(String expirationLoggingPolicy);

    public String getExpirationPolicy();

    /**
     * The expiration policy setter can reject a value, but the expiration logging policy setter
     * above declares nothing.
     */
    public void setExpirationPolicy(String expirationPolicy) throws InvalidAttributeValueException;

    public int getMaximumMessageSize();

    public void setMaximumMessageSize(int maximumMessageSize) throws InvalidAttributeValueException, DistributedManagementException;

    public long getMessagesMaximum();

    public void setMessagesMaximum(long messagesMaximum) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean isMessagesPagingEnabled();

    public void setMessagesPagingEnabled(boolean messagesPagingEnabled) throws InvalidAttributeValueException;

    public long getMessagesThresholdHigh();

    public void setMessagesThresholdHigh(long messagesThresholdHigh) throws InvalidAttributeValueException, DistributedManagementException;

    public long getMessagesThresholdLow();

    public void setMessagesThresholdLow(long messagesThresholdLow) throws InvalidAttributeValueException, DistributedManagementException;

    public int getPriorityOverride();

    public void setPriorityOverride(int priorityOverride) throws InvalidAttributeValueException, DistributedManagementException;

    public long getRedeliveryDelayOverride();

    public void setRedeliveryDelayOverride(long redeliveryDelayOverride) throws InvalidAttributeValueException, DistributedManagementException;

    public int getRedeliveryLimit();

    public void setRedeliveryLimit(int redeliveryLimit) throws InvalidAttributeValueException, DistributedManagementException;

    public String getTimeToDeliverOverride();

    /**
     * The time-to-deliver override is a String while the time-to-live override is a long.
     */
    public void setTimeToDeliverOverride(String timeToDeliverOverride) throws InvalidAttributeValueException, DistributedManagementException;

    public long getTimeToLiveOverride();

    public void setTimeToLiveOverride(long timeToLiveOverride) throws InvalidAttributeValueException, DistributedManagementException;

    /**
     * Key add and remove declare no checked exceptions, while destination add and remove declare
     * both.
     */
    public boolean removeDestinationKey(JMSDestinationKeyMBean destinationKey);

    public boolean removeDestination(JMSDestinationMBean destination) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean addDestinationKey(JMSDestinationKeyMBean destinationKey);

    public boolean addDestination(JMSDestinationMBean destination) throws InvalidAttributeValueException, DistributedManagementException;
}
