// Plain stand-in for the native master agent that the toolkit's sub-agent mode plugs into, which
// these machines lack: in the process of the sub-agent, it makes the sub-agent (an SnmpAgent
// class, such as the server's CompiledSubAgent), takes over its port (the sub-agent then listens
// on none), initializes it as the master agent would (nativeInit) and passes it requests of one
// OID as the master agent would, returning the sub-agent's answer. Run as a program, it also does
// the master agent's network part (main): it starts a program in its process (the server whose
// MIB the sub-agent serves), makes the sub-agent and answers SNMP requests on a port of
// 127.0.0.1 by asking the sub-agent, binding by binding, with the request's community.
package com.adventnet.snmp.snmp2.agent;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

public class NativeMasterAgent {

    private static final byte GET = (byte) 0xa0;
    private static final byte GETNEXT = (byte) 0xa1;
    private static final byte SET = (byte) 0xa3;

    private final SnmpAgent subAgent;

    /** The community of the request being passed on, which the sub-agent's handlers get. */
    static final ThreadLocal community = new ThreadLocal();

    public NativeMasterAgent(String subAgentClass, String mibFile, String homeDirectory)
            throws Exception {
        subAgent = (SnmpAgent) Class.forName(subAgentClass).getDeclaredConstructor().newInstance();
        subAgent.stopSnmpAgent();
        subAgent.nativeInit(mibFile, homeDirectory);
    }

    public SnmpAgent getSubAgent() {
        return subAgent;
    }

    private NativeSnmpVar ask(String oid, byte command) {
        try {
            return subAgent.getValue(oid, command);
        } catch (Exception e) {
            return new NativeSnmpVar("generror", (byte) 0x05, oid, (byte) 5);
        }
    }

    /** The sub-agent's value of the OID. */
    public NativeSnmpVar get(String oid) {
        return ask(oid, GET);
    }

    /** The sub-agent's next object after the OID. */
    public NativeSnmpVar getNext(String oid) {
        return ask(oid, GETNEXT);
    }

    /** Sets the value (its text and ASN.1 type) in the sub-agent. */
    public NativeSnmpVar set(String oid, String value, byte type) {
        try {
            return subAgent.getValue(new NativeSnmpVar(value, type, oid), SET);
        } catch (Exception e) {
            return new NativeSnmpVar("seterror", (byte) 0x05, oid, (byte) 5);
        }
    }

    /**
     * Answers the SNMPv1 and v2c GET, GETNEXT and SET requests that come to the port of 127.0.0.1
     * with the sub-agent's values (any community: the stand-in keeps no access configuration).
     */
    public SnmpSession listen(int port) throws SnmpException {
        SnmpSession session = new SnmpSession(new SnmpAPI());
        session.setLocalAddress("127.0.0.1");
        session.setLocalPort(port);
        session.addSnmpClient(new SnmpClient() {
            public boolean authenticate(SnmpPDU pdu, String community) {
                return true;
            }

            public boolean callback(SnmpSession s, SnmpPDU pdu, int reqid) {
                community.set(pdu.getCommunity());
                SnmpPDU resp = answer(pdu);
                if (resp != null) {
                    try {
                        s.send(resp);
                    } catch (SnmpException e) {
                        System.err.println("Cannot send the response: " + e.getMessage());
                    }
                }
                return true;
            }

            public void debugPrint(String message) {
            }
        });
        session.open();
        return session;
    }

    /** The response to the request; null for other commands. */
    private SnmpPDU answer(SnmpPDU req) {
        byte command = req.getCommand();
        if (command != GET && command != GETNEXT && command != SET) {
            return null;
        }
        SnmpPDU resp = req.copy();
        resp.setCommand((byte) 0xa2);
        for (int i = 0; i < resp.getVariableBindings().size(); i++) {
            SnmpVarBind vb = resp.getVariableBinding(i);
            String oid = vb.getObjectID().toString();
            NativeSnmpVar v = command == GET ? get(oid) : command == GETNEXT ? getNext(oid)
                    : set(oid, vb.getVariable().toString(), vb.getVariable().getType());
            try {
                if (v.getErrstat() == 0) {
                    vb.setObjectID(new SnmpOID(v.getOid()));
                    vb.setVariable(SnmpVar.createVariable(v.getValue(), v.getType()));
                } else if (req.getVersion() != 0 && command != SET && v.getErrstat() == 2) {
                    // SNMPv2c: no such object, or the end of the MIB view, as the binding's value
                    vb.setVariable(SnmpVar.createVariable(null,
                            command == GET ? (byte) 0x80 : (byte) 0x82));
                } else {
                    return failed(req, v.getErrstat(), i);
                }
            } catch (SnmpException e) {
                return failed(req, 5, i);
            }
        }
        return resp;
    }

    private static SnmpPDU failed(SnmpPDU req, int errstat, int index) {
        SnmpPDU resp = req.copy();
        resp.setCommand((byte) 0xa2);
        resp.setErrstat(errstat);
        resp.setErrindex(index + 1);
        return resp;
    }

    /**
     * The master agent's part for a user, run in the domain directory of the server:
     * NativeMasterAgent PORT SUBAGENTCLASS [MAINCLASS [ARGUMENTS...]]. MAINCLASS (the server's
     * start class) is started first in this process, then the sub-agent is made and the port
     * answered.
     */
    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("Usage: NativeMasterAgent PORT SUBAGENTCLASS [MAINCLASS [ARGUMENTS...]]");
            System.exit(1);
        }
        if (args.length > 2) {
            String[] rest = new String[args.length - 3];
            System.arraycopy(args, 3, rest, 0, rest.length);
            Class.forName(args[2]).getMethod("main", new Class[] {String[].class})
                    .invoke(null, new Object[] {rest});
        }
        new NativeMasterAgent(args[1], null, ".").listen(Integer.parseInt(args[0]));
        System.out.println("The master agent answers on 127.0.0.1:" + args[0] + " for " + args[1]);
    }
}
