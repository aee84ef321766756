package weblogic.jms.backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import javax.jms.JMSException;

import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.DistributedDestinationImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.common.MessageReference;
import weblogic.jms.dispatcher.Invocable;
import weblogic.jms.dispatcher.Request;
import weblogic.jms.store.JMSStore;
import weblogic.management.ManagementException;

/**
 * A destination of a back end: its consumers and readers, its messages (and those whose delivery
 * time has not come), its store and statistics, and, for a member of a distributed destination,
 * the distributed destination it belongs to.
 */
public abstract class BEDestination implements Invocable {
    static final long serialVersionUID = 1L;

    protected final JMSID id;
    protected final String name;
    protected final BackEnd backEnd;
    protected final String jndiName;
    protected final JMSStore store;
    protected final BEStatistics statistics = new BEStatistics();
    protected BEReaderListSet readerLists;
    protected final BEMessageList messageList = new BEMessageList();
    protected final BEMessageList unbornMessageList = new BEMessageList();
    protected DistributedDestinationImpl distDest;
    /** The multicast group of the topic, or null when it has none. */
    protected String group;
    protected int port;
    protected int ttl;
    protected long nextSeqNo;
    protected final HashMap systemSubscribers = new HashMap();
    protected LinkedList destinationKeysList;
    protected boolean isFifo = true;

    private final ArrayList consumers = new ArrayList();
    private int consumersHighCount;
    private long consumersTotalCount;
    private final boolean parentIsJMSServer;
    private boolean shutdown;
    private boolean paused;
    private boolean pagingEnabled;
    private long earliestExpiration;

    protected BEDestination(JMSID id, String name, BackEnd backEnd, String jndiName,
                            boolean parentIsJMSServer, long deleteTime) throws ManagementException {
        this.id = id;
        this.name = name;
        this.backEnd = backEnd;
        this.jndiName = jndiName;
        this.parentIsJMSServer = parentIsJMSServer;
        this.store = backEnd.getStore();
    }

    public JMSID getId() {
        return id;
    }

    public JMSID getJMSID() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getJNDIName() {
        return jndiName;
    }

    public BackEnd getBackEnd() {
        return backEnd;
    }

    public BEStatistics getStatistics() {
        return statistics;
    }

    /** DestinationImpl.TYPE_TOPIC for a topic, else DestinationImpl.TYPE_QUEUE. */
    public int getDestinationType() {
        return this instanceof BETopic ? DestinationImpl.TYPE_TOPIC : DestinationImpl.TYPE_QUEUE;
    }

    public DestinationImpl getDestinationImpl() {
        return new DestinationImpl(getDestinationType(), backEnd.getName(), name,
                                   backEnd.getJMSServerId().getId(), id);
    }

    public void setDistributedDestination(DistributedDestinationImpl distDest) {
        this.distDest = distDest;
    }

    public DistributedDestinationImpl getDistributedDestination() {
        return distDest;
    }

    public Object invoke(Request request) throws JMSException {
        throw new weblogic.jms.common.JMSException("Destination " + name
            + " handles no request of method " + request.getMethodId());
    }

    // ---------------------------------------------------------------- consumers

    void addConsumer(BEConsumer consumer) throws JMSException {
        checkShutdown("add consumer");
        synchronized (consumers) {
            consumers.add(consumer);
            consumersHighCount = Math.max(consumersHighCount, consumers.size());
            consumersTotalCount++;
        }
    }

    void removeConsumer(BEConsumer consumer) {
        synchronized (consumers) {
            consumers.remove(consumer);
        }
    }

    void addReader(BEConsumer consumer) {
        readerLists.add(consumer);
    }

    void removeReader(BEConsumer consumer) {
        readerLists.remove(consumer);
    }

    /** A snapshot of the consumers. */
    public Iterator getConsumers() {
        synchronized (consumers) {
            return new ArrayList(consumers).iterator();
        }
    }

    public int getConsumersCurrentCount() {
        synchronized (consumers) {
            return consumers.size();
        }
    }

    /** The most consumers the destination had at once. */
    public int getConsumersHighCount() {
        synchronized (consumers) {
            return consumersHighCount;
        }
    }

