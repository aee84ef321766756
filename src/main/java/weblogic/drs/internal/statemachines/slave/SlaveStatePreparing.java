package weblogic.drs.internal.statemachines.slave;

/**
 * The owner prepares the update. When it did, the master is told (and with auto-commit the owner
 * commits at once); when it could not, the master is told and the update is over.
 */
public class SlaveStatePreparing extends SlaveState {

    public void prepareSucceeded() {
        if (update.autoCommitEnabled()) {
            sender().sendPrepareAckMsg(update.getMaster(), update.toVersion(), update.fromVersion());
            commit();
        } else {
            // prepared before the master hears of it, so that its commit finds the state
            moveTo(3);
            sender().sendPrepareAckMsg(update.getMaster(), update.toVersion(), update.fromVersion());
        }
    }

    public void prepareFailed(Exception reason) {
        sender().sendPrepareNakMsg(reason, update.getMaster(), update.toVersion(), update.fromVersion());
        update.reset();
    }
}
