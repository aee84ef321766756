package weblogic.drs.internal.transport.rmi;

import java.rmi.RemoteException;

import weblogic.drs.internal.DataReplicationService;
import weblogic.drs.internal.transport.DRSMessage;
import weblogic.drs.internal.transport.MessageReceiver;

/**
 * This server's receiver of data replication messages, known to the other servers as remote
 * object 18; it hands each message to the data replication service.
 */
public final class RMIMessageReceiverImpl implements MessageReceiver {

    /** The object id other servers call the receiver by. */
    public static final int OBJECT_ID = 18;

    private static final RMIMessageReceiverImpl receiver = new RMIMessageReceiverImpl();

    private RMIMessageReceiverImpl() {
    }

    public static RMIMessageReceiverImpl getMessageReceiver() {
        return receiver;
    }

    public void receiveMessage(DRSMessage msg) throws RemoteException {
        DataReplicationService.getDataReplicationService().receiveMessage(msg);
    }

    public DRSMessage receiveSynchronousMessage(DRSMessage msg) throws RemoteException {
        return DataReplicationService.getDataReplicationService().receiveSynchronousMessage(msg);
    }
}
