/*
 * Wraps an object reference to a remote connection point and carries out advise, unadvise and
 * connection enumeration as StdObjRef.invoke calls on the connection-point interface. Advise
 * attaches the event source to the proxy of the object reference that comes back. Unadvise looks
 * up the sink's proxy before the call and detaches it afterwards. enumConnections wraps the
 * enumerator's result. Every constructor call first runs a static registration with
 * PDUManagerImpl, which is shared across instances through needsInit.
 */
package com.lantelio.jintegra;

import java.io.IOException;

class ConnectionPointAdvisor {
    private StdObjRef objRef;
    /**
     * Stays true until a registration succeeds, so a failed attempt is retried by the next
     * constructor. Because init is synchronized, two constructors running at once cannot both
     * register.
     */
    private static boolean needsInit = true;

    ConnectionPointAdvisor(StdObjRef objRef) throws IOException {
        init();

        this.objRef = objRef;
    }

    protected static synchronized void init() {
        if (needsInit) {
            try {
                // Once loaded, the class is cached in advisorClass, so a retry after registerClass
                // fails does not load it again.
                PDUManagerImpl.registerClass((advisorClass == null) ? (advisorClass = loadClass(decode(""))) : advisorClass);

                needsInit = false;
            }
            catch (Exception e) {
            }
        }
    }

    void release(AuthInfo authInfo) {
        objRef.release(authInfo);
    }

    /**
     * The cookie from the remote call identifies this connection and is the value unadvise needs
     * later to remove it.
     */
    Long advise(Object connectingSink, Object proxySrc, AuthInfo authInfo) throws IOException {
        Advise advise = new Advise(connectingSink);

        objRef.invoke(advise, InterfaceIds.IID_ICONNECTION_POINT, authInfo);

        // tracing
        Log.log(3, decode("") + advise.getCookie() + decode("") + advise.status);

        // In native mode the returned reference is a NativeObjRef that carries its own proxy;
        // otherwise the proxy is found from the local object through ProxyRegistry.
        ObjectProxy op = null;

        // local ObjRef contains proxied object
        if (Dispatch.isNativeMode())
            op = ((NativeObjRef) advise.getObjRef()).getObjectProxy();
        else
            op = ProxyRegistry.proxyFor(advise.getObjRef().getLocalObject());

        // A missing proxy is only logged, and the cookie is still returned, so the remote
        // subscription exists with no event source set.
        if (op == null) {
            Log.logError(Messages.translate(Messages.CANNOT_FIND_OBJECT_PROXY, advise.getObjRef()));
        } else {
            op.setEventSource(proxySrc);
        }

        return new Long(advise.getCookie());
    }

    void unadvise(Long cookie, Object disconnectingSink, AuthInfo authInfo) throws IOException {
        ObjectProxy op = null;

        // The sink's proxy is resolved before any remote call, so an unknown sink returns early
        // and the connection point is never contacted.
        if (Dispatch.isNativeMode())
            op = NativeObjectProxy.proxyFor(disconnectingSink);
        else
            op = ProxyRegistry.proxyFor(disconnectingSink);

        if (op == null) {
            Log.logError(Messages.translate(Messages.ATTEMPT_TO_UNSUBSCRIBE_FROM_UNKNOWN_LISTENER, disconnectingSink));

            return;
        }

        UnAdvise un = new UnAdvise(cookie);

        objRef.invoke(un, InterfaceIds.IID_ICONNECTION_POINT, authInfo);

        // The source is cleared only after the remote unadvise returns; if invoke throws, the
        // proxy keeps its event source.
        op.setEventSource(null);
    }

    EnumResult enumConnections(AuthInfo authInfo) throws IOException {
        ConnectionEnumerator enumerator = new ConnectionEnumerator();

        objRef.invoke(enumerator, InterfaceIds.IID_ICONNECTION_POINT, authInfo);

        return new EnumResult(enumerator.getResult(), authInfo);
    }
    
	/**
	 * Turns a missing class into NoClassDefFoundError, which is an Error and not a checked
	 * exception.
	 */
	static Class loadClass(String className) {
		try {
			return (Class.forName(className));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

    // XOR-decodes an embedded string
    private static String decode(String s) {
        // XORs each character with a key picked by its index mod 5, so index 7 uses the key for 7
        // % 5 = 2; running the output through again restores the input.
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 83;
                    break;
                case 1:
                    key = 89;
                    break;
                case 2:
                    key = 124;
                    break;
                case 3:
                    key = 97;
                    break;
                default:
                    key = 60;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }

	static Class advisorClass;
}
