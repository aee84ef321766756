package weblogic.drs.internal.transport;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The data replication service of a server as other servers call it.
 */
public interface MessageReceiver extends Remote {

    public void receiveMessage(DRSMessage msg) throws RemoteException;

    /** Handles the message at once and returns the answer (or null). */
    public DRSMessage receiveSynchronousMessage(DRSMessage msg) throws RemoteException;
}
