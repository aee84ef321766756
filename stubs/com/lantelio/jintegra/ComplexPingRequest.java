// Small replacement for the COM bridge's complex ping (bundled outside library, missing here), written
// from OxidResolver: IOXIDResolver::ComplexPing adds OIDs to and removes them from a ping set.
package com.lantelio.jintegra;

import java.io.IOException;
import java.util.Vector;

final class ComplexPingRequest extends Rpc {
    private Vector toAdd;
    private Vector toRemove;
    private long setId;
    private int sequence;

    ComplexPingRequest(Vector toAdd, Vector toRemove, long setId, int sequence) {
        this.toAdd = toAdd;
        this.toRemove = toRemove;
        this.setId = setId;
        this.sequence = sequence;
    }

    int getOpnum() {
        return 2;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeHyper(setId, null, null);
        out.writeShort(sequence, null, null);
        out.writeShort(toAdd.size(), null, null);
        out.writeShort(toRemove.size(), null, null);
        writeOids(out, toAdd);
        writeOids(out, toRemove);
    }

    private static void writeOids(NdrOutputStream out, Vector oids) throws IOException {
        if (oids.size() == 0) {
            out.writeULong(0L, null, null);
            return;
        }
        out.writeRefPointer(null, null);
        out.writeULong(oids.size(), null, null);
        for (int i = 0; i < oids.size(); i++) {
            out.writeHyper(((Long) oids.elementAt(i)).longValue(), null, null);
        }
    }

    void readResponse(MarshalReader in) throws IOException {
        setId = in.readHyper(null, null);
        in.readUnsignedShort(null, null);
        readHResult(in);
    }

    long getPingId() {
        return setId;
    }
}
