package weblogic.rmi.extensions.server;

import java.lang.reflect.Method;
import java.rmi.Remote;

import weblogic.rmi.spi.HostID;

/** The way from a stub to its remote object. */
public interface RemoteReference {

  /** Calls the method on the remote object and returns its result (boxed). */
  Object invoke(Remote stub, RuntimeMethodDescriptor descriptor, Object[] args, Method method)
    throws Throwable;

  /** The virtual machine of the remote object. */
  HostID getHostID();
}
