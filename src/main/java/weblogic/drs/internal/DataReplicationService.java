package weblogic.drs.internal;

import java.io.Serializable;

import weblogic.drs.CancelUpdateException;
import weblogic.drs.DataIdentifier;
import weblogic.drs.DeltaDescriptor;
import weblogic.drs.Master;
import weblogic.drs.NotificationException;
import weblogic.drs.Slave;
import weblogic.drs.Version;
import weblogic.drs.internal.statemachines.master.MasterState;
import weblogic.drs.internal.statemachines.slave.SlaveState;
import weblogic.drs.internal.transport.DRSMessage;
import weblogic.drs.internal.transport.rmi.RMIMessageReceiverImpl;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.rmi.internal.RemoteServlet;
import weblogic.server.ServerLifeCycle;

/**
 * The data replication service: keeps bodies of data the same on the servers of a domain. The
 * server that owns a body of data registers its Master and starts updates, each a delta from
 * one version to the next; every other server that keeps a copy registers its Slave, which
 * prepares the delta, reports, and then commits it or cancels it as the master says (two
 * phases), or commits it on its own (one phase). A slave that is behind gets the deltas it
 * missed from the master first. The messages travel between the servers' receivers (remote
 * object 18 of each server).
 */
public final class DataReplicationService implements ServerLifeCycle {

    private static final byte VERSION = 1;

    private static DataReplicationService service;

    public DataReplicationService() {
        synchronized (DataReplicationService.class) {
            if (service == null) service = this;
        }
    }

    public static synchronized DataReplicationService getDataReplicationService() {
        if (service == null) new DataReplicationService();
        return service;
    }

    /** The version of the replication protocol. */
    public byte getVersion() {
        return VERSION;
    }

    // ---------------------------------------------------------------- owners

    /** Makes this server the master of the data, now at the version. */
    public void registerMaster(Version version, Master master) throws UpdateCreateException {
        MasterUpdatesManager.getMasterUpdatesManager().findOrCreateUpdate(version, master);
    }

    public void unregisterMaster(DataIdentifier id, Master master) {
        MasterUpdatesManager.getMasterUpdatesManager().unregisterMaster(id, master);
    }

    /** Makes this server keep a copy of the data, now at the version. */
    public void registerSlave(Version version, Slave slave) throws UpdateCreateException {
        SlaveUpdatesManager.getSlaveUpdatesManager().findOrCreateUpdate(version, slave);
    }

    public void unregisterSlave(DataIdentifier id, Slave slave) {
        SlaveUpdatesManager.getSlaveUpdatesManager().unregisterSlave(id, slave);
    }

    private MasterUpdate master(DataIdentifier id) throws UpdateCreateException {
        MasterUpdate u = MasterUpdatesManager.getMasterUpdatesManager().findUpdate(id);
        if (u == null) throw new UpdateCreateException("This server is not the master of " + id);
        return u;
    }

    private SlaveUpdate slave(DataIdentifier id) throws NotificationException {
        SlaveUpdate u = SlaveUpdatesManager.getSlaveUpdatesManager().findUpdate(id);
        if (u == null) throw new NotificationException("This server keeps no copy of " + id);
        return u;
    }

    /**
     * Starts an update of the master's data to the delta's version, after the updates before it;
     * the master is told how it went. With a timeout of 0 or less it has no timer.
     */
    public void startUpdate(final DeltaDescriptor delta, final long timeout, final boolean autoCommit)
        throws UpdateCreateException {
        final MasterUpdate u = master(delta.getDataIdentifier());
        u.addIncomingMessage(new UpdateRequest() {
            public void execute(ExecuteThread t) {
                ((MasterState) u.getCurrentState()).startUpdate(delta, timeout, autoCommit);
            }

            public String toString() {
                return "update of " + delta;
            }
        });
    }

    /** Cancels the master's update to the version (now, or once it is under way). */
    public void cancelUpdate(Version version) throws CancelUpdateException {
        MasterUpdate u = MasterUpdatesManager.getMasterUpdatesManager().findUpdate(version.getDataIdentifier());
        if (u == null) throw new CancelUpdateException("This server is not the master of " + version.getDataIdentifier());
        u.cancel(version);
    }

    /** The slave's owner prepared the update it was given. */
    public void prepareSucceeded(DataIdentifier id) throws NotificationException {
        ((SlaveState) slave(id).getCurrentState()).prepareSucceeded();
    }

    public void prepareFailed(DataIdentifier id, Exception reason) throws NotificationException {
        ((SlaveState) slave(id).getCurrentState()).prepareFailed(reason);
    }

