package weblogic.drs.internal;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;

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
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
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

    private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
        AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

    /** Work of the service, done as the server's kernel identity (it reads the configuration). */
    private interface Work {
        Object run() throws Exception;
    }

    private static Object asKernel(final Work w) throws Exception {
        Object r = SecurityServiceManager.runAs(kernelId, kernelId, new PrivilegedAction() {
            public Object run() {
                try {
                    return new Object[] { w.run() };
                } catch (Exception e) {
                    return e;
                }
            }
        });
        if (r instanceof Exception) throw (Exception) r;
        return ((Object[]) r)[0];
    }

    /** Runs work of the service that a timer started, as the kernel identity. */
    public static void runAsKernel(final Runnable r) {
        asKernelUnchecked(new Work() {
            public Object run() {
                r.run();
                return null;
            }
        });
    }

    private static Object asKernelUnchecked(Work w) {
        try {
            return asKernel(w);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new weblogic.utils.NestedRuntimeException(e);
        }
    }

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
    public void registerMaster(final Version version, final Master master) throws UpdateCreateException {
        try {
            asKernel(new Work() {
                public Object run() throws Exception {
                    return MasterUpdatesManager.getMasterUpdatesManager().findOrCreateUpdate(version, master);
                }
            });
        } catch (UpdateCreateException e) {
            throw e;
        } catch (Exception e) {
            throw new UpdateCreateException(e.toString());
        }
    }

    public void unregisterMaster(final DataIdentifier id, final Master master) {
        asKernelUnchecked(new Work() {
            public Object run() {
                MasterUpdatesManager.getMasterUpdatesManager().unregisterMaster(id, master);
                return null;
            }
        });
    }

    /** Makes this server keep a copy of the data, now at the version. */
    public void registerSlave(final Version version, final Slave slave) throws UpdateCreateException {
        try {
            asKernel(new Work() {
                public Object run() throws Exception {
                    return SlaveUpdatesManager.getSlaveUpdatesManager().findOrCreateUpdate(version, slave);
                }
            });
        } catch (UpdateCreateException e) {
            throw e;
        } catch (Exception e) {
            throw new UpdateCreateException(e.toString());
        }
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
     * the master is told how it went. With a timeout of 0 or less the master has no timer, and the
     * servers that prepare it take their default.
     */
    public void startUpdate(final DeltaDescriptor delta, final long timeout, final boolean autoCommit)
        throws UpdateCreateException {
        final MasterUpdate u = master(delta.getDataIdentifier());
        final UpdateRequest request = new UpdateRequest() {
            public void execute(ExecuteThread t) {
                asKernelUnchecked(new Work() {
                    public Object run() {
                        ((MasterState) u.getCurrentState()).startUpdate(delta, timeout, autoCommit);
                        return null;
                    }
                });
            }

            public String toString() {
                return "update of " + delta;
            }
        };
        asKernelUnchecked(new Work() {
            public Object run() {
                u.addIncomingMessage(request);
                return null;
            }
        });
    }

    /** Cancels the master's update to the version (now, or once it is under way). */
    public void cancelUpdate(final Version version) throws CancelUpdateException {
        final MasterUpdate u = MasterUpdatesManager.getMasterUpdatesManager().findUpdate(version.getDataIdentifier());
        if (u == null) throw new CancelUpdateException("This server is not the master of " + version.getDataIdentifier());
        try {
            asKernel(new Work() {
                public Object run() throws Exception {
                    u.cancel(version);
                    return null;
                }
            });
        } catch (CancelUpdateException e) {
            throw e;
        } catch (Exception e) {
            throw new CancelUpdateException(e.toString());
        }
    }

    /** Runs a report of the slave's owner on its current state. */
    private void slaveReport(DataIdentifier id, final Work w) throws NotificationException {
        slave(id);
        try {
            asKernel(w);
        } catch (NotificationException e) {
            throw e;
        } catch (Exception e) {
            throw new NotificationException(e.toString());
        }
    }

    /** The slave's owner prepared the update it was given. */
    public void prepareSucceeded(final DataIdentifier id) throws NotificationException {
        slaveReport(id, new Work() {
            public Object run() throws Exception {
                ((SlaveState) slave(id).getCurrentState()).prepareSucceeded();
                return null;
            }
        });
    }

    public void prepareFailed(final DataIdentifier id, final Exception reason) throws NotificationException {
        slaveReport(id, new Work() {
            public Object run() throws Exception {
                ((SlaveState) slave(id).getCurrentState()).prepareFailed(reason);
                return null;
            }
        });
    }

    /** The slave's owner committed the update to the version. */
    public void commitSucceeded(final DataIdentifier id, final Version version) throws NotificationException {
        slaveReport(id, new Work() {
            public Object run() throws Exception {
                ((SlaveState) slave(id).getCurrentState()).commitSucceeded(version);
                return null;
            }
        });
    }

    public void commitFailed(final DataIdentifier id, final Exception reason) throws NotificationException {
        slaveReport(id, new Work() {
            public Object run() throws Exception {
                ((SlaveState) slave(id).getCurrentState()).commitFailed(reason);
                return null;
            }
        });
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
                asKernelUnchecked(new Work() {
                    public Object run() {
                        dispatch(msg);
                        return null;
                    }
                });
            }
        }, Kernel.SYSTEM_QUEUE);
    }

    /** Handles a message; a request for deltas is answered at once, the rest as receiveMessage. */
    public DRSMessage receiveSynchronousMessage(final DRSMessage msg) {
        if (msg.getMessageType() == 12) {
            final MasterUpdate m = MasterUpdatesManager.getMasterUpdatesManager().findUpdate(msg.getDataIdentifier());
            return m == null ? null : (DRSMessage) asKernelUnchecked(new Work() {
                public Object run() {
                    return m.deliverGetDeltasRequest(msg.fromVersion(), msg.toVersion(), msg.getSender(), true);
                }
            });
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
                        asKernelUnchecked(new Work() {
                            public Object run() {
                                ((SlaveState) s.getCurrentState()).receivedPrepare(msg);
                                return null;
                            }
                        });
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
