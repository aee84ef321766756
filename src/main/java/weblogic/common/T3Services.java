package weblogic.common;

import weblogic.t3.srvr.T3ServerServices;
import weblogic.time.common.TimeServicesDef;

/** The services of the server that code running in it reaches. */
public class T3Services {

  private static final T3Services THE_ONE = new T3Services();

  private final TimeServicesDef time = new T3ServerServices();

  public static T3Services getT3Services() {
    return THE_ONE;
  }

  public TimeServicesDef time() {
    return time;
  }
}
