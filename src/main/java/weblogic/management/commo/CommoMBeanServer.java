package weblogic.management.commo;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.naming.NamingException;

/**
 * The MBean server through which the custom MBeans of a server are reached: an MBean server that
 * also gives the MBean objects themselves.
 */
public interface CommoMBeanServer extends MBeanServer {

  /**
   * Makes the named admin server the one whose custom MBeans this server follows.
   */
  public void setAdminServerProxy(String adminServerName) throws NamingException;

  /** The MBean of that name: a security MBean of the realm, or one registered with the server. */
  public Object getMBean(ObjectName name) throws JMException;
}
