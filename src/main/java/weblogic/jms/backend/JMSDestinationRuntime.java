package weblogic.jms.backend;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of a destination of a JMS server, named after the destination, under the
 * runtime MBean of its JMS server: its consumers and the messages and bytes it holds, read from
 * the destination at each call. Current messages wait to be consumed by every consumer; pending
 * ones were delivered and are not acknowledged yet. No thresholds are set, so no time is spent
 * above one.
 */
public final class JMSDestinationRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  private final transient BEDestination destination;

  public JMSDestinationRuntime(BEDestination destination, JMSServerRuntime parent)
      throws ManagementException {
    super(destination.getName(), "JMSDestinationRuntime", parent);
    this.destination = destination;
  }

  public long getConsumersCurrentCount() {
    return destination.getConsumersCurrentCount();
  }

  public long getConsumersHighCount() {
    return destination.getConsumersHighCount();
  }

  public long getConsumersTotalCount() {
    return destination.getConsumersTotalCount();
  }

  public long getMessagesCurrentCount() {
    return destination.getStatistics().getPendingCount();
  }

  public long getMessagesPendingCount() {
    return destination.getMessagesUnackedCount();
  }

  public long getMessagesHighCount() {
    return destination.getStatistics().getHighCount();
  }

  public long getMessagesReceivedCount() {
    return destination.getStatistics().getReceivedCount();
  }

  public long getMessagesThresholdTime() {
    return 0;
  }

  public long getBytesCurrentCount() {
    return destination.getStatistics().getPendingBytes();
  }

  public long getBytesPendingCount() {
    return destination.getBytesUnackedCount();
  }

  public long getBytesHighCount() {
    return destination.getStatistics().getHighBytes();
  }

  public long getBytesReceivedCount() {
    return destination.getStatistics().getReceivedBytes();
  }

  public long getBytesThresholdTime() {
    return 0;
  }
}
