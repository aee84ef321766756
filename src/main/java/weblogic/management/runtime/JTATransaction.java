package weblogic.management.runtime;

import java.io.Serializable;

import javax.transaction.xa.Xid;

/**
 * A snapshot of one transaction, as the JTARuntimeMBean reports it.
 */
public interface JTATransaction extends Serializable
{
    public Xid getXid();
}
