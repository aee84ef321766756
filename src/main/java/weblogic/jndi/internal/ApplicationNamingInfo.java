package weblogic.jndi.internal;

/**
 * How the naming tree of an application treats the objects bound in it: whether calls between
 * its modules pass their arguments by reference.
 */
public class ApplicationNamingInfo {

  private boolean forceCallByReference = false;

  public void setForceCallByReference(boolean b) {
    forceCallByReference = b;
  }
}
