// Small replacement for the MBean server class of the old JMX reference implementation, which
// Java 17 no longer has: it registers MBeans under the very name objects it is given (so that
// subclasses of ObjectName come back from queries), and dispatches to DynamicMBeans and, through
// javax.management.StandardMBean, to standard MBeans. Written from RemoteMBeanServerImpl's calls.
package com.sun.management.jmx;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MBeanServerDelegate;
import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.OperationsException;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;
import javax.management.StandardMBean;
import javax.management.loading.ClassLoaderRepository;

/**
 * Keeps MBeans in one insertion-ordered map guarded by that map's lock, with the server delegate
 * entered at construction. Each attribute, operation and info call goes through find and a
 * DynamicMBean view of the object, and listener calls go through find to the object itself. Unlike
 * the JDK's server, it ignores class loader names, does not search registered loaders, and has no
 * working deserialize.
 */
public class MBeanServerImpl implements MBeanServer {

  private static final ObjectName DELEGATE_NAME = delegateName();

  private final String defaultDomain;

  private final MBeanServerDelegate delegate = new MBeanServerDelegate();

  /** The registered objects, by the name they were registered under. */
  private final Map mbeans = new LinkedHashMap();

  private long sequence = 0;

  public MBeanServerImpl() {
    this("DefaultDomain");
  }

  public MBeanServerImpl(String defaultDomain) {
    this.defaultDomain = defaultDomain;
    synchronized (mbeans) {
      mbeans.put(DELEGATE_NAME, delegate);
    }
  }

  private static ObjectName delegateName() {
    try {
      return new ObjectName("JMImplementation:type=MBeanServerDelegate");
    } catch (MalformedObjectNameException e) {
      throw new IllegalStateException(e);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Registration
  ////////////////////////////////////////////////////////////////////////////

  public ObjectInstance registerMBean(Object object, ObjectName name)
      throws InstanceAlreadyExistsException, MBeanRegistrationException,
             NotCompliantMBeanException {
    if (object == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException("null MBean"));
    }
    DynamicMBean dyn = toDynamic(object);
    if (object instanceof MBeanRegistration) {
      try {
        ObjectName n = ((MBeanRegistration) object).preRegister(this, name);
        if (n != null) name = n;
      } catch (Exception e) {
        throw new MBeanRegistrationException(e, "preRegister of " + name + " failed: " + e);
      }
    }
    // Pattern names are not refused here, unlike the JDK's server, which rejects a pattern
    // ObjectName at registration with a RuntimeOperationsException.
    if (name == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException("no name for MBean"));
    }
    synchronized (mbeans) {
      if (mbeans.containsKey(name)) {
        if (object instanceof MBeanRegistration) {
          ((MBeanRegistration) object).postRegister(Boolean.FALSE);
        }
        throw new InstanceAlreadyExistsException(name.toString());
      }
      mbeans.put(name, object);
    }
    if (object instanceof MBeanRegistration) {
      try {
        ((MBeanRegistration) object).postRegister(Boolean.TRUE);
      } catch (RuntimeException e) {
        synchronized (mbeans) {
          mbeans.remove(name);
        }
        throw new RuntimeMBeanException(e, "postRegister of " + name + " failed: " + e);
      } catch (Error e) {
        synchronized (mbeans) {
          mbeans.remove(name);
        }
        throw new RuntimeErrorException(e, "postRegister of " + name + " failed: " + e);
      }
    }
    notifyDelegate(MBeanServerNotification.REGISTRATION_NOTIFICATION, name);
    return new ObjectInstance(name, className(dyn, object));
  }

