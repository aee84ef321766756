// Part of the small replacement of the bundled SNMP toolkit's agent: the error a request handler
// raises for one variable binding. errstat is the SNMP error status; an exception that stands for
// an SNMPv2 exception value (noSuchObject 0x80, noSuchInstance 0x81, endOfMibView 0x82) also
// names it, and the request dispatcher answers an SNMPv2c request with that value instead.
package com.adventnet.snmp.snmp2.agent;

public class AgentSnmpException extends Exception {

    byte errstat = 5;
    byte exceptionType = 0;

    public AgentSnmpException() {
        super();
    }

    public AgentSnmpException(String message) {
        super(message);
    }

    public AgentSnmpException(String message, byte errstat) {
        super(message);
        this.errstat = errstat;
    }

    AgentSnmpException(String message, byte errstat, byte exceptionType) {
        super(message);
        this.errstat = errstat;
        this.exceptionType = exceptionType;
    }

    public byte getErrstat() {
        return errstat;
    }

    public void setErrstat(byte errstat) {
        this.errstat = errstat;
    }

    /** The SNMPv2 exception value this error stands for, 0 when none. */
    public byte getExceptionType() {
        return exceptionType;
    }
}
