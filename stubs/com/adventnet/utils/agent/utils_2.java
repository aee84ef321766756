// Small replacement for the bundled SNMP toolkit's agent utilities, which are missing: the debug
// output at its levels (1 high, 2 medium, 3 and above low and traces), OID helpers and the sort
// of table rows by their instance OIDs.
package com.adventnet.utils.agent;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

public class utils_2 {

    public static int debugLevel = 0;

    private utils_2() {
    }

    public static void setDebugLevel(int level) {
        debugLevel = level;
    }

    private static void out(Object message) {
        if (message instanceof Throwable) {
            ((Throwable) message).printStackTrace();
        } else {
            System.err.println(message);
        }
    }

    public static void debugPrintHigh(Object message) {
        if (debugLevel >= 1) {
            out(message);
        }
    }

    public static void debugPrintMedium(Object message) {
        if (debugLevel >= 2) {
            out(message);
        }
    }

    public static void debugPrintLow(Object message) {
        if (debugLevel >= 3) {
            out(message);
        }
    }

    public static void messageTrace(String message) {
        debugPrintLow(message);
    }

    public static void methodTrace(String message) {
        debugPrintLow(message);
    }

    public static void print(String message) {
        debugPrintLow(message);
    }

    /** The OID as text, ".1.3.6". */
    public static String intArrayToString(int[] oid) {
        if (oid == null) {
            return "null";
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < oid.length; i++) {
            sb.append('.').append(oid[i] & 0xFFFFFFFFL);
        }
        return sb.toString();
    }

    public static String arrayToString(int[] oid) {
        return intArrayToString(oid);
    }

    public static boolean OIDequals(int[] a, int[] b) {
        return java.util.Arrays.equals(a, b);
    }

    /** Compares OIDs in lexicographic order, as SNMP orders them. */
    public static int compareOID(int[] a, int[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = a[i] & 0xFFFFFFFFL;
            long y = b[i] & 0xFFFFFFFFL;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return a.length - b.length;
    }

    /** Sorts table rows (TableEntry) by their instance OIDs. */
    public static void sort(Vector rows) {
        Collections.sort(rows, new Comparator() {
            public int compare(Object a, Object b) {
                return compareOID(((TableEntry) a).getInstanceOID(), ((TableEntry) b).getInstanceOID());
            }
        });
    }
}
