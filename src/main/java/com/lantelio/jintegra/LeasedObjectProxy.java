/*
 * Exports one Java object as a leased, reference-counted remote object and answers the calls
 * addressed to its interface pointer IDs (IPIDs). A constructor registers a set of fixed IPIDs and
 * an object ID with ProxyRegistry. handleCall then routes each incoming request to a handler by
 * the IPID it names: IDispatch, connection-point container, connection point, error info,
 * connection enumeration, or a dynamically added interface described by an InterfaceDesc. Handlers
 * read arguments from a MarshalReader and write an NDR reply ending in a status code. References
 * are added whenever an object reference is handed out and removed by release, checkLease or a
 * caller; when the count reaches zero, releaseAll unregisters everything and drops the target.
 */
package com.lantelio.jintegra;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

final class LeasedObjectProxy extends ObjectProxy {
    /**
     * Maps each dynamically created IPID to the InterfaceDesc that invokeMethod uses to decode and
     * dispatch calls on it; filled by getInterfaceRef and registerInterface, and its keys are
     * unregistered in releaseAll.
     */
    private Hashtable interfaceDescs = new Hashtable();
    /**
     * Maps each connection-point IPID created by findConnectionPoint to its ReflectiveProxy;
     * handleCall uses membership here to route advise, unadvise and enumerate calls.
     */
    private Hashtable connectionPoints = new Hashtable();
    /**
     * Seeded from the clock in the static initializer and advanced under idLock, so object IDs are
     * distinct within one class load and differ between runs.
     */
    private static long nextObjectId;
    private static Object idLock;
    private long objectId;
    /**
     * Shared by IUnknown and IDispatch in getInterfaceRef, and routed to handleIDispatchCall by
     * handleCall.
     */
    private Uuid unknownIpid;
    private Uuid containerIpid;
    private Uuid errorInfoIpid;
    private Uuid connectionPointIpid;
    private Uuid extraIpid;
    private Uuid enumConnectionsIpid;
    /**
     * Outstanding references; reaching exactly zero in releaseReferences tears the proxy down, and
     * checkLease treats zero as already released.
     */
    long refCount;
    /**
     * Set at construction and by touch; checkLease expires the proxy once this is more than 360000
     * ms old.
     */
    private long lastAccessTime;
    int instanceNumber;
    static volatile int instanceCount;
    Throwable lastError;
    
    /**
     * Adding references clears a pending countZeroTime deadline back to 0, unless it holds the -1
     * value that disables deadlines.
     */
    synchronized void addReferences(final int numRefs) {
        this.refCount += numRefs;
        if (this.countZeroTime != -1L) {
            this.countZeroTime = 0L;
        }
        Log.log(3, String.valueOf(decodeString("")) + this.refCount + decodeString("") + this);
    }
    
    /**
     * Must be balanced against addReferences; the count is not clamped, so releasing more than is
     * held leaves it negative and skips the teardown.
     */
    synchronized void releaseReferences(final long numRefs) {
        this.refCount -= numRefs;
        Log.log(3, String.valueOf(decodeString("")) + this.refCount + decodeString("") + this);
        // Teardown happens only on an exact hit of zero, while the monitor is held, so no
        // concurrent addReferences can interleave with releaseAll.
        if (this.refCount == 0L) {
            Log.log(3, String.valueOf((Object)this) + decodeString(""));
            this.releaseAll();
            if (!Dispatch.altFlow) {
                return;
            }
        }
        // Arms a deadline leaseTimeout ms ahead when the count drops to exactly 1, e.g. refCount
        // 3, release 2, leaseTimeout 30000 gives countZeroTime = now + 30000.
        if (this.countZeroTime != -1L && this.refCount == 1L && ObjectProxy.leaseTimeout != 0L) {
            this.countZeroTime = System.currentTimeMillis() + ObjectProxy.leaseTimeout;
        }
    }
    
    /**
     * Returns a delay in milliseconds: 120000 when the proxy is already released or has just been
     * expired, otherwise the time left before lastAccessTime + 360000 passes.
     */
    synchronized long checkLease(final long now) {
        if (this.refCount == 0L) {
            return 120000L;
        }
        Log.log(3, String.valueOf((Object)this) + decodeString("") + (now - this.lastAccessTime) / 1000L + decodeString(""));
        // Expiry drops every outstanding reference at once, which reaches zero in
        // releaseReferences and triggers releaseAll.
        if (this.lastAccessTime < now - 360000L) {
            Log.log(2, String.valueOf((Object)this) + decodeString("") + 6 + decodeString(""));
            this.releaseReferences(this.refCount);
            return 120000L;
        }
        // Example: last access 100000 ms before now gives 360000 - 100000 = 260000 ms remaining.
        return this.lastAccessTime + 360000L - now;
    }
    
    /**
     * Drops the target so a collected proxy no longer holds the exported object.
     */
    protected void finalize() {
        this.target = null;
    }
    
    /**
     * Runs only from releaseReferences at a count of zero; it removes every IPID this proxy may
     * have registered, fixed or dynamic, then the object ID and target mappings, and finally hands
     * the target to ObjectReleaser.
     */
    private void releaseAll() {
        if (this.unknownIpid != null) {
            ProxyRegistry.unregisterIpid(this.unknownIpid);
        }
        if (this.containerIpid != null) {
            ProxyRegistry.unregisterIpid(this.containerIpid);
        }
        if (this.errorInfoIpid != null) {
            ProxyRegistry.unregisterIpid(this.errorInfoIpid);
        }
        if (this.connectionPointIpid != null) {
            ProxyRegistry.unregisterIpid(this.connectionPointIpid);
        }
        if (this.extraIpid != null) {
            ProxyRegistry.unregisterIpid(this.extraIpid);
        }
        if (this.enumConnectionsIpid != null) {
            ProxyRegistry.unregisterIpid(this.enumConnectionsIpid);
            // An enumerator target also tracks this IPID itself, so it must be told to forget it
            // too.
            if (this.target instanceof ConnectionEnumerator2) {
                final ConnectionEnumerator2 enumer = (ConnectionEnumerator2)this.target;
                enumer.unregister(this.enumConnectionsIpid);
            }
        }
        if (this.interfaceDescs != null) {
            final Enumeration en = this.interfaceDescs.keys();
            while (en.hasMoreElements()) {
                ProxyRegistry.unregisterIpid((Uuid)en.nextElement());
            }
        }
        // Keys are removed while enumerating; Hashtable key enumerations are not fail-fast, so the
        // loop still visits the remaining keys.
        if (this.connectionPoints != null) {
            final Enumeration en = this.connectionPoints.keys();
            while (en.hasMoreElements()) {
                final Uuid key = (Uuid)en.nextElement();
                this.connectionPoints.remove(key);
                ProxyRegistry.unregisterIpid(key);
            }
        }
        if (this.connectionPointCache != null) {
            final Enumeration en = this.connectionPointCache.keys();
            while (en.hasMoreElements()) {
                final Uuid key = (Uuid)en.nextElement();
                this.connectionPointCache.remove(key);
                ProxyRegistry.unregisterIpid(key);
            }
        }
        // After these steps target and ownerRef are null, so any later call on this proxy has no
        // object to act on.
        ProxyRegistry.unregisterObjectId(this.objectId);
        ProxyRegistry.unregisterTarget(this.target);
        ObjectReleaser.release(this.target);
        this.target = null;
        this.ownerRef = null;
    }
    
