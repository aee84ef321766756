package weblogic.t3.srvr;

import weblogic.common.T3Services;

/** The running server, as the services that it offers to its subsystems. */
public final class T3Srvr {

  private static final T3Srvr THE_ONE = new T3Srvr();

  private T3Srvr() {}

  public static T3Srvr getT3Srvr() {
    return THE_ONE;
  }

  public T3Services getT3Services() {
    return T3Services.getT3Services();
  }
}
