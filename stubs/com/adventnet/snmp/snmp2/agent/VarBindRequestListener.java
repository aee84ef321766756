// Part of the small replacement of the bundled SNMP toolkit's agent: a handler of the variable
// bindings of the subtree it registered. A binding it cannot serve goes to the event's failed
// list (VarBindAndFailure).
package com.adventnet.snmp.snmp2.agent;

public interface VarBindRequestListener {

    public void getRequest(VarBindRequestEvent event) throws AgentSnmpException;

    public void getNextRequest(VarBindRequestEvent event) throws AgentSnmpException;

    public void setRequest(VarBindRequestEvent event) throws AgentSnmpException;
}
