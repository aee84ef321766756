package weblogic.drs.internal.transport;

import java.rmi.RemoteException;

import weblogic.management.configuration.ServerMBean;

/**
 * Carries data replication messages to other servers.
 */
public interface MessageSender {

    public void sendHeartbeatMessage(DRSMessage msg, boolean toServer) throws RemoteException;

    public void sendMessage(DRSMessage msg, String serverName) throws RemoteException;

    public void sendMessage(DRSMessage msg, ServerMBean server) throws RemoteException;

    /** Sends and waits for the answer. */
    public DRSMessage sendSynchronousMessage(DRSMessage msg, String serverName) throws RemoteException;
}
