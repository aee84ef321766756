/* Stand-in for the TLS toolkit's protocol layer (not available), written from its callers. */
package com.zalmerix.tls.interfaceimpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

/**
 * A protocol version with the hello settings. Named as "TLS1", "SSL3" or "SSL2", followed by
 * "/2HI" for a hello in SSL 2.0 form and by another version the peer may roll back to (a lower
 * one) or forward to (a higher one), for example "TLS1/SSL3/2HI".
 */
public class ProtocolVersion implements Serializable {
    private final int major;
    private final int minor;
    private boolean ssl2Hello;
    private boolean rollBack;
    private boolean rollForward;

    public ProtocolVersion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public ProtocolVersion(byte major, byte minor) {
        this(major & 0xff, minor & 0xff);
    }

    public ProtocolVersion(InputStream in) throws IOException {
        this(read(in), read(in));
    }

    private static int read(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0)
            throw new java.io.EOFException();
        return b;
    }

    public ProtocolVersion(String description) throws IllegalArgumentException {
        String[] parts = description.split("/");
        int[] v = parse(parts[0]);
        major = v[0];
        minor = v[1];
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].equals("2HI")) {
                ssl2Hello = true;
                continue;
            }
            int[] o = parse(parts[i]);
            int cmp = (o[0] * 256 + o[1]) - (major * 256 + minor);
            if (cmp < 0)
                rollBack = true;
            else if (cmp > 0)
                rollForward = true;
        }
    }

    private static int[] parse(String name) {
        if (name.equals("TLS1"))
            return new int[] {3, 1};
        if (name.equals("SSL3"))
            return new int[] {3, 0};
        if (name.equals("SSL2"))
            return new int[] {0, 2};
        throw new IllegalArgumentException("Unknown protocol " + name);
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public boolean isSSL2Hello() {
        return ssl2Hello;
    }

    public boolean isRollBack() {
        return rollBack;
    }

    public boolean isRollForward() {
        return rollForward;
    }

    /** Keeps the version alone, as records carry it. */
    public void resetRecord() {
        ssl2Hello = false;
        rollBack = false;
        rollForward = false;
    }

    /** "TLS1", "SSL3", "SSL2" or the numbers. */
    public String getDescription() {
        if (major == 3 && minor == 1)
            return "TLS1";
        if (major == 3 && minor == 0)
            return "SSL3";
        if (major == 0 && minor == 2)
            return "SSL2";
        return major + "." + minor;
    }

    public byte[] toByteArray() {
        return new byte[] {(byte) major, (byte) minor};
    }

    /** Equal when the numbers are. */
    public boolean equals(Object o) {
        return o instanceof ProtocolVersion && ((ProtocolVersion) o).major == major
            && ((ProtocolVersion) o).minor == minor;
    }

    public int hashCode() {
        return major * 256 + minor;
    }

    public String toString() {
        String s = getDescription();
        if (rollBack)
            s += major == 3 && minor == 1 ? "/SSL3" : "/SSL2";
        if (rollForward)
            s += major == 0 ? "/SSL3" : "/TLS1";
        if (ssl2Hello)
            s += "/2HI";
        return s;
    }
}
