package weblogic.management.commo;

import javax.naming.NamingException;

/**
 * The MBean server through which the custom MBeans of a server are reached.
 */
public interface CommoMBeanServer {

  /**
   * Makes the named admin server the one whose custom MBeans this server follows.
   */
  public void setAdminServerProxy(String adminServerName) throws NamingException;
}
