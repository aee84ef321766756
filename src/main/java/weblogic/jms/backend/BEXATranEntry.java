package weblogic.jms.backend;

/**
 * Work of a transaction that is done when it commits and undone when it rolls back.
 */
public abstract class BEXATranEntry {

    public abstract void commit();

    public abstract void rollback();
}
