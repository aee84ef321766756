// Small replacement for the bundled SNMP toolkit's exception, which is missing.
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception {

    private static final String[] ERRORS = {
        "noError", "tooBig", "noSuchName", "badValue", "readOnly", "genErr", "noAccess",
        "wrongType", "wrongLength", "wrongEncoding", "wrongValue", "noCreation",
        "inconsistentValue", "resourceUnavailable", "commitFailed", "undoFailed",
        "authorizationError", "notWritable", "inconsistentName"};

    public SnmpException() {
        super();
    }

    public SnmpException(String message) {
        super(message);
    }

    /** The name of an SNMP error status, as RFC 1905 gives it. */
    public static String exceptionString(byte errstat) {
        if (errstat >= 0 && errstat < ERRORS.length) {
            return ERRORS[errstat];
        }
        return "Unknown error status " + errstat;
    }
}
