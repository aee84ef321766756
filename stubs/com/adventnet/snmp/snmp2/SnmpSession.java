// Small replacement for the session of the bundled SNMP toolkit, which is missing: one UDP
// endpoint that sends PDUs and hands the requests it receives to its clients (SnmpClient), after
// they authenticated them, on the session's own thread. org.snmp4j carries the messages; SNMPv1
// and v2c are carried, SNMPv3 is not (such messages are dropped and v3 sends are refused).
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.LinkedList;
import java.util.Vector;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.mp.StatusInformation;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Runs one SNMP endpoint on org.snmp4j. open binds a UDP transport that accepts only MPv1 and
 * MPv2c messages, joins the SnmpGroup the API gives for the bound address and port, and starts
 * this thread; open has to come before any send. Each incoming command is turned into an SnmpPDU
 * with version, community and peer address and marked processed. With the callback thread it is
 * queued for run; otherwise deliver calls the clients on org.snmp4j's receiving thread. deliver
 * calls back each client whose authenticate accepts the PDU's community. send answers a response
 * through the dispatcher of the request it replies to, hands a confirmed request's response to the
 * clients when it arrives, and sends other PDUs without waiting. A request id of 0 is replaced by
 * API.genMsgID for every command except TRAP. close sets the closed flag, wakes run, closes
 * org.snmp4j, leaves the group and interrupts this thread.
 */
public class SnmpSession extends Thread {

    SnmpAPI API;
    boolean report_reportPDU = false;
    byte[] userName = new byte[0];
    byte[] contextName = new byte[0];

    private String localAddress;
    private int localPort;
    private String community = "public";
    private int version = 0;
    private int timeout = 5000;
    private int retries = 0;
    private boolean callbackthread = true;
    private final Vector clients = new Vector();
    private final LinkedList received = new LinkedList();
    private volatile boolean closed = false;
    private Snmp snmp;
    private DefaultUdpTransportMapping transport;
    private SnmpGroup group;

    public SnmpSession(SnmpAPI api) {
        super("SnmpSession");
        setDaemon(true);
        this.API = api;
    }

    public void setLocalPort(int port) {
        this.localPort = port;
    }

    public int getLocalPort() {
        return transport != null ? transport.getListenAddress().getPort() : localPort;
    }

    /** The address to bind to; null or "0.0.0.0" binds every interface. */
    public void setLocalAddress(String address) {
        this.localAddress = address;
    }

    public String[] getLocalAddresses() {
        if (transport != null) {
            return new String[] {transport.getListenAddress().getInetAddress().getHostAddress()};
        }
        return new String[] {localAddress == null ? "0.0.0.0" : localAddress};
    }

