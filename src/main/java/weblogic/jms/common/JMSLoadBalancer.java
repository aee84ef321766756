package weblogic.jms.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import weblogic.jms.server.ServerDDImpl;

/**
 * Picks the member of a distributed destination that the next producer or consumer goes to:
 * round robin over the members that are not stale, in their configured order.
 */
public final class JMSLoadBalancer {

    private final ServerDDImpl sdd;
    private DistributedDestinationImpl[] members = new DistributedDestinationImpl[0];
    private int next;

    public JMSLoadBalancer(ServerDDImpl sdd) {
        this.sdd = sdd;
        refresh();
    }

    /** Takes the members anew, after the membership changed. */
    public synchronized void refresh() {
        Object[] all = sdd.getInstances();
        ArrayList live = new ArrayList();
        for (int i = 0; i < all.length; i++) {
            DistributedDestinationImpl d = (DistributedDestinationImpl) all[i];
            if (!d.isStale()) live.add(d);
        }
        members = (DistributedDestinationImpl[]) live.toArray(new DistributedDestinationImpl[live.size()]);
        Arrays.sort(members, new Comparator() {
            public int compare(Object a, Object b) {
                return ((DistributedDestinationImpl) a).getOrder() - ((DistributedDestinationImpl) b).getOrder();
            }
        });
        if (next >= members.length) next = 0;
    }

    /** The next member, or null when there is none. */
    public synchronized DistributedDestinationImpl getNext() {
        if (members.length == 0) return null;
        DistributedDestinationImpl d = members[next];
        next = (next + 1) % members.length;
        return d;
    }
}
