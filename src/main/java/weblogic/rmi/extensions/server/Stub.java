package weblogic.rmi.extensions.server;

import java.io.Serializable;
import java.rmi.Remote;

import weblogic.rmi.internal.StubInfo;

/** The base of the server's generated RMI stubs. */
public abstract class Stub implements Remote, Serializable {

  protected Stub(StubInfo info) {
  }
}
