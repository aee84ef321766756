// Small replacement for the COM bridge's asynchronous release (bundled outside library, missing here),
// written from RemObjectExporter: releases references on a remote interface on a pool thread, unless
// all references are being released at once.
package com.lantelio.jintegra;

import com.lantelio.spi.Executable;

import java.io.IOException;

final class ReleaseTask implements Executable {
    private static boolean releasingAll = false;

    private RemObjectExporter exporter;
    private Uuid ipid;
    private long objectId;
    private int refs;

    ReleaseTask(RemObjectExporter exporter, Uuid ipid, long objectId, int refs) {
        this.exporter = exporter;
        this.ipid = ipid;
        this.objectId = objectId;
        this.refs = refs;
    }

    static void setReleasingAll(boolean all) {
        releasingAll = all;
    }

    public void execute() {
        if (releasingAll) {
            return;
        }
        try {
            exporter.releaseRemoteRef(ipid, objectId, refs, true, null);
        } catch (IOException e) {
            Log.logWarning(e.toString());
        }
    }
}
