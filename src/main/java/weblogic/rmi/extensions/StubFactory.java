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
    throw new RemoteException("No RMI transport to " + host + " for object " + oid + " of " + className);
  }
}
