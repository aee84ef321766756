package weblogic.management.internal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InstanceNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationEmitter;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.ManagementRuntimeException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;

/**
 * The client side of an MBean: an object implementing the MBean's interface whose calls go to
 * the MBean through the MBean server of an MBean home. Getters and setters of the MBean's
 * attributes become getAttribute and setAttribute, other methods invoke; MBeans travel as their
 * object names and come back as proxies. The generated *_Stub classes extend this class; any
 * other interface gets a dynamic proxy over it.
 */
public class MBeanProxy implements WebLogicMBean, Serializable {

  private static final long serialVersionUID = 1L;

  private WebLogicObjectName objectName;

  private transient MBeanHome home;

  private transient MBeanInfo info;

  public MBeanProxy(ObjectName objectName, MBeanHome home) {
    this.objectName = toWebLogicName(objectName);
    this.home = home;
  }

  /**
   * A proxy for the MBean that implements its interface: the interface's _Stub class when there
   * is one, else a dynamic proxy.
   */
  public static WebLogicMBean newProxy(Class iface, ObjectName name, MBeanHome home) {
    try {
      Class stub = Class.forName(iface.getName() + "_Stub", true, iface.getClassLoader());
      return (WebLogicMBean) stub.getConstructor(new Class[] { ObjectName.class, MBeanHome.class })
          .newInstance(new Object[] { name, home });
    } catch (ClassNotFoundException e) {
      // no stub: a dynamic proxy serves the interface
    } catch (InvocationTargetException e) {
      throw new ManagementRuntimeException(e.getTargetException());
    } catch (Exception e) {
      throw new ManagementRuntimeException(e);
    }
    Class[] ifaces = WebLogicMBean.class.isAssignableFrom(iface)
        ? new Class[] { iface } : new Class[] { iface, WebLogicMBean.class };
    return (WebLogicMBean) Proxy.newProxyInstance(iface.getClassLoader(), ifaces,
                                                  new Handler(new MBeanProxy(name, home)));
  }

  ////////////////////////////////////////////////////////////////////////////
  // For the stubs
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Calls the method of the MBean's interface with this name and arguments.
   */
  public Object invokeForCachingStub(String methodName, Object[] args) throws Exception {
    Method m = findMethod(methodName, args == null ? new Object[0] : args);
    try {
      return invokeMethod(m, args);
    } catch (Exception e) {
      throw e;
    } catch (Error e) {
      throw e;
    } catch (Throwable t) {
      throw new ManagementRuntimeException(t);
    }
  }

  /**
   * Whether a stub may keep a value it fetched. Values are always fetched again, so that a
   * stub never serves one that changed.
   */
  public boolean isCachable(String methodName) {
    return false;
  }

  protected void writeObjectForCachingStubs(ObjectOutputStream out) throws IOException {
  }

  protected void readObjectForCachingStubs(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
  }

  private Method findMethod(String name, Object[] args) {
    Class[] ifaces = getClass().getInterfaces();
    Method best = null;
    for (int i = 0; i < ifaces.length; i++) {
      Method[] methods = ifaces[i].getMethods();
      for (int k = 0; k < methods.length; k++) {
        Method m = methods[k];
        if (!m.getName().equals(name) || m.getParameterTypes().length != args.length) continue;
        if (accepts(m.getParameterTypes(), args)) return m;
        if (best == null) best = m;
      }
    }
    if (best == null) {
      throw new ManagementRuntimeException("no method " + name + " with " + args.length
                                           + " arguments in " + getClass().getName());
    }
    return best;
  }

  private static boolean accepts(Class[] types, Object[] args) {
    for (int i = 0; i < types.length; i++) {
      if (args[i] == null) {
        if (types[i].isPrimitive()) return false;
      } else if (!box(types[i]).isInstance(args[i])) {
        return false;
      }
    }
    return true;
  }

