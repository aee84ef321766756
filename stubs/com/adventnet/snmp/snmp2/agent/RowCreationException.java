// Part of the small replacement of the bundled SNMP toolkit's agent: a table row that cannot be
// created.
package com.adventnet.snmp.snmp2.agent;

public class RowCreationException extends Exception {

    public RowCreationException(String message) {
        super(message);
    }
}
