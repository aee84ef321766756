// Part of the small replacement of the bundled SNMP toolkit's agent: the bindings of a request
// that the dispatcher hands to the handler of their subtree, with the request's version and
// community and the agent that received it.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;
import java.util.Vector;

public class VarBindRequestEvent extends EventObject {

    private final int version;
    private final String community;
    private final Vector varBindList;
    private final PropertyRegistrationListener agent;
    private final Object data;
    private Vector failedList;

    public VarBindRequestEvent(Object source, int version, String community, Vector varBindList,
            PropertyRegistrationListener agent, Object data) {
        super(source);
        this.version = version;
        this.community = community;
        this.varBindList = varBindList;
        this.agent = agent;
        this.data = data;
    }

    /** 0 for SNMPv1, 1 for v2c. */
    public int getVersion() {
        return version;
    }

    public String getCommunity() {
        return community;
    }

    public Vector getVarBindList() {
        return varBindList;
    }

    public PropertyRegistrationListener getPropertyRegistrationListener() {
        return agent;
    }

    public Object getData() {
        return data;
    }

    public Vector getFailedList() {
        return failedList;
    }

    public void setFailedList(Vector failedList) {
        this.failedList = failedList;
    }
}
