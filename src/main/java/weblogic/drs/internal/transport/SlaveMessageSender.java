/*
 * Replies a slave sends its master about an update, plus its status changes; each names the master
 * or slave server explicitly.
 */
package weblogic.drs.internal.transport;

import java.io.Serializable;
import java.rmi.RemoteException;

import weblogic.drs.DataIdentifier;
import weblogic.drs.Version;

/**
 * The messages a slave sends its master.
 */
public interface SlaveMessageSender {

    /**
     * Here and in the refusal and commit-failed messages the target version comes before the
     * source one; the get-deltas requests take from before to.
     */
    public void sendPrepareAckMsg(String master, Version toVersion, Version fromVersion);

    public void sendPrepareNakMsg(Exception reason, String master, Version toVersion, Version fromVersion);

    /**
     * Only this sender waits for the master's answer and returns it, and it can fail with
     * RemoteException.
     */
    public DRSMessage sendSynchronousGetDeltasMsg(String master, Version fromVersion, Version toVersion)
        throws RemoteException;

    public void sendGetDeltasMsg(String master, Version fromVersion, Version toVersion);

    public void sendCommitFailedMsg(String master, Version toVersion, Version fromVersion, Exception exception);

    public void sendCancelSucceededMsg(String master, Version version);

    public void sendCancelFailedMsg(String master, Version version, Exception exception);

    public void sendStatusUpdateMsg(String slaveName, DataIdentifier identifier, Serializable statusChangesList);
}
