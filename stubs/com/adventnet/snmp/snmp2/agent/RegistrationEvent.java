// Part of the small replacement of the bundled SNMP toolkit's agent: a handler (the source, a
// VarBindRequestListener) registers the OID of its group or table and the sub-ids it serves
// under it; {-1} registers the whole subtree.
package com.adventnet.snmp.snmp2.agent;

import java.util.EventObject;

public class RegistrationEvent extends EventObject {

    private final String oid;
    private final int[] subidList;

    public RegistrationEvent(Object source, String oid, int[] subidList) {
        super(source);
        this.oid = oid;
        this.subidList = subidList;
    }

    public String getOID() {
        return oid;
    }

    public int[] getSubidList() {
        return subidList;
    }
}
