package weblogic.rmi.internal;

import java.io.Serializable;

import weblogic.rmi.extensions.server.RemoteReference;

/** What a stub stands for: the reference to its remote object and the interfaces it has. */
public class StubInfo implements Serializable {

  private final RemoteReference remoteRef;
  private final String[] interfaceNames;
  private transient ClassLoader loader;

  public StubInfo(RemoteReference remoteRef, String[] interfaceNames, ClassLoader loader) {
    this.remoteRef = remoteRef;
    this.interfaceNames = interfaceNames;
    this.loader = loader;
  }

  public RemoteReference getRemoteRef() {
    return remoteRef;
  }

  public ClassLoader getClassLoader() {
    return loader != null ? loader : Thread.currentThread().getContextClassLoader();
  }

  /** The stub's interfaces, loaded by the loader. */
  public Class[] getInterfaces(ClassLoader cl) {
    Class[] result = new Class[interfaceNames.length];
    for (int i = 0; i < result.length; i++) {
      try {
        result[i] = Class.forName(interfaceNames[i], false, cl);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(interfaceNames[i]);
      }
    }
    return result;
  }
}
