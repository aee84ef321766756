/*
 * Keeps a registry of COM interface descriptors, keyed both by interface UUID and by the interface
 * class read from a static field of each wrapper class, and uses it to wrap object references. add
 * registers a descriptor. findByUuid and findByClass look it up and resolve it lazily on first
 * use, filling in the interface class, the dispatch flag, each member's reflection data and the
 * parent descriptor. getMember walks up the parent chain by member index. wrapWithDesc builds a
 * wrapper through the wrapper class's one-argument constructor and returns the bare reference when
 * no descriptor or wrapper is available.
 */
package com.lantelio.jintegra;

import java.lang.reflect.Field;
import java.util.Hashtable;

public class InterfaceDesc {
  Uuid uuid;
  Class implClass;
  String implClassName;
  Class ifaceClass;
  /**
   * Filled in by resolve from parentUuid; getMember hands it every index below baseIndex.
   */
  InterfaceDesc parentDesc;
  Uuid parentUuid;
  /**
   * Index of members[0] in the full member numbering; 0 makes every lookup go to the parent.
   */
  int baseIndex;
  MemberDesc[] members;
  boolean isDispatch;
  /**
   * Set in the finally block of resolve, so a descriptor whose resolve failed is not resolved
   * again.
   */
  boolean resolved = false;

  /**
   * Shared across threads; Hashtable synchronizes each put and get, and descByClass keys are
   * interface classes read from the wrapper's static field.
   */
  static Hashtable descByUuid = new Hashtable();
  static Hashtable descByClass = new Hashtable();

  public String toString() {
    String str = "";

    if (members != null) {
      boolean continue1 = Dispatch.flowFlag;
      for (int i = 0; continue1 || i < members.length; i++) {
        continue1 = false;
        str = str + "" + i + decode("")
            + (i + baseIndex) + decode("") + members[i] + "";
      }
    }

    str = decode("") + uuid + "\n"
        + decode("") + implClass + "\n"
        + decode("") + implClassName + "\n"
        + decode("") + ifaceClass + "\n"
        + decode("") + parentDesc + "\n"
        + decode("") + parentUuid + "\n"
        + decode("") + baseIndex + "\n"
        + decode("") + isDispatch + "\n"
        + decode("") + resolved + "\n"
        + decode("") + str;

    return str;
  }

  /**
   * Adds a new InterfaceDesc to the static Hashtable
   * used for lookups.
   */
  static public void add(String uuid, Class implClass, String parentUuid, int baseIndex, MemberDesc[] members) {
    Uuid uuid1 = new Uuid(uuid);
    InterfaceDesc id = new InterfaceDesc(uuid1, implClass, parentUuid, baseIndex, members);
    descByUuid.put(uuid1, id);

    try {
      // If the wrapper class lacks that field or reflection fails, the descriptor can still be
      // found by UUID but not by class.
      Object clazz = implClass.getField(decode("")).get(null);
      if (clazz != null)
        descByClass.put(clazz, id);
    } catch (Throwable e) {
    }
  }

  /**
   * Use add to create InterfaceDesc.
   */
  InterfaceDesc(Uuid uuid, Class implClass, String parentUuid, int baseIndex, MemberDesc[] members) {
    this.uuid = uuid;
    this.implClass = implClass;
    // A null parentUuid marks a root interface, so resolve leaves parentDesc null.
    this.parentUuid = parentUuid == null ? null : new Uuid(parentUuid);
    this.baseIndex = baseIndex;
    this.members = members;
  }

  /**
   * Does the reverse lookup to find a registered InterfaceDesc
   * by its interface class.
   */
  static InterfaceDesc findByClass(Class iface) {
    InterfaceDesc id = (InterfaceDesc) descByClass.get(iface);
    if (id == null)
      return null;
    if (!id.resolved)
      id.resolve();
    return id;
  }

  /**
   * Does the lookup to find a registered InterfaceDesc.
   * The argument is the GUID of a COM interface.
   */
  static InterfaceDesc findByUuid(Uuid uuid) {
    // IDispatch is never looked up in the table; null is returned just as for an unknown UUID.
    if (uuid.equals(InterfaceIds.IID_IDISPATCH))
      return null;
    InterfaceDesc id = (InterfaceDesc) descByUuid.get(uuid);
    // try loading the described class and see if it registers the
    // desc.
    if (id == null) {
      try {
        // If loading the class by its UUID-derived name registers a descriptor through add, the
        // second lookup finds it; any load failure is swallowed and null is returned.
        Class.forName(ObjectProxy.classNamePrefix + ObjectProxy.uuidToClassName(uuid) + decode(""));
        id = (InterfaceDesc) descByUuid.get(uuid);
      } catch (Throwable e) {
      }
      if (id == null)
        return null;
    }
    if (!id.resolved)
      id.resolve();
    return id;
  }

  /**
   * Handy static method to do a lookup and then call getMember.
   */
  static MemberDesc getMemberByUuid(Uuid uuid, int index) {
    return findByUuid(uuid).getMember(index);
  }