    /** The slave's owner committed the update to the version. */
    public void commitSucceeded(DataIdentifier id, Version version) throws NotificationException {
        ((SlaveState) slave(id).getCurrentState()).commitSucceeded(version);
    }

    public void commitFailed(DataIdentifier id, Exception reason) throws NotificationException {
        ((SlaveState) slave(id).getCurrentState()).commitFailed(reason);
    }

    /** The version of the data this server has: the master's or the slave's; null when neither. */
    public Version getCurrentVersion(DataIdentifier id) {
        MasterUpdate m = MasterUpdatesManager.getMasterUpdatesManager().findUpdate(id);
        if (m != null) return m.getHighestVersion();
        SlaveUpdate s = SlaveUpdatesManager.getSlaveUpdatesManager().findUpdate(id);
        return s == null ? null : s.fromVersion();
    }

    // ---------------------------------------------------------------- messages

    /** Handles a message of another server, off the caller's thread. */
    public void receiveMessage(final DRSMessage msg) {
        Kernel.execute(new weblogic.kernel.ExecuteRequest() {
            public void execute(ExecuteThread t) {
                dispatch(msg);
            }
        }, Kernel.SYSTEM_QUEUE);
    }

    /** Handles a message; a request for deltas is answered at once, the rest as receiveMessage. */
    public DRSMessage receiveSynchronousMessage(DRSMessage msg) {
        if (msg.getMessageType() == 12) {
            MasterUpdate m = MasterUpdatesManager.getMasterUpdatesManager().findUpdate(msg.getDataIdentifier());
            return m == null ? null : m.deliverGetDeltasRequest(msg.fromVersion(), msg.toVersion(), msg.getSender(), true);
        }
        receiveMessage(msg);
        return null;
    }

    private static Exception reason(DRSMessage msg) {
        Object o = msg.getItems().isEmpty() ? null : msg.getItems().get(0);
        return o instanceof Exception ? (Exception) o : new Exception(String.valueOf(o));
    }

    void dispatch(final DRSMessage msg) {
        DataIdentifier id = msg.getDataIdentifier();
        String sender = msg.getSender();
        MasterUpdate m = id == null ? null : MasterUpdatesManager.getMasterUpdatesManager().findUpdate(id);
        final SlaveUpdate s = id == null ? null : SlaveUpdatesManager.getSlaveUpdatesManager().findUpdate(id);
        switch (msg.getMessageType()) {
        case 1:
            if (s != null) {
                s.addIncomingMessage(new UpdateRequest() {
                    public void execute(ExecuteThread t) {
                        ((SlaveState) s.getCurrentState()).receivedPrepare(msg);
                    }

                    public String toString() {
                        return "prepare " + msg;
                    }
                });
            }
            break;
        case 2:
            if (s != null) ((SlaveState) s.getCurrentState()).receivedCommit(msg);
            break;
        case 3:
            if (s != null) s.cancel(msg);
            break;
        case 4:
            if (m != null) m.deliverGetDeltasRequest(msg.fromVersion(), msg.toVersion(), sender, false);
            break;
        case 5:
            if (s != null) ((SlaveState) s.getCurrentState()).receivedDeltas(msg);
            break;
        case 6:
            if (m != null) ((MasterState) m.getCurrentState()).receivedACK(sender, msg.toVersion());
            break;
        case 7:
            if (m != null) ((MasterState) m.getCurrentState()).receivedNAK(sender, msg.toVersion(), reason(msg));
            break;
        case 8:
            if (m != null) m.deliverCommitFailure(msg.fromVersion(), msg.toVersion(), reason(msg), sender);
            break;
        case 9:
            if (m != null) m.deliverCancelSuccess(msg.toVersion(), sender);
            break;
        case 10:
            if (m != null) m.deliverCancelFailure(msg.toVersion(), reason(msg), sender);
            break;
        case 11:
            if (m != null) m.deliverStatusUpdate((Serializable) msg.getItems().get(0), sender);
            break;
        default:
            if (msg.getMessageType() == 0) {
                HeartbeatManager.getHeartbeatManager().addServer(sender);
            }
            break;
        }
    }

    // ---------------------------------------------------------------- server life cycle

    /** Makes this server's receiver reachable by the other servers. */
    public void initialize() {
        RemoteServlet.exportWellKnown(RMIMessageReceiverImpl.OBJECT_ID, RMIMessageReceiverImpl.getMessageReceiver());
    }

    public void prepareToSuspend() {
    }

    public void forceSuspend() {
    }

    public void resume() {
    }

    public void shutdown() {
    }
}
