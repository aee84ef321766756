package weblogic.drs.internal.statemachines.slave;

/**
 * The owner prepares the update. When it did, the master is told (and with auto-commit the owner
 * commits at once); when it could not, the master is told and the update is over.
 */
public class SlaveStatePreparing extends SlaveState {

    public void prepareSucceeded() {
        sender().sendPrepareAckMsg(update.getMaster(), update.toVersion(), update.fromVersion());
        if (update.autoCommitEnabled()) {
            commit();
        } else {
            moveTo(3);
        }
    }

    public void prepareFailed(Exception reason) {
        sender().sendPrepareNakMsg(reason, update.getMaster(), update.toVersion(), update.fromVersion());
        update.reset();
    }
}