  /**
   * Looks up the MemberDesc given its member index
   */
  MemberDesc getMember(int index) {
    int localIndex;
    // Example with baseIndex 7 and three members: index 5 goes to the parent, index 8 gives
    // members[1], and index 10 throws.
    if (index < baseIndex || baseIndex == 0) {
      if (parentDesc == null)
        return null;
      return parentDesc.getMember(index);
    } else if ((localIndex = index - baseIndex) < members.length && localIndex >= 0) {
      return members[localIndex];
    } else {
      throw new RuntimeException(
          Messages.translate(
              Messages.INTERFACE_DESC_INTERNAL_ERROR, Integer.toString(index), this));
    }
  }

  /**
   * Wraps a StdObjRef in the wrapper class registered for the
   * given interface class.
   */
  static Object wrapByClass(StdObjRef objRef, Class iface) {
    return wrapWithDesc(objRef, findByClass(iface), iface.toString());
  }

  /**
   * Wraps a StdObjRef in the auto-generated wrapper class. If the
   * UUID is not IUnknown or IDispatch, create a wrapper.
   */
  static Object wrapByUuid(StdObjRef objRef, Uuid uuid) {
    if (uuid == null || uuid.equals(InterfaceIds.IID_IDISPATCH) || uuid.equals(InterfaceIds.IID_IUNKNOWN))
      return objRef;
    return wrapWithDesc(objRef, findByUuid(uuid), uuid.toString());
  }

  static Object wrapWithDesc(StdObjRef objRef, InterfaceDesc id, String uuidString) {
    if (id == null) {
      Log.log(3, decode("") + uuidString);
      return objRef;
    }
    // Returns at once if the descriptor is already resolved.
    id.resolve();

    if (id.implClass == null)
      return objRef;
    try {
      // Cached in a static after the first load, so the lookup by name happens once.
      if (objectClass == null)
        objectClass = loadClass(decode(""));
      // The wrapper needs a public constructor taking that class; any exception is logged and the
      // unwrapped reference is returned.
      return id.implClass.getConstructor(objectClass).newInstance(objRef);
    } catch (Exception e) {
      Object[] args = new Object[] {
          e, id.implClass, objRef
      };
      Log.logError(Messages.translate(Messages.INTERFACE_DESC_EXCEPTION, args));
      return objRef;
    }
  }

  /**
   * Resolves the reflection objects in the MemberDescs.
   */
  private synchronized void resolve() {
    // Together with synchronized, this check makes the work run once per descriptor even when
    // several threads find it at the same time.
    if (resolved)
      return;
    try {
      if (implClass == null)
        implClass = Class.forName(implClassName);

      Field fld = implClass.getField(decode(""));
      ifaceClass = (Class) fld.get(null);

      if (dispatchClass == null)
        dispatchClass = loadClass(decode(""));
      // True when the interface class is the loaded dispatch class or a subtype of it; each
      // member's resolve receives this flag.
      isDispatch = dispatchClass.isAssignableFrom(ifaceClass);

      if (members != null) {
        boolean continue1 = Dispatch.flowFlag;
        for (int i = 0; continue1 || i < members.length;
            i++) {
          continue1 = false;
          try {
            if (members[i] != null)
              members[i].resolve(ifaceClass, isDispatch);
          } catch (NoSuchMethodException e) {
            Object[] args = new Object[] {
                ifaceClass, members[i], e
            };
            String msg = Messages.translate(Messages.INTERFACE_DESC_ERROR_RESOLVING_TARGET_CLASS, args);
            Log.logError(msg);
            // A missing method aborts the whole resolve; the outer catch rethrows this
            // RuntimeException unchanged.
            throw new RuntimeException(msg);
          }
        }
      }
      // The parent is resolved recursively through findByUuid; if it is not found, getMember
      // returns null for lower indexes.
      if (parentUuid != null)
        parentDesc = findByUuid(parentUuid);
    } catch (Exception e) {
      // Runtime exceptions pass through as they are; checked ones such as ClassNotFoundException
      // are wrapped with the class path added to the message.
      if (e instanceof RuntimeException)
        throw (RuntimeException) e;
      String classPath = decode("");
      try {
        // Reading the property can throw, for example a SecurityException; the default string then
        // stays in use.
        classPath = "" + System.getProperty(decode("")) + "";
      } catch (Throwable e1) {
      }
      Object[] args = new Object[] {
          implClass, e, classPath
      };
      String msg = Messages.translate(Messages.INTERFACE_DESC_ERROR_RESOLVING_WRAPPER_CLASS, args);
      Log.logError(msg);
      throw new RuntimeException(msg);
    } finally {
      // Runs even on failure, so later lookups return a partly filled descriptor instead of trying
      // again.
      resolved = true;
    }
  }

  static Class objectClass, dispatchClass;

  static Class loadClass(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      // Raised as an Error, so the catch of Exception in wrapWithDesc does not stop it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  private static String decode(String msg) {
    // XORs each character with a repeating five-character key; applying it twice gives back the
    // input.
    char data[] = msg.toCharArray();
    for (int i = 0, datalen = data.length; i < datalen; i++)
      data[i] ^= " zrd\\".charAt(i % 5);
    return new String(data);
  }
}
