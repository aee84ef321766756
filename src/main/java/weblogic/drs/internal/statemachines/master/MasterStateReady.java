package weblogic.drs.internal.statemachines.master;

import weblogic.drs.DeltaDescriptor;

/**
 * No update is under way: a new one is prepared on the servers of its items.
 */
public class MasterStateReady extends MasterState {

    public void startUpdate(DeltaDescriptor delta, long timeout, boolean autoCommit) {
        update.setToVersion(delta.toVersion());
        update.setTimeout(timeout);
        update.setAutoCommit(autoCommit);
        update.setScope(delta);
        moveTo(2);
        update.setPrepareUnderway();
        if (timeout > 0) update.startUpdateTimer();
        update.getMessageSender().sendUpdatePrepareMsg(delta, update);
        if (update.getScopeMap().isEmpty()) {
            // no server to replicate to: the update is done
            update.sendCommitMessage();
        }
    }
}
