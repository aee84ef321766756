package weblogic.management.commo;

import java.util.Hashtable;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

/**
 * The custom MBean server of a server: it registers listeners on the custom MBeans and keeps
 * them, by MBean, so that they can be registered again when an MBean is made anew.
 */
public class CustomMBeanServerProxy implements CommoMBeanServer {

  private final MBeanServer server;

  private final Hashtable listeners = new Hashtable();

  private String adminServerName;

  public CustomMBeanServerProxy(MBeanServer server) {
    this.server = server;
  }

  public synchronized void setAdminServerProxy(String adminServerName) throws NamingException {
    if (adminServerName == null) throw new NameNotFoundException("no admin server name");
    this.adminServerName = adminServerName;
  }

  public Object getMBean(ObjectName name) throws JMException {
    Object mbean = weblogic.management.security.internal.CustomSecurityMBean.find(name.toString());
    if (mbean == null) throw new InstanceNotFoundException(name.toString());
    return mbean;
  }

  public Object getAttribute(ObjectName name, String attribute) throws JMException {
    return server.getAttribute(name, attribute);
  }

  public void setAttribute(ObjectName name, Attribute attribute) throws JMException {
    server.setAttribute(name, attribute);
  }

  public Object invoke(ObjectName name, String operation, Object[] params, String[] signature)
    throws JMException {
    return server.invoke(name, operation, params, signature);
  }

  public synchronized String getAdminServerProxy() {
    return adminServerName;
  }

  public void addNotificationListener(ObjectName name, NotificationListener listener,
                                      NotificationFilter filter, Object handback)
      throws InstanceNotFoundException {
    server.addNotificationListener(name, listener, filter, handback);
    synchronized (listeners) {
      Vector v = (Vector) listeners.get(name);
      if (v == null) {
        v = new Vector();
        listeners.put(name, v);
      }
      v.addElement(listener);
    }
  }

  /**
   * The listeners registered through this server: a Vector of them by object name.
   */
  public Hashtable getListeners() {
    synchronized (listeners) {
      return (Hashtable) listeners.clone();
    }
  }
}