    long getLastAccessTime() {
        return this.lastAccessTime;
    }
    
    /**
     * Resets the lease clock read by checkLease; without periodic calls a referenced proxy still
     * expires after 360000 ms.
     */
    void touch() {
        this.lastAccessTime = System.currentTimeMillis();
    }
    
    /**
     * Generates a fresh object ID, starts with one reference, and registers the fixed IPIDs and
     * the ID so incoming requests can find this proxy.
     */
    LeasedObjectProxy(final Object target, final Object owner) {
        super(target, owner);
        this.unknownIpid = new Uuid();
        this.containerIpid = new Uuid();
        this.errorInfoIpid = new Uuid();
        this.connectionPointIpid = new Uuid();
        this.extraIpid = new Uuid();
        this.enumConnectionsIpid = new Uuid();
        this.refCount = 0L;
        this.lastAccessTime = System.currentTimeMillis();
        this.lastError = null;
        // The ++ on a volatile field is not atomic, so concurrent constructions can receive the
        // same instanceNumber.
        this.instanceNumber = LeasedObjectProxy.instanceCount++;
        this.addReferences(1);
        // The lock keeps two threads from reading the same nextObjectId before either increments
        // it.
        synchronized (LeasedObjectProxy.idLock) {
            this.objectId = LeasedObjectProxy.nextObjectId++;
        }
        ProxyRegistry.registerIpid(this.unknownIpid, this);
        ProxyRegistry.registerIpid(this.containerIpid, this);
        ProxyRegistry.registerIpid(this.errorInfoIpid, this);
        ProxyRegistry.registerIpid(this.connectionPointIpid, this);
        ProxyRegistry.registerIpid(this.enumConnectionsIpid, this);
        ProxyRegistry.registerObjectId(this.objectId, this);
        // When leasing is on, one extra reference is held on the proxy's own behalf, which
        // releaseReferences and checkLease later account for.
        if (ObjectProxy.leaseTimeout != 0L) {
            this.addReferences(1);
        }
    }
    
    /**
     * Reuses a caller-supplied object ID and, unlike the other constructor, starts with no
     * reference except the lease one when leaseTimeout is nonzero.
     */
    LeasedObjectProxy(final Object target, final long objectId, final Object owner) {
        super(target, owner);
        this.unknownIpid = new Uuid();
        this.containerIpid = new Uuid();
        this.errorInfoIpid = new Uuid();
        this.connectionPointIpid = new Uuid();
        this.extraIpid = new Uuid();
        this.enumConnectionsIpid = new Uuid();
        this.refCount = 0L;
        this.lastAccessTime = System.currentTimeMillis();
        this.lastError = null;
        this.instanceNumber = LeasedObjectProxy.instanceCount++;
        // No uniqueness check is made here; registerObjectId receives whatever ID the caller
        // passes.
        this.objectId = objectId;
        ProxyRegistry.registerIpid(this.unknownIpid, this);
        ProxyRegistry.registerIpid(this.containerIpid, this);
        ProxyRegistry.registerIpid(this.errorInfoIpid, this);
        ProxyRegistry.registerIpid(this.connectionPointIpid, this);
        ProxyRegistry.registerIpid(this.enumConnectionsIpid, this);
        ProxyRegistry.registerObjectId(objectId, this);
        if (ObjectProxy.leaseTimeout != 0L) {
            this.addReferences(1);
        }
    }
    
    /**
     * Each reference handed out adds the number of public references it carries, so the receiving
     * side must later release that many.
     */
    StdObjRef createStdObjRef() {
        final StdObjRef objRef = new StdObjRef(this.objectId, ProxyRegistry.getOxid(), HostIdentity.getLocal(), this.unknownIpid);
        this.addReferences(objRef.getCPublicRefs());
        return objRef;
    }
    
    StdObjRef createStdObjRefFor(final Uuid ipid) {
        final StdObjRef objRef = new StdObjRef(this.objectId, ProxyRegistry.getOxid(), HostIdentity.getLocal(), ipid);
        this.addReferences(objRef.getCPublicRefs());
        return objRef;
    }
    
