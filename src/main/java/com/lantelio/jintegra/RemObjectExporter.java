package com.lantelio.jintegra;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Tracks the reference counts held on the interfaces of a remote object
 * exporter and issues the remote reference-counting calls on it.
 */
final class RemObjectExporter
{
    /**
     * The object id for the object exporter.
     */
    private Uuid oid;
    /**
     * The object key for the object exporter.
     */
    private long objectKey; 
    
    /** The RPC end-point to the remote object exporter. */
    private RpcEndpoint endpoint;
    /** The connection for the object exporter. */
    private OxidResolver connection;

    /** Indicates if this remote object has been released. */
    private boolean released = false;
    
    /**
     * Whether to drop the oxid entry once no references remain.
     */
    private static boolean batchRelease = Capabilities.isBatchRelease();

    /** Track the references for each Uuid. */
    private Hashtable refsByUuid = new Hashtable();
    
    /** Track the references for each object id. */
    private Hashtable refsByObjectId = new Hashtable();

    /** Track any pending releases. */
    private Hashtable pendingRefs = new Hashtable();
    
    static boolean asyncRelease = Dispatch.isAsyncRelease();

    /**
     * Authentication information to be used when connecting to the remote
     * server.
     */
    AuthInfo authInfo;
    
    /**
     * Returns the object key for this remote object.
     */
    long getObjectKey() { return objectKey; }
    
    /** Returns the major version used for RPC calls. */
    int getMajorVersion() { return connection.getMajorVersion(); }
    
    /** Returns the minor version used for RPC calls. */
    int getMinorVersion() { return connection.getMinorVersion(); }

    /**
     * Add references to an interface and to an object id.
     *
     * @param uuid          Uuid of the interface we are adding a reference to.
     * @param objectId      the object id whose count is increased.
     * @param refs          the number of references being added.
     */
    void addRef(Uuid uuid, long objectId, int refs)
    {        
        Log.log(2, decodeString("") + refs + decodeString("") + uuid + decodeString("") + objectId);
        
        RefCount uuidRef = new RefCount(refs);
        RefCount oidRef = new RefCount(refs);
        int newUuidRef = 0, newOidRef = 0;
        String text = "";
        Long longKey = new Long(objectId);
        int uuidRefs = 0, oidRefs = 0;
        
        //
        // Add the reference to the 2 hashtables inside a synchronized block
        //
        synchronized (this)
        {
            RefCount value = (RefCount)this.refsByUuid.get(uuid);
            
            Log.log(3, decodeString("") + value);
            
            if (value == null)
                newUuidRef = 1;
            
            if (newUuidRef != 0)
            {
                this.refsByUuid.put(uuid, uuidRef);

                if (Dispatch.flowFlag) value.add(refs);
            }
            else
                value.add(refs);

            uuidRefs = (newUuidRef != 0) ? refs : value.count;

            value = (RefCount)this.refsByObjectId.get(longKey);
            
            Log.log(3, decodeString("") + value);
            
            if (value == null)
                newOidRef = 1;                
            
            if (newOidRef != 0)
            {
                this.refsByObjectId.put(longKey, oidRef);
                
                if (Dispatch.flowFlag) value.add(refs);
            }
            else
                value.add(refs);
            oidRefs = (newOidRef != 0) ? refs : value.count;
        }
                
        text = decodeString("") + uuid + decodeString("") + uuidRefs;
        Log.log(3, text + decodeString("") + objectId + decodeString("") + oidRefs);
    }
    
