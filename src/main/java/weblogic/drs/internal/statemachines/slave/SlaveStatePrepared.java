package weblogic.drs.internal.statemachines.slave;

import weblogic.drs.internal.transport.DRSMessage;

/**
 * The update is prepared and waits for the master's commit (or cancel).
 */
public class SlaveStatePrepared extends SlaveState {

    public void receivedCommit(DRSMessage msg) {
        if (!msg.toVersion().equals(update.toVersion())) {
            unexpected("a commit of " + msg.toVersion());
            return;
        }
        moveTo(5);
        update.deliverCommitUpdate(msg);
    }
}
