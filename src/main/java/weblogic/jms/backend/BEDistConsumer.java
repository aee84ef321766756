package weblogic.jms.backend;

import javax.jms.JMSException;

import weblogic.jms.common.DistributedDestinationImpl;

/**
 * A consumer that the server makes on a member of a distributed destination, to forward its
 * messages to another member. It forwards only while the other member wants them: while it has
 * consumers of its own, or for a queue that forwards.
 */
public class BEDistConsumer extends BEConsumer {
    static final long serialVersionUID = 1L;

    private final String subscriptionName;
    private final boolean potentialProxy;
    private DistributedDestinationImpl remote;

    public BEDistConsumer(BESession session, BEDestination destination, String subscriptionName,
                          DistributedDestinationImpl remote, boolean potentialProxy)
        throws JMSException {
        super(session, destination, null, false, true);
        this.subscriptionName = subscriptionName;
        this.remote = remote;
        this.potentialProxy = potentialProxy;
        setType(TYPE_SYSTEM);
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
        boolean wanted = remoteDDImpl.isQueue() ? remoteDDImpl.isQueueForward()
            : remoteDDImpl.getNonSystemSubscriberConsumers() > 0;
        setStopped(!wanted || remoteDDImpl.isStale());
    }
}