    /**
     * Release references from an interface and from an object id.
     *
     * @param uuid The Uuid of the remote object.
     * @param objectId The object id whose count is decreased.
     * @param refs         the number of references being released.
     */
    void releaseRef(Uuid uuid, long objectId, int refs)
    {
        Log.log(3, decodeString("") + refs + decodeString("") + uuid + decodeString("") + objectId);
        
        String text = "";
        Long longKey = new Long(objectId);
        int uuidRefs = 0, oidRefs = 0;
        RefCount uuidValue, oidValue;
        
        //
        // Remove the reference from the 2 hashtables inside a synchronized block
        //
        synchronized (this)
        {
            uuidValue = (RefCount)this.refsByUuid.get(uuid);
            
            if (uuidValue != null)
            {                
                uuidValue.subtract(refs);
                uuidRefs = uuidValue.count;
                
                //
                // If there are no more references, remove the entry
                //
                if (uuidRefs == 0)
                    this.refsByUuid.remove(uuid);
            }
            
            oidValue = (RefCount)this.refsByObjectId.get(longKey);
            
            if (oidValue != null)
            {                
                oidValue.subtract(refs);
                oidRefs = oidValue.count;
                
                //
                // If there are no more references, remove the entry
                //
                if (oidRefs == 0)
                    this.refsByObjectId.remove(longKey);
            }
            
            //
            // If batch releasing we can remove the oxid entry once no
            // references remain.
            //
            if (batchRelease && refsByUuid.size() == 0
                    && refsByObjectId.size() == 0)
                connection.removeOxidEntry(this.objectKey);
        }
        
        if (uuidValue == null)
        {
            Log.error(Messages.translate(Messages.ATTEMPT_TO_RELEASE_NON_EXISTENT, decodeString(""), uuid));
        }
        if (uuidValue != null || Dispatch.flowFlag)
            text = decodeString("") + uuid + decodeString("") + uuidRefs;
        
        if (uuidRefs < 0)
            Log.error(Messages.translate(Messages.ATTEMPT_TO_RELEASE_TOO_MANY_TIMES, decodeString(""), uuid));
        
        if (oidValue == null)
        {
            Log.error(Messages.translate(Messages.ATTEMPT_TO_RELEASE_NON_EXISTENT, decodeString(""), Long.toString(objectId)));
        }
        if (oidValue != null || Dispatch.flowFlag)
            text += decodeString("") + longKey + decodeString("") + oidRefs;
        if (oidRefs < 0)
            Log.error(Messages.translate(Messages.ATTEMPT_TO_RELEASE_TOO_MANY_TIMES, decodeString(""), Long.toString(objectId)));

        Log.log(3, text);
    }
        
    synchronized void releaseAll()
    {
        ReleaseTask.setReleasingAll(true);

        flushPendingRefs();

        if (refsByUuid.size() == 0)
            return;
            
        Log.log(3, decodeString("") + refsByUuid.size() + decodeString(""));
        
        Rpc operation = new RefTable(refsByUuid);
        operation.setVersion(getMajorVersion(), getMinorVersion());

        try
        {
            ensureConnected();            
            operation.invoke(
                RpcChannel.open(endpoint, InterfaceIds.IID_IREM_UNKNOWN, null),
                oid,
                objectKey,
                InterfaceIds.IID_IREM_UNKNOWN); 
        }            
        catch (IOException e)
        {
            Log.error(Messages.translate(Messages.ERROR_RELEASING_ALL_OBJ_REFS, e));
        }
        
        released = true;
    }
    
    /**
     * Adds the object ids referenced through this object exporter to the
     * given vector, skipping those already present.
     */
    void collectKeys(Vector rv)
    {
        Enumeration e = ((Hashtable)this.refsByObjectId.clone()).keys();
        boolean skipCheck = Dispatch.flowFlag;
        
        while (skipCheck || e.hasMoreElements())
        {
            skipCheck = false;
            Object element = e.nextElement();
            
            while (!rv.contains(element))
            {
                if (!Dispatch.flowFlag)
                {
                    rv.addElement(element);
                    break;
                }
            }
        }
    }

    /**
     * Basic constructor from the object's id and a uuid used to resolve it.
     *
     * @param objectKey The object id for the remote object.  
     * @param oid   The uuid used to resolve the object.
     * @param endpoint The end-point for the remote object exporter.
     */
    RemObjectExporter(long objectKey, Uuid oid, RpcEndpoint endpoint) {
        Log.log(2, decodeString("") + objectKey + decodeString("") + oid + decodeString("") + endpoint);

        this.objectKey = objectKey;
        this.oid = oid;
        this.endpoint = endpoint;
    }