  public void unregisterMBean(ObjectName name)
      throws InstanceNotFoundException, MBeanRegistrationException {
    Object object = find(name);
    if (object == delegate) {
      throw new RuntimeOperationsException(new IllegalArgumentException(
          "the MBean server delegate cannot be unregistered"));
    }
    if (object instanceof MBeanRegistration) {
      try {
        ((MBeanRegistration) object).preDeregister();
      } catch (Exception e) {
        throw new MBeanRegistrationException(e, "preDeregister of " + name + " failed: " + e);
      }
    }
    synchronized (mbeans) {
      mbeans.remove(name);
    }
    if (object instanceof MBeanRegistration) {
      ((MBeanRegistration) object).postDeregister();
    }
    notifyDelegate(MBeanServerNotification.UNREGISTRATION_NOTIFICATION, name);
  }

  public boolean isRegistered(ObjectName name) {
    synchronized (mbeans) {
      return name != null && mbeans.containsKey(name);
    }
  }

  public ObjectInstance getObjectInstance(ObjectName name) throws InstanceNotFoundException {
    Object object = find(name);
    return new ObjectInstance(registeredName(name), className(dynamic(name, object), object));
  }

  public Integer getMBeanCount() {
    synchronized (mbeans) {
      return new Integer(mbeans.size());
    }
  }

  public String getDefaultDomain() {
    return defaultDomain;
  }

