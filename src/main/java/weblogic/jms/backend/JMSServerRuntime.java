package weblogic.jms.backend;

import java.util.ArrayList;

import weblogic.management.ManagementException;
import weblogic.management.runtime.JMSSessionPoolRuntimeMBean;
import weblogic.management.runtime.RuntimeMBeanDelegate;

/**
 * The runtime MBean of a JMS server of this server, named after it: its destinations, with a
 * runtime MBean each, and the messages and bytes it holds, read from its back end at each call
 * (current and pending as for a destination). The server starts no session pools and sets no
 * thresholds.
 */
public final class JMSServerRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  private final transient BackEnd backEnd;
  private final ArrayList destinations = new ArrayList();
  private long destinationsHighCount;
  private long destinationsTotalCount;

  /** Registers the runtime MBeans of the back end and of each of its destinations. */
  public JMSServerRuntime(BackEnd backEnd) throws ManagementException {
    super(backEnd.getName(), "JMSServerRuntime");
    this.backEnd = backEnd;
    BEDestination[] all = backEnd.getDestinations();
    for (int i = 0; i < all.length; i++) {
      addDestination(new JMSDestinationRuntime(all[i], this));
    }
  }

  private synchronized void addDestination(JMSDestinationRuntime destination) {
    destinations.add(destination);
    destinationsTotalCount++;
    destinationsHighCount = Math.max(destinationsHighCount, destinations.size());
  }

  /** Takes the runtime MBeans of the destinations and then this one out of the MBean server. */
  public void unregister() throws ManagementException {
    JMSDestinationRuntime[] all;
    synchronized (this) {
      all = getDestinations();
      destinations.clear();
    }
    for (int i = 0; i < all.length; i++) all[i].unregister();
    super.unregister();
  }

  public synchronized JMSDestinationRuntime[] getDestinations() {
    return (JMSDestinationRuntime[]) destinations.toArray(new JMSDestinationRuntime[destinations.size()]);
  }

  public synchronized long getDestinationsCurrentCount() {
    return destinations.size();
  }

  public synchronized long getDestinationsHighCount() {
    return destinationsHighCount;
  }

  public synchronized long getDestinationsTotalCount() {
    return destinationsTotalCount;
  }

  public JMSSessionPoolRuntimeMBean[] getSessionPoolRuntimes() {
    return new JMSSessionPoolRuntimeMBean[0];
  }

  public long getSessionPoolsCurrentCount() {
    return 0;
  }

  public long getSessionPoolsHighCount() {
    return 0;
  }

  public long getSessionPoolsTotalCount() {
    return 0;
  }

  public long getMessagesCurrentCount() {
    return backEnd.getStatistics().getPendingCount();
  }

  public long getMessagesPendingCount() {
    long n = 0;
    BEDestination[] all = backEnd.getDestinations();
    for (int i = 0; i < all.length; i++) n += all[i].getMessagesUnackedCount();
    return n;
  }

  public long getMessagesHighCount() {
    return backEnd.getStatistics().getHighCount();
  }

  public long getMessagesReceivedCount() {
    return backEnd.getStatistics().getReceivedCount();
  }

  public long getMessagesThresholdTime() {
    return 0;
  }

  public long getBytesCurrentCount() {
    return backEnd.getStatistics().getPendingBytes();
  }

  public long getBytesPendingCount() {
    long n = 0;
    BEDestination[] all = backEnd.getDestinations();
    for (int i = 0; i < all.length; i++) n += all[i].getBytesUnackedCount();
    return n;
  }

  public long getBytesHighCount() {
    return backEnd.getStatistics().getHighBytes();
  }

  public long getBytesReceivedCount() {
    return backEnd.getStatistics().getReceivedBytes();
  }

  public long getBytesThresholdTime() {
    return 0;
  }
}
