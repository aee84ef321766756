package weblogic.jms.backend;

import javax.jms.JMSException;
import javax.jms.Session;

import weblogic.jms.common.DistributedDestinationImpl;
import weblogic.jms.common.JMSID;
import weblogic.jms.common.JMSPushEntry;
import weblogic.jms.common.JMSPushRequest;
import weblogic.jms.common.MessageImpl;
import weblogic.jms.dispatcher.Dispatcher;
import weblogic.jms.dispatcher.DispatcherId;
import weblogic.jms.dispatcher.Request;

/**
 * A consumer that the server makes on a member of a distributed destination, to forward its
 * messages to another member of this server: the messages pushed to it (its connection's
 * dispatcher is its own) are sent to the other member marked forwarded, so that they go no
 * further. A topic member forwards while the other member is not stale, a queue while it
 * forwards.
 */
public class BEDistConsumer extends BEConsumer {
    static final long serialVersionUID = 1L;

    private final String subscriptionName;
    private final boolean potentialProxy;
    private DistributedDestinationImpl remote;

    public BEDistConsumer(BEDestination destination, String subscriptionName,
                          DistributedDestinationImpl remote, boolean potentialProxy)
        throws JMSException {
        super(null, destination, null, false, true);
        this.subscriptionName = subscriptionName;
        this.remote = remote;
        this.potentialProxy = potentialProxy;
        setType(TYPE_SYSTEM);
        attach(destination.getBackEnd(), destination,
               new BESession(new BEConnection(JMSID.create(), new Forwarder()), Session.AUTO_ACKNOWLEDGE),
               true);
        // it forwards each message as it comes: no window of unacknowledged messages holds it back
        incrementWindowCurrent(Integer.MAX_VALUE / 2, 0, false);
        updateForwardingStartStop(remote);
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public boolean isDurable() {
        return false;
    }

    public boolean getPotentialProxy() {
        return potentialProxy;
    }

    public DistributedDestinationImpl getRemote() {
        return remote;
    }

    /** Starts forwarding when the remote member wants messages, and stops it when not. */
    public void updateForwardingStartStop(DistributedDestinationImpl remoteDDImpl) {
        remote = remoteDDImpl;
        boolean wanted = remoteDDImpl.isQueue() ? remoteDDImpl.isQueueForward() : true;
        setStopped(!wanted || remoteDDImpl.isStale());
    }

    /** The dispatcher of the consumer: sends a copy of each pushed message on, then acknowledges it. */
    private final class Forwarder implements Dispatcher {

        public DispatcherId getId() {
            return new DispatcherId(subscriptionName);
        }

        public void dispatchNoReply(Request request) throws JMSException {
            JMSPushRequest push = (JMSPushRequest) request;
            MessageImpl m = push.getMessage().cloneit();
            m.setForwarded(true);
            m.setDurableState(null);
            try {
                BackEnd be = getDestination().getBackEnd().getService().findBackEnd(remote.getServerName());
                if (be != null) be.send(remote.getInstanceName(), new BEProducerSendRequest(null, m));
            } finally {
                for (JMSPushEntry e = push.getPushEntries(); e != null; e = e.getNext()) {
                    getSession().acknowledge(e.getSequenceNumber());
                }
            }
        }
    }
}
