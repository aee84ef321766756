// Part of the small replacement of the bundled SNMP toolkit's MIB classes: one MODULE part of a
// MODULE-COMPLIANCE macro (RFC 2580), as MibMacro parses it.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

public class MibModuleCompliance implements Serializable {

    public String module;
    public String mandatoryGroups;
    public Vector group = new Vector();
    public Vector groupDescription = new Vector();
    public Vector object = new Vector();
    public Vector objectSyntax = new Vector();
    public Vector objectWriteSyntax = new Vector();
    public Vector objectAccess = new Vector();
    public Vector objectDescription = new Vector();
}
