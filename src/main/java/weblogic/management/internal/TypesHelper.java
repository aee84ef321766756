package weblogic.management.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanConstructorInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanRegistration;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationBroadcaster;
import javax.management.NotificationEmitter;

import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.info.ExtendedOperationInfo;
import weblogic.management.tools.AttributeInfo;
import weblogic.management.tools.OperationInfo;

/**
 * Maps MBean types, interfaces and implementation classes to each other and finds the MBean
 * information of a type. The information of an MBean interface is read from the .mbi file that
 * the MBean source parser writes beside it; where there is none, it is built from the
 * interface's accessors and operations.
 */
public final class TypesHelper {

  /** The packages an unqualified type name is looked up in, in this order. */
  private static final String[] PACKAGES = {
    "weblogic.management.configuration",
    "weblogic.management.runtime",
    "weblogic.management.security",
    "weblogic.management",
  };

  private static final Map infos = new HashMap();

  private static final Map autoNames = new HashMap();

  private TypesHelper() {
  }

  /**
   * The class of a type name: a primitive, an array (Java or JVM form) or any class.
   */
  public static Class findClass(String name) throws ClassNotFoundException {
    if (name.endsWith("[]")) {
      return Array.newInstance(findClass(name.substring(0, name.length() - 2)), 0).getClass();
    }
    if (name.equals("boolean")) return Boolean.TYPE;
    if (name.equals("int")) return Integer.TYPE;
    if (name.equals("long")) return Long.TYPE;
    if (name.equals("short")) return Short.TYPE;
    if (name.equals("byte")) return Byte.TYPE;
    if (name.equals("char")) return Character.TYPE;
    if (name.equals("float")) return Float.TYPE;
    if (name.equals("double")) return Double.TYPE;
    if (name.equals("void")) return Void.TYPE;
    try {
      return Class.forName(name, false, TypesHelper.class.getClassLoader());
    } catch (ClassNotFoundException e) {
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      if (cl == null) throw e;
      return Class.forName(name, false, cl);
    }
  }

  /**
   * The MBean interface of a type: "Server" and "ServerConfig" give ServerMBean of the
   * configuration package, "ServerRuntime" gives ServerRuntimeMBean. A qualified interface name
   * is taken as it is. Null when there is none.
   */
  public static Class findMBeanClass(String type) {
    if (type == null) return null;
    if (type.indexOf('.') >= 0) {
      Class c = load(type);
      if (c == null && !type.endsWith("MBean")) c = load(type + "MBean");
      return c;
    }
    for (int i = 0; i < PACKAGES.length; i++) {
      Class c = load(PACKAGES[i] + "." + type + "MBean");
      if (c != null) return c;
    }
    if (type.endsWith("Config")) {
      return findMBeanClass(type.substring(0, type.length() - "Config".length()));
    }
    return null;
  }

  private static Class load(String name) {
    try {
      Class c = findClass(name);
      return c.isInterface() ? c : null;
    } catch (ClassNotFoundException e) {
      return null;
    } catch (LinkageError e) {
      return null;
    }
  }

  /**
   * The MBean interface of a class: the class itself when it is an MBean interface, else the
   * first MBean interface it or a superclass implements, else the interface named after the
   * class (ApplicationManager gives ApplicationManagerMBean). Null when there is none.
   */
  public static Class mbeanType(Class c) {
    if (c == null) return null;
    if (c.isInterface()) {
      return c.getName().endsWith("MBean") ? c : null;
    }
    for (Class k = c; k != null && k != Object.class; k = k.getSuperclass()) {
      Class[] ifaces = k.getInterfaces();
      for (int i = 0; i < ifaces.length; i++) {
        String n = ifaces[i].getName();
        if (n.endsWith("MBean") && !n.equals("weblogic.management.WebLogicMBean")
            && !n.equals("javax.management.DynamicMBean")) {
          return ifaces[i];
        }
      }
      Class named = findMBeanClass(trimPackage(k.getName()));
      if (named != null) return named;
    }
    return null;
  }