  public String[] getDomains() {
    Set domains = new HashSet();
    synchronized (mbeans) {
      for (Iterator i = mbeans.keySet().iterator(); i.hasNext();) {
        domains.add(((ObjectName) i.next()).getDomain());
      }
    }
    return (String[]) domains.toArray(new String[domains.size()]);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Queries
  ////////////////////////////////////////////////////////////////////////////

  public Set queryMBeans(ObjectName name, QueryExp query) {
    Set result = new HashSet();
    for (Iterator i = snapshot().iterator(); i.hasNext();) {
      Map.Entry e = (Map.Entry) i.next();
      ObjectName on = (ObjectName) e.getKey();
      if (matches(name, query, on)) {
        result.add(new ObjectInstance(on, className(null, e.getValue())));
      }
    }
    return result;
  }

  public Set queryNames(ObjectName name, QueryExp query) {
    Set result = new HashSet();
    for (Iterator i = snapshot().iterator(); i.hasNext();) {
      ObjectName on = (ObjectName) ((Map.Entry) i.next()).getKey();
      if (matches(name, query, on)) {
        result.add(on);
      }
    }
    return result;
  }

  private boolean matches(ObjectName pattern, QueryExp query, ObjectName on) {
    if (pattern != null && !pattern.apply(on)) return false;
    if (query == null) return true;
    try {
      query.setMBeanServer(this);
      return query.apply(on);
    } catch (Exception e) {
      return false;
    }
  }

  private List snapshot() {
    synchronized (mbeans) {
      return new ArrayList(mbeans.entrySet());
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Attributes and operations
  ////////////////////////////////////////////////////////////////////////////

  public MBeanInfo getMBeanInfo(ObjectName name)
      throws InstanceNotFoundException, IntrospectionException, ReflectionException {
    DynamicMBean dyn = dynamic(name, find(name));
    try {
      return dyn.getMBeanInfo();
    } catch (RuntimeException e) {
      throw new RuntimeMBeanException(e, "getMBeanInfo of " + name + ": " + e);
    }
  }

  public Object getAttribute(ObjectName name, String attribute)
      throws MBeanException, AttributeNotFoundException, InstanceNotFoundException,
             ReflectionException {
    if (attribute == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException("null attribute"));
    }
    DynamicMBean dyn = dynamic(name, find(name));
    try {
      return dyn.getAttribute(attribute);
    } catch (RuntimeException e) {
      throw new RuntimeMBeanException(e, "getAttribute " + attribute + " of " + name + ": " + e);
    } catch (Error e) {
      throw new RuntimeErrorException(e, "getAttribute " + attribute + " of " + name + ": " + e);
    }
  }

  public AttributeList getAttributes(ObjectName name, String[] attributes)
      throws InstanceNotFoundException, ReflectionException {
    DynamicMBean dyn = dynamic(name, find(name));
    try {
      return dyn.getAttributes(attributes);
    } catch (RuntimeException e) {
      throw new RuntimeMBeanException(e, "getAttributes of " + name + ": " + e);
    }
  }

  public void setAttribute(ObjectName name, Attribute attribute)
      throws InstanceNotFoundException, AttributeNotFoundException,
             InvalidAttributeValueException, MBeanException, ReflectionException {
    if (attribute == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException("null attribute"));
    }
    DynamicMBean dyn = dynamic(name, find(name));
    try {
      dyn.setAttribute(attribute);
    } catch (RuntimeException e) {
      throw new RuntimeMBeanException(e, "setAttribute " + attribute.getName() + " of " + name
                                      + ": " + e);
    } catch (Error e) {
      throw new RuntimeErrorException(e, "setAttribute " + attribute.getName() + " of " + name
                                      + ": " + e);
    }
  }

  public AttributeList setAttributes(ObjectName name, AttributeList attributes)
      throws InstanceNotFoundException, ReflectionException {
    DynamicMBean dyn = dynamic(name, find(name));
    try {
      return dyn.setAttributes(attributes);
    } catch (RuntimeException e) {
      throw new RuntimeMBeanException(e, "setAttributes of " + name + ": " + e);
    }
  }

  public Object invoke(ObjectName name, String operationName, Object[] params,
                       String[] signature)
      throws InstanceNotFoundException, MBeanException, ReflectionException {
    DynamicMBean dyn = dynamic(name, find(name));
    try {
      return dyn.invoke(operationName, params, signature);
    } catch (RuntimeException e) {
      throw new RuntimeMBeanException(e, "invoke " + operationName + " on " + name + ": " + e);
    } catch (Error e) {
      throw new RuntimeErrorException(e, "invoke " + operationName + " on " + name + ": " + e);
    }
  }

  public boolean isInstanceOf(ObjectName name, String className)
      throws InstanceNotFoundException {
    Object object = find(name);
    if (className(null, object).equals(className)) return true;
    try {
      Class c = Class.forName(className, false, object.getClass().getClassLoader());
      return c.isInstance(object);
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Notifications
  ////////////////////////////////////////////////////////////////////////////

  public void addNotificationListener(ObjectName name, NotificationListener listener,
                                      NotificationFilter filter, Object handback)
      throws InstanceNotFoundException {
    // The listener is added to the MBean object as given, so a notification whose source is the
    // MBean object reaches it with that object as its source. The JDK's server wraps the listener
    // and replaces such a source with the ObjectName.
    broadcaster(name).addNotificationListener(listener, filter, handback);
  }

  public void addNotificationListener(ObjectName name, ObjectName listener,
                                      NotificationFilter filter, Object handback)
      throws InstanceNotFoundException {
    broadcaster(name).addNotificationListener(listenerMBean(listener), filter, handback);
  }

  public void removeNotificationListener(ObjectName name, NotificationListener listener)
      throws InstanceNotFoundException, ListenerNotFoundException {
    broadcaster(name).removeNotificationListener(listener);
  }

  public void removeNotificationListener(ObjectName name, NotificationListener listener,
                                         NotificationFilter filter, Object handback)
      throws InstanceNotFoundException, ListenerNotFoundException {
    NotificationBroadcaster b = broadcaster(name);
    if (b instanceof NotificationEmitter) {
      ((NotificationEmitter) b).removeNotificationListener(listener, filter, handback);
    } else {
      b.removeNotificationListener(listener);
    }
  }

  public void removeNotificationListener(ObjectName name, ObjectName listener)
      throws InstanceNotFoundException, ListenerNotFoundException {
    broadcaster(name).removeNotificationListener(listenerMBean(listener));
  }

  public void removeNotificationListener(ObjectName name, ObjectName listener,
                                         NotificationFilter filter, Object handback)
      throws InstanceNotFoundException, ListenerNotFoundException {
    removeNotificationListener(name, listenerMBean(listener), filter, handback);
  }

  private NotificationBroadcaster broadcaster(ObjectName name) throws InstanceNotFoundException {
    Object object = find(name);
    if (!(object instanceof NotificationBroadcaster)) {
      throw new RuntimeOperationsException(new IllegalArgumentException(
          name + " does not broadcast notifications"));
    }
    return (NotificationBroadcaster) object;
  }

  private NotificationListener listenerMBean(ObjectName listener)
      throws InstanceNotFoundException {
    Object object = find(listener);
    if (!(object instanceof NotificationListener)) {
      throw new RuntimeOperationsException(new IllegalArgumentException(
          listener + " is not a notification listener"));
    }
    return (NotificationListener) object;
  }

  private void notifyDelegate(String type, ObjectName name) {
    long seq;
    synchronized (this) {
      seq = ++sequence;
    }
    delegate.sendNotification(new MBeanServerNotification(type, DELEGATE_NAME, seq, name));
  }

  ////////////////////////////////////////////////////////////////////////////
  // Creation and class loading
  ////////////////////////////////////////////////////////////////////////////

  public Object instantiate(String className) throws ReflectionException, MBeanException {
    return instantiate(className, null, null);
  }

  public Object instantiate(String className, ObjectName loaderName)
      throws ReflectionException, MBeanException, InstanceNotFoundException {
    // The loader name is ignored and not even looked up, so no InstanceNotFoundException comes
    // from it. The JDK's server loads the class through the named class loader MBean.
    return instantiate(className, null, null);
  }

  public Object instantiate(String className, Object[] params, String[] signature)
      throws ReflectionException, MBeanException {
    try {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      if (cl == null) cl = getClass().getClassLoader();
      Class c = Class.forName(className, true, cl);
      if (params == null || params.length == 0) {
        return c.getDeclaredConstructor().newInstance();
      }
      Class[] types = new Class[signature.length];
      for (int i = 0; i < types.length; i++) {
        types[i] = primitive(signature[i]);
        if (types[i] == null) types[i] = Class.forName(signature[i], false, cl);
      }
      return c.getConstructor(types).newInstance(params);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable t = e.getTargetException();
      if (t instanceof Exception) throw new MBeanException((Exception) t, t.toString());
      throw new RuntimeErrorException((Error) t, t.toString());
    } catch (Exception e) {
      throw new ReflectionException(e, "cannot instantiate " + className + ": " + e);
    }
  }

  public Object instantiate(String className, ObjectName loaderName, Object[] params,
                            String[] signature)
      throws ReflectionException, MBeanException, InstanceNotFoundException {
    // Same as above: loaderName is dropped and the class comes from the context or server class
    // loader.
    return instantiate(className, params, signature);
  }

  public ObjectInstance createMBean(String className, ObjectName name)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
             MBeanException, NotCompliantMBeanException {
    return registerMBean(instantiate(className), name);
  }

  public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
             MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    // The loader name is ignored, unlike the JDK's server, which creates the MBean through the
    // named class loader.
    return registerMBean(instantiate(className), name);
  }

  public ObjectInstance createMBean(String className, ObjectName name, Object[] params,
                                    String[] signature)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
             MBeanException, NotCompliantMBeanException {
    return registerMBean(instantiate(className, params, signature), name);
  }

  public ObjectInstance createMBean(String className, ObjectName name, ObjectName loaderName,
                                    Object[] params, String[] signature)
      throws ReflectionException, InstanceAlreadyExistsException, MBeanRegistrationException,
             MBeanException, NotCompliantMBeanException, InstanceNotFoundException {
    // The loader name is ignored here too.
    return registerMBean(instantiate(className, params, signature), name);
  }

  public ClassLoader getClassLoaderFor(ObjectName mbeanName) throws InstanceNotFoundException {
    return find(mbeanName).getClass().getClassLoader();
  }

  public ClassLoader getClassLoader(ObjectName loaderName) throws InstanceNotFoundException {
    if (loaderName == null) return getClass().getClassLoader();
    Object object = find(loaderName);
    if (!(object instanceof ClassLoader)) {
      throw new InstanceNotFoundException(loaderName + " is not a class loader");
    }
    return (ClassLoader) object;
  }

  public ClassLoaderRepository getClassLoaderRepository() {
    // Every lookup uses only this class's own loader, and the excluded or stop loader argument is
    // ignored. The JDK's repository searches the class loaders registered as MBeans, in order.
    return new ClassLoaderRepository() {
      public Class<?> loadClass(String className) throws ClassNotFoundException {
        return Class.forName(className, false, MBeanServerImpl.class.getClassLoader());
      }

      public Class<?> loadClassWithout(ClassLoader exclude, String className)
          throws ClassNotFoundException {
        return loadClass(className);
      }

      public Class<?> loadClassBefore(ClassLoader stop, String className)
          throws ClassNotFoundException {
        return loadClass(className);
      }
    };
  }

  public ObjectInputStream deserialize(ObjectName name, byte[] data) throws OperationsException {
    // The three deserialize methods always throw here, whereas the JDK's server returns a stream
    // that resolves classes through the MBean's or the named loader.
    throw new OperationsException("deserialize is not supported");
  }

  public ObjectInputStream deserialize(String className, byte[] data)
      throws OperationsException, ReflectionException {
    throw new OperationsException("deserialize is not supported");
  }

  public ObjectInputStream deserialize(String className, ObjectName loaderName, byte[] data)
      throws OperationsException, ReflectionException {
    throw new OperationsException("deserialize is not supported");
  }

  ////////////////////////////////////////////////////////////////////////////
  // Helpers
  ////////////////////////////////////////////////////////////////////////////

  private Object find(ObjectName name) throws InstanceNotFoundException {
    if (name == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException("null object name"));
    }
    Object object;
    synchronized (mbeans) {
      object = mbeans.get(name);
    }
    if (object == null) throw new InstanceNotFoundException(name.toString());
    return object;
  }

  private ObjectName registeredName(ObjectName name) {
    synchronized (mbeans) {
      for (Iterator i = mbeans.keySet().iterator(); i.hasNext();) {
        ObjectName on = (ObjectName) i.next();
        if (on.equals(name)) return on;
      }
    }
    return name;
  }

  private DynamicMBean dynamic(ObjectName name, Object object) {
    try {
      return toDynamic(object);
    } catch (NotCompliantMBeanException e) {
      throw new RuntimeOperationsException(new IllegalArgumentException(
          name + " is not an MBean: " + e.getMessage()));
    }
  }

  private static DynamicMBean toDynamic(Object object) throws NotCompliantMBeanException {
    if (object instanceof DynamicMBean) return (DynamicMBean) object;
    return new StandardMBean(object, null);
  }

  private static String className(DynamicMBean dyn, Object object) {
    try {
      if (dyn == null && object instanceof DynamicMBean) dyn = (DynamicMBean) object;
      if (dyn != null) {
        MBeanInfo info = dyn.getMBeanInfo();
        if (info != null && info.getClassName() != null) return info.getClassName();
      }
    } catch (RuntimeException e) {
      // fall back to the implementation class
    }
    return object.getClass().getName();
  }

  private static Class primitive(String name) {
    if (name.equals("int")) return Integer.TYPE;
    if (name.equals("long")) return Long.TYPE;
    if (name.equals("boolean")) return Boolean.TYPE;
    if (name.equals("short")) return Short.TYPE;
    if (name.equals("byte")) return Byte.TYPE;
    if (name.equals("char")) return Character.TYPE;
    if (name.equals("float")) return Float.TYPE;
    if (name.equals("double")) return Double.TYPE;
    return null;
  }
}
