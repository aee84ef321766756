/*
 * Base state of a slave's side of an update, bound to one update through setUpdate, which must
 * come before any event because every method reads that update. Subclasses override only the
 * events their state expects. The defaults here log and ignore the rest, with three exceptions: a
 * cancel is always passed to the owner, a commit result with no commit under way throws, and a
 * timeout is always delivered. moveTo and commit hand the update to another state object, which
 * then receives the update's later events.
 */
package weblogic.drs.internal.statemachines.slave;

import weblogic.drs.NotificationException;
import weblogic.drs.Version;
import weblogic.drs.internal.DRSDebug;
import weblogic.drs.internal.DataReplicationService;
import weblogic.drs.internal.DeltaDescriptorImpl;
import weblogic.drs.internal.SlaveUpdate;
import weblogic.drs.internal.statemachines.State;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.drs.internal.statemachines.StateOfUpdate;
import weblogic.drs.internal.transport.CommonMessageSender;
import weblogic.drs.internal.transport.DRSMessage;

/**
 * A state of a slave update. Each event that the state does not expect is logged and ignored.
 */
public abstract class SlaveState extends State implements StateOfUpdate {

    protected SlaveUpdate update;

    /**
     * The cast means anything other than a SlaveUpdate fails here with a ClassCastException.
     */
    public void setUpdate(Object update) {
        this.update = (SlaveUpdate) update;
    }

    protected void moveTo(int index) {
        // The state object comes from the manager for this index and update, so events that arrive
        // after this call go to whatever state the update now holds.
        update.setCurrentState(StateMachinesManager.getStateMachinesManager().getSlaveState(index, update));
    }

    protected CommonMessageSender sender() {
        return update.getMessageSender();
    }

    protected void unexpected(String event) {
        DRSDebug.log("Slave of " + update.getDataIdentifier() + " in state " + this + " ignores " + event);
    }

    /** Tells the owner to commit the version of the update. */
    protected void commit() {
        // The state changes before delivery, so a result that the owner reports from within
        // deliverCommitUpdate reaches the new state and not this one.
        moveTo(5);
        // The commit is built locally, as type 2, from the update's own versions with no items. No
        // message from the master is needed.
        DRSMessage commit = new DRSMessage(DataReplicationService.getDataReplicationService().getVersion(),
            (byte) 2, new DeltaDescriptorImpl(update.fromVersion(), update.toVersion(), null));
        update.deliverCommitUpdate(commit);
    }

    public void receivedPrepare(DRSMessage msg) {
        unexpected("a prepare of " + msg.toVersion());
        // Besides logging, a prepare that this state does not expect clears the update's
        // in-progress flag.
        update.setUpdateInProgress(false);
    }

    public void receivedCommit(DRSMessage msg) {
        unexpected("a commit of " + msg.toVersion());
    }

    /** The master cancelled the update: the owner is told, and the master that it was done. */
    public void receivedCancel(DRSMessage msg) {
        update.deliverCancelUpdate(msg);
        // The master is acknowledged only if the update knows one. Otherwise only the owner hears
        // of the cancel.
        if (update.getMaster() != null) sender().sendCancelSucceededMsg(update.getMaster(), msg.toVersion());
    }

    public void receivedDeltas(DRSMessage msg) {
        unexpected("deltas to " + msg.toVersion());
    }

    public void prepareSucceeded() {
        unexpected("a prepared update");
    }

    public void prepareFailed(Exception reason) {
        unexpected("a failed prepare: " + reason);
    }

    public void commitSucceeded(Version version) throws NotificationException {
        // Unlike the other unexpected events, this one throws, so the owner learns that its commit
        // matched no update.
        throw new NotificationException("No update to commit in state " + this);
    }

    public void commitFailed(Exception reason) {
        unexpected("a failed commit: " + reason);
    }

    public void updateTimedout() {
        // The timeout reaches the owner through runAsKernel, not on the caller's own identity.
        DataReplicationService.runAsKernel(new Runnable() {
            public void run() {
                update.deliverUpdateTimeout();
            }
        });
    }
}