    /**
     * Tests the fixed IPIDs and the connection-point map first and falls back to invokeMethod for
     * IPIDs in interfaceDescs; with Dispatch.altFlow set, a matched handler is followed by the
     * remaining tests as well.
     */
    AutomationException handleCall(final MarshalReader ir, final NdrOutputStream or, final Uuid ipid, final int opnum) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        if (ipid.equals(this.containerIpid)) {
            this.handleConnectionPointContainerCall(ir, or, opnum);
            if (!altFlow) {
                return null;
            }
        }
        // Connection-point IPIDs are created per event interface, so they are matched by map
        // lookup rather than by a fixed field.
        if (this.connectionPoints.containsKey(ipid)) {
            this.handleConnectionPointsCall(ir, or, opnum, ipid);
            if (!altFlow) {
                return null;
            }
        }
        if (ipid.equals(this.unknownIpid)) {
            this.handleIDispatchCall(ir, or, opnum);
            if (!altFlow) {
                return null;
            }
        }
        if (ipid.equals(this.errorInfoIpid)) {
            this.handleErrorInfoCall(ir, or, opnum);
            if (!altFlow) {
                return null;
            }
        }
        if (ipid.equals(this.connectionPointIpid)) {
            this.handleConnectionPointCall(ir, or, opnum);
            if (!altFlow) {
                return null;
            }
        }
        if (ipid.equals(this.enumConnectionsIpid)) {
            this.handleEnumConnectionPointsCall(ir, or, opnum, ipid);
            if (!altFlow) {
                return null;
            }
        }
        // Any IPID not matched above must be in interfaceDescs, or invokeMethod rejects the call
        // with an error.
        return this.invokeMethod(ir, or, ipid, opnum);
    }
    
    /**
     * Opnums 3 and 5 answer with fixed reply values and no request data is read; any other opnum,
     * and fall-through when Dispatch.altFlow is set, ends in the not-implemented error below.
     */
    private void handleConnectionPointCall(final MarshalReader ir, final NdrOutputStream or, final int methodIndex) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        switch (methodIndex) {
            case 3: {
                Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
                or.writeULong(1L, decodeString(""), decodeString(""));
                or.writeULong(1L, decodeString(""), decodeString(""));
                or.writeULong(1L, decodeString(""), decodeString(""));
                if (!altFlow) {
                    return;
                }
                // falls through
            }
            case 5: {
                Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
                or.writeULong(1L, decodeString(""), decodeString(""));
                or.writeULong(1L, decodeString(""), decodeString(""));
                or.writeULong(0L, decodeString(""), decodeString(""));
                if (!altFlow) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        // The thrown HResultException carries the error to the caller instead of writing a normal
        // reply.
        Log.log(1, Messages.translate(Messages.ITYPE_INFO_METHOD_NOT_IMPLEMENTED, Integer.toString(methodIndex)));
        throw new HResultException(1745L);
    }
    
    /**
     * Opnum 3 reads the queried IID and answers every IID with a zero status; the IID is only
     * logged.
     */
    private void handleErrorInfoCall(final MarshalReader ir, final NdrOutputStream or, final int methodIndex) throws IOException {
        switch (methodIndex) {
            case 3: {
                ir.begin(decodeString(""));
                final Uuid result = ir.readUuid(decodeString(""), decodeString(""));
                ir.end();
                Log.log(2, String.valueOf(decodeString("")) + this);
                Log.log(3, String.valueOf(decodeString("")) + this + decodeString("") + result);
                or.begin(decodeString(""));
                or.writeULong(0L, decodeString(""), decodeString(""));
                or.end();
                if (!Dispatch.altFlow) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        Log.log(1, Messages.translate(Messages.ISUPPORT_ERROR_INFO_METHOD_NOT_IMPLEMENTED, Integer.toString(methodIndex)));
        throw new HResultException(1745L);
    }
    
    /**
     * Opnums 5, 6 and 7 follow the standard IConnectionPoint vtable order of Advise, Unadvise and
     * EnumConnections; handleCall only routes here for IPIDs present in connectionPoints.
     */
    private void handleConnectionPointsCall(final MarshalReader ir, final NdrOutputStream or, final int methodIndex, final Uuid ipid) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        switch (methodIndex) {
            case 5: {
                this.advise(ir, or, ipid);
                if (!altFlow) {
                    return;
                }
                // falls through
            }
            case 6: {
                this.unadvise(ir, or, ipid);
                if (!altFlow) {
                    return;
                }
                // falls through
            }
            case 7: {
                this.createConnectionEnum(ir, or, ipid);
                if (!altFlow) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        Log.log(1, Messages.translate(Messages.ICONNECTION_POINT_METHOD_NOT_IMPLEMENTED, Integer.toString(methodIndex)));
        throw new HResultException(1745L);
    }
    
    /**
     * Decodes the client's sink reference and registers it with the connection point's
     * ReflectiveProxy, replying with the cookie the proxy returns and a zero status.
     */
    private void advise(final MarshalReader ir, final NdrOutputStream or, final Uuid ipid) throws IOException {
        Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
        ir.begin(decodeString(""));
        ir.readULong(decodeString(""), decodeString(""));
        // The leading ULong is read and discarded before the marshalled sink reference.
        final StdObjRef sink = new StdObjRef(false, ir);
        ir.end();
        try {
            // The lookup cannot miss, because handleCall only routes here for IPIDs present in
            // connectionPoints.
            final ReflectiveProxy cpProxy = (ReflectiveProxy)this.connectionPoints.get(ipid);
            final long cookie = cpProxy.advise(sink);
            or.begin(decodeString(""));
            or.writeULong(cookie, decodeString(""), decodeString(""));
            or.writeULong(0L, decodeString(""), decodeString(""));
            or.end();
        }
        catch (InvocationTargetException ite) {
            Log.logError(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, ite));
            ite.getTargetException().printStackTrace();
            throw new RuntimeException(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, ite.getTargetException()));
        }
        catch (Exception ex) {
            Log.logError(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, ex));
            ex.printStackTrace();
            throw new RuntimeException(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, ex));
        }
    }
    
    /**
     * Reads the cookie from the request and asks the connection point's ReflectiveProxy to drop
     * that listener.
     */
    private void unadvise(final MarshalReader ir, final NdrOutputStream or, final Uuid ipid) throws IOException {
        Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
        ir.begin(decodeString(""));
        final long cookie = ir.readULong(decodeString(""), decodeString(""));
        ir.end();
        // Starts at a failure code and becomes 0 only after unadvise returns, so the reply reports
        // success solely when removal completed.
        long errorCode = 2147614729L;
        try {
            final ReflectiveProxy cpProxy = (ReflectiveProxy)this.connectionPoints.get(ipid);
            cpProxy.unadvise(cookie);
            errorCode = 0L;
        }
        catch (IllegalAccessException iae) {
            Log.logError(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, iae));
            throw new RuntimeException(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, iae));
        }
        catch (InvocationTargetException ite) {
            Log.logError(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, ite));
            throw new RuntimeException(Messages.translate(Messages.PROXY_NOT_FOUND_OR_NOT_CREATED, ite.getTargetException()));
        }
        finally {
            // The reply is written even when an exception is about to propagate, carrying the
            // failure code in that case.
            or.begin(decodeString(""));
            or.writeULong(errorCode, decodeString(""), decodeString(""));
            or.end();
        }
    }
    
    /**
     * The request body is empty; the reply is a non-null pointer ID followed by a freshly exported
     * ConnectionEnumerator2 over this connection point, marshalled as IEnumConnections, and a zero
     * status.
     */
    private void createConnectionEnum(final MarshalReader ir, final NdrOutputStream or, final Uuid ipid) throws IOException {
        Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
        ir.begin(decodeString(""));
        ir.end();
        or.begin(decodeString(""));
        or.writeULong(or.nextRefId(), decodeString(""), decodeString(""));
        final ReflectiveProxy proxy = (ReflectiveProxy)this.connectionPoints.get(ipid);
        final ConnectionEnumerator2 enumer = new ConnectionEnumerator2(proxy);
        // Each call exports a new enumerator, so two enumerations of the same connection point are
        // independent objects.
        ProxyRegistry.exportObject(enumer, InterfaceIds.IID_IENUM_CONNECTIONS, null).marshal(or, InterfaceIds.IID_IENUM_CONNECTIONS, false);
        Log.logMessage(String.valueOf(decodeString("")) + this.enumConnectionsIpid);
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Only opnum 3, the first method after IUnknown in the standard IEnumConnections layout, is
     * served here; all others end in the not-implemented error.
     */
    private void handleEnumConnectionPointsCall(final MarshalReader ir, final NdrOutputStream or, final int methodIndex, final Uuid ipid) throws IOException {
        switch (methodIndex) {
            case 3: {
                this.enumerateConnections(ir, or, ipid);
                if (!Dispatch.altFlow) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        Log.log(1, Messages.translate(Messages.IENUM_CONNECTION_POINTS_METHOD_NOT_IMPLEMENTED, Integer.toString(methodIndex)));
        throw new HResultException(1745L);
    }
    
    /**
     * Requires the target to be a ConnectionEnumerator2, since it is cast unconditionally; reads
     * how many connections the client wants and returns up to that many cookie and sink pairs.
     */
    private void enumerateConnections(final MarshalReader ir, final NdrOutputStream or, final Uuid ipid) throws IOException {
        Log.log(2, decodeString(""));
        ir.begin(decodeString(""));
        final long requestedSize = ir.readULong(decodeString(""), decodeString(""));
        final ConnectionEnumerator2 enumer = (ConnectionEnumerator2)this.target;
        ir.end();
        // Arrays are sized to the request and fetch fills only the first actualSize slots.
        final long[] cookies = new long[(int)requestedSize];
        final StdObjRef[] sinks = new StdObjRef[(int)requestedSize];
        final int actualSize = enumer.fetch(ipid, cookies, sinks);
        or.begin(decodeString(""));
        // Array header for the reply: maximum count, offset 0, then the count actually filled.
        or.writeULong(requestedSize, decodeString(""), decodeString(""));
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeULong((long)actualSize, decodeString(""), decodeString(""));
        // Each cookie is written twice per entry, before any sink references are marshalled.
        for (int i = 0; i < actualSize; ++i) {
            or.writeULong(cookies[i], decodeString(""), decodeString(""));
            or.writeULong(cookies[i], decodeString(""), decodeString(""));
        }
        for (int i = 0; i < actualSize; ++i) {
            if (sinks[i] != null) {
                sinks[i].forInterface(InterfaceIds.IID_IUNKNOWN, null).marshal(or, InterfaceIds.IID_IUNKNOWN, false);
            }
        }
        or.writeULong((long)actualSize, decodeString(""), decodeString(""));
        // Ends with 0 when the request was filled completely and 1 otherwise, e.g. requesting 4
        // and fetching 2 writes 2, then 1.
        or.writeULong((actualSize == requestedSize) ? 0L : 1L, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Only opnum 4, FindConnectionPoint in the standard IConnectionPointContainer layout, is
     * served; other opnums print a stack trace for the call site and throw the not-implemented
     * error.
     */
    private void handleConnectionPointContainerCall(final MarshalReader ir, final NdrOutputStream or, final int methodIndex) throws IOException {
        switch (methodIndex) {
            case 4: {
                this.findConnectionPoint(ir, or);
                if (!Dispatch.altFlow) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        Log.log(1, Messages.translate(Messages.ICONNECTION_POINT_CONTAINER_METHOD_NOT_IMPLEMENTED, Integer.toString(methodIndex)));
        try {
            throw new Exception();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new HResultException(1745L);
        }
    }
    
    /**
     * Resolves the requested event IID to a connection point, creating and caching a
     * ReflectiveProxy the first time, and replies with a reference to its IPID or with a null
     * pointer and failure status.
     */
    private void findConnectionPoint(final MarshalReader ir, final NdrOutputStream or) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        ir.begin(decodeString(""));
        final Uuid iid = ir.readUuid(decodeString(""), decodeString(""));
        ir.end();
        Log.log(3, String.valueOf(decodeString("")) + iid + decodeString("") + this);
        // The cache lives in the superclass and is keyed by IID, so repeated lookups for one event
        // interface reuse a single proxy and IPID.
        ReflectiveProxy cpProxy = (ReflectiveProxy)this.connectionPointCache.get(iid);
        if (cpProxy == null) {
            final String esf = ObjectProxy.eventSourceName(iid);
            final Class esfClass = this.loadClass(esf);
            final Method esConnectMethod = this.findConnectMethod(esf, this.listenerParameterTypes(esfClass));
            final Method esDisconnectMethod = this.findDisconnectMethod(esConnectMethod);
            // Both connect and disconnect methods must be found on the target, or no connection
            // point is created and the failure reply is sent.
            if (esConnectMethod != null && esDisconnectMethod != null) {
                final Uuid cpIpid = new Uuid();
                ProxyRegistry.registerIpid(cpIpid, this);
                Log.log(3, decodeString(""));
                // ClassNotFoundException and NoSuchMethodException from building the proxy are
                // ignored, leaving cpProxy null so the failure reply is written.
                try {
                    // A loaded event class is passed directly; without one, the class name is
                    // taken from the connect method's first parameter type.
                    if (esfClass != null) {
                        cpProxy = new ReflectiveProxy(this.target, esConnectMethod, esDisconnectMethod, esfClass, cpIpid, iid);
                    }
                    if (esfClass == null || altFlow) {
                        final Class[] cf = esConnectMethod.getParameterTypes();
                        cpProxy = new ReflectiveProxy(this.target, esConnectMethod, esDisconnectMethod, cf[0].getName(), cpIpid, iid);
                    }
                    // Registering in both maps lets handleCall route by the new IPID and later
                    // lookups hit the cache by IID.
                    this.connectionPoints.put(cpIpid, cpProxy);
                    this.connectionPointCache.put(iid, cpProxy);
                }
                catch (ClassNotFoundException ex) {}
                catch (NoSuchMethodException no) {}
            }
        }
        // Handing out the reference adds its public references to this proxy's count through
        // createStdObjRefFor.
        if (cpProxy != null) {
            final Uuid cpIpid = (Uuid)cpProxy.getIpid();
            or.begin(decodeString(""));
            or.writeULong(or.nextRefId(), decodeString(""), decodeString(""));
            final StdObjRef ref = this.createStdObjRefFor(cpIpid);
            ref.marshal(or, InterfaceIds.IID_ICONNECTION_POINT, false);
            or.writeULong(0L, decodeString(""), decodeString(""));
            or.end();
            if (!altFlow) {
                return;
            }
        }
        // Failure reply: a null pointer followed by a fixed failure status.
        Log.logError(Messages.translate(Messages.ICONNECTION_POINT_CONTAINER_FIND_CONNECTION_POINT_FAILED, this));
        or.begin(decodeString(""));
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeULong(-2147220992L, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Maps a requested IID to an object reference, adding references for each reference returned;
     * null means the interface is not offered.
     */
    StdObjRef getInterfaceRef(final Uuid iid) {
        if (iid.equals(InterfaceIds.IID_IENUM_CONNECTIONS) && this.target instanceof ConnectionEnumerator2) {
            Log.log(3, String.valueOf(decodeString("")) + this);
            return this.createStdObjRefFor(this.enumConnectionsIpid);
        }
        if (iid.equals(InterfaceIds.IID_ICONNECTION_POINT_CONTAINER)) {
            Log.log(3, String.valueOf(decodeString("")) + this);
            return this.createStdObjRefFor(this.containerIpid);
        }
        if (iid.equals(InterfaceIds.IID_IDISPATCH)) {
            Log.log(3, String.valueOf(decodeString("")) + this);
            return this.createStdObjRefFor(this.unknownIpid);
        }
        if (iid.equals(InterfaceIds.IID_IUNKNOWN)) {
            Log.log(3, String.valueOf(decodeString("")) + this);
            return this.createStdObjRefFor(this.unknownIpid);
        }
        if (iid.equals(InterfaceIds.IID_ISUPPORT_ERROR_INFO)) {
            Log.log(3, String.valueOf(decodeString("")) + this);
            return this.createStdObjRefFor(this.errorInfoIpid);
        }
        // Collection and IEnumVARIANT requests create a new IPID on every call, bound to an
        // InterfaceDesc so invokeMethod can dispatch calls on it; these IPIDs stay registered
        // until releaseAll.
        if (iid.equals(InterfaceIds.IID_VB_COLLECTION)) {
            final Collectionable collection = _CollectionProxy.findCollectionable(this.target);
            if (collection != null) {
                final Uuid ipid = new Uuid();
                ProxyRegistry.registerIpid(ipid, this);
                this.interfaceDescs.put(ipid, _CollectionProxy.interfaceDesc);
                this.addIntermediary(iid, collection);
                Log.log(3, String.valueOf(decodeString("")) + this);
                return this.createStdObjRefFor(ipid);
            }
            Log.log(3, String.valueOf(decodeString("")) + this);
            return null;
        }
        else if (iid.equals(InterfaceIds.IID_IENUM_VARIANT)) {
            if (this.target instanceof EnumerationWrapper) {
                final Uuid ipid = new Uuid();
                ProxyRegistry.registerIpid(ipid, this);
                // Hashtable rejects null values, so this put throws if no InterfaceDesc is found
                // for IEnumVARIANT.
                this.interfaceDescs.put(ipid, InterfaceDesc.findByUuid(InterfaceIds.IID_IENUM_VARIANT));
                Log.log(3, String.valueOf(decodeString("")) + this);
                return this.createStdObjRefFor(ipid);
            }
            Log.log(3, String.valueOf(decodeString("")) + this);
            return null;
        }
        else {
            // Any other IID is resolved through the superclass and accepted only if the target
            // implements the described interface class.
            this.resolveInterface(iid);
            final InterfaceDesc desc = InterfaceDesc.findByUuid(iid);
            if (desc != null) {
                // A target that is not an instance of the interface class gets a logged error and
                // a null result.
                if (!desc.ifaceClass.isInstance(this.target)) {
                    Log.logError(Messages.translate(Messages.TARGET_NOT_INTERFACE_DESC_TARGET_CLASS, this.target, desc.ifaceClass));
                    if (Dispatch.altFlow) {
                        Log.logError(Messages.translate(Messages.INTERFACE_IS_NULL, iid));
                    }
                }
                else {
                    final Uuid ipid = new Uuid();
                    ProxyRegistry.registerIpid(ipid, this);
                    this.interfaceDescs.put(ipid, desc);
                    final StdObjRef ref = this.createStdObjRefFor(ipid);
                    Log.log(3, String.valueOf(decodeString("")) + InterfaceIds.nameOf(iid) + decodeString("") + this + decodeString("") + ref);
                    return ref;
                }
            }
            else {
                Log.logError(Messages.translate(Messages.INTERFACE_IS_NULL, iid));
            }
            Log.log(3, String.valueOf(decodeString("")) + InterfaceIds.nameOf(iid) + decodeString("") + this);
            return null;
        }
    }
    
    /**
     * Binds a caller-chosen IPID to the description of an IID; findByUuid must find one, because
     * Hashtable rejects a null value.
     */
    void registerInterface(final Uuid ipid, final Uuid iid) {
        ProxyRegistry.registerIpid(ipid, this);
        this.interfaceDescs.put(ipid, InterfaceDesc.findByUuid(iid));
    }
    
    /**
     * Dispatches a call on a dynamic IPID through its InterfaceDesc: arguments are read by a
     * Marshaller, the member is invoked, results and a status are written, and an
     * AutomationException from the member is returned instead of thrown.
     */
    private AutomationException invokeMethod(final MarshalReader ir, final NdrOutputStream or, final Uuid ipid, final int methodIndex) throws IOException {
        MemberDesc member = null;
        try {
            final InterfaceDesc interfaceDesc = (InterfaceDesc)this.interfaceDescs.get(ipid);
            if (interfaceDesc == null) {
                final Object[] args = { Integer.toString(methodIndex), ipid, this };
                Log.log(1, Messages.translate(Messages.CALL_METHOD_ON_NONEXISTANT_IPID, args));
                throw new HResultException(1745L);
            }
            // Root descriptions with no members or with baseIndex 7 treat opnums up to 6 as
            // IDispatch methods rather than as interface members.
            if (interfaceDesc.parentDesc == null && methodIndex <= 6 && (interfaceDesc.baseIndex == 7 || interfaceDesc.members == null)) {
                this.handleIDispatchCall(ir, or, methodIndex);
                return null;
            }
            member = interfaceDesc.getMember(methodIndex);
            final Marshaller m = new Marshaller(member);
            final Object[] args = m.readArguments(ir);
            Object retVal = null;
            AutomationException e = null;
            try {
                retVal = this.invokeMember(interfaceDesc, methodIndex, args);
            }
            catch (AutomationException ex) {
                e = ex;
            }
            // Results are written even when the member failed, so the reply layout is identical in
            // both cases and only the trailing status differs.
            m.writeResults(or, retVal);
            if (e == null) {
                or.writeULong(0L, decodeString(""), decodeString(""));
                return null;
            }
            if (e instanceof AutomationException) {
                or.writeULong(e.getCode(), decodeString(""), decodeString(""));
                return AutomationException.from(e);
            }
            or.writeULong(2147549445L, decodeString(""), decodeString(""));
            return AutomationException.from(e);
        }
        catch (HResultException hre) {
            throw hre;
        }
        catch (Throwable t) {
            Log.logError(Messages.translate(Messages.UNEXPECTED_ERROR_INVOKING, t, member));
            Log.printStackTrace(t);
            t.printStackTrace();
            throw new HResultException(2147614719L);
        }
    }
    
    /**
     * Opnums 3 to 6 follow the standard IDispatch vtable order after the three IUnknown methods;
     * with Dispatch.altFlow set, a matched case continues into the following ones.
     */
    private void handleIDispatchCall(final MarshalReader ir, final NdrOutputStream or, final int methodIndex) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        switch (methodIndex) {
            case 3: {
                this.getTypeInfoCount(ir, or);
                if (!altFlow) {
                    return;
                }
                // falls through
            }
            case 4: {
                this.handleUnsupportedCall(ir, or);
                if (!altFlow) {
                    return;
                }
                // falls through
            }
            case 5: {
                this.getIdsOfNames(ir, or);
                if (!altFlow) {
                    return;
                }
                // falls through
            }
            case 6: {
                this.invokeIDispatch(ir, or);
                if (!altFlow) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        Log.log(1, Messages.translate(Messages.ATTEMPT_TO_INVOKE_UNSUPPORTED_IDISPATCH_METHOD, Integer.toString(methodIndex), this));
        throw new HResultException(1745L);
    }
    
    /**
     * Replies with a type-info count of 0 followed by a fixed failure status.
     */
    private void getTypeInfoCount(final MarshalReader ir, final NdrOutputStream or) throws IOException {
        Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
        ir.begin(decodeString(""));
        ir.end();
        or.begin(decodeString(""));
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeULong(2147500033L, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Consumes the two ULong arguments and replies with a null pointer and a fixed failure status,
     * so no type information is ever returned.
     */
    private void handleUnsupportedCall(final MarshalReader ir, final NdrOutputStream or) throws IOException {
        Log.log(2, String.valueOf(decodeString("")) + this + decodeString(""));
        ir.begin(decodeString(""));
        ir.readULong(decodeString(""), decodeString(""));
        ir.readULong(decodeString(""), decodeString(""));
        ir.end();
        or.begin(decodeString(""));
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeULong(2147614731L, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Looks up one member name and replies with a one-element array holding its ID, -1 when
     * unknown, plus a status.
     */
    private void getIdsOfNames(final MarshalReader ir, final NdrOutputStream or) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        int memberIndex = -1;
        long errorCode = 2147614726L;
        ir.begin(decodeString(""));
        ir.readUuid(decodeString(""), decodeString(""));
        final boolean singleName = ir.readULong(decodeString(""), decodeString("")) == 1L;
        // Requests naming more than one name are refused with a distinct status; the reply then
        // carries ID 0.
        if (!singleName) {
            memberIndex = 0;
            errorCode = 2147614727L;
            Log.log(1, Messages.translate(Messages.IDISPATCH_GET_IDS_OF_NAMES_NAMED_PARAMETERS_NOT_SUPPORTED, this));
        }
        if (singleName || altFlow) {
            ir.readULong(decodeString(""), decodeString(""));
            ir.readULong(decodeString(""), decodeString(""));
            ir.readULong(decodeString(""), decodeString(""));
            ir.readULong(decodeString(""), decodeString(""));
            String methodName = ir.readString(decodeString(""));
            // Names are upper-cased before lookup, so "count" and "Count" both search for "COUNT".
            methodName = methodName.toUpperCase();
            ir.readULong(decodeString(""), decodeString(""));
            ir.readULong(decodeString(""), decodeString(""));
            ir.end();
            memberIndex = this.getIdOfName(methodName);
            if (memberIndex != -1) {
                errorCode = 0L;
                Log.log(2, String.valueOf(decodeString("")) + this + decodeString("") + methodName + decodeString("") + memberIndex);
                if (altFlow) {
                    Log.log(1, Messages.translate(Messages.IDISPATCH_GET_IDS_OF_NAMES_UNKNOWN_MEMBER, this, methodName));
                }
            }
            else {
                Log.log(1, Messages.translate(Messages.IDISPATCH_GET_IDS_OF_NAMES_UNKNOWN_MEMBER, this, methodName));
            }
        }
        // The reply always declares exactly one ID, whatever count the request gave.
        or.begin(decodeString(""));
        or.writeULong(1L, decodeString(""), decodeString(""));
        or.writeULong((long)memberIndex, decodeString(""), decodeString(""));
        or.writeULong(errorCode, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Decodes an IDispatch invoke request, places the arguments, invokes the member and writes the
     * reply through writeResult; AutomationException becomes an error reply, and any other
     * Throwable becomes an HResultException.
     */
    private void invokeIDispatch(final MarshalReader ir, final NdrOutputStream or) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        AutomationException ae;
        Variant[] vParms = null;
        try {
            ir.begin(decodeString(""));
            final int memberID = ir.readInt(decodeString(""), decodeString(""));
            ir.readUuid(decodeString(""), decodeString(""));
            ir.readULong(decodeString(""), decodeString(""));
            final long invocationFlags = ir.readULong(decodeString(""), decodeString(""));
            // One-element array used as an out parameter, so readNamedArgs can return the
            // named-argument count alongside the variants.
            final int[] namedArgInds = { 0 };
            final Variant[] vNamed = this.readNamedArgs(ir, invocationFlags, namedArgInds);
            final int namedCount = vNamed.length;
            // Counts outside 0 to the number of variants read are rejected before any array is
            // sized from them.
            if (namedArgInds[0] < 0 || namedArgInds[0] > namedCount) {
                throw new HResultException(2147614719L);
            }
            final int[] namedIndices = this.readArgIndices(ir, namedArgInds[0]);
            // A second count with its own index list follows; each index selects which variant
            // slot a following value replaces.
            final int numArgs = (int)ir.readULong(decodeString(""), decodeString(""));
            if (numArgs < 0 || numArgs > namedCount) {
                throw new HResultException(2147614719L);
            }
            final int[] argInds = new int[numArgs];
            vParms = this.readVariantArgs(ir, vNamed, argInds);
            this.unpackResults(vNamed, namedIndices, invocationFlags);
            final Variant varResult = this.performIDispatchInvoke(memberID, invocationFlags, vNamed);
            // Any slot that is null in vNamed after the invoke has its vParms entry cleared, so
            // writeResult sends a null pointer for it.
            for (int i = 0; i < numArgs; ++i) {
                if (vNamed[namedCount - argInds[i] - 1] == null) {
                    vParms[i] = null;
                }
            }
            this.writeResult(or, null, varResult, vParms);
            return;
        }
        catch (AutomationException aex) {
            ae = aex;
        }
        catch (Throwable t) {
            Log.logError(Messages.translate(Messages.UNEXPECTED_ERROR_AT_STAGE, Integer.toString(-1), t));
            t.printStackTrace();
            throw new HResultException(2147614719L);
        }
        // A system property check decides whether the error reply carries the vParms values or
        // omits them.
        if (System.getProperty(decodeString("")).equals(decodeString(""))) {
            this.writeResult(or, ae, null, vParms);
            if (!altFlow) {
                return;
            }
        }
        this.writeResult(or, ae, null, null);
    }
    
    /**
     * Reads the argument header: a variant count, the named-argument count stored into
     * namedArgInds[0], the variant pointers, then the variants themselves.
     */
    private Variant[] readNamedArgs(final MarshalReader ir, final long invocationFlags, final int[] namedArgInds) throws IOException {
        ir.begin(decodeString(""));
        ir.readULong(decodeString(""), decodeString(""));
        ir.readULong(decodeString(""), decodeString(""));
        final int namedArgCount = (int)ir.readULong(decodeString(""), decodeString(""));
        namedArgInds[0] = (int)ir.readULong(decodeString(""), decodeString(""));
        ir.readULong(decodeString(""), decodeString(""));
        for (int i = 0; i < namedArgCount; ++i) {
            ir.readPointer(4, decodeString(""));
        }
        final Variant[] vNamed = new Variant[namedArgCount];
        // variants are stored in reverse order, each aligned to 8 bytes
        for (int i = namedArgCount - 1; i >= 0; --i) {
            ir.align(8);
            vNamed[i] = new Variant(String.valueOf(decodeString("")) + i);
            vNamed[i].read(ir);
        }
        // The stream is left aligned to 4 when at least 4 bytes remain to the next 8-byte
        // boundary, and to 8 otherwise.
        if (ir.bytesToAlign(8) >= 4) {
            ir.align(4);
            if (Dispatch.altFlow) {
                ir.align(8);
            }
        }
        else {
            ir.align(8);
        }
        ir.end();
        return vNamed;
    }
    
    /**
     * Returns null for a count of 0, which unpackResults treats as having no named arguments.
     */
    int[] readArgIndices(final MarshalReader ir, final int numInds) throws IOException {
        if (numInds == 0) {
            return null;
        }
        final int[] indices = new int[numInds];
        // The leading ULong is an array count that is read and discarded; numInds supplies the
        // length instead.
        ir.readULong(decodeString(""), decodeString(""));
        for (int i = 0; i < numInds; ++i) {
            indices[i] = (int)ir.readULong(decodeString(""), decodeString(""));
        }
        return indices;
    }
    
    /**
     * With named indices, empties vNamed and puts the i-th entry from the end at position
     * namedInds[i]; exactly one index is reset to 0, e.g. [a,b,c] with {7} becomes [c,null,null].
     */
    void unpackResults(final Variant[] vNamed, final int[] namedInds, final long invocationFlags) {
        if (namedInds == null) {
            return;
        }
        final Variant[] copy = new Variant[vNamed.length];
        for (int i = 0; i < vNamed.length; ++i) {
            copy[i] = vNamed[i];
            vNamed[i] = null;
        }
        if ((invocationFlags | 0x4L) != 0x0L && namedInds.length == 1) {
            namedInds[0] = 0;
        }
        for (int i = 0; i < namedInds.length; ++i) {
            vNamed[namedInds[i]] = copy[vNamed.length - i - 1];
        }
    }
    
    /**
     * Reads the index list into argInds and then one variant per index, storing each into both
     * vParms and the vNamed slot it names.
     */
    private Variant[] readVariantArgs(final MarshalReader ir, final Variant[] vNamed, final int[] argInds) throws IOException {
        ir.readULong(decodeString(""), decodeString(""));
        final int numArgs = argInds.length;
        for (int i = 0; i < numArgs; ++i) {
            argInds[i] = (int)ir.readULong(decodeString(""), new StringBuffer().append(decodeString("")).append(i).append("").toString());
        }
        ir.readULong(decodeString(""), decodeString(""));
        // The first pointer is followed by an extra pointer unless it matches a fixed value; each
        // remaining argument has one pointer.
        if (numArgs > 0) {
            if (!ir.readPointer(4, decodeString("")).equals(decodeString(""))) {
                ir.readPointer(4, decodeString(""));
            }
            for (int i = 1; i < numArgs; ++i) {
                ir.readPointer(4, decodeString(""));
            }
        }
        final Variant[] vParms = new Variant[numArgs];
        for (int i = 0; i < numArgs; ++i) {
            ir.align(8);
            // Indices count from the end, e.g. with three variants index 0 maps to slot 2.
            final int ind = vNamed.length - argInds[i] - 1;
            final Variant variant = new Variant(new StringBuffer().append(decodeString("")).append(ind).toString());
            vParms[i] = variant;
            vNamed[ind] = variant;
            variant.read(ir);
        }
        return vParms;
    }
    
    /**
     * Writes the reply in a fixed order: the result variant, an exception-information block, the
     * by-reference values, then the status, which repeats the code from the exception block.
     */
    void writeResult(final NdrOutputStream or, final AutomationException ae, final Variant varResult, final Variant[] vParms) throws IOException {
        final boolean altFlow = Dispatch.altFlow;
        or.begin(decodeString(""));
        // A null result is still sent as a null variant after the pointer, so the reply layout is
        // the same whether or not a value was produced.
        or.writeRefPointer(decodeString(""), decodeString(""));
        or.writeULong(1L, decodeString(""), decodeString(""));
        if (varResult == null) {
            Variant.writeNull(or);
            if (altFlow) {
                varResult.write(or);
            }
        }
        else {
            varResult.write(or);
        }
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeRefPointer(decodeString(""), decodeString(""));
        String errorString = null;
        String errorSource = null;
        String errorHelpFile = null;
        long errorCode = 0L;
        // Without an exception every field stays empty and the code is 0.
        if (ae != null) {
            errorCode = ae.getCode();
            errorString = ae.getDescription();
            errorSource = ae.getSource();
            errorHelpFile = decodeString("");
        }
        // The exception block keeps the same layout in every case: two shorts, two ULongs, the
        // code, then source, description and help-file strings.
        or.begin(decodeString(""));
        or.writeShort(0, decodeString(""), decodeString(""));
        or.writeShort(0, decodeString(""), decodeString(""));
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeULong(0L, decodeString(""), decodeString(""));
        or.writeULong(errorCode, decodeString(""), decodeString(""));
        or.writeString(errorSource, decodeString(""));
        or.writeString(errorString, decodeString(""));
        or.writeString(errorHelpFile, decodeString(""));
        or.end();
        or.writeULong(0L, decodeString(""), decodeString(""));
        // Both loops apply the same test, so exactly the values written in the second loop have a
        // non-null pointer in the first.
        if (vParms != null && vParms.length > 0) {
            or.writeULong((long)vParms.length, decodeString(""), decodeString(""));
            for (int i = 0; i < vParms.length; ++i) {
                // Entries of variant type 9 or 13, the standard VT_DISPATCH and VT_UNKNOWN, are
                // sent as null when they hold no object.
                if (vParms[i] != null && (vParms[i].getVT() != 9 || vParms[i].getVARIANT() != null) && (vParms[i].getVT() != 13 || vParms[i].getVARIANT() != null)) {
                    or.writeRefPointer(decodeString(""), decodeString(""));
                    if (altFlow) {
                        or.writeULong(0L, decodeString(""), decodeString(""));
                    }
                }
                else {
                    or.writeULong(0L, decodeString(""), decodeString(""));
                }
            }
            // Values start on an 8-byte boundary after the pointer list, as the request variants
            // did.
            or.align(8);
            for (int i = 0; i < vParms.length; ++i) {
                if (vParms[i] != null && (vParms[i].getVT() != 9 || vParms[i].getVARIANT() != null) && (vParms[i].getVT() != 13 || vParms[i].getVARIANT() != null)) {
                    vParms[i].write(or);
                }
            }
        }
        else {
            or.writeULong(0L, decodeString(""), decodeString(""));
        }
        or.writeULong(errorCode, decodeString(""), decodeString(""));
        or.end();
    }
    
    /**
     * Drops a single reference; reaching zero tears the proxy down through releaseReferences.
     */
    void release() {
        this.releaseReferences(1L);
    }
    
    /**
     * Encodes one 64-bit value as an NDR hyper in a fresh stream and returns the bytes.
     */
    private byte[] marshalLong(final long l) throws IOException {
        final NdrOutputStream or = new NdrOutputStream(true, null);
        or.writeHyper(l, null, null);
        return or.toByteArray();
    }
    
    // XOR-decodes an obfuscated string constant with a repeating five-value key
    private static String decodeString(final String input) {
        final char[] str = input.toCharArray();
        final int len = str.length;
        for (int i = 0; i < len; ++i) {
            int key;
            switch (i % 5) {
                case 0: {
                    key = 110;
                    break;
                }
                case 1: {
                    key = 3;
                    break;
                }
                case 2: {
                    key = 64;
                    break;
                }
                case 3: {
                    key = 6;
                    break;
                }
                default: {
                    key = 57;
                    break;
                }
            }
            str[i] = (char)(str[i] ^ key);
        }
        return new String(str);
    }
    
    static {
        // The clock seeds the ID counter, while idLock is created here before any constructor can
        // synchronize on it.
        LeasedObjectProxy.nextObjectId = System.currentTimeMillis();
        LeasedObjectProxy.idLock = new Object();
        LeasedObjectProxy.instanceCount = 0;
    }
}
