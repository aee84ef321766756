// Small replacement for the base of the COM bridge's NDR streams (bundled outside library, missing
// here), written from its callers: byte order, alignment, position, referent ids and the optional
// trace of what is encoded or decoded.
package com.lantelio.jintegra;

import java.io.PrintStream;
import java.util.Date;
import java.util.TimeZone;

class NDRStream {
    /** Size of a response PDU header, reserved ahead of the stub data by setHeaderSpace. */
    static final int HEADER_SPACE = 24;
    /** Trace stream shared by all streams (property "bridge.trace"), or null. */
    static PrintStream traceStream = Boolean.getBoolean("bridge.trace") ? System.err : null;

    boolean littleEndian;
    boolean aligned = true;
    boolean tracing;
    Object context;
    int position;
    private PrintStream debugStream;
    private int depth;
    private long refId = 0x20000L;

    NDRStream(boolean littleEndian, PrintStream debugStream) {
        this.littleEndian = littleEndian;
        this.debugStream = debugStream;
        tracing = debugStream != null;
    }

    /** Number of bytes needed to bring the position to a multiple of size. */
    final int paddingFor(int size) {
        return (size - position % size) % size;
    }

    final int position() {
        return position;
    }

    /** Counts the position from the start of the PDU, whose header goes ahead of the stub data. */
    final void setHeaderSpace(boolean reserve) {
        position = reserve ? HEADER_SPACE : 0;
    }

    /** Turns the alignment of values to their size on or off. */
    final void writeFlag(boolean align) {
        aligned = align;
    }

    /** Returns the next referent id for an embedded pointer. */
    final long nextRefId() {
        refId += 4;
        return refId;
    }

    final void beginSection(String name) {
        if (tracing) {
            debugStream.println(indent() + name + " {");
        }
        depth++;
    }

    final void endSection() {
        depth--;
        if (tracing) {
            debugStream.println(indent() + "}");
        }
    }

    final void begin(String name) {
        beginSection(name);
    }

    final void end() {
        endSection();
    }

    final void writeLabel(String name) {
        beginSection(name);
    }

    final void endBlock() {
        endSection();
    }

    final void trace(String label, String tag, String value) {
        if (tracing) {
            debugStream.println(indent() + position + " " + label + " " + tag + " = " + value);
        }
    }

    final void trace(String label, String tag, long value) {
        trace(label, tag, value + " (0x" + Long.toHexString(value) + ")");
    }

    final void trace(String label, String tag, int value) {
        trace(label, tag, (long) value);
    }

    final void trace(String label, String tag, byte[] value) {
        StringBuffer hex = new StringBuffer();
        for (int i = 0; i < value.length; i++) {
            hex.append(Integer.toHexString((value[i] & 0xff) | 0x100).substring(1));
        }
        trace(label, tag, hex.toString());
    }

    private String indent() {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < depth; i++) {
            sb.append("  ");
        }
        return sb.toString();
    }

    /** Converts a date to a COM DATE: days since 30 December 1899, local time. */
    static double javaDateToComDate(Date date) {
        long local = date.getTime() + TimeZone.getDefault().getOffset(date.getTime());
        return local / 86400000.0 + 25569.0;
    }

    static Date comDateToJavaDate(double comDate) {
        long local = Math.round((comDate - 25569.0) * 86400000.0);
        return new Date(local - TimeZone.getDefault().getOffset(local));
    }
}
