package weblogic.jms.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import weblogic.jms.JMSLogger;
import weblogic.jms.backend.BEDestination;
import weblogic.jms.server.ServerDDImpl;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;

/**
 * The distributed destinations of this server, by name, and the work of bringing their local
 * members up to date: a local member learns the distributed destination it belongs to, and
 * forwards its messages to each other member. The work is queued by updateSubscriber and done
 * when the manager is executed.
 */
public final class DistributedDestinationManager implements ExecuteRequest {

    private static final DistributedDestinationManager manager = new DistributedDestinationManager();

    private final HashMap sdds = new HashMap();
    private final ArrayList pending = new ArrayList();

    private DistributedDestinationManager() {
    }

    public static DistributedDestinationManager manager() {
        return manager;
    }

    public void sddAdd(ServerDDImpl sdd) {
        synchronized (sdds) {
            sdds.put(sdd.getName(), sdd);
        }
    }

    public void remove(ServerDDImpl sdd) {
        synchronized (sdds) {
            if (sdds.get(sdd.getName()) == sdd) sdds.remove(sdd.getName());
        }
    }

    public ServerDDImpl find(String name) {
        synchronized (sdds) {
            return (ServerDDImpl) sdds.get(name);
        }
    }

    /**
     * Queues an update of a local member; returns true when the manager must be executed to do
     * it.
     */
    public boolean updateSubscriber(BEDestination destination) {
        synchronized (pending) {
            if (pending.contains(destination)) return false;
            pending.add(destination);
            return true;
        }
    }

    public void execute(ExecuteThread thread) {
        Object[] todo;
        synchronized (pending) {
            todo = pending.toArray();
            pending.clear();
        }
        for (int i = 0; i < todo.length; i++) {
            BEDestination d = (BEDestination) todo[i];
            synchronized (ServerDDImpl.getLock()) {
                synchronized (sdds) {
                    for (Iterator it = sdds.values().iterator(); it.hasNext();) {
                        ServerDDImpl sdd = (ServerDDImpl) it.next();
                        Object[] members = sdd.getInstances();
                        DistributedDestinationImpl self = null;
                        for (int k = 0; k < members.length; k++) {
                            DistributedDestinationImpl m = (DistributedDestinationImpl) members[k];
                            if (m.isLocal() && d.getId().equals(m.getId())) self = m;
                        }
                        if (self == null) continue;
                        d.setDistributedDestination(self);
                        for (int k = 0; k < members.length; k++) {
                            DistributedDestinationImpl m = (DistributedDestinationImpl) members[k];
                            if (m == self || m.isStale()) continue;
                            try {
                                d.bindMember(m);
                            } catch (javax.jms.JMSException e) {
                                JMSLogger.logStackTrace(e);
                            }
                        }
                    }
                }
            }
        }
    }
}
