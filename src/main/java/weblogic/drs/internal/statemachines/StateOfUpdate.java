package weblogic.drs.internal.statemachines;

/**
 * A state that belongs to one update.
 */
public interface StateOfUpdate {

    public void setUpdate(Object update);
}
