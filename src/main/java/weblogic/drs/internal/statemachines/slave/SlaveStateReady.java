package weblogic.drs.internal.statemachines.slave;

import weblogic.drs.Version;
import weblogic.drs.internal.transport.DRSMessage;

/**
 * No update is under way. A prepare from the version the slave has is given to the owner; one
 * from a later version makes the slave catch up first, asking the master for the deltas it
 * missed; one to a version the slave has already is acknowledged at once.
 */
public class SlaveStateReady extends SlaveState {

    public void receivedPrepare(DRSMessage msg) {
        Version current = update.fromVersion();
        update.setMaster(msg.getSender());
        if (msg.toVersion().compareTo(current) <= 0) {
            sender().sendPrepareAckMsg(msg.getSender(), msg.toVersion(), msg.fromVersion());
            update.reset();
            return;
        }
        update.setToVersion(msg.toVersion());
        if (msg.fromVersion().equals(current)) {
            moveTo(2);
            update.deliverPrepareUpdate(msg, msg.getAutoCommitFlag());
        } else {
            update.setCatchUpVersion(msg.toVersion());
            moveTo(4);
            sender().sendGetDeltasMsg(msg.getSender(), current, msg.toVersion());
        }
    }
}
