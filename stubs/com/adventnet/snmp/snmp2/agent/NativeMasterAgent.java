// Plain stand-in for the native master agent that the toolkit's sub-agent mode plugs into, which
// these machines lack: in the process of the sub-agent, it makes the sub-agent (an SnmpAgent
// class, such as the server's CompiledSubAgent), takes over its port (the sub-agent then listens
// on none), initializes it as the master agent would (nativeInit) and passes it requests of one
// OID as the master agent would, returning the sub-agent's answer.
package com.adventnet.snmp.snmp2.agent;

public class NativeMasterAgent {

    private static final byte GET = (byte) 0xa0;
    private static final byte GETNEXT = (byte) 0xa1;
    private static final byte SET = (byte) 0xa3;

    private final SnmpAgent subAgent;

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
}
