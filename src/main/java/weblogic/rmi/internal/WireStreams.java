/*
 * Builds the paired object streams of the transport. The output stream lets a Replacer swap each
 * object before it is written, and converts objects it leaves unchanged from JMX information
 * subclasses to their base classes. The input stream passes every object read to a Resolver and
 * loads classes through the thread's context class loader first. RemoteServlet supplies replaceRef
 * and resolveRef as these hooks.
 */
package weblogic.rmi.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;

import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;

/**
 * The object streams of the remote transport: each side replaces what it passes by reference
 * with a WireRef, and resolves the references it reads. MBean information travels as the plain
 * JMX classes, whatever subclass the server keeps.
 */
final class WireStreams {

  private WireStreams() {
  }

  interface Replacer {
    Object replace(Object o) throws IOException;
  }

  interface Resolver {
    Object resolve(Object o) throws IOException;
  }

  static ObjectOutputStream output(OutputStream out, final Replacer replacer) throws IOException {
    return new ObjectOutputStream(out) {
      {
        // Replacement must be enabled before replaceObject is called; the initializer runs after
        // the superclass constructor has written the stream header.
        enableReplaceObject(true);
      }

      protected Object replaceObject(Object o) throws IOException {
        Object r = replacer.replace(o);
        // The test is by identity: an object the replacer swapped is written as returned, and only
        // unchanged objects are normalized by plain.
        return r != o ? r : plain(o);
      }
    };
  }

  static ObjectInputStream input(InputStream in, final Resolver resolver) throws IOException {
    return new ObjectInputStream(in) {
      {
        enableResolveObject(true);
      }

      protected Object resolveObject(Object o) throws IOException {
        return resolver.resolve(o);
      }

      // Tries the context class loader, then falls back to the stream's default lookup.
      protected Class resolveClass(ObjectStreamClass desc)
          throws IOException, ClassNotFoundException {
        try {
          return Class.forName(desc.getName(), false,
                               Thread.currentThread().getContextClassLoader());
        } catch (ClassNotFoundException e) {
          return super.resolveClass(desc);
        }
      }
    };
  }

  /** The plain JMX form of the MBean information classes, and of their arrays. */
  static Object plain(Object o) {
    if (o == null) return null;
    Class c = o.getClass();
    // Rebuilds an array whose component type is a subclass of one of the JMX info classes. An
    // array of three such attribute subclasses becomes an MBeanAttributeInfo[3] filled through
    // plain. Primitive arrays pass, since plainClass returns their component type unchanged.
    if (c.isArray() && c.getComponentType() != plainClass(c.getComponentType())) {
      Object[] a = (Object[]) o;
      Object[] r = (Object[]) java.lang.reflect.Array.newInstance(
          plainClass(c.getComponentType()), a.length);
      for (int i = 0; i < a.length; i++) r[i] = plain(a[i]);
      return r;
    }
    // Each subclass instance is rebuilt from its getters; an instance of the exact base class
    // passes through unchanged.
    if (o instanceof MBeanInfo && c != MBeanInfo.class) {
      MBeanInfo i = (MBeanInfo) o;
      return new MBeanInfo(i.getClassName(), i.getDescription(),
                           (MBeanAttributeInfo[]) plain(i.getAttributes()),
                           (MBeanConstructorInfo[]) plain(i.getConstructors()),
                           (MBeanOperationInfo[]) plain(i.getOperations()),
                           (MBeanNotificationInfo[]) plain(i.getNotifications()));
    }
    if (o instanceof MBeanAttributeInfo && c != MBeanAttributeInfo.class) {
      MBeanAttributeInfo a = (MBeanAttributeInfo) o;
      return new MBeanAttributeInfo(a.getName(), a.getType(), a.getDescription(), a.isReadable(),
                                    a.isWritable(), a.isIs());
    }
    if (o instanceof MBeanOperationInfo && c != MBeanOperationInfo.class) {
      MBeanOperationInfo op = (MBeanOperationInfo) o;
      return new MBeanOperationInfo(op.getName(), op.getDescription(),
                                    (MBeanParameterInfo[]) plain(op.getSignature()),
                                    op.getReturnType(), op.getImpact());
    }
    if (o instanceof MBeanParameterInfo && c != MBeanParameterInfo.class) {
      MBeanParameterInfo p = (MBeanParameterInfo) o;
      return new MBeanParameterInfo(p.getName(), p.getType(), p.getDescription());
    }
    if (o instanceof MBeanConstructorInfo && c != MBeanConstructorInfo.class) {
      MBeanConstructorInfo k = (MBeanConstructorInfo) o;
      return new MBeanConstructorInfo(k.getName(), k.getDescription(),
                                      (MBeanParameterInfo[]) plain(k.getSignature()));
    }
    if (o instanceof MBeanNotificationInfo && c != MBeanNotificationInfo.class) {
      MBeanNotificationInfo n = (MBeanNotificationInfo) o;
      return new MBeanNotificationInfo(n.getNotifTypes(), n.getName(), n.getDescription());
    }
    return o;
  }

  /**
   * Returns the first listed base class that c is, or c itself when none applies.
   */
  private static Class plainClass(Class c) {
    Class[] plain = { MBeanInfo.class, MBeanAttributeInfo.class, MBeanOperationInfo.class,
                      MBeanParameterInfo.class, MBeanConstructorInfo.class,
                      MBeanNotificationInfo.class };
    for (int i = 0; i < plain.length; i++) {
      if (plain[i].isAssignableFrom(c)) return plain[i];
    }
    return c;
  }
}
