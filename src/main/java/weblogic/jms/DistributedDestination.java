package weblogic.jms;

import java.util.ArrayList;

import weblogic.jms.common.DistributedDestinationImpl;

/**
 * The configuration of a distributed destination: its name, JNDI name, load balancing policy and
 * its members (DistributedDestinationImpl without ids, in the configured order).
 */
public final class DistributedDestination {

    private final String name;
    private final int type;
    private final String jndiName;
    private final int loadBalancingPolicy;
    private final ArrayList members = new ArrayList();

    public DistributedDestination(String name, int type, String jndiName, int loadBalancingPolicy) {
        this.name = name;
        this.type = type;
        this.jndiName = jndiName;
        this.loadBalancingPolicy = loadBalancingPolicy;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getJNDIName() {
        return jndiName;
    }

    public int getLoadBalancingPolicy() {
        return loadBalancingPolicy;
    }

    /** Adds a member, known by the name of its destination. */
    public void addMember(String instanceName, String instanceJNDIName) {
        members.add(new DistributedDestinationImpl(type, name, jndiName, loadBalancingPolicy,
            instanceName, instanceJNDIName, null, null, null, members.size(), false, false));
    }

    public ArrayList getMembers() {
        return members;
    }

    public boolean hasMember(String instanceName) {
        for (int i = 0; i < members.size(); i++) {
            if (instanceName.equals(((DistributedDestinationImpl) members.get(i)).getInstanceName())) {
                return true;
            }
        }
        return false;
    }
}
