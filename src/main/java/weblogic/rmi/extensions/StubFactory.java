package weblogic.rmi.extensions;

import java.rmi.RemoteException;

/**
 * Makes stubs for remote objects known by class name and object ID on another virtual machine.
 * Stubs travel over the server's RMI transport; where the process has none to the host, the
 * call fails with a RemoteException.
 */
public final class StubFactory {

  private StubFactory() {}

  public static Object getStub(String className, int oid, Object host) throws RemoteException {
    if (!(host instanceof weblogic.rjvm.JVMID) || ((weblogic.rjvm.JVMID) host).getPort() <= 0) {
      throw new RemoteException("No RMI transport to " + host + " for object " + oid + " of " + className);
    }
    weblogic.rjvm.JVMID id = (weblogic.rjvm.JVMID) host;
    String address = id.getAddress() == null || id.getAddress().length() == 0 ? "localhost" : id.getAddress();
    final int object = oid;
    final weblogic.rmi.internal.RemoteConnection connection;
    Class[] interfaces;
    try {
      interfaces = interfaces(Class.forName(className));
      weblogic.management.Admin admin = weblogic.management.Admin.getInstance();
      connection = new weblogic.rmi.internal.RemoteConnection("t3://" + address + ":" + id.getPort(),
          admin.getTimestamp1(), admin.getTimestamp2());
    } catch (Exception e) {
      throw new RemoteException("No RMI transport to " + host + " for object " + oid + " of " + className, e);
    }
    // the calls go, as the server's boot user, over the transport of the server's listen port
    return java.lang.reflect.Proxy.newProxyInstance(StubFactory.class.getClassLoader(), interfaces,
        new java.lang.reflect.InvocationHandler() {
          public Object invoke(Object proxy, java.lang.reflect.Method m, Object[] args) throws Throwable {
            if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
            try {
              return connection.invoke(object, m.getName(), m.getParameterTypes(), args);
            } catch (java.io.IOException e) {
              throw new java.rmi.ConnectException("Calling " + m.getName() + " on object " + object + " failed", e);
            } catch (SecurityException e) {
              throw new RemoteException("Calling " + m.getName() + " on object " + object + " was refused", e);
            }
          }
        });
  }

  private static Class[] interfaces(Class c) {
    java.util.List all = new java.util.ArrayList();
    for (; c != null; c = c.getSuperclass()) {
      Class[] is = c.getInterfaces();
      for (int i = 0; i < is.length; i++) if (!all.contains(is[i])) all.add(is[i]);
    }
    return (Class[]) all.toArray(new Class[all.size()]);
  }
}
