package weblogic.management.commo;

import java.util.Hashtable;
import java.util.Vector;

import javax.management.*;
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

  //## The MBean server's own methods go to the server's MBean server.

  public Object invoke(ObjectName a0, String a1, Object[] a2, String[] a3)
      throws InstanceNotFoundException, MBeanException, ReflectionException {
    return server.invoke(a0, a1, a2, a3);
  }

  public ClassLoader getClassLoader(ObjectName a0)
      throws InstanceNotFoundException {
    return server.getClassLoader(a0);
  }

  public boolean isRegistered(ObjectName a0) {
    return server.isRegistered(a0);
  }

  public AttributeList getAttributes(ObjectName a0, String[] a1)
      throws InstanceNotFoundException, ReflectionException {
    return server.getAttributes(a0, a1);
  }

  public void setAttribute(ObjectName a0, Attribute a1)
      throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
    server.setAttribute(a0, a1);
  }

  public Object getAttribute(ObjectName a0, String a1)
      throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
    return server.getAttribute(a0, a1);
  }

  public ObjectInstance createMBean(String a0, ObjectName a1)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException {
    return server.createMBean(a0, a1);
  }

  public ObjectInstance createMBean(String a0, ObjectName a1, Object[] a2, String[] a3)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException {
    return server.createMBean(a0, a1, a2, a3);
  }

  public ObjectInstance createMBean(String a0, ObjectName a1, ObjectName a2)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    return server.createMBean(a0, a1, a2);
  }

  public ObjectInstance createMBean(String a0, ObjectName a1, ObjectName a2, Object[] a3, String[] a4)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    return server.createMBean(a0, a1, a2, a3, a4);
  }

  public ObjectInstance registerMBean(Object a0, ObjectName a1)
      throws InstanceAlreadyExistsException, MBeanRegistrationException, NotCompliantMBeanException {
    return server.registerMBean(a0, a1);
  }

  public void unregisterMBean(ObjectName a0)
      throws InstanceNotFoundException, MBeanRegistrationException {
    server.unregisterMBean(a0);
  }

  public ObjectInstance getObjectInstance(ObjectName a0)
      throws InstanceNotFoundException {
    return server.getObjectInstance(a0);
  }

  public java.util.Set<ObjectInstance> queryMBeans(ObjectName a0, QueryExp a1) {
    return server.queryMBeans(a0, a1);
  }

  public java.util.Set<ObjectName> queryNames(ObjectName a0, QueryExp a1) {
    return server.queryNames(a0, a1);
  }

  public Integer getMBeanCount() {
    return server.getMBeanCount();
  }

  public AttributeList setAttributes(ObjectName a0, AttributeList a1)
      throws InstanceNotFoundException, ReflectionException {
    return server.setAttributes(a0, a1);
  }

  public String getDefaultDomain() {
    return server.getDefaultDomain();
  }

  public String[] getDomains() {
    return server.getDomains();
  }

  public void addNotificationListener(ObjectName a0, ObjectName a1, NotificationFilter a2, Object a3)
      throws InstanceNotFoundException {
    server.addNotificationListener(a0, a1, a2, a3);
  }

  public void removeNotificationListener(ObjectName a0, ObjectName a1)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(a0, a1);
  }

  public void removeNotificationListener(ObjectName a0, NotificationListener a1, NotificationFilter a2, Object a3)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(a0, a1, a2, a3);
    forgetListener(a0, a1, false);
  }

  public void removeNotificationListener(ObjectName a0, NotificationListener a1)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(a0, a1);
    forgetListener(a0, a1, true);
  }

  public void removeNotificationListener(ObjectName a0, ObjectName a1, NotificationFilter a2, Object a3)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(a0, a1, a2, a3);
  }

  public MBeanInfo getMBeanInfo(ObjectName a0)
      throws InstanceNotFoundException, IntrospectionException, ReflectionException {
    return server.getMBeanInfo(a0);
  }

  public boolean isInstanceOf(ObjectName a0, String a1)
      throws InstanceNotFoundException {
    return server.isInstanceOf(a0, a1);
  }

  public Object instantiate(String a0, Object[] a1, String[] a2)
      throws ReflectionException, MBeanException {
    return server.instantiate(a0, a1, a2);
  }

  public Object instantiate(String a0, ObjectName a1, Object[] a2, String[] a3)
      throws ReflectionException, MBeanException, InstanceNotFoundException {
    return server.instantiate(a0, a1, a2, a3);
  }

  public Object instantiate(String a0, ObjectName a1)
      throws ReflectionException, MBeanException, InstanceNotFoundException {
    return server.instantiate(a0, a1);
  }

  public Object instantiate(String a0)
      throws ReflectionException, MBeanException {
    return server.instantiate(a0);
  }

  public java.io.ObjectInputStream deserialize(String a0, ObjectName a1, byte[] a2)
      throws InstanceNotFoundException, OperationsException, ReflectionException {
    return server.deserialize(a0, a1, a2);
  }

  public java.io.ObjectInputStream deserialize(ObjectName a0, byte[] a1)
      throws InstanceNotFoundException, OperationsException {
    return server.deserialize(a0, a1);
  }

  public java.io.ObjectInputStream deserialize(String a0, byte[] a1)
      throws OperationsException, ReflectionException {
    return server.deserialize(a0, a1);
  }

  public ClassLoader getClassLoaderFor(ObjectName a0)
      throws InstanceNotFoundException {
    return server.getClassLoaderFor(a0);
  }

  public javax.management.loading.ClassLoaderRepository getClassLoaderRepository() {
    return server.getClassLoaderRepository();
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

  private void forgetListener(ObjectName name, NotificationListener listener, boolean all) {
    synchronized (listeners) {
      Vector v = (Vector) listeners.get(name);
      if (v == null) return;
      while (v.removeElement(listener) && all) {
      }
      if (v.isEmpty()) listeners.remove(name);
    }
  }
}
