// Small replacement for the COM bridge's IRemUnknown::RemRelease call (bundled outside library,
// missing here), written from RemObjectExporter: releases public references on interfaces of a
// remote object, one IPID or a table of IPIDs and their counts.
package com.lantelio.jintegra;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

final class RefTable extends Rpc {
    private Hashtable refs;

    /** refs maps each IPID to its RefCount. */
    RefTable(Hashtable refs) {
        this.refs = refs;
    }

    RefTable(Uuid ipid, int count) {
        refs = new Hashtable();
        refs.put(ipid, new RefCount(count));
    }

    int getOpnum() {
        return 5;
    }

    void writeRequest(NdrOutputStream out) throws IOException {
        out.writeShort(refs.size(), null, null);
        out.writeULong(refs.size(), null, null);
        for (Enumeration e = refs.keys(); e.hasMoreElements();) {
            Uuid ipid = (Uuid) e.nextElement();
            out.writeUuid(ipid, null);
            out.writeULong(((RefCount) refs.get(ipid)).count, null, null);
            out.writeULong(0L, null, null);
        }
    }

    void readResponse(MarshalReader in) throws IOException {
        readHResult(in);
    }
}
