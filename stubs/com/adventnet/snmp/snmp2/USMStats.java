// Part of the small replacement of the bundled SNMP toolkit: the USM statistics counters of
// RFC 3414 (usmStats), kept for the whole process.
package com.adventnet.snmp.snmp2;

final class USMStats {

    static long unsupportedSecLevels;
    static long notInTimeWindows;
    static long unknownUserNames;
    static long unknownEngineIDs;
    static long wrongDigests;

    private USMStats() {
    }
}
