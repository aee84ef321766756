// Part of the small replacement of the bundled SNMP toolkit's agent: a trap to send through the
// trap service. Its type is 1 for an enterprise-specific trap (the code is the specific trap
// number, the generic type is 6) and 0 for a generic trap (the code is the generic type, such as
// 0 for coldStart).
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;
import java.util.Vector;

public class TrapRequestEvent extends EventObject {

    private final Vector varBindList;
    private final int type;
    private final String enterprise;
    private final int code;
    private long timeTicks;
    private boolean subAgent;

    public TrapRequestEvent(Object source, Vector varBindList, int type, String enterprise, int code) {
        super(source);
        this.varBindList = varBindList;
        this.type = type;
        this.enterprise = enterprise;
        this.code = code;
    }

    public Vector getVarBindList() {
        return varBindList;
    }

    public String getEnterprise() {
        return enterprise;
    }

    /** The generic trap type: 6 for an enterprise-specific trap. */
    public int getGenericType() {
        return type == 1 ? 6 : code;
    }

    public int getSpecificType() {
        return type == 1 ? code : 0;
    }

    /** The agent's up time the trap carries, in hundredths of a second. */
    public long getTimeTicks() {
        return timeTicks;
    }

    public void setTimeTicks(long timeTicks) {
        this.timeTicks = timeTicks;
    }

    public boolean isSubAgent() {
        return subAgent;
    }

    public void setSubAgent(boolean subAgent) {
        this.subAgent = subAgent;
    }
}
