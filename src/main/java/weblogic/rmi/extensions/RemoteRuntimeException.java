package weblogic.rmi.extensions;

import weblogic.utils.NestedRuntimeException;

/** A remote call that failed in a way that its method doesn't declare. */
public class RemoteRuntimeException extends NestedRuntimeException {

  public RemoteRuntimeException(String msg, Throwable nested) {
    super(msg, nested);
  }
}
