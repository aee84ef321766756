// Small replacement for the bundled SNMP toolkit's MIB exception, which is missing: a MIB file that
// cannot be read, or a MIB node or instance that is not there.
package com.adventnet.snmp.mibs;

public class MibException extends Exception {

    public MibException(String message) {
        super(message);
    }
}
