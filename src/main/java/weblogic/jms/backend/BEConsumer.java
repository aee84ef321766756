package weblogic.jms.backend;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.HashMap;
import java.util.LinkedList;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;

import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSMessageId;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.common.MessageOAMOperation;
import weblogic.jms.common.MessageReference;
import weblogic.jms.store.StoreEntry;
import weblogic.utils.expressions.Expression;
import weblogic.utils.expressions.ExpressionEvaluationException;
import weblogic.utils.expressions.ExpressionParser;
import weblogic.utils.expressions.ExpressionParserException;

/**
 * A consumer of a destination in the back end: its selector, its noLocal flag and the messages
 * assigned to it. A consumer with a listener has its messages pushed to the client while its
 * window allows; one without keeps them until a receive takes them. A durable subscriber (it has
 * a subscription name) is written to the store, keeps a durable slot, and only receives messages
 * newer than itself.
 */
public class BEConsumer implements Externalizable {
    static final long serialVersionUID = 1L;

    private static final int EXTVERSION = 1;

    /** A consumer that the server made for itself, to forward messages of a distributed topic. */
    public static final byte TYPE_SYSTEM = 8;

    private String clientId;
    private String subscriptionName;
    private DestinationImpl destinationImpl;
    private String selector;
    private boolean noLocal;
    private JMSMessageId timestampId;
    private Integer durableSlot;

    private transient JMSID id = JMSID.create();
    private transient BackEnd backEnd;
    private transient BESession session;
    private transient BEDestination destination;
    private transient Expression expression;
    private transient byte type;
    private transient boolean listener;
    private transient boolean closed;
    private transient boolean stopped;
    private transient int windowCurrent = 10;
    private transient long unackedCount;
    private transient long unackedBytes;
    private transient BEConsumer nextReader;
    private transient BEMessageList messages = new BEMessageList();
    private transient BEMessageList bootMessages = new BEMessageList();
    private transient BEConsumerReceiveRequest blockingReceive;
    private transient StoreEntry storeEntry;

    public BEConsumer() {
    }

    /** A durable subscriber of a topic. */
    public BEConsumer(BackEnd backEnd, String clientId, String subscriptionName,
                      DestinationImpl topic, String selector, boolean noLocal,
                      JMSMessageId timestampId) throws JMSException {
        this.backEnd = backEnd;
        this.clientId = clientId;
        this.subscriptionName = subscriptionName;
        this.destinationImpl = topic;
        this.selector = selector;
        this.noLocal = noLocal;
        this.timestampId = timestampId;
        this.expression = parse(selector);
        this.durableSlot = backEnd.allocateDurableSlot();
    }

    /** A consumer of a session; with a listener its messages are pushed. */
    public BEConsumer(BESession session, BEDestination destination, String selector,
                      boolean noLocal, boolean hasListener) throws JMSException {
        this.session = session;
        this.destination = destination;
        this.backEnd = destination.getBackEnd();
        this.destinationImpl = destination.getDestinationImpl();
        this.selector = selector;
        this.noLocal = noLocal;
        this.listener = hasListener;
        this.expression = parse(selector);
        this.timestampId = backEnd.getService().getNextMessageId();
    }

    private static Expression parse(String selector) throws InvalidSelectorException {
        if (selector == null || selector.trim().length() == 0) return null;
        try {
            return new ExpressionParser().parse(selector);
        } catch (ExpressionParserException e) {
            throw new InvalidSelectorException(e.getMessage());
        }
    }

    public JMSID getId() {
        return id;
    }