  private static Class box(Class c) {
    if (!c.isPrimitive()) return c;
    if (c == Integer.TYPE) return Integer.class;
    if (c == Long.TYPE) return Long.class;
    if (c == Boolean.TYPE) return Boolean.class;
    if (c == Short.TYPE) return Short.class;
    if (c == Byte.TYPE) return Byte.class;
    if (c == Character.TYPE) return Character.class;
    if (c == Float.TYPE) return Float.class;
    return Double.class;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Dispatch
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Performs a method of the MBean's interface on the MBean; a failure of the MBean is thrown
   * as the MBean threw it.
   */
  public Object invokeMethod(Method m, Object[] args) throws Throwable {
    if (args == null) args = new Object[0];
    String n = m.getName();
    Class d = m.getDeclaringClass();
    try {
      if (n.equals("getObjectName") && args.length == 0) return objectName;
      if (d == DynamicMBean.class) return dynamic(n, args);
      if (d == MBeanRegistration.class) {
        return n.equals("preRegister") ? args[1] : null;
      }
      if (d == NotificationBroadcaster.class || d == NotificationEmitter.class) {
        return notifications(n, args);
      }
      RemoteMBeanServer s = server();
      if (args.length == 0 && m.getReturnType() != Void.TYPE) {
        String attr = n.startsWith("get") ? n.substring(3)
            : (n.startsWith("is") ? n.substring(2) : null);
        MBeanAttributeInfo a = attr == null ? null : attribute(attr);
        if (a != null && a.isReadable()) {
          return fromWire(s.getAttribute(objectName, attr), m.getReturnType());
        }
      }
      if (args.length == 1 && n.startsWith("set") && m.getReturnType() == Void.TYPE) {
        MBeanAttributeInfo a = attribute(n.substring(3));
        if (a != null && a.isWritable()) {
          s.setAttribute(objectName, new Attribute(a.getName(), toWire(args[0])));
          moved(n, args);
          return null;
        }
      }
      Class[] p = m.getParameterTypes();
      String[] sig = new String[p.length];
      Object[] wire = new Object[args.length];
      for (int i = 0; i < p.length; i++) {
        sig[i] = p[i].getName();
        wire[i] = toWire(args[i]);
      }
      Object result = fromWire(s.invoke(objectName, n, wire, sig), m.getReturnType());
      moved(n, args);
      return result;
    } catch (Throwable t) {
      throw unwrap(t);
    }
  }

  /** setParent moves the MBean under its parent's name (a domain parent leaves it as it was). */
  private void moved(String n, Object[] args) throws Exception {
    if (n.equals("setParent") && args[0] instanceof WebLogicMBean
        && !((WebLogicMBean) args[0]).getObjectName().getType().startsWith("Domain")) {
      objectName = new WebLogicObjectName(objectName, ((WebLogicMBean) args[0]).getObjectName());
    }
  }

  private Object dynamic(String n, Object[] args) throws Exception {
    RemoteMBeanServer s = server();
    if (n.equals("getAttribute")) return s.getAttribute(objectName, (String) args[0]);
    if (n.equals("setAttribute")) {
      s.setAttribute(objectName, (Attribute) args[0]);
      return null;
    }
    if (n.equals("getAttributes")) return s.getAttributes(objectName, (String[]) args[0]);
    if (n.equals("setAttributes")) return s.setAttributes(objectName, (AttributeList) args[0]);
    if (n.equals("invoke")) {
      return s.invoke(objectName, (String) args[0], (Object[]) args[1], (String[]) args[2]);
    }
    return s.getMBeanInfo(objectName);
  }

  private Object notifications(String n, Object[] args) throws Exception {
    RemoteMBeanServer s = server();
    if (n.equals("addNotificationListener")) {
      s.addNotificationListener(objectName, (NotificationListener) args[0],
                                (NotificationFilter) args[1], args[2]);
      return null;
    }
    if (n.equals("removeNotificationListener")) {
      if (args.length == 1) {
        s.removeNotificationListener(objectName, (NotificationListener) args[0]);
      } else {
        s.removeNotificationListener(objectName, (NotificationListener) args[0],
                                     (NotificationFilter) args[1], args[2]);
      }
      return null;
    }
    return s.getMBeanInfo(objectName).getNotifications();
  }

  private MBeanAttributeInfo attribute(String name) throws Exception {
    if (info == null) info = server().getMBeanInfo(objectName);
    MBeanAttributeInfo[] attrs = info.getAttributes();
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i].getName().equals(name)) return attrs[i];
    }
    return null;
  }

  /**
   * MBeans are passed by name.
   */
  private static Object toWire(Object value) {
    return Helper.unwrap(value);
  }

  /**
   * Names come back as the MBeans they name, where the method returns MBeans.
   */
  private Object fromWire(Object value, Class type) throws InstanceNotFoundException {
    if (value == null || type.isInstance(value) || type.isPrimitive()) return value;
    if (value instanceof ObjectName && type.isInterface()) {
      return getHome().getMBean((ObjectName) value);
    }
    if (value instanceof ObjectName[] && type.isArray()) {
      ObjectName[] names = (ObjectName[]) value;
      Object[] beans = (Object[]) Array.newInstance(type.getComponentType(), names.length);
      for (int i = 0; i < names.length; i++) {
        beans[i] = names[i] == null ? null : getHome().getMBean(names[i]);
      }
      return beans;
    }
    return value;
  }

  private static Throwable unwrap(Throwable t) {
    while (true) {
      Throwable next = null;
      if (t instanceof MBeanException) next = ((MBeanException) t).getTargetException();
      else if (t instanceof RuntimeMBeanException) {
        next = ((RuntimeMBeanException) t).getTargetException();
      } else if (t instanceof RuntimeErrorException) {
        next = ((RuntimeErrorException) t).getTargetError();
      } else if (t instanceof InvocationTargetException) {
        next = ((InvocationTargetException) t).getTargetException();
      }
      if (next == null || next == t) return t;
      t = next;
    }
  }

  private RemoteMBeanServer server() {
    return getHome().getMBeanServer();
  }

  protected MBeanHome getHome() {
    if (home == null) home = Admin.getInstance().getMBeanHome();
    return home;
  }

  private Object call(String methodName, Class[] types, Object[] args) {
    try {
      return invokeMethod(WebLogicMBean.class.getMethod(methodName, types), args);
    } catch (RuntimeException e) {
      throw e;
    } catch (Error e) {
      throw e;
    } catch (Throwable t) {
      throw new ManagementRuntimeException(t);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // WebLogicMBean
  ////////////////////////////////////////////////////////////////////////////

  public WebLogicObjectName getObjectName() {
    return objectName;
  }

  public String getName() {
    return objectName.getName();
  }

  public void setName(String name) throws InvalidAttributeValueException, ManagementException {
    try {
      server().setAttribute(objectName, new Attribute("Name", name));
    } catch (InvalidAttributeValueException e) {
      throw e;
    } catch (Exception e) {
      throw new ManagementException(unwrap(e));
    }
  }

  public String getType() {
    return objectName.getType();
  }

  public WebLogicMBean getParent() {
    return (WebLogicMBean) call("getParent", new Class[0], null);
  }

  public void setParent(WebLogicMBean parent) throws ConfigurationException {
    call("setParent", new Class[] { WebLogicMBean.class }, new Object[] { parent });
  }

  public boolean isCachingDisabled() {
    return ((Boolean) call("isCachingDisabled", new Class[0], null)).booleanValue();
  }

  public boolean isRegistered() {
    return server().isRegistered(objectName);
  }

  public Object getAttribute(String attribute)
      throws AttributeNotFoundException, MBeanException, ReflectionException {
    try {
      return server().getAttribute(objectName, attribute);
    } catch (InstanceNotFoundException e) {
      throw new RuntimeOperationsException(new IllegalArgumentException(e.getMessage()));
    }
  }

  public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
      InvalidAttributeValueException, MBeanException, ReflectionException {
    try {
      server().setAttribute(objectName, attribute);
    } catch (InstanceNotFoundException e) {
      throw new RuntimeOperationsException(new IllegalArgumentException(e.getMessage()));
    }
  }

  public AttributeList getAttributes(String[] attributes) {
    return (AttributeList) call("getAttributes", new Class[] { String[].class },
                                new Object[] { attributes });
  }

  public AttributeList setAttributes(AttributeList attributes) {
    return (AttributeList) call("setAttributes", new Class[] { AttributeList.class },
                                new Object[] { attributes });
  }

  public Object invoke(String actionName, Object[] params, String[] signature)
      throws MBeanException, ReflectionException {
    try {
      return server().invoke(objectName, actionName, params, signature);
    } catch (InstanceNotFoundException e) {
      throw new RuntimeOperationsException(new IllegalArgumentException(e.getMessage()));
    }
  }

  public MBeanInfo getMBeanInfo() {
    return (MBeanInfo) call("getMBeanInfo", new Class[0], null);
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
    return name;
  }

  public void postRegister(Boolean registrationDone) {
  }

  public void preDeregister() throws Exception {
  }

  public void postDeregister() {
  }

  public void addNotificationListener(NotificationListener listener, NotificationFilter filter,
                                      Object handback) {
    try {
      server().addNotificationListener(objectName, listener, filter, handback);
    } catch (InstanceNotFoundException e) {
      throw new ManagementRuntimeException(e);
    }
  }

  public void removeNotificationListener(NotificationListener listener)
      throws ListenerNotFoundException {
    try {
      server().removeNotificationListener(objectName, listener);
    } catch (InstanceNotFoundException e) {
      throw new ManagementRuntimeException(e);
    }
  }

  public MBeanNotificationInfo[] getNotificationInfo() {
    return getMBeanInfo().getNotifications();
  }

  public boolean equals(Object o) {
    return o instanceof WebLogicMBean && objectName.equals(((WebLogicMBean) o).getObjectName());
  }

  public int hashCode() {
    return objectName.hashCode();
  }

  public String toString() {
    return objectName.toString();
  }

  private static WebLogicObjectName toWebLogicName(ObjectName name) {
    if (name == null || name instanceof WebLogicObjectName) return (WebLogicObjectName) name;
    try {
      return new WebLogicObjectName(name);
    } catch (javax.management.MalformedObjectNameException e) {
      throw new IllegalArgumentException(e.getMessage());
    }
  }

  /**
   * Serves an interface that has no stub through a proxy of this class.
   */
  static final class Handler implements InvocationHandler, Serializable {

    private static final long serialVersionUID = 1L;

    private final MBeanProxy proxy;

    Handler(MBeanProxy proxy) {
      this.proxy = proxy;
    }

    public Object invoke(Object self, Method m, Object[] args) throws Throwable {
      String n = m.getName();
      if (m.getDeclaringClass() == Object.class) {
        if (n.equals("equals")) return Boolean.valueOf(proxy.equals(args[0]));
        if (n.equals("hashCode")) return new Integer(proxy.hashCode());
        return proxy.toString();
      }
      try {
        return proxy.invokeMethod(m, args);
      } catch (RuntimeException e) {
        throw e;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        Class[] declared = m.getExceptionTypes();
        for (int i = 0; i < declared.length; i++) {
          if (declared[i].isInstance(t)) throw t;
        }
        throw new ManagementRuntimeException(t);
      }
    }
  }
}
