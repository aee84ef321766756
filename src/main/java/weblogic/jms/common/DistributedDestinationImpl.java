/*
 * Extends a destination with what a member of a distributed destination carries: the distributed
 * destination's JNDI name and load balancing policy, the member's instance names, its server and
 * dispatcher ids, its order and its forwarding and proxy flags. Members are compared by type, name
 * and instance name only, so update can refresh the changeable fields of an equal member unless
 * that member is marked stale. The serialized form is the base fields followed by these fields;
 * local and stale are transient and are not written.
 */
package weblogic.jms.common;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import weblogic.jms.dispatcher.DispatcherId;

/**
 * A member of a distributed destination as the domain sees it: the distributed destination's
 * name and JNDI name, its load balancing policy, and the member's instance (its destination,
 * JNDI name, JMS server and id). Two of them are equal when they name the same member of the
 * same distributed destination.
 */
public class DistributedDestinationImpl extends DestinationImpl {
    static final long serialVersionUID = 1L;

    private String ddJNDIName;
    private int loadBalancingPolicy;
    private String instanceName;
    private String instanceJNDIName;
    private JMSServerId serverId;
    private DispatcherId dispatcherId;
    private int order;
    private boolean queueForward;
    /**
     * Transient and not written, so a member read from a stream is neither local nor stale.
     */
    private transient boolean local;
    private transient boolean stale;
    private int nonSystemSubscriberConsumers;

    /** Set on a topic member that stands in (as a proxy) for the others on its server. */
    public boolean isProxyTopicMember;

    /**
     * Externalizable reading calls this before readExternal sets the fields.
     */
    public DistributedDestinationImpl() {
    }

    public DistributedDestinationImpl(int type, String name, String ddJNDIName,
                                      int loadBalancingPolicy, String instanceName,
                                      String instanceJNDIName, JMSServerId serverId, JMSID dId,
                                      DispatcherId dispatcherId, int order,
                                      boolean isQueueForward, boolean isLocal) {
        // The server name and back end id are taken from serverId; a null serverId leaves both
        // null.
        super(type, serverId == null ? null : serverId.getName(), name,
              serverId == null ? null : serverId.getId(), dId);
        this.ddJNDIName = ddJNDIName;
        this.loadBalancingPolicy = loadBalancingPolicy;
        this.instanceName = instanceName;
        this.instanceJNDIName = instanceJNDIName;
        this.serverId = serverId;
        this.dispatcherId = dispatcherId;
        this.order = order;
        this.queueForward = isQueueForward;
        this.local = isLocal;
    }

    public String getDDJNDIName() {
        return ddJNDIName;
    }

    public int getLoadBalancingPolicy() {
        return loadBalancingPolicy;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public String getInstanceJNDIName() {
        return instanceJNDIName;
    }

    public JMSServerId getJMSServerId() {
        return serverId;
    }

    public DispatcherId getDispatcherId() {
        return dispatcherId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isQueueForward() {
        return queueForward;
    }

    public boolean isLocal() {
        return local;
    }

    /** True when the member has no destination of its own and only forwards (a proxy). */
    public boolean isProxy() {
        return isProxyTopicMember;
    }

    /**
     * stale is read and set under this object's lock, the same lock update takes, so once a member
     * is marked stale, no later update changes it.
     */
    public synchronized boolean isStale() {
        return stale;
    }

    public synchronized void setStale(boolean stale) {
        this.stale = stale;
    }

    public int getNonSystemSubscriberConsumers() {
        return nonSystemSubscriberConsumers;
    }

    public void setNonSystemSubscriberConsumers(int n) {
        nonSystemSubscriberConsumers = n;
    }

    /** Takes over what can change of the same member; a stale member takes nothing. */
    public synchronized void update(DistributedDestinationImpl other) {
        if (stale) return;
        // The type, names, JNDI names, load balancing policy, id and local flag are kept, so this
        // member still equals other and keeps its hash code.
        dispatcherId = other.dispatcherId;
        serverId = other.serverId;
        queueForward = other.queueForward;
        nonSystemSubscriberConsumers = other.nonSystemSubscriberConsumers;
        isProxyTopicMember = other.isProxyTopicMember;
        order = other.order;
    }

    /**
     * Ignores the id, the server and every other field, so two descriptions of one member with
     * different ids or orders are equal.
     */
    public boolean equals(Object o) {
        if (!(o instanceof DistributedDestinationImpl)) return false;
        DistributedDestinationImpl d = (DistributedDestinationImpl) o;
        return getType() == d.getType() && eq(getName(), d.getName())
            && eq(instanceName, d.instanceName);
    }

    private static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public int hashCode() {
        // Leaves out the type, which equals also tests; equal members still get equal hashes.
        return (getName() == null ? 0 : getName().hashCode())
            ^ (instanceName == null ? 0 : instanceName.hashCode());
    }

    /**
     * readExternal must read these fields in exactly this order, after the base fields;
     * isProxyTopicMember goes last.
     */
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(ddJNDIName);
        out.writeInt(loadBalancingPolicy);
        out.writeObject(instanceName);
        out.writeObject(instanceJNDIName);
        out.writeObject(serverId);
        out.writeObject(dispatcherId);
        out.writeInt(order);
        out.writeBoolean(queueForward);
        out.writeInt(nonSystemSubscriberConsumers);
        out.writeBoolean(isProxyTopicMember);
    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        ddJNDIName = (String) in.readObject();
        loadBalancingPolicy = in.readInt();
        instanceName = (String) in.readObject();
        instanceJNDIName = (String) in.readObject();
        serverId = (JMSServerId) in.readObject();
        dispatcherId = (DispatcherId) in.readObject();
        order = in.readInt();
        queueForward = in.readBoolean();
        nonSystemSubscriberConsumers = in.readInt();
        isProxyTopicMember = in.readBoolean();
    }

    public String toString() {
        // The local marker appears only when the flag is set.
        return "DistributedDestinationImpl[" + getName() + ", member " + instanceName
            + (local ? ", local" : "") + ", id " + getId() + "]";
    }
}