  /**
   * The type of an MBean interface or class name: its simple name without the MBean suffix, so
   * weblogic.management.configuration.ServerMBean gives Server.
   */
  public static String mbeanType(String className) {
    if (className == null) return null;
    String s = trimPackage(className);
    if (s.endsWith("MBean") && s.length() > "MBean".length()) {
      s = s.substring(0, s.length() - "MBean".length());
    }
    return s;
  }

  public static String trimPackage(String className) {
    int i = className.lastIndexOf('.');
    return i < 0 ? className : className.substring(i + 1);
  }

  /**
   * The plural of an attribute's element name: Target gives Targets, Property gives Properties,
   * Address gives Addresses.
   */
  public static String makePlural(String s) {
    if (s == null || s.length() == 0) return s;
    if (s.endsWith("y") && s.length() > 1 && "aeiou".indexOf(s.charAt(s.length() - 2)) < 0) {
      return s.substring(0, s.length() - 1) + "ies";
    }
    if (s.endsWith("s") || s.endsWith("x") || s.endsWith("ch") || s.endsWith("sh")) {
      return s + "es";
    }
    return s + "s";
  }

  /**
   * The name of the admin MBean a Config MBean copies: the type without Config, no Location,
   * and the parents named the same way.
   */
  public static WebLogicObjectName getAdminName(WebLogicObjectName name) {
    if (name == null) return null;
    try {
      String type = name.getType();
      if (type.endsWith("Config")) type = type.substring(0, type.length() - "Config".length());
      return new WebLogicObjectName(name.getName(), type, name.getDomain(),
                                    getAdminName(name.getParent()));
    } catch (MalformedObjectNameException e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }

  /**
   * A new name for an MBean of the type that no other MBean made here has: the type followed by
   * a number.
   */
  public static synchronized String assignAutoName(String type) {
    Integer n = (Integer) autoNames.get(type);
    int next = n == null ? 1 : n.intValue() + 1;
    autoNames.put(type, new Integer(next));
    return type + "-" + next;
  }

  public static MBeanAttributeInfo getReadAttribute(String name, MBeanInfo info) {
    MBeanAttributeInfo[] attrs = info.getAttributes();
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i].getName().equals(name) && attrs[i].isReadable()) return attrs[i];
    }
    return null;
  }

  public static MBeanAttributeInfo getWriteAttribute(String name, MBeanInfo info) {
    MBeanAttributeInfo[] attrs = info.getAttributes();
    for (int i = 0; i < attrs.length; i++) {
      if (attrs[i].getName().equals(name) && attrs[i].isWritable()) return attrs[i];
    }
    return null;
  }

  /**
   * The information of an MBean interface: its .mbi file if there is one, else built from its
   * methods. Null for a class that is not an MBean interface.
   */
  public static ExtendedInfo getMBeanInfo(Class mbeanClass) throws ConfigurationException {
    if (mbeanClass == null) return null;
    synchronized (infos) {
      ExtendedInfo info = (ExtendedInfo) infos.get(mbeanClass);
      if (info == null) {
        info = readMbi(mbeanClass);
        if (info == null && mbeanClass.isInterface()) {
          info = reflect(mbeanClass);
        }
        if (info != null) infos.put(mbeanClass, info);
      }
      return info;
    }
  }

  /**
   * The information of a type name, for example Server.
   */
  public static ExtendedInfo getMBeanInfo(String type) throws ConfigurationException {
    Class c = findMBeanClass(type);
    if (c == null) throw new ConfigurationException("no MBean interface for type " + type);
    return getMBeanInfo(c);
  }

  private static ExtendedInfo readMbi(Class c) throws ConfigurationException {
    String path = c.getName().replace('.', '/') + ".mbi";
    ClassLoader cl = c.getClassLoader();
    InputStream in = cl == null ? ClassLoader.getSystemResourceAsStream(path)
                                : cl.getResourceAsStream(path);
    if (in == null) return null;
    try {
      ObjectInputStream ois = new ObjectInputStream(in);
      try {
        return (ExtendedInfo) ois.readObject();
      } finally {
        ois.close();
      }
    } catch (IOException e) {
      throw new ConfigurationException("cannot read " + path, e);
    } catch (ClassNotFoundException e) {
      throw new ConfigurationException("cannot read " + path, e);
    }
  }

  /**
   * Builds the information of an interface from its public methods: a get or is method with no
   * parameters is an attribute, writable when a set method takes its type; X is encrypted when
   * there is an XEncrypted attribute too. Every other method is an operation, but those of the
   * JMX interfaces. Defaults are those of the types: false, 0, null, an empty array.
   */
  private static ExtendedInfo reflect(Class c) {
    Method[] methods = c.getMethods();
    Map getters = new TreeMap();
    Map setters = new HashMap();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (Modifier.isStatic(m.getModifiers())) continue;
      String n = m.getName();
      Class[] p = m.getParameterTypes();
      if (p.length == 0 && m.getReturnType() != Void.TYPE) {
        if (n.startsWith("get") && n.length() > 3) {
          getters.put(n.substring(3), m);
        } else if (n.startsWith("is") && n.length() > 2 && m.getReturnType() == Boolean.TYPE) {
          getters.put(n.substring(2), m);
        }
      } else if (p.length == 1 && m.getReturnType() == Void.TYPE && n.startsWith("set")
                 && n.length() > 3) {
        setters.put(n.substring(3) + "/" + p[0].getName(), m);
      }
    }
    List attrs = new ArrayList();
    List attrMethods = new ArrayList();
    for (java.util.Iterator it = getters.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry) it.next();
      String name = (String) e.getKey();
      Method getter = (Method) e.getValue();
      Class type = getter.getReturnType();
      Method setter = (Method) setters.get(name + "/" + type.getName());
      boolean encrypted = getters.containsKey(name + "Encrypted")
          || (name.endsWith("Encrypted")
              && getters.containsKey(name.substring(0, name.length() - "Encrypted".length())));
      boolean isIs = getter.getName().startsWith("is");
      attrs.add(new AttributeInfo(name, type.getName(), name, implicitDefault(type), null,
                                  null, null, true, setter != null, setter != null, isIs,
                                  null, true, null, null, false, null, null, true, false,
                                  encrypted, null, null, new Integer(0), false, false));
      attrMethods.add(signature(getter));
      if (setter != null) attrMethods.add(signature(setter));
    }
    List ops = new ArrayList();
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      if (Modifier.isStatic(m.getModifiers()) || attrMethods.contains(signature(m))) continue;
      Class d = m.getDeclaringClass();
      if (d == DynamicMBean.class || d == MBeanRegistration.class
          || d == NotificationBroadcaster.class || d == NotificationEmitter.class
          || d == Object.class) {
        continue;
      }
      attrMethods.add(signature(m));
      ops.add(new OperationInfo(m.getName(), m, true, null, null));
    }
    return new ExtendedInfo(c.getName(), "",
        (ExtendedAttributeInfo[]) attrs.toArray(new AttributeInfo[attrs.size()]),
        new MBeanConstructorInfo[0],
        (ExtendedOperationInfo[]) ops.toArray(new OperationInfo[ops.size()]),
        new MBeanNotificationInfo[0],
        false, ConfigurationMBean.class.isAssignableFrom(c), false, null, null, null, false);
  }

  private static String signature(Method m) {
    StringBuffer b = new StringBuffer(m.getName()).append('(');
    Class[] p = m.getParameterTypes();
    for (int i = 0; i < p.length; i++) {
      b.append(p[i].getName()).append(',');
    }
    return b.append(')').toString();
  }

  private static Object implicitDefault(Class c) {
    if (c == Boolean.TYPE) return Boolean.FALSE;
    if (c == Integer.TYPE) return new Integer(0);
    if (c == Long.TYPE) return new Long(0);
    if (c == Short.TYPE) return new Short((short) 0);
    if (c == Byte.TYPE) return new Byte((byte) 0);
    if (c == Character.TYPE) return new Character((char) 0);
    if (c == Float.TYPE) return new Float(0);
    if (c == Double.TYPE) return new Double(0);
    if (c.isArray()) return Array.newInstance(c.getComponentType(), 0);
    return null;
  }
}
