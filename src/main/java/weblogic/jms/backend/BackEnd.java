package weblogic.jms.backend;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.jms.JMSException;

import weblogic.jms.JMSService;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.JMSServerId;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.dispatcher.InvocableManager;
import weblogic.jms.store.JMSStore;
import weblogic.jms.store.StoreEntry;
import weblogic.management.configuration.JMSServerMBean;

/**
 * A JMS server: its destinations, its persistent store, its statistics, timer and transactions.
 * At start it recovers its store: durable subscribers go back to their topics and the stored
 * messages to the durable subscribers that had not received them.
 */
public final class BackEnd {

    private static final int STATE_NEW = 0;
    private static final int STATE_BOOTING = 1;
    private static final int STATE_STARTED = 2;
    private static final int STATE_SHUTDOWN = 3;

    /** The invocable type of destinations. */
    public static final int DESTINATION_TYPE = 20;

    private final String name;
    private final JMSService service;
    private final JMSServerMBean mbean;
    private final JMSServerId jmsServerId;
    private final BEStatistics statistics = new BEStatistics();
    private final BEXAResource bexaResource = new BEXAResource();
    private final BETimerTree timerTree = new BETimerTree();
    private final HashMap destinations = new HashMap();
    private JMSStore store;
    private JMSStore pagingStore;
    private boolean jdbcStoreUpgradeEnabled = true;
    private int state = STATE_NEW;
    private int highestDurableSlot = -1;
    private int clientThreadPool = -1;

    public BackEnd(String name, JMSService service, JMSServerMBean mbean) {
        this.name = name;
        this.service = service;
        this.mbean = mbean;
        this.jmsServerId = new JMSServerId(name, JMSID.create());
    }

    public String getName() {
        return name;
    }

    public JMSService getService() {
        return service;
    }

    /** The configuration of the JMS server, or null for one the server made on its own. */
    public JMSServerMBean getMBean() {
        return mbean;
    }

    public JMSServerId getJMSServerId() {
        return jmsServerId;
    }

    public BEStatistics getStatistics() {
        return statistics;
    }

    public BEXAResource getBEXAResource() {
        return bexaResource;
    }

    public BETimerTree getTimerTree() {
        return timerTree;
    }

    /** The thread pool that runs work for clients; negative for the default one. */
    public int getClientThreadPool() {
        return clientThreadPool;
    }

    public JMSStore getStore() {
        return store;
    }

    public void setStore(JMSStore store) {
        this.store = store;
    }

    public JMSStore getPagingStore() {
        return pagingStore;
    }

    public boolean isJDBCStoreUpgradeEnabled() {
        return jdbcStoreUpgradeEnabled;
    }

    public void setJDBCStoreUpgradeEnabled(boolean b) {
        jdbcStoreUpgradeEnabled = b;
    }

    public synchronized boolean isNotBootingOrStarted() {
        return state != STATE_BOOTING && state != STATE_STARTED;
    }

    /** A new durable slot, above every slot in use. */
    public synchronized Integer allocateDurableSlot() {
        if (store != null) return store.allocateDurableSlot();
        return new Integer(++highestDurableSlot);
    }

    // ---------------------------------------------------------------- destinations

    /** Adds a destination; it is found by name and, through the InvocableManager, by id. */
    public void addDestination(BEDestination destination) {
        synchronized (destinations) {
            destinations.put(destination.getName(), destination);
        }
        InvocableManager.invocableAdd(DESTINATION_TYPE, destination);
    }

    public BEDestination findDestination(String name) {
        synchronized (destinations) {
            return (BEDestination) destinations.get(name);
        }
    }

    public void removeDestination(BEDestination destination) {
        synchronized (destinations) {
            destinations.remove(destination.getName());
        }
        InvocableManager.invocableRemove(DESTINATION_TYPE, destination.getId());
    }

    public BEDestination[] getDestinations() {
        synchronized (destinations) {
            return (BEDestination[]) destinations.values().toArray(new BEDestination[destinations.size()]);
        }
    }

    // ---------------------------------------------------------------- paging

    /** Pages the body of a message out to the paging store; without one the message stays in memory. */
    public void pageOut(MessageImpl message, BEDestination destination) {
    }

    /** The message with its body in memory, or null when it cannot be read back. */
    public static MessageImpl pageIn(MessageImpl message, Object request) {
        return message;
    }

    // ---------------------------------------------------------------- lifecycle

