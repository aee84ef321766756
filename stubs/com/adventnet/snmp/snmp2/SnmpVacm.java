// Plain stand-in for the view-based access control (VACM, RFC 3415) of the bundled SNMP
// toolkit, which is missing: it records whether the agent asks for it. Access in the agent is
// decided by its read and write communities.
package com.adventnet.snmp.snmp2;

public class SnmpVacm {

    private final SnmpAPI api;
    private boolean vacmUsed;

    public SnmpVacm(SnmpAPI api) {
        this.api = api;
    }

    public void setVacmUsed(boolean used) {
        vacmUsed = used;
    }

    public boolean isVacmUsed() {
        return vacmUsed;
    }
}
