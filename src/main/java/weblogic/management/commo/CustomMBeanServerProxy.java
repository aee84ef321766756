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

  public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
      throws InstanceNotFoundException, MBeanException, ReflectionException {
    return server.invoke(name, operationName, params, signature);
  }

  public ClassLoader getClassLoader(ObjectName loaderName)
      throws InstanceNotFoundException {
    return server.getClassLoader(loaderName);
  }

  public boolean isRegistered(ObjectName name) {
    return server.isRegistered(name);
  }

  public AttributeList getAttributes(ObjectName name, String[] attributes)
      throws InstanceNotFoundException, ReflectionException {
    return server.getAttributes(name, attributes);
  }

  public void setAttribute(ObjectName name, Attribute attribute)
      throws InstanceNotFoundException, AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
    server.setAttribute(name, attribute);
  }

  public Object getAttribute(ObjectName name, String attribute)
      throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
    return server.getAttribute(name, attribute);
  }

  public ObjectInstance createMBean(String className, ObjectName name)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException {
    return server.createMBean(className, name);
  }

  public ObjectInstance createMBean(String className, ObjectName name, Object[] params, String[] signature)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException {
    return server.createMBean(className, name, params, signature);
  }

  public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    return server.createMBean(className, name, loaderName);
  }

  public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName, Object[] params, String[] signature)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException, MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    return server.createMBean(className, name, loaderName, params, signature);
  }

  public ObjectInstance registerMBean(Object object, ObjectName name)
      throws InstanceAlreadyExistsException, MBeanRegistrationException, NotCompliantMBeanException {
    return server.registerMBean(object, name);
  }

  public void unregisterMBean(ObjectName name)
      throws InstanceNotFoundException, MBeanRegistrationException {
    server.unregisterMBean(name);
  }

  public ObjectInstance getObjectInstance(ObjectName name)
      throws InstanceNotFoundException {
    return server.getObjectInstance(name);
  }

  public java.util.Set<ObjectInstance> queryMBeans(ObjectName name, QueryExp query) {
    return server.queryMBeans(name, query);
  }

  public java.util.Set<ObjectName> queryNames(ObjectName name, QueryExp query) {
    return server.queryNames(name, query);
  }

  public Integer getMBeanCount() {
    return server.getMBeanCount();
  }

  public AttributeList setAttributes(ObjectName name, AttributeList attributes)
      throws InstanceNotFoundException, ReflectionException {
    return server.setAttributes(name, attributes);
  }

  public String getDefaultDomain() {
    return server.getDefaultDomain();
  }

  public String[] getDomains() {
    return server.getDomains();
  }

  public void addNotificationListener(ObjectName name, ObjectName listener, NotificationFilter filter, Object handback)
      throws InstanceNotFoundException {
    server.addNotificationListener(name, listener, filter, handback);
  }

  public void removeNotificationListener(ObjectName name, ObjectName listener)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(name, listener);
  }

  public void removeNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter, Object handback)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(name, listener, filter, handback);
    forgetListener(name, listener, false);
  }

  public void removeNotificationListener(ObjectName name, NotificationListener listener)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(name, listener);
    forgetListener(name, listener, true);
  }

  public void removeNotificationListener(ObjectName name, ObjectName listener, NotificationFilter filter, Object handback)
      throws InstanceNotFoundException, ListenerNotFoundException {
    server.removeNotificationListener(name, listener, filter, handback);
  }

  public MBeanInfo getMBeanInfo(ObjectName name)
      throws InstanceNotFoundException, IntrospectionException, ReflectionException {
    return server.getMBeanInfo(name);
  }

  public boolean isInstanceOf(ObjectName name, String className)
      throws InstanceNotFoundException {
    return server.isInstanceOf(name, className);
  }

  public Object instantiate(String className, Object[] params, String[] signature)
      throws ReflectionException, MBeanException {
    return server.instantiate(className, params, signature);
  }

  public Object instantiate(String className, ObjectName loaderName, Object[] params, String[] signature)
      throws ReflectionException, MBeanException, InstanceNotFoundException {
    return server.instantiate(className, loaderName, params, signature);
  }

  public Object instantiate(String className, ObjectName loaderName)
      throws ReflectionException, MBeanException, InstanceNotFoundException {
    return server.instantiate(className, loaderName);
  }

  public Object instantiate(String className)
      throws ReflectionException, MBeanException {
    return server.instantiate(className);
  }

  public java.io.ObjectInputStream deserialize(String className, ObjectName loaderName, byte[] data)
      throws InstanceNotFoundException, OperationsException, ReflectionException {
    return server.deserialize(className, loaderName, data);
  }

  public java.io.ObjectInputStream deserialize(ObjectName name, byte[] data)
      throws InstanceNotFoundException, OperationsException {
    return server.deserialize(name, data);
  }

  public java.io.ObjectInputStream deserialize(String className, byte[] data)
      throws OperationsException, ReflectionException {
    return server.deserialize(className, data);
  }

  public ClassLoader getClassLoaderFor(ObjectName mbeanName)
      throws InstanceNotFoundException {
    return server.getClassLoaderFor(mbeanName);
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