    /** The consumers the destination has had since it started. */
    public long getConsumersTotalCount() {
        synchronized (consumers) {
            return consumersTotalCount;
        }
    }

    /** The messages delivered to its consumers that they have not acknowledged yet. */
    public long getMessagesUnackedCount() {
        long n = 0;
        for (Iterator i = getConsumers(); i.hasNext();) {
            n += ((BEConsumer) i.next()).getMessagesUnackedCount();
        }
        return n;
    }

    /** The bytes of the messages delivered to its consumers and not acknowledged yet. */
    public long getBytesUnackedCount() {
        long n = 0;
        for (Iterator i = getConsumers(); i.hasNext();) {
            n += ((BEConsumer) i.next()).getBytesUnackedCount();
        }
        return n;
    }

    public int getNumberOfDurableSubscribers() {
        int n = 0;
        synchronized (consumers) {
            for (int i = 0; i < consumers.size(); i++) {
                if (((BEConsumer) consumers.get(i)).isDurable()) n++;
            }
        }
        return n;
    }

    /** The name of the consumer that forwards to a member of a distributed destination. */
    static String systemSubscriberName(String instanceName, String topicName, String ddName) {
        return "$WLS_DD:" + ddName + ":" + instanceName + ":" + topicName;
    }

    /**
     * Forwards the messages of this member of a distributed destination to another member,
     * through a system subscriber of its own, made once for that member.
     */
    public synchronized void bindMember(DistributedDestinationImpl member) throws JMSException {
        String subscriptionName = systemSubscriberName(member.getInstanceName(), name, member.getName());
        if (systemSubscribers.containsKey(subscriptionName)) return;
        BEDistConsumer c = new BEDistConsumer(this, subscriptionName, member, true);
        addConsumer(c);
        addReader(c);
        systemSubscribers.put(subscriptionName, c);
    }

    // ---------------------------------------------------------------- messages

    abstract void addMessageToConsumers(MessageImpl message, BEProducerSendRequest request,
                                        boolean boot);

    abstract void restoreMessage(BEConsumer consumer, BEMessageReference ref);

    void addMessageToUnbornMessageList(MessageReference ref) {
        unbornMessageList.add(ref);
    }

    void removeMessageFromUnbornMessageList(MessageReference ref) {
        unbornMessageList.remove(ref);
    }

    synchronized void setEarliestMessageExpirationTime(long time) {
        if (earliestExpiration == 0 || time < earliestExpiration) earliestExpiration = time;
    }

    public synchronized long getEarliestMessageExpirationTime() {
        return earliestExpiration;
    }

    public void cleanupAMEStatistics(MessageImpl message) {
    }

    public void cleanupStatistics(MessageImpl message) {
    }

    public void adjustAMEStatistics(MessageImpl message) {
    }

    public void cleanupMessage(MessageImpl message) {
    }

    // ---------------------------------------------------------------- state

    public synchronized boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /** Whether messages should be paged out now; only with paging on and a paging store. */
    synchronized boolean needsPaging() {
        return pagingEnabled && backEnd.getPagingStore() != null;
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    public synchronized void setPaused(boolean paused) {
        this.paused = paused;
    }

    synchronized void checkShutdown(String operation) throws JMSException {
        if (shutdown) {
            throw new weblogic.jms.common.IllegalStateException("Destination " + name
                + " is shut down" + (operation == null ? "" : ": " + operation));
        }
    }

    synchronized void checkShutdownOrSuspended(String operation) throws JMSException {
        checkShutdown(operation);
        if (backEnd.isNotBootingOrStarted()) {
            throw new weblogic.jms.common.IllegalStateException("JMS server " + backEnd.getName()
                + " is not started: " + operation);
        }
    }

    public synchronized boolean isShutdown() {
        return shutdown;
    }

    /** Stops the destination: its consumers are closed. */
    public void shutdown() {
        synchronized (this) {
            if (shutdown) return;
            shutdown = true;
        }
        for (Iterator i = getConsumers(); i.hasNext();) {
            ((BEConsumer) i.next()).close();
        }
    }

    public String toString() {
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + "[" + name + "]";
    }
}
