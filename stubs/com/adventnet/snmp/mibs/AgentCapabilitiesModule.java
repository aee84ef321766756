// Part of the small replacement of the bundled SNMP toolkit's MIB classes: one SUPPORTS part of an
// AGENT-CAPABILITIES macro (RFC 2580), as MibMacro parses it.
package com.adventnet.snmp.mibs;

import java.io.Serializable;
import java.util.Vector;

public class AgentCapabilitiesModule implements Serializable {

    public String supports;
    public String includes;
    public Vector variation = new Vector();
    public Vector acSyntax = new Vector();
    public Vector acWriteSyntax = new Vector();
    public Vector acAccess = new Vector();
    public Vector creationRequires = new Vector();
    public Vector acDefval = new Vector();
    public Vector variationDescription = new Vector();
}
