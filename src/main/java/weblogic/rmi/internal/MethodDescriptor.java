/*
 * Holds a remote method's call attributes, fixed at construction, and shows them as text; toString
 * is its only behaviour.
 */
package weblogic.rmi.internal;

import java.lang.reflect.Method;

import weblogic.rmi.extensions.server.RuntimeMethodDescriptor;

/** How a remote method of an interface is called. */
public class MethodDescriptor implements RuntimeMethodDescriptor {

  private final Method method;
  private final Class remoteInterface;
  private final boolean oneway;
  private final boolean transactional;
  private final boolean idempotent;
  private final boolean synchronous;
  private final int timeout;

  public MethodDescriptor(Method method, Class remoteInterface, boolean oneway, boolean transactional,
                          boolean idempotent, boolean synchronous, int timeout) {
    this.method = method;
    this.remoteInterface = remoteInterface;
    this.oneway = oneway;
    this.transactional = transactional;
    this.idempotent = idempotent;
    this.synchronous = synchronous;
    this.timeout = timeout;
  }

  /**
   * A flag is shown only where it differs from the plain case. A synchronous call adds nothing, an
   * asynchronous one adds asynchronous, and the timeout shows only above zero. E.g. oneway,
   * synchronous, timeout 30 gives the interface's full name, then .bar oneway timeout=30.
   */
  public String toString() {
    return remoteInterface.getName() + "." + method.getName() + (oneway ? " oneway" : "")
      + (transactional ? " transactional" : "") + (idempotent ? " idempotent" : "")
      + (synchronous ? "" : " asynchronous") + (timeout > 0 ? " timeout=" + timeout : "");
  }
}
