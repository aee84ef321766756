package weblogic.drs.internal.statemachines.slave;

import weblogic.drs.NotificationException;
import weblogic.drs.Version;

/**
 * The owner commits the update (after catching up, it prepares the deltas first). A commit that
 * succeeded makes its version the slave's; after catching up, the master's prepare that started
 * it is acknowledged then.
 */
public class SlaveStateCommitting extends SlaveState {

    public void prepareSucceeded() {
        commit();
    }

    public void prepareFailed(Exception reason) {
        commitFailed(reason);
    }

    public void commitSucceeded(Version version) throws NotificationException {
        Version from = update.fromVersion();
        update.setFromVersion(version);
        if (update.isCatchingUp() && update.getMaster() != null) {
            sender().sendPrepareAckMsg(update.getMaster(), version, from);
        }
        update.reset();
    }

    public void commitFailed(Exception reason) {
        if (update.getMaster() != null) {
            sender().sendCommitFailedMsg(update.getMaster(), update.toVersion(), update.fromVersion(), reason);
        }
        update.reset();
    }
}
