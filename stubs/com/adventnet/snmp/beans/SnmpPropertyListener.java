// Part of the small replacement of the bundled SNMP toolkit's beans: is told when a property of a
// bean (host, port, community ...) changes.
package com.adventnet.snmp.beans;

public interface SnmpPropertyListener {

    public void snmpPropertyChanged(SnmpPropertyChangeEvent event);
}
