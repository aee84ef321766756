// Small replacement for the COM bridge's object exporter (bundled outside library, missing here),
// written from its callers: the proxies of exported Java objects by IPID, by OID and by target, this
// process's OXID, and the IRemUnknown calls (RemQueryInterface, RemAddRef, RemRelease) that COM
// clients make on it.
package com.lantelio.jintegra;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.UUID;

final class ProxyRegistry {
    static final long E_NOINTERFACE = 0x80004002L;
    static final long RPC_E_INVALID_OBJECT = 0x80010114L;
    /** The exporter that answers IRemUnknown calls. */
    static final ProxyRegistry exporter = new ProxyRegistry();

    private static Hashtable proxiesByIpid = new Hashtable();
    private static Hashtable proxiesByObjectId = new Hashtable();
    private static JHashtable proxiesByTarget = new JHashtable();
    private static long oxid = new SecureRandom().nextLong();
    private static Uuid exporterIpid;

    private ProxyRegistry() {
    }

    static void registerIpid(Uuid ipid, LeasedObjectProxy proxy) {
        proxiesByIpid.put(ipid, proxy);
    }

    static void unregisterIpid(Uuid ipid) {
        proxiesByIpid.remove(ipid);
    }

    static LeasedObjectProxy findProxy(Uuid ipid) {
        LeasedObjectProxy proxy = (LeasedObjectProxy) proxiesByIpid.get(ipid);
        if (proxy != null) {
            proxy.touch();
        }
        return proxy;
    }

    static void registerObjectId(long objectId, LeasedObjectProxy proxy) {
        proxiesByObjectId.put(Long.valueOf(objectId), proxy);
        proxiesByTarget.put(proxy.target, proxy);
    }

    static void unregisterObjectId(long objectId) {
        proxiesByObjectId.remove(Long.valueOf(objectId));
    }

    static void unregisterTarget(Object target) {
        proxiesByTarget.remove(target);
    }

    static ObjectProxy proxyFor(Object target) {
        return (ObjectProxy) proxiesByTarget.get(target);
    }

    static long getOxid() {
        return oxid;
    }

    static synchronized Uuid getExporterIpid() {
        if (exporterIpid == null) {
            exporterIpid = new Uuid(UUID.randomUUID().toString());
        }
        return exporterIpid;
    }

    /** Returns a reference to interface iid of target, exporting target if need be. */
    static StdObjRef exportObject(Object target, Uuid iid, Object owner) {
        LeasedObjectProxy proxy = (LeasedObjectProxy) proxyFor(target);
        if (proxy == null) {
            proxy = new LeasedObjectProxy(target, owner);
        }
        return proxy.getInterfaceRef(iid);
    }

    /** Ends the lease of the objects that no client has called for too long. */
    static void checkLeases(long now) {
        for (Enumeration e = ((Hashtable) proxiesByObjectId.clone()).elements(); e.hasMoreElements();) {
            ((LeasedObjectProxy) e.nextElement()).checkLease(now);
        }
    }

    /** RemQueryInterface: IPID, references wanted, the IIDs; answers a REMQIRESULT per IID. */
    void remQueryInterface(MarshalReader in, NdrOutputStream out) throws IOException {
        Uuid ipid = in.readUuid(null, null);
        in.readULong(null, null);
        int count = in.readUnsignedShort(null, null);
        in.readULong(null, null);
        LeasedObjectProxy proxy = findProxy(ipid);
        out.writeRefPointer(null, null);
        out.writeULong(count, null, null);
        for (int i = 0; i < count; i++) {
            Uuid iid = in.readUuid(null, null);
            StdObjRef ref = (proxy != null) ? proxy.getInterfaceRef(iid) : null;
            out.writeULong(ref != null ? 0L : E_NOINTERFACE, null, null);
            if (ref == null) {
                ref = new StdObjRef(0L, 0L, null, new Uuid("00000000-0000-0000-0000-000000000000"));
                ref.cPublicRefs = 0;
            }
            ref.writeStd(out);
        }
        out.writeULong(0L, null, null);
    }

    /** RemAddRef: IPIDs and their public references to add; answers an HRESULT per IPID. */
    void remAddRef(MarshalReader in, NdrOutputStream out) throws IOException {
        long[] results = changeReferences(in, true);
        out.writeULong(results.length, null, null);
        for (int i = 0; i < results.length; i++) {
            out.writeULong(results[i], null, null);
        }
        out.writeULong(0L, null, null);
    }

    /** RemRelease: IPIDs and their public references to release. */
    void remRelease(MarshalReader in, NdrOutputStream out) throws IOException {
        changeReferences(in, false);
        out.writeULong(0L, null, null);
    }

    private static long[] changeReferences(MarshalReader in, boolean add) throws IOException {
        int count = in.readUnsignedShort(null, null);
        in.readULong(null, null);
        long[] results = new long[count];
        for (int i = 0; i < count; i++) {
            LeasedObjectProxy proxy = findProxy(in.readUuid(null, null));
            int refs = (int) in.readULong(null, null);
            in.readULong(null, null);
            if (proxy == null) {
                results[i] = RPC_E_INVALID_OBJECT;
            } else if (add) {
                proxy.addReferences(refs);
            } else {
                proxy.releaseReferences(refs);
            }
        }
        return results;
    }
}
