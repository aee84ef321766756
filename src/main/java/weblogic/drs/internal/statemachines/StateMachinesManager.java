/*
 * Builds, stores and hands out the state objects of each update's state machine, with one array
 * per data identifier on the master side and one on the slave side. createMasterStates or
 * createSlaveStates must run before the matching get method, which otherwise returns null. Each
 * state is made by reflection from its class name and bound to its update, and its position in the
 * array is the index that moveTo passes.
 */
package weblogic.drs.internal.statemachines;

import java.util.HashMap;

import weblogic.drs.DataIdentifier;
import weblogic.drs.internal.MasterUpdate;
import weblogic.drs.internal.SlaveUpdate;

/**
 * The states of the updates of each body of data, master and slave side. The state classes are
 * named in MASTER_STATES and SLAVE_STATES by their index (0 initial, 1 ready, then the steps of
 * an update) and made for each update when it is created.
 */
public final class StateMachinesManager {

    /**
     * Indexes 0 and 1 name the same class, but create makes a separate instance for each; a master
     * index above 2 throws ArrayIndexOutOfBoundsException in getMasterState.
     */
    private static final String[] MASTER_STATES = {
        "weblogic.drs.internal.statemachines.master.MasterStateReady",
        "weblogic.drs.internal.statemachines.master.MasterStateReady",
        "weblogic.drs.internal.statemachines.master.MasterStatePrepareSent",
    };

    private static final String[] SLAVE_STATES = {
        "weblogic.drs.internal.statemachines.slave.SlaveStateReady",
        "weblogic.drs.internal.statemachines.slave.SlaveStateReady",
        "weblogic.drs.internal.statemachines.slave.SlaveStatePreparing",
        "weblogic.drs.internal.statemachines.slave.SlaveStatePrepared",
        "weblogic.drs.internal.statemachines.slave.SlaveStateCatchingUp",
        "weblogic.drs.internal.statemachines.slave.SlaveStateCommitting",
    };

    private static final StateMachinesManager manager = new StateMachinesManager();

    /**
     * Keyed by DataIdentifier, which is equal when the ids match; each map is guarded by
     * synchronizing on itself, not on the manager.
     */
    private static final HashMap masterStates = new HashMap();
    private static final HashMap slaveStates = new HashMap();

    private StateMachinesManager() {
    }

    public static StateMachinesManager getStateMachinesManager() {
        return manager;
    }

    private static State[] create(String[] names, Object update)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        State[] states = new State[names.length];
        for (int i = 0; i < names.length; i++) {
            // The class needs a public no-argument constructor; one that is not a StateOfUpdate
            // fails here, and one that is not a State fails on the cast below, with
            // ClassCastException.
            StateOfUpdate s = (StateOfUpdate) Class.forName(names[i]).newInstance();
            s.setUpdate(update);
            states[i] = (State) s;
        }
        return states;
    }

    public void createMasterStates(MasterUpdate update)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        State[] states = create(MASTER_STATES, update);
        // Replaces any earlier array for the same identifier, so the states made for an earlier
        // update of that data are dropped.
        synchronized (masterStates) {
            masterStates.put(update.getDataIdentifier(), states);
        }
    }

    public void createSlaveStates(SlaveUpdate update)
        throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        State[] states = create(SLAVE_STATES, update);
        synchronized (slaveStates) {
            slaveStates.put(update.getDataIdentifier(), states);
        }
    }

    public static State getMasterState(int index, MasterUpdate update) {
        synchronized (masterStates) {
            State[] s = (State[]) masterStates.get(update.getDataIdentifier());
            // Null when no states exist for the data, for example after deleteMasterStates.
            return s == null ? null : s[index];
        }
    }

    public State getSlaveState(int index, SlaveUpdate update) {
        synchronized (slaveStates) {
            State[] s = (State[]) slaveStates.get(update.getDataIdentifier());
            return s == null ? null : s[index];
        }
    }

    public static void deleteMasterStates(DataIdentifier id) {
        synchronized (masterStates) {
            masterStates.remove(id);
        }
    }

    public void deleteSlaveStates(DataIdentifier id) {
        synchronized (slaveStates) {
            slaveStates.remove(id);
        }
    }
}