    public String getCommunity() {
        return community;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    /** 0 for SNMPv1, 1 for v2c (2 is taken as v2c), 3 for v3. */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getTimeout() {
        return timeout;
    }

    /** Milliseconds to wait for a response. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetries() {
        return retries;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void addSnmpClient(SnmpClient client) {
        if (!clients.contains(client)) {
            clients.addElement(client);
        }
    }

    public void removeSnmpClient(SnmpClient client) {
        clients.removeElement(client);
    }

    /** With the callback thread (the default) requests reach the clients on this session's thread. */
    public void setCallbackthread(boolean callbackthread) {
        this.callbackthread = callbackthread;
    }

    /** Binds the local address and port and starts receiving. */
    public synchronized void open() throws SnmpException {
        if (transport != null) {
            return;
        }
        try {
            UdpAddress addr;
            if (localAddress == null || localAddress.equals("0.0.0.0")) {
                addr = new UdpAddress(localPort);
            } else {
                addr = new UdpAddress(InetAddress.getByName(localAddress), localPort);
            }
            transport = new DefaultUdpTransportMapping(addr);
            MessageDispatcherImpl dispatcher = new MessageDispatcherImpl();
            dispatcher.addMessageProcessingModel(new MPv1());
            dispatcher.addMessageProcessingModel(new MPv2c());
            snmp = new Snmp(dispatcher, transport);
            snmp.addCommandResponder(new CommandResponder() {
                public void processPdu(CommandResponderEvent event) {
                    receive(event);
                }
            });
            snmp.listen();
        } catch (IOException e) {
            transport = null;
            throw new SnmpException("Cannot open session on port " + localPort + ": " + e.getMessage());
        }
        group = API.getSnmpGroup(getLocalAddresses()[0], getLocalPort());
        group.add(this);
        start();
    }

    public void close() {
        closed = true;
        synchronized (received) {
            received.notifyAll();
        }
        if (snmp != null) {
            try {
                snmp.close();
            } catch (IOException e) {
                // already closed
            }
        }
        if (group != null) {
            group.remove(this);
        }
        interrupt();
    }

    private void receive(CommandResponderEvent event) {
        int model = event.getMessageProcessingModel();
        if (model != org.snmp4j.mp.MessageProcessingModel.MPv1
                && model != org.snmp4j.mp.MessageProcessingModel.MPv2c) {
            return;
        }
        SnmpPDU pdu = new SnmpPDU();
        pdu.readPdu4j(event.getPDU());
        pdu.version = model == org.snmp4j.mp.MessageProcessingModel.MPv1 ? 0 : 1;
        pdu.setCommunity(new String(event.getSecurityName()));
        if (event.getPeerAddress() instanceof UdpAddress) {
            UdpAddress peer = (UdpAddress) event.getPeerAddress();
            pdu.setAddress(peer.getInetAddress());
            pdu.setRemotePort(peer.getPort());
        }
        pdu.request = event;
        new Snmp3Message(pdu);
        event.setProcessed(true);
        if (callbackthread) {
            synchronized (received) {
                received.addLast(pdu);
                received.notifyAll();
            }
        } else {
            deliver(pdu);
        }
    }

    private void deliver(SnmpPDU pdu) {
        Object[] cs = clients.toArray();
        for (int i = 0; i < cs.length; i++) {
            SnmpClient client = (SnmpClient) cs[i];
            if (client.authenticate(pdu, pdu.getCommunity())) {
                client.callback(this, pdu, pdu.reqid);
            } else if (SnmpAPI.debug) {
                client.debugPrint("Authentication of a message from " + pdu.getRemoteHost()
                        + " failed: community " + pdu.getCommunity());
            }
        }
    }

    /** Hands the received requests to the clients until the session closes. */
    public void run() {
        while (!closed) {
            SnmpPDU pdu;
            synchronized (received) {
                while (received.isEmpty() && !closed) {
                    try {
                        received.wait();
                    } catch (InterruptedException e) {
                        break;
                    }
                }
                if (closed) {
                    return;
                }
                if (received.isEmpty()) {
                    continue;
                }
                pdu = (SnmpPDU) received.removeFirst();
            }
            try {
                deliver(pdu);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    private CommunityTarget target(SnmpPDU pdu) throws SnmpException {
        InetAddress address = pdu.getAddress();
        try {
            if (address == null) {
                address = InetAddress.getByName(pdu.getRemoteHost() == null ? "localhost"
                        : pdu.getRemoteHost());
            }
        } catch (UnknownHostException e) {
            throw new SnmpException("Unknown host " + pdu.getRemoteHost());
        }
        CommunityTarget t = new CommunityTarget();
        t.setAddress(new UdpAddress(address, pdu.getRemotePort()));
        String c = pdu.getCommunity() != null ? pdu.getCommunity() : community;
        t.setCommunity(new OctetString(c));
        t.setVersion(pdu.getVersion() == 0 ? SnmpConstants.version1 : SnmpConstants.version2c);
        t.setTimeout(timeout);
        t.setRetries(retries);
        return t;
    }

    private void checkSendable(SnmpPDU pdu) throws SnmpException {
        if (snmp == null || closed) {
            throw new SnmpException("Session is not open");
        }
        if (pdu.getVersion() == 3) {
            throw new SnmpException("SNMPv3 is not carried by this session");
        }
    }

    /**
     * Sends the PDU. A response goes back to where its request came from; a request's response is
     * handed to the clients' callback when it arrives. Returns the request id.
     */
    public int send(SnmpPDU pdu) throws SnmpException {
        checkSendable(pdu);
        if (pdu.reqid == 0 && pdu.getCommand() != SnmpPDU.TRAP) {
            pdu.reqid = API.genMsgID();
        }
        PDU p = pdu.toPdu4j();
        try {
            if (p.getType() == PDU.RESPONSE && pdu.request != null) {
                CommandResponderEvent ev = pdu.request;
                ev.getMessageDispatcher().returnResponsePdu(ev.getMessageProcessingModel(),
                        ev.getSecurityModel(), ev.getSecurityName(), ev.getSecurityLevel(), p,
                        ev.getMaxSizeResponsePDU(), ev.getStateReference(), new StatusInformation());
            } else if (p.isConfirmedPdu()) {
                snmp.send(p, target(pdu), null, new org.snmp4j.event.ResponseListener() {
                    public void onResponse(ResponseEvent event) {
                        ((Snmp) event.getSource()).cancel(event.getRequest(), this);
                        if (event.getResponse() != null) {
                            SnmpPDU r = new SnmpPDU();
                            r.readPdu4j(event.getResponse());
                            deliver(r);
                        }
                    }
                });
            } else {
                snmp.send(p, target(pdu));
            }
        } catch (Exception e) {
            throw new SnmpException("Cannot send: " + e.getMessage());
        }
        return pdu.reqid;
    }

    /** Sends a request and waits for its response; null when none came within the timeout. */
    public SnmpPDU syncSend(SnmpPDU pdu) throws SnmpException {
        checkSendable(pdu);
        try {
            ResponseEvent event = snmp.send(pdu.toPdu4j(), target(pdu));
            if (event == null || event.getResponse() == null) {
                return null;
            }
            SnmpPDU r = new SnmpPDU();
            r.readPdu4j(event.getResponse());
            r.version = pdu.getVersion();
            r.setCommunity(pdu.getCommunity());
            r.setAddress(pdu.getAddress());
            r.setRemotePort(pdu.getRemotePort());
            return r;
        } catch (IOException e) {
            throw new SnmpException("Cannot send: " + e.getMessage());
        }
    }

    /** SNMPv3 engine discovery: refused, this session does not carry SNMPv3. */
    void discover(SnmpEngineEntry engine) throws SnmpException {
        throw new SnmpException("SNMPv3 discovery of " + engine.getRemoteHost() + ":"
                + engine.getRemotePort() + " is not carried by this session");
    }
}
