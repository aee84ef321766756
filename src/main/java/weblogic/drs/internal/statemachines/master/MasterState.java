package weblogic.drs.internal.statemachines.master;

import weblogic.drs.DeltaDescriptor;
import weblogic.drs.Version;
import weblogic.drs.internal.DRSDebug;
import weblogic.drs.internal.MasterUpdate;
import weblogic.drs.internal.statemachines.State;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.drs.internal.statemachines.StateOfUpdate;

/**
 * A state of a master update. Each event that the state does not expect is logged and ignored.
 */
public abstract class MasterState extends State implements StateOfUpdate {

    protected MasterUpdate update;

    public void setUpdate(Object update) {
        this.update = (MasterUpdate) update;
    }

    protected void moveTo(int index) {
        update.setCurrentState(StateMachinesManager.getMasterState(index, update));
    }

    protected void unexpected(String event) {
        DRSDebug.log("Master of " + update.getDataIdentifier() + " in state " + this + " ignores " + event);
    }

    /** Starts an update to the delta's version, prepared by the servers of the delta's items. */
    public void startUpdate(DeltaDescriptor delta, long timeout, boolean autoCommit) {
        unexpected("a new update to " + delta.toVersion());
        update.setUpdateInProgress(false);
    }

    /** A slave prepared the update to the version. */
    public void receivedACK(String server, Version version) {
        unexpected("an acknowledgement of " + version + " from " + server);
    }

    /** A slave could not prepare the update to the version. */
    public void receivedNAK(String server, Version version, Exception reason) {
        unexpected("a refusal of " + version + " from " + server);
    }

    public void updateTimedout() {
        unexpected("a timeout");
    }
}
