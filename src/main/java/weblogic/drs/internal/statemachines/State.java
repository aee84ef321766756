package weblogic.drs.internal.statemachines;

/**
 * A state of the state machine of an update, on the master or on a slave.
 */
public abstract class State {

    /** The update's timer ran out in this state. */
    public abstract void updateTimedout();

    public String toString() {
        String n = getClass().getName();
        return n.substring(n.lastIndexOf('.') + 1);
    }
}