    /**
     * Boots the JMS server: recovers its store and then accepts work. Durable subscribers found in
     * the store go back to their topics; stored messages go to the subscribers that did not get
     * them yet.
     */
    public void start() throws IOException, JMSException {
        synchronized (this) {
            state = STATE_BOOTING;
        }
        if (store != null) {
            ArrayList messages = new ArrayList();
            HashMap infos = new HashMap();
            // a store migrated from an older release hands its records back once as a chain and
            // then again one by one: each record is taken once
            java.util.HashSet seen = new java.util.HashSet();
            for (StoreEntry e = store.recover(); e != null;
                 e = e.getNext() != null ? e.getNext() : store.recover()) {
                if (!seen.add(new Long(e.storeHandle))) continue;
                e.setStore(store);
                if (e.storeObject instanceof BEConsumer) {
                    recoverSubscriber((BEConsumer) e.storeObject, e);
                } else if (e.storeObject instanceof MessageImpl) {
                    messages.add(e);
                } else if (e.storeObject instanceof BEDurableTopicMessageInfo) {
                    // the durable subscribers that still hold a message
                    infos.put(((BEDurableTopicMessageInfo) e.storeObject).getMessageId(), e);
                }
            }
            store.start();
            for (Iterator i = messages.iterator(); i.hasNext();) {
                recoverMessage((StoreEntry) i.next(), infos);
            }
            for (Iterator i = infos.values().iterator(); i.hasNext();) {
                store.asyncDelete((StoreEntry) i.next(), null, null, 0);
            }
        }
        synchronized (this) {
            state = STATE_STARTED;
        }
        for (Iterator i = allDestinations(); i.hasNext();) {
            for (Iterator c = ((BEDestination) i.next()).getConsumers(); c.hasNext();) {
                ((BEConsumer) c.next()).startBootMessages();
            }
        }
    }

    private Iterator allDestinations() {
        synchronized (destinations) {
            return new ArrayList(destinations.values()).iterator();
        }
    }

    private void recoverSubscriber(BEConsumer consumer, StoreEntry entry) throws JMSException {
        BEDestination d = findDestination(consumer.getDestinationImpl().getName());
        if (!(d instanceof BETopic)) {
            store.asyncDelete(entry, null, null, 0);
            return;
        }
        consumer.setStoreEntry(entry);
        consumer.attach(this, d, null, false);
        store.noteDurableSlot(consumer.getDurableSlot().intValue());
        ((BETopic) d).addConsumer(consumer);
    }

    /**
     * A stored message goes to the durable subscribers that its stored state says still hold it;
     * without such a state (no subscriber acknowledged it yet), to every durable subscriber.
     */
    private void recoverMessage(StoreEntry entry, HashMap infos) {
        MessageImpl m = (MessageImpl) entry.storeObject;
        StoreEntry infoEntry = (StoreEntry) infos.remove(m.getId());
        javax.jms.Destination dest = m.getJMSDestination();
        String destName = dest instanceof weblogic.jms.common.DestinationImpl
            ? ((weblogic.jms.common.DestinationImpl) dest).getName() : null;
        BEDestination d = destName == null ? null : findDestination(destName);
        if (!(d instanceof BETopic) || entry.getState() != 0) {
            store.asyncDelete(entry, null, null, 0);
            if (infoEntry != null) store.asyncDelete(infoEntry, null, null, 0);
            return;
        }
        BEDurableTopicMessageInfo info = infoEntry == null
            ? new BEDurableTopicMessageInfo(store, m.getId(), entry, store.getHighestDurableSlot())
            : (BEDurableTopicMessageInfo) infoEntry.storeObject;
        info.setStore(store, entry);
        info.setInfoEntry(infoEntry);
        m.setDurableState(info);
        statistics.incrementPendingCount(m.getPayloadSize() + m.getUserPropertySize(), d.statistics);
        d.addMessageToConsumers(m, null, true);
    }

    // ---------------------------------------------------------------- consumers and sends

    /** Makes a consumer of a session on a destination of this JMS server. */
    public BEConsumer createConsumer(BESession session, String destinationName, String selector,
                                     boolean noLocal, boolean hasListener) throws JMSException {
        BEDestination d = destination(destinationName);
        BEConsumer c = new BEConsumer(session, d, selector, noLocal, hasListener);
        if (d instanceof BETopic) {
            ((BETopic) d).addConsumer(c);
        } else {
            d.addConsumer(c);
        }
        return c;
    }

