/*
 * Lists transactions as JTATransaction snapshots and forces a local or global commit or rollback
 * of one, named by its xid as a string.
 */
package weblogic.management.runtime;

/**
 * Runtime attributes and operations of the transaction service.
 */
public interface JTARuntimeMBean extends RuntimeMBean
{
    public JTATransaction[] getJTATransactions();

    public void forceLocalCommit(String xid) throws Exception;

    public void forceGlobalCommit(String xid) throws Exception;

    public void forceLocalRollback(String xid) throws Exception;

    public void forceGlobalRollback(String xid) throws Exception;
}
