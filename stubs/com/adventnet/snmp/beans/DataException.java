// Part of the small replacement of the bundled SNMP toolkit's beans: data a bean cannot send, such
// as a value that does not fit its MIB syntax.
package com.adventnet.snmp.beans;

public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }
}
