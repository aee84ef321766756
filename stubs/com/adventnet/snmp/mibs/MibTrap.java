// Part of the small replacement of the bundled SNMP toolkit's MIB classes: a TRAP-TYPE of an
// SMIv1 MIB module (RFC 1215), as MibMacro parses it.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

import com.adventnet.snmp.snmp2.SnmpOID;

public class MibTrap implements Serializable {

    public String name;
    public SnmpOID enterprise;
    public String enterpriseString;
    public String description;
    public String reference;
    public Integer value;
    public Vector variables;

    public String toString() {
        return name + " TRAP-TYPE ENTERPRISE " + enterpriseString + " ::= " + value;
    }
}
