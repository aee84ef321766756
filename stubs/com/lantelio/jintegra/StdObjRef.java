// Small replacement for the COM bridge's standard object reference (bundled outside library, missing
// here), written from its callers: a DCOM OBJREF (signature, flags, IID, STDOBJREF with public
// reference count, OXID, OID and IPID, then the resolver's DUALSTRINGARRAY), as sent in an
// MInterfacePointer, and the calls made through it on the object exporter that holds the object.
package com.lantelio.jintegra;

import java.io.ByteArrayInputStream;
import java.io.IOException;

class StdObjRef {
    static final long OBJREF_SIGNATURE = 0x574f454dL;
    static final int OBJREF_STANDARD = 1;
    static final int DEFAULT_PUBLIC_REFS = 5;

    int flags;
    int cPublicRefs = DEFAULT_PUBLIC_REFS;
    long oxid;
    long oid;
    Uuid ipid;
    Uuid iid;
    private ObjectAddress resolverAddress;
    private RemObjectExporter exporter;

    StdObjRef(long oid, long oxid, ObjectAddress resolverAddress, Uuid ipid) {
        this.oid = oid;
        this.oxid = oxid;
        this.resolverAddress = resolverAddress;
        this.ipid = ipid;
    }

    /** Reads an MInterfacePointer, after its referent id if pointer is set. */
    StdObjRef(boolean pointer, MarshalReader in) throws IOException {
        if (pointer) {
            in.readULong(null, null);
        }
        in.readULong(null, null);
        byte[] blob = in.readBytes((int) in.readULong(null, null), null);
        MarshalReader objref = new MarshalReader(true, new ByteArrayInputStream(blob), null);
        if (objref.readULong(null, null) != OBJREF_SIGNATURE || objref.readULong(null, null) != OBJREF_STANDARD) {
            throw new IOException("not a standard OBJREF");
        }
        iid = objref.readUuid(null, null);
        readStd(objref);
        resolverAddress = ObjectAddress.read(objref, false);
    }

    /** Reads a STDOBJREF: flags, public references, OXID, OID, IPID. */
    void readStd(MarshalReader in) throws IOException {
        flags = (int) in.readULong(null, null);
        cPublicRefs = (int) in.readULong(null, null);
        oxid = in.readHyper(null, null);
        oid = in.readHyper(null, null);
        ipid = in.readUuid(null, null);
    }

    void writeStd(NdrOutputStream out) throws IOException {
        out.writeULong(flags, null, null);
        out.writeULong(cPublicRefs, null, null);
        out.writeHyper(oxid, null, null);
        out.writeHyper(oid, null, null);
        out.writeUuid(ipid, null);
    }

    /** Writes this reference as an MInterfacePointer for iid, after a referent id if pointer is set. */
    void marshal(NdrOutputStream out, Uuid iid, boolean pointer) throws IOException {
        NdrOutputStream objref = new NdrOutputStream(true, null);
        objref.writeULong(OBJREF_SIGNATURE, null, null);
        objref.writeULong(OBJREF_STANDARD, null, null);
        objref.writeUuid(iid, null);
        writeStd(objref);
        resolverAddress.writeTo(objref, false);
        byte[] blob = objref.getBuffer();
        if (pointer) {
            out.writeRefPointer(null, null);
        }
        out.writeULong(blob.length, null, null);
        out.writeULong(blob.length, null, null);
        out.writeBytes(blob, 0, blob.length, null);
    }

    int getCPublicRefs() {
        return cPublicRefs;
    }

    ObjectAddress getResolverAddress() {
        return resolverAddress;
    }

    /** Attaches this reference to the object exporter that holds its object, keeping its references. */
    void bind(ObjectAddress address, RemObjectExporter exporter, Uuid iid) {
        if (resolverAddress == null) {
            resolverAddress = address;
        }
        this.exporter = exporter;
        this.iid = iid;
        exporter.addRef(ipid, oid, cPublicRefs);
    }

    private RemObjectExporter exporter() throws IOException {
        if (exporter == null) {
            bind(resolverAddress, OxidResolver.getResolver(resolverAddress, null).getOxidEntry(oxid), iid);
        }
        return exporter;
    }

    StdObjRef forInterface(Uuid iid, AuthInfo authInfo) throws IOException {
        return iid.equals(this.iid) ? this : exporter().queryInterface(ipid, iid, authInfo);
    }

    void invoke(Rpc operation, Uuid iid, AuthInfo authInfo) throws IOException {
        exporter().invokeRemote(ipid, operation, iid, authInfo);
    }

    void release(AuthInfo authInfo) {
        try {
            exporter().releaseRemoteRef(ipid, oid, cPublicRefs, false, authInfo);
        } catch (IOException e) {
            Log.logWarning(e.toString());
        }
    }

    /** Returns the object behind this reference if this process exports it, else null. */
    Object getLocalObject() {
        LeasedObjectProxy proxy = (oxid == ProxyRegistry.getOxid()) ? ProxyRegistry.findProxy(ipid) : null;
        return (proxy != null) ? proxy.target : null;
    }

    public String toString() {
        return "objref(oxid " + Long.toHexString(oxid) + ", oid " + Long.toHexString(oid) + ", ipid " + ipid + ")";
    }
}