    public String getClientId() {
        return clientId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public DestinationImpl getDestinationImpl() {
        return destinationImpl;
    }

    public BEDestination getDestination() {
        return destination;
    }

    /** Attaches a (recovered) durable subscriber to its topic and, when active, to a session. */
    public synchronized void attach(BackEnd backEnd, BEDestination destination, BESession session,
                                    boolean hasListener) {
        this.backEnd = backEnd;
        this.destination = destination;
        this.session = session;
        this.listener = hasListener;
        this.closed = false;
    }

    public String getSelector() {
        return selector;
    }

    public Expression getExpression() {
        return expression;
    }

    public boolean getNoLocal() {
        return noLocal;
    }

    public JMSMessageId getTimestampId() {
        return timestampId;
    }

    public Integer getDurableSlot() {
        return durableSlot;
    }

    public boolean isDurable() {
        return subscriptionName != null;
    }

    public BESession getSession() {
        return session;
    }

    void setType(byte type) {
        this.type = type;
    }

    public boolean hasType(byte t) {
        return (type & t) != 0;
    }

    public boolean hasListener() {
        return listener;
    }

    public synchronized boolean isClosed() {
        return closed;
    }

    public synchronized boolean isStopped() {
        return stopped;
    }

    public synchronized void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    public StoreEntry getStoreEntry() {
        return storeEntry;
    }

    public void setStoreEntry(StoreEntry storeEntry) {
        this.storeEntry = storeEntry;
    }

    BEConsumer getNextReader() {
        return nextReader;
    }

    void setNextReader(BEConsumer next) {
        nextReader = next;
    }

    /** Whether the message passes the selector; a selector that fails counts as no match. */
    public boolean matches(MessageImpl message) {
        if (expression == null) return true;
        try {
            return expression.evaluate(message);
        } catch (ExpressionEvaluationException e) {
            return false;
        } catch (ClassCastException e) {
            return false;
        }
    }

    /**
     * Assigns a message to the consumer. A waiting receive gets it at once; a consumer with a
     * listener and room in its window gets it pushed (the reference is returned for the push);
     * else it waits in the consumer's list. An expired message is dropped.
     */
    public BEMessageReference addMessages(BEMessageReference ref, boolean notify, boolean expired) {
        ref.setConsumer(this);
        if (expired) {
            cleanupStatistics(ref.getMessage());
            return null;
        }
        BEConsumerReceiveRequest waiting = null;
        synchronized (this) {
            if (blockingReceive != null && !stopped) {
                waiting = blockingReceive;
                blockingReceive = null;
            } else if (listener && !stopped && windowCurrent > 0 && notify) {
                windowCurrent--;
                unackedCount++;
                unackedBytes += size(ref.getMessage());
                return ref;
            } else {
                messages.add(ref);
                return null;
            }
        }
        if (session != null) session.addUnackedMessage(ref, false);
        synchronized (this) {
            unackedCount++;
            unackedBytes += size(ref.getMessage());
        }
        waiting.complete(ref);
        return null;
    }

    /** Gives a message back to the consumer's list (after a rollback or recover). */
    public void addMessages(BEMessageReference ref, boolean notify) {
        addMessages(ref, false, false);
    }

    /** Keeps a message recovered at boot until the consumer is started. */
    public synchronized void addBootMessage(BEMessageReference ref) {
        ref.setConsumer(this);
        bootMessages.add(ref);
    }

    /** Moves the messages kept at boot into the consumer's list. */
    public synchronized void startBootMessages() {
        for (MessageReference r = bootMessages.removeFirst(); r != null; r = bootMessages.removeFirst()) {
            messages.add(r);
        }
    }

    /** The next waiting message, or null. */
    public synchronized BEMessageReference removeMessage() {
        BEMessageReference ref = (BEMessageReference) messages.removeFirst();
        if (ref != null) {
            unackedCount++;
            unackedBytes += size(ref.getMessage());
        }
        return ref;
    }

    public synchronized int getMessageCount() {
        return messages.getSize();
    }

    /** Waits for the next message on the receive request, at most timeout milliseconds. */
    public synchronized void setupBlockingReceive(long timeout, boolean inRange,
                                                  final BEConsumerReceiveRequest request) {
        blockingReceive = request;
        if (timeout > 0 && timeout != Long.MAX_VALUE && backEnd != null) {
            backEnd.getTimerTree().register(new BETimerClient() {
                public void expireTimeout(BETimerNode node) {
                    synchronized (BEConsumer.this) {
                        if (blockingReceive != request) return;
                        blockingReceive = null;
                    }
                    request.complete(null);
                }

                public Object getTimerLock() {
                    return null;
                }
            }, backEnd.getJMSServerId(), timeout, false, -1, true);
        }
    }

    public synchronized void incrementWindowCurrent(int n, int reason, boolean notify) {
        windowCurrent += n;
    }

    public synchronized void decMessagesUnackedCount(MessageImpl message) {
        if (unackedCount > 0) {
            unackedCount--;
            unackedBytes -= size(message);
        }
    }

    public synchronized long getMessagesUnackedCount() {
        return unackedCount;
    }

    public synchronized long getBytesUnackedCount() {
        return unackedBytes;
    }

    private static long size(MessageImpl message) {
        return message.getPayloadSize() + message.getUserPropertySize();
    }

    /** The message was acknowledged: the consumer and the message's durable state let go of it. */
    public void acknowledge(BEMessageReference ref) {
        synchronized (this) {
            if (unackedCount > 0) {
                unackedCount--;
                unackedBytes -= size(ref.getMessage());
            }
            if (listener) windowCurrent++;
        }
        MessageImpl m = ref.getMessage();
        Object state = m.getDurableState();
        if (state instanceof BEDurableTopicMessageInfo) {
            ((BEDurableTopicMessageInfo) state).decConsumerCount(isDurable() ? this : null, 0);
        } else if (m.decTopicReferenceCount() <= 0 && backEnd != null && destination != null) {
            backEnd.getStatistics().decrementPendingCount(
                m.getPayloadSize() + m.getUserPropertySize(), destination.statistics);
        }
    }

    /** Forgets the statistics of a message that the consumer will not get. */
    public void cleanupStatistics(MessageImpl message) {
        if (backEnd != null && destination != null && message.decTopicReferenceCount() <= 0) {
            backEnd.getStatistics().decrementPendingCount(
                message.getPayloadSize() + message.getUserPropertySize(), destination.statistics);
        }
    }

    public synchronized void close() {
        closed = true;
        if (blockingReceive != null) {
            blockingReceive.complete(null);
            blockingReceive = null;
        }
    }

    /** The waiting message with this JMSMessageID (the boot list with fromUnbornList), or null. */
    public synchronized MessageImpl getMessage(String messageID, boolean fromUnbornList) {
        BEMessageList list = fromUnbornList ? bootMessages : messages;
        for (MessageReference r = list.getFirst(); r != null; r = r.getNext()) {
            if (messageID.equals(r.getMessage().getJMSMessageID())) return r.getMessage();
        }
        return null;
    }

    /**
     * Adds to all copies (without their body) of up to max waiting messages that pass the
     * expression and that are not in it yet.
     */
    public synchronized void getMessages(String selector, int max, boolean fromUnbornList,
                                         Expression expr, LinkedList all, HashMap seen)
        throws JMSException {
        BEMessageList list = fromUnbornList ? bootMessages : messages;
        int added = 0;
        for (MessageReference r = list.getFirst(); r != null && added < max; r = r.getNext()) {
            MessageImpl m = r.getMessage();
            if (seen.containsKey(m.getId())) continue;
            boolean ok = true;
            if (expr != null) {
                try {
                    ok = expr.evaluate(m);
                } catch (ExpressionEvaluationException e) {
                    ok = false;
                }
            }
            if (!ok) continue;
            seen.put(m.getId(), m);
            MessageImpl copy = (MessageImpl) m.copy();
            copy.clearBody();
            all.add(new MessageOAMOperation(copy, m.getPayloadSize() + m.getUserPropertySize()));
            added++;
        }
    }

    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeInt(EXTVERSION);
        out.writeObject(clientId);
        out.writeObject(subscriptionName);
        out.writeObject(destinationImpl);
        out.writeObject(selector);
        out.writeBoolean(noLocal);
        out.writeObject(timestampId);
        out.writeInt(durableSlot == null ? -1 : durableSlot.intValue());
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        int version = in.readInt();
        if (version != EXTVERSION) {
            throw weblogic.jms.common.JMSUtilities.versionIOException(version, EXTVERSION, EXTVERSION);
        }
        clientId = (String) in.readObject();
        subscriptionName = (String) in.readObject();
        destinationImpl = (DestinationImpl) in.readObject();
        selector = (String) in.readObject();
        noLocal = in.readBoolean();
        timestampId = (JMSMessageId) in.readObject();
        int slot = in.readInt();
        durableSlot = slot < 0 ? null : new Integer(slot);
        try {
            expression = parse(selector);
        } catch (InvalidSelectorException e) {
            throw new IOException("bad selector of durable subscriber " + subscriptionName + ": " + e);
        }
    }

    public String toString() {
        return "BEConsumer[" + (isDurable() ? clientId + "." + subscriptionName : String.valueOf(id))
            + " on " + destinationImpl + (selector == null ? "" : ", selector " + selector) + "]";
    }
}