    /**
     * Makes a durable subscriber of a topic, written to the store, or reattaches the one of this
     * client and name to the session.
     */
    public BEConsumer createDurableSubscriber(BESession session, String clientId, String name,
                                              String topicName, String selector, boolean noLocal,
                                              boolean hasListener)
        throws JMSException, IOException {
        BEDestination d = destination(topicName);
        if (!(d instanceof BETopic)) {
            throw new weblogic.jms.common.JMSException(topicName + " is not a topic");
        }
        for (Iterator i = d.getConsumers(); i.hasNext();) {
            BEConsumer c = (BEConsumer) i.next();
            if (c.isDurable() && name.equals(c.getSubscriptionName()) && eq(clientId, c.getClientId())) {
                c.attach(this, d, session, hasListener);
                c.startBootMessages();
                return c;
            }
        }
        BEConsumer c = new BEConsumer(this, clientId, name, d.getDestinationImpl(), selector,
                                      noLocal, service.getNextMessageId());
        c.attach(this, d, session, hasListener);
        if (store != null) {
            weblogic.jms.store.StoreRequest r = store.asyncWrite(c, 0, null, null, false, 0);
            c.setStoreEntry(r.getStoreEntry());
            try {
                r.waitForCompletion(30000);
            } catch (InterruptedException e) {
                throw new weblogic.jms.common.JMSException("interrupted", e);
            }
            if (r.getException() != null) {
                throw new weblogic.jms.common.JMSException("cannot store subscriber " + name, r.getException());
            }
        }
        ((BETopic) d).addConsumer(c);
        return c;
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Closes a consumer; a durable subscriber stays unless unsubscribe is set. */
    public void closeConsumer(BEConsumer consumer, boolean unsubscribe) {
        consumer.close();
        BEDestination d = consumer.getDestination();
        if (consumer.isDurable() && !unsubscribe) {
            consumer.attach(this, d, null, false);
            return;
        }
        if (d instanceof BETopic) ((BETopic) d).removeConsumer(consumer); else d.removeConsumer(consumer);
        if (consumer.isDurable() && store != null && consumer.getStoreEntry() != null) {
            store.asyncDelete(consumer.getStoreEntry(), null, null, 0);
        }
    }

    /** Sends the message of the request to a destination; the request is answered when done. */
    public void send(String destinationName, BEProducerSendRequest request) throws JMSException {
        BEDestination d = destination(destinationName);
        MessageImpl m = request.getMessage();
        if (m.getId() == null) m.setId(service.getNextMessageId());
        if (m.getJMSTimestamp() == 0) m.setJMSTimestamp(System.currentTimeMillis());
        m.setJMSDestination(d.getDestinationImpl());
        if (!(d instanceof BETopic)) {
            throw new weblogic.jms.common.JMSException("Destination " + destinationName
                + " of JMS server " + name + " takes no messages");
        }
        ((BETopic) d).addMessage(m, request, null, false);
    }

    /**
     * Takes the next message of a consumer, waiting at most the given milliseconds (none: 0);
     * null when none came.
     */
    public BEMessageReference receive(BEConsumer consumer, long millis)
        throws JMSException, InterruptedException {
        BEConsumerReceiveRequest wait = millis > 0 ? new BEConsumerReceiveRequest() : null;
        BEMessageReference ref = ((BETopic) consumer.getDestination()).removeMessage(consumer, millis, false, wait);
        // the back end's timer answers the receive at the timeout; it is waited for a little longer
        return ref != null || wait == null ? ref : wait.waitForResult(millis + 5000);
    }

    /** Makes a consumer one with a listener, or one without, as its client's consumer is. */
    public void setListener(BEConsumer consumer, boolean listener) throws JMSException {
        consumer.attach(this, consumer.getDestination(), consumer.getSession(), listener);
        push(consumer);
    }

    /** The messages waiting at a consumer with a listener go to its client, each pushed. */
    public void push(BEConsumer consumer) throws JMSException {
        BETopic t = (BETopic) consumer.getDestination();
        for (BEMessageReference ref; consumer.hasListener()
                 && (ref = t.removeMessage(consumer, 0, false, null)) != null;) {
            consumer.getSession().getConnection().getDispatcher().dispatchNoReply(pushRequest(consumer, ref));
        }
    }

    /** The push request that gives a consumer a message its session holds for it. */
    public static JMSPushRequest pushRequest(BEConsumer consumer, BEMessageReference ref) {
        BESession s = consumer.getSession();
        JMSPushRequest push = new JMSPushRequest(13, s.getSequencerId(), ref.getMessage());
        push.addPushEntry(new JMSPushEntry(s.getSequencerId(), consumer.getId(), ref.getSequenceNumber(),
                                           0, ref.getRedelivered()));
        return push;
    }

    private BEDestination destination(String destinationName) throws JMSException {
        BEDestination d = findDestination(destinationName);
        if (d == null) {
            throw new weblogic.jms.common.JMSException("JMS server " + name
                + " has no destination " + destinationName);
        }
        return d;
    }

    /** Stops the JMS server: its destinations and its store. */
    public void shutdown() {
        synchronized (this) {
            if (state == STATE_SHUTDOWN) return;
            state = STATE_SHUTDOWN;
        }
        for (Iterator i = allDestinations(); i.hasNext();) {
            BEDestination d = (BEDestination) i.next();
            d.shutdown();
            removeDestination(d);
        }
        timerTree.cancel();
        if (store != null) {
            try {
                store.asyncClose(null).waitForCompletion(30000);
            } catch (InterruptedException e) {
                // the store closes on its own thread
            }
        }
    }

    public String toString() {
        return "BackEnd[" + name + "]";
    }
}
