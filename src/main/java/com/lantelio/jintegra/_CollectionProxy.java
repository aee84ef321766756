/*
 * _CollectionProxy builds an InterfaceDesc at class load, with a Uuid and five member descriptors,
 * and registers it in InterfaceDesc.descByUuid. wrapEnumeration tries the class names in
 * classNames in order and takes the first whose Collectionable instance can handle the object. It
 * then wraps that instance's _NewEnum result in an EnumerationWrapper inside a Variant, or returns
 * null when no candidate matches. Classes named in the descriptors are loaded through loadClass
 * and cached in static fields.
 */
package com.lantelio.jintegra;

import java.io.IOException;
import java.util.Enumeration;

/**
 * Proxy for the COM collection interface; also wraps Java collections
 * as enumerations.
 *
 */
public class _CollectionProxy extends Dispatch {
    
    /**
     * Candidate Collectionable class names, tried in array order by findCollectionable.
     */
    private final static String[] classNames = {
        xorDecode(""),
        xorDecode("")
    };

    /** The target class for this proxy. */
    public static final Class targetClass = (_CollectionProxy.proxyClassCache == null) ? (
	_CollectionProxy.proxyClassCache = loadClass(xorDecode("")))
	: _CollectionProxy.proxyClassCache;

    /** The COM interface description. */
    static InterfaceDesc interfaceDesc = new InterfaceDesc(new Uuid(
	xorDecode("")), (_CollectionProxy.collectionClassCache == null) ? (
	_CollectionProxy.collectionClassCache = loadClass(xorDecode(""))) : _CollectionProxy.collectionClassCache, null, 7, new MemberDesc[] { new MemberDesc(
	xorDecode(""), new Class[] { (_CollectionProxy.paramClassCache == null) ? (_CollectionProxy.paramClassCache = loadClass(
	xorDecode(""))) : _CollectionProxy.paramClassCache }, new Param[] {
	new Param(xorDecode(""), 16396, 2, 8, null,
	null),
	new Param(xorDecode(""), 12, 20, 8, null,
	null) }), new MemberDesc(
	xorDecode(""), new Class[] {
	(_CollectionProxy.paramClassCache == null) ? (_CollectionProxy.paramClassCache = loadClass(
	xorDecode(""))) : _CollectionProxy.paramClassCache, (_CollectionProxy.paramClassCache == null) ? (_CollectionProxy.paramClassCache = loadClass(
	xorDecode(""))) : _CollectionProxy.paramClassCache, (_CollectionProxy.paramClassCache == null) ? (_CollectionProxy.paramClassCache = loadClass(
	xorDecode(""))) : _CollectionProxy.paramClassCache, (_CollectionProxy.paramClassCache == null) ? (_CollectionProxy.paramClassCache = loadClass(
	xorDecode(""))) : _CollectionProxy.paramClassCache }, new Param[] {
	new Param(xorDecode(""), 16396, 2, 8, null,
	null),
	new Param(xorDecode(""), 16396, 10, 8, null,
	null),
	new Param(xorDecode(""), 16396, 10, 8, null,
	null),
	new Param(xorDecode(""), 16396, 10, 8, null,
	null), new Param("", 24, 8, -842150451, null, null) }), new MemberDesc(
	xorDecode(""), new Class[0], new Param[] { new Param(xorDecode(""), 3, 20,
	8, null, null) }), new MemberDesc(xorDecode(""), new Class[] {
	(_CollectionProxy.paramClassCache == null) ? (_CollectionProxy.paramClassCache = loadClass(
	xorDecode(""))) : _CollectionProxy.paramClassCache }, new Param[] {
	new Param(xorDecode(""), 16396, 2, 8, null,
	null), new Param("", 24, 8, -842150451, null, null) }),
	new MemberDesc(xorDecode(""), new Class[0], new Param[] { new Param(xorDecode(""), 13, 20,
	8, null, null) }) });

    /**
     * These cache fields have no initializer, so values stored by the earlier field initializers
     * are kept; being declared later does not reset them.
     */
    static Class proxyClassCache;
    static Class collectionClassCache;
    static Class paramClassCache;

    static {
	// The descriptor is placed in the map under its own uuid before the lookup runs, so that
	// lookup finds it.
	InterfaceDesc.descByUuid.put(interfaceDesc.uuid, interfaceDesc);
	InterfaceDesc.findByUuid(interfaceDesc.uuid);
    }

    static Collectionable findCollectionable(Object obj) {

	for (int i = 0; i < classNames.length; i++) {
	    try {
		// Each candidate is instantiated by reflection on every call; any Throwable, such as a
		// missing class, a failed instantiation, a failed cast or an error in canHandle, is
		// swallowed and the next name is tried.
		Collectionable collectionable = (Collectionable) Class.forName(classNames[i]).newInstance();
		if (collectionable.canHandle(obj)) {
		    return collectionable;
		}
	    }
	    catch (Throwable t) {
	    }
	}
	return null;
    }
    
    static Variant wrapEnumeration(Object obj) throws IOException {

        // Returns null when no candidate can handle obj, so callers must check before using the
        // result.
        Collectionable collectionable = findCollectionable(obj);
        if (collectionable != null) {
            Enumeration enumeration = collectionable._NewEnum();
            Log.log(3, xorDecode("") + obj + xorDecode("") + enumeration);
            return new Variant(xorDecode(""), 9, new EnumerationWrapper(enumeration));
        }
        return null;
    }
    
        protected String getJintegraVersion() {
    
            // Returns Messages.CONFIG_VERSION.
            return Messages.CONFIG_VERSION;
        }
    
        static Class loadClass(String className) {
    
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException cnfe) {
                // Turns the checked ClassNotFoundException into an unchecked error, so this can be
                // called inside the static field initializer expressions above.
                throw new NoClassDefFoundError(cnfe.getMessage());
            }
        }

    /**
     * Same per-character XOR as in Uuid, but with this class's own five constants cycled by
     * position modulo 5.
     */
    private static String xorDecode(String str) {
        char[] chars = str.toCharArray();
        char[] buffer = chars; int length = buffer.length;
        for (int i = 0; i < length; i++) {
            int pos = i;
            char c = buffer[pos];
            int xor;
            switch (i % 5) {
                case 0: xor = 96; break;
                case 1: xor = 19; break;
                case 2: xor = 111; break;
                case 3: xor = 56; break;
                default:
                    xor = 31;
            }
            buffer[pos] = (char) (c ^ xor);
        }
        return new String(buffer);
    }
}
