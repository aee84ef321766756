/*
 * Declares what a JMS server's runtime MBean reports: byte, message, destination and session pool
 * counters, its health state, its destinations and session pools as runtime MBeans, and the
 * transacted messages it holds, read by transaction id.
 */
package weblogic.management.runtime;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.transaction.xa.Xid;

import weblogic.health.HealthState;
import weblogic.jms.common.MessageOAMOperation;

/**
 * Runtime attributes and operations of a JMS Server.
 */
public interface JMSServerRuntimeMBean extends RuntimeMBean
{
    public long getBytesCurrentCount();

    public long getBytesHighCount();

    public long getBytesPendingCount();

    public long getBytesReceivedCount();

    public long getBytesThresholdTime();

    public JMSDestinationRuntimeMBean[] getDestinations();

    public long getDestinationsCurrentCount();

    public long getDestinationsHighCount();

    public long getDestinationsTotalCount();

    public HealthState getHealthState();

    public long getMessagesCurrentCount();

    public long getMessagesHighCount();

    public long getMessagesPendingCount();

    public long getMessagesReceivedCount();

    public long getMessagesThresholdTime();

    public JMSSessionPoolRuntimeMBean[] getSessionPoolRuntimes();

    public long getSessionPoolsCurrentCount();

    public long getSessionPoolsHighCount();

    public long getSessionPoolsTotalCount();

    /**
     * Gives the Xids that getTransactedMessages and getTransactedMessage take, so a caller lists
     * these first and then reads all messages of one transaction or one message by its id.
     */
    public Xid[] getXIDs();

    public MessageOAMOperation[] getTransactedMessages(Xid xid) throws JMSException;

    public Message getTransactedMessage(Xid xid, String messageId) throws JMSException;
}
