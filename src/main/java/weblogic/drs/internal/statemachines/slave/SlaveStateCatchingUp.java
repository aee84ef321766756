package weblogic.drs.internal.statemachines.slave;

import weblogic.drs.internal.transport.DRSMessage;

/**
 * The slave asked the master for the deltas it missed; they are given to the owner, which
 * applies and commits them.
 */
public class SlaveStateCatchingUp extends SlaveState {

    public void receivedDeltas(DRSMessage msg) {
        update.resetCatchVersion();
        moveTo(5);
        update.deliverPrepareUpdates(msg.getItems(), msg.toVersion());
    }
}