    /**
     * Version of the constructor that takes a pointer to the parent
     * connection.
     *
     * @param objectKey The object id for the remote object.  
     * @param connection The connection for this remote object.
     */
    RemObjectExporter(long objectKey, OxidResolver connection)
    {
        Log.log(2, decodeString("") + objectKey + decodeString("") + connection);

        this.objectKey = objectKey;
        this.connection = connection;
    }

    /**
     * Rebind the given uuid for the remote object exporter.
     * @param oid The oid to rebind to.  
     * @param endpoint The new end point for the object.
     */
    void rebind(Uuid oid, RpcEndpoint endpoint) {
        Log.log(2, decodeString("") + objectKey + decodeString("") + oid + decodeString("") + endpoint.getDescription());
        this.oid = oid;
        this.endpoint = endpoint;
    }
    
    private void ensureConnected() throws IOException
    {
        //
        // If the end point has not been set then we need to
        // resolve it through the connection.
        //    
        if (endpoint == null)
        {
            Log.log(3, decodeString("") + this);
            
            //
            // Synchronise so that only one thread resolves the oxid.
            //
            synchronized (this)
            {
                //
                // Check the ep again, as another thread may have set it
                // while the lock was taken.
                //
                if (endpoint == null)
                    connection.resolveOxid(this, authInfo);
            }
        }
    }
    
    /**
     * Add references to a remote interface, first on the server and then
     * in the local counts.
     *
     * @param uuid          Uuid of the <i>remote</i> interface we are
     *                      adding a reference to.
     * @param objectId      the object id whose count is increased.
     * @throws IOException
     */
    void addRemoteRef(Uuid uuid, long objectId, int refs, AuthInfo authInfo)
                    throws IOException
    {
        Log.log(3, decodeString("") + uuid);
        
        Rpc operation = new RemAddRef(uuid, refs);
        operation.setVersion(getMajorVersion(), getMinorVersion());
        
        ensureConnected();
        
        operation.invoke(
            RpcChannel.open(endpoint, InterfaceIds.IID_IREM_UNKNOWN, authInfo),
            oid,
            objectKey,
            InterfaceIds.IID_IREM_UNKNOWN);
        
        addRef(uuid, objectId, refs);
    }
    
    /**
     * Add the given pending references.
     */
    void addPendingRef(Uuid uuid, long objectId, int number)
    {
        RefCount pendingRef = new RefCount(number);
             
        synchronized(pendingRefs)
        {
            RefCount value = (RefCount)pendingRefs.get(uuid);
             
            if (value == null)
            {
                pendingRefs.put(uuid, pendingRef);
                 
                if (Dispatch.flowFlag)
                    value.add(number);
            }
            else
                value.add(number);
        }         
    }
     
    /**
     * Flush all pending references for the remote object exporter.
     */
    void flushPendingRefs()
    {
        Log.log(3, decodeString(""));
        
        Hashtable pr = pendingRefs;
        
        synchronized (pr)
        {
            pendingRefs = new Hashtable();
        }
        
        int count = pr.size();
        
        if (count == 0)
        {
            Log.log(3, decodeString(""));
            return;
        }
        
        Log.log(2, "" + this + decodeString("") + count + decodeString(""));
        Rpc operation = new RefTable(pr);
        operation.setVersion(getMajorVersion(), getMinorVersion());
        
        try
        {
            Log.log(3, this + decodeString(""));
            ensureConnected();
            Log.log(3, this + decodeString(""));
            RpcChannel ch = RpcChannel.open(endpoint, InterfaceIds.IID_IREM_UNKNOWN, null);
            Log.log(3, this + decodeString(""));
            operation.invoke(ch, oid, objectKey, InterfaceIds.IID_IREM_UNKNOWN);
            Log.log(3, decodeString(""));            
        }            
        catch (IOException e)
        {
            Log.error(Messages.translate(Messages.ERROR_RELEASING_BATCHED_OBJ_REFS, pr, e));
        }        
    }

