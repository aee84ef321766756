// Part of the small replacement of the bundled SNMP toolkit's agent: the error of the binding at
// an index of a request's bindings.
package com.adventnet.snmp.snmp2.agent;

public class VarBindAndFailure {

    private final AgentSnmpException exception;
    private final int index;

    public VarBindAndFailure(AgentSnmpException exception, int index) {
        this.exception = exception;
        this.index = index;
    }

    public AgentSnmpException getException() {
        return exception;
    }

    public int getIndex() {
        return index;
    }
}
