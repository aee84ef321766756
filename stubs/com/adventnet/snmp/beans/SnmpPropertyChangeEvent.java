// Part of the small replacement of the bundled SNMP toolkit's beans: a property of a bean that
// changed, and its new value.
package com.adventnet.snmp.beans;

import java.util.EventObject;

public class SnmpPropertyChangeEvent extends EventObject {

    public static final int HOSTNAME = 1;
    public static final int PORT = 2;
    public static final int COMMUNITY = 3;
    public static final int WRITECOMMUNITY = 4;
    public static final int TIMEOUT = 5;
    public static final int RETRIES = 6;
    public static final int VERSION = 7;
    public static final int MAXREPETITIONS = 8;
    public static final int NONREPEATERS = 9;
    public static final int PRINCIPAL = 10;
    public static final int AUTHPROTOCOL = 11;
    public static final int AUTHPASSWORD = 12;
    public static final int PRIVPASSWORD = 13;
    public static final int CONTEXTNAME = 14;
    public static final int CONTEXTID = 15;
    public static final int OBJECTID = 16;

    private final int property;
    private final Object value;

    public SnmpPropertyChangeEvent(Object source, int property, Object value) {
        super(source);
        this.property = property;
        this.value = value;
    }

    public int getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }
}
