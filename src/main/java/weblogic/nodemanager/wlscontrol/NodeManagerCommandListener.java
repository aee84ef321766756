/*
 * Reads messages from the node manager socket on its own thread and dispatches them to an Agent:
 * state queries, graceful and forced shutdown, thread dumps and acks. Acks are matched by message
 * id against waiters registered through registerForAck, and the waiting sender is woken with
 * notifyAll. Any throwable in the read loop closes the socket and asks the agent to start
 * reconnecting.
 */
package weblogic.nodemanager.wlscontrol;

import java.io.BufferedReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Properties;

import weblogic.nodemanager.NodeManagerTextTextFormatter;
import weblogic.nodemanager.internal.NMMessage;
import weblogic.platform.VM;

public class NodeManagerCommandListener extends Thread {

    private boolean listening = false;
    private InetAddress peer = null;
    private BufferedReader inputSource = null;
    private Socket sock = null;
    private Agent nmAgent = null;
    private NodeManagerTextTextFormatter fmt = null;
    /**
     * Maps message id to the object a sender waits on; entries are removed when their ack arrives.
     */
    private Hashtable unAckedMessages = new Hashtable();

    public NodeManagerCommandListener(Socket sock, Agent agent) {
        super("NodeManagerAgent");
        this.sock = sock;
        nmAgent = agent;
        fmt = new NodeManagerTextTextFormatter();
    }


    /**
     * Unknown commands are skipped and the loop keeps reading; the loop ends only through a
     * throwable from reading or handling.
     */
    public void run() {
        Properties props = null;
        String command = null;
        try {
            listening = true;
            nmAgent.log(getTextFormatter().msgCommandListenerReady());
            do {
                if(!listening)
                    break;
                props = readInputCommand();
                command = getCommand(props);
                if(command.equals("getState")) {
                    String seq = props.getProperty("sequencenumber");
                    if(seq == null)
                        nmAgent.log(getTextFormatter().msgNoSeqNumber());
                    else
                        nmAgent.log(getTextFormatter().msgSeqNumber(seq));
                    nmAgent.sendServerStateResponse(seq);
                    nmAgent.log(getTextFormatter().responseSentToNM(command));
                    continue;
                }
                if(command.equals("shutdown")) {
                    nmAgent.shutdownServer();
                    continue;
                }
                if(command.equals("forceShutdown")) {
                    nmAgent.forceShutdownServer();
                    continue;
                }
                // An ack whose id has no registered waiter is dropped.
                if(command.equals(NMMessage.ACK_STRING)) {
                    Integer msgId = new Integer(props.getProperty(NMMessage.MSG_ID));
                    if(unAckedMessages.containsKey(msgId))
                        ackReceived(msgId);
                    continue;
                }
                if(command.equals("threadDump"))
                    VM.getVM().threadDump();
            } while(true);
        }
        catch(Throwable e)
        {
            // Closing the socket before starting the retry timer releases the broken connection.
            if (sock != null)
                try { sock.close(); } catch(IOException ioe) {}
            listening = false;
            nmAgent.startReInitializationTimer();
            return;
        }
        finally {
            listening = false;
        }
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * Must be called before the message is sent so a fast ack finds its waiter.
     */
    public void registerForAck(Integer msgId, Object waiter) {
        unAckedMessages.put(msgId, waiter);
    }

    /**
     * Takes the waiter's monitor, which the sender gives up only while waiting, so the notify
     * reaches it.
     */
    public void ackReceived(Integer msgId) {
        Object waiter = unAckedMessages.remove(msgId);
        synchronized(waiter) {
            waiter.notifyAll();
        }
    }

    /**
     * The caller must hold the waiter's monitor, as wait requires.
     */
    public void waitForAck(Object waiter) {
        try {
            waiter.wait();
        }catch(InterruptedException ie) {
            ie.printStackTrace();
        }
    }

    private Properties readInputCommand()
    throws IOException {
        NMMessage nmmsg = new NMMessage(sock);
        return nmmsg.receive();
    }

    private String getCommand(Properties props) {
        return props.getProperty("command");
    }

    private NodeManagerTextTextFormatter getTextFormatter() {
        return fmt;
    }

}