    void releaseRemoteRef(Uuid uuid, long objectId, int refs, boolean sync, AuthInfo authInfo)
            throws IOException
    {
        if (asyncRelease && !sync)
        {
            Dispatch.getExecutor().executeOnce(
                new ReleaseTask(this, uuid, objectId, refs),
                    null, 
                    null);
            return;
        }
        
        releaseRef(uuid, objectId, refs);
        Rpc operation = new RefTable(uuid, refs);
        operation.setVersion(getMajorVersion(), getMinorVersion());
        
        try
        {
          ensureConnected();        
          operation.invoke(
            RpcChannel.open(endpoint, InterfaceIds.IID_IREM_UNKNOWN, authInfo),
            oid,
            objectKey,
            InterfaceIds.IID_IREM_UNKNOWN);
        }
        catch(IOException ioe)
        {
          // failures of the remote release are ignored
        }        
    }

    /**
     * Query the remote object for another interface.
     *
     * @param uuid Uuid to request a pointer to.
     * @param interfaceUuid Uuid of the interface being requested.
     * @param authInfo the authentication information to use to access the object.
     */
    StdObjRef queryInterface(Uuid uuid, Uuid interfaceUuid, AuthInfo authInfo)
    throws IOException
    {
        checkNotReleased();
        Log.log(3, decodeString("") + interfaceUuid + decodeString("") + uuid);
        if (interfaceUuid == null) interfaceUuid.toString();

        RemQueryInterface operation = new RemQueryInterface(uuid,
                                                             interfaceUuid);
        operation.setVersion(getMajorVersion(), getMinorVersion());
        
        ensureConnected();
        
        operation.invoke(
            RpcChannel.open(endpoint, InterfaceIds.IID_IREM_UNKNOWN, authInfo),
            oid, objectKey,
            InterfaceIds.IID_IREM_UNKNOWN);
        
        if (operation.getStdObjRef() == null)
        {
            Log.error(Messages.translate(Messages.RESPONSE_FROM_REM_QUERY_INTERFACE_FOR_IID,
                                    interfaceUuid, uuid));
            return null;
        }
        
        StdObjRef retval = operation.getStdObjRef();
        retval.bind(connection.getAddress(), this, interfaceUuid);        
        return retval;
    }
    
    /**
     * Invoke a pre-prepared method on the remote object.
     *
     * @param uuid Uuid to invoke <i>operation</i> on.
     * @param operation The operation to perform on the remote object.
     * @param interfaceUuid Uuid of the interface via which to invoke
     * <i>operation</i>.
     * @param authInfo the authentication information to use to access the object.
     */
    void invokeRemote(Uuid uuid, Rpc operation,
        Uuid interfaceUuid, AuthInfo authInfo)
    throws IOException
    {
        checkNotReleased();
        ensureConnected();
        
        RpcChannel channel = RpcChannel.open(endpoint,
                                            interfaceUuid,
                                            authInfo);
        channel.setInterfaceId(interfaceUuid);        
        operation.setVersion(getMajorVersion(), getMinorVersion());

        operation.invoke(channel, uuid, objectKey, interfaceUuid);
    }

    private void checkNotReleased()
    {        
        if (released)
        {
            String message = Messages.translate(
                    Messages.CANNOT_USE_COM_OBJS, decodeString(""));
            Log.error(message);
            throw new RuntimeException(message);
        }
    }
    
    /**
     * Return a string representation of this object exporter.
     */
    public String toString()
    {
        return Messages.translate(Messages.REM_OBJECT_EXPORTER_TO_STRING,
            Long.toHexString(objectKey), endpoint);        
    }

    private static String decodeString(String arg)
    {
        // XOR with a key of five values repeated over the string
        char []c = arg.toCharArray();
        int len = c.length;
        for (int i = 0; i < len; i++)
        {
            int x;
            switch (i % 5)
            {
                case 0:
                    x = 14;
                    break;
                case 1:
                    x = 44;
                    break;
                case 2:
                    x = 126;
                    break;
                case 3:
                    x = 81;
                    break;
                default:
                    x = 102;
                    break;
            }
            c[i] ^= x;
        }
        return new String(c);
    }   


}
