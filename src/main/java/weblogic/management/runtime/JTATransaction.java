/*
 * A serializable snapshot of one transaction: its Xid, name, status, seconds active, coordinator
 * URL, and maps of its servers, resources and user properties with their status.
 */
package weblogic.management.runtime;

import java.io.Serializable;

import javax.transaction.xa.Xid;

/**
 * A snapshot of one transaction, as the JTARuntimeMBean reports it.
 */
public interface JTATransaction extends Serializable
{
    public Xid getXid();

    public String getName();

    public String getStatus();

    public long getSecondsActiveCurrentCount();

    public String[] getServers();

    public java.util.Map getServersAndStatus();

    public java.util.Map getResourceNamesAndStatus();

    public java.util.Map getUserProperties();

    public String getCoordinatorURL();
}
