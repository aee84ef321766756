package weblogic.drs.internal.statemachines.master;

import weblogic.drs.Version;
import weblogic.drs.internal.DataReplicationService;

/**
 * The slaves were asked to prepare: once all acknowledged, they are told to commit (unless they
 * commit on their own) and the owner is told of the success; a refusal or the timeout fails the
 * update and the slaves are told to cancel it.
 */
public class MasterStatePrepareSent extends MasterState {

    public void receivedACK(String server, Version version) {
        synchronized (update) {
            if (!version.equals(update.toVersion())) {
                unexpected("an acknowledgement of " + version + " from " + server);
                return;
            }
            update.receivedAck(server);
            if (!update.receivedAllAcks()) return;
        }
        update.sendCommitMessage();
    }

    public void receivedNAK(String server, Version version, Exception reason) {
        if (!version.equals(update.toVersion())) {
            unexpected("a refusal of " + version + " from " + server);
            return;
        }
        update.deliverUpdateFailure(update.fromVersion(), update.toVersion(), reason, server);
    }

    public void updateTimedout() {
        DataReplicationService.runAsKernel(new Runnable() {
            public void run() {
                update.deliverUpdateTimeout();
            }
        });
    }
}
