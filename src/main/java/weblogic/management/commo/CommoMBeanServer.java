package weblogic.management.commo;

import javax.management.Attribute;
import javax.management.JMException;
import javax.management.ObjectName;
import javax.naming.NamingException;

/**
 * The MBean server through which the custom MBeans of a server are reached.
 */
public interface CommoMBeanServer {

  /**
   * Makes the named admin server the one whose custom MBeans this server follows.
   */
  public void setAdminServerProxy(String adminServerName) throws NamingException;

  /** The MBean of that name: a security MBean of the realm, or one registered with the server. */
  public Object getMBean(ObjectName name) throws JMException;

  public Object getAttribute(ObjectName name, String attribute) throws JMException;

  public void setAttribute(ObjectName name, Attribute attribute) throws JMException;

  public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
    throws JMException;
}
