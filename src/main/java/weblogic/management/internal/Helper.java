package weblogic.management.internal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import weblogic.management.Admin;
import weblogic.management.MBeanCreationException;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.ConfigurationMBean;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.internal.xml.PersistObject;

/**
 * The conversions the MBean implementations need: MBeans to and from their object names, text
 * of the configuration file to typed values, admin names to the local names of Config copies,
 * and the making and registering of configuration MBeans.
 */
public final class Helper {

  private static final java.util.Set localizingNames =
    java.util.Collections.synchronizedSet(new java.util.HashSet());

  /**
   * Marks the MBean of the name as being filled from another (a clone's values copied over), or
   * no longer so; isLocalizing tells.
   */
  public static void toggleYeahImLocalizingHack(boolean on, WebLogicObjectName name) {
    if (on) localizingNames.add(name); else localizingNames.remove(name);
  }

  public static boolean isLocalizing(ObjectName name) {
    return localizingNames.contains(name);
  }

  /** Where a type's own implementation class is looked for, named after the type. */
  private static final String CUSTOM_PACKAGE = "weblogic.management.mbeans.custom.";

  private Helper() {
  }

  ////////////////////////////////////////////////////////////////////////////
  // Values
  ////////////////////////////////////////////////////////////////////////////

  /**
   * A copy of a value whose content a caller could change: arrays, properties, dates.
   */
  public static Object cloneIfNeeded(Object value) {
    if (value == null) return null;
    if (value instanceof Object[]) return ((Object[]) value).clone();
    if (value.getClass().isArray()) {
      int n = Array.getLength(value);
      Object copy = Array.newInstance(value.getClass().getComponentType(), n);
      System.arraycopy(value, 0, copy, 0, n);
      return copy;
    }
    if (value instanceof Properties) return ((Properties) value).clone();
    if (value instanceof Date) return ((Date) value).clone();
    return value;
  }

  /**
   * MBeans are handed out by name: an MBean becomes its object name, an array of MBeans an
   * array of names.
   */
  public static Object unwrap(Object value) {
    if (value instanceof WebLogicMBean) {
      return ((WebLogicMBean) value).getObjectName();
    }
    if (value instanceof WebLogicMBean[]) {
      WebLogicMBean[] beans = (WebLogicMBean[]) value;
      WebLogicObjectName[] names = new WebLogicObjectName[beans.length];
      for (int i = 0; i < beans.length; i++) {
        names[i] = beans[i] == null ? null : beans[i].getObjectName();
      }
      return names;
    }
    return value;
  }

  public static String prettyPrint(Object value) {
    if (value instanceof Object[]) return Arrays.asList((Object[]) value).toString();
    return String.valueOf(value);
  }

  /**
   * The elements of a that are not in b.
   */
  public static Set subset(Set a, Set b) {
    Set result = new HashSet(a);
    result.removeAll(b);
    return result;
  }

  /**
   * The typed value of an attribute from its text in the configuration file. References to
   * other MBeans (by name, several separated by commas) come back as UnresolvedMBean, unless
   * resolve is set, when they are looked up in the home right away.
   */
  public static Object getTypedValue(MBeanAttributeInfo info, String text, String domainName,
                                     WebLogicObjectName parent, boolean resolve, MBeanHome home)
      throws ClassNotFoundException, InstanceNotFoundException, MalformedObjectNameException {
    Class type = TypesHelper.findClass(info.getType());
    if (type == String.class) return text;
    if (type == Boolean.TYPE || type == Boolean.class) {
      return Boolean.valueOf(text.trim());
    }
    if (type == Integer.TYPE || type == Integer.class) return Integer.valueOf(text.trim());
    if (type == Long.TYPE || type == Long.class) return Long.valueOf(text.trim());
    if (type == Short.TYPE || type == Short.class) return Short.valueOf(text.trim());
    if (type == Byte.TYPE || type == Byte.class) return Byte.valueOf(text.trim());
    if (type == Double.TYPE || type == Double.class) return Double.valueOf(text.trim());
    if (type == Float.TYPE || type == Float.class) return Float.valueOf(text.trim());
    if (type == Character.TYPE || type == Character.class) {
      return new Character(text.length() == 0 ? (char) 0 : text.charAt(0));
    }
    if (type == byte[].class) return text.getBytes(StandardCharsets.UTF_8);
    if (type == Properties.class || java.util.Map.class.isAssignableFrom(type)) {
      return parseProperties(text);
    }
    if (ObjectName.class.isAssignableFrom(type)) return new WebLogicObjectName(text);
    if (WebLogicMBean.class.isAssignableFrom(type)) {
      UnresolvedMBean u = new UnresolvedMBean(text.trim(), type, domainName, parent);
      return resolve ? (Object) home.getMBean(u.getResolvedObjectName(home, parent)) : u;
    }
    if (type.isArray()) {
      List items = split(text);
      Class component = type.getComponentType();
      if (WebLogicMBean.class.isAssignableFrom(component)) {
        UnresolvedMBean[] refs = new UnresolvedMBean[items.size()];
        for (int i = 0; i < refs.length; i++) {
          refs[i] = new UnresolvedMBean((String) items.get(i), component, domainName, parent);
        }
        if (!resolve) return refs;
        Object[] beans = (Object[]) Array.newInstance(component, refs.length);
        for (int i = 0; i < refs.length; i++) {
          beans[i] = home.getMBean(refs[i].getResolvedObjectName(home, parent));
        }
        return beans;
      }
      Object array = Array.newInstance(component, items.size());
      for (int i = 0; i < items.size(); i++) {
        Array.set(array, i, getTypedValue(
            new MBeanAttributeInfo(info.getName(), component.getName(), "", true, true, false),
            (String) items.get(i), domainName, parent, resolve, home));
      }
      return array;
    }
    try {
      Constructor c = type.getConstructor(new Class[] { String.class });
      return c.newInstance(new Object[] { text });
    } catch (Exception e) {
      return text;
    }
  }

  /**
   * The text of a value as the configuration file holds it: MBeans by name, arrays separated by
   * commas, properties as key=value pairs separated by semicolons.
   */
  public static String toText(Object value) {
    if (value == null) return null;
    if (value instanceof ObjectName) {
      String name = ((ObjectName) value).getKeyProperty("Name");
      return name == null ? value.toString() : name;
    }
    if (value instanceof WebLogicMBean) return ((WebLogicMBean) value).getName();
    if (value instanceof byte[]) return new String((byte[]) value, StandardCharsets.UTF_8);
    if (value instanceof Properties) {
      StringBuffer b = new StringBuffer();
      for (Iterator i = new java.util.TreeMap((Properties) value).entrySet().iterator();
           i.hasNext();) {
        java.util.Map.Entry e = (java.util.Map.Entry) i.next();
        if (b.length() > 0) b.append(';');
        b.append(e.getKey()).append('=').append(e.getValue());
      }
      return b.toString();
    }
    if (value.getClass().isArray()) {
      StringBuffer b = new StringBuffer();
      int n = Array.getLength(value);
      for (int i = 0; i < n; i++) {
        if (i > 0) b.append(',');
        b.append(toText(Array.get(value, i)));
      }
      return b.toString();
    }
    return value.toString();
  }

  private static List split(String text) {
    List items = new ArrayList();
    StringTokenizer t = new StringTokenizer(text, ",");
    while (t.hasMoreTokens()) {
      String s = t.nextToken().trim();
      if (s.length() > 0) items.add(s);
    }
    return items;
  }

  private static Properties parseProperties(String text) {
    Properties p = new Properties();
    StringTokenizer t = new StringTokenizer(text, ";");
    while (t.hasMoreTokens()) {
      String s = t.nextToken();
      int eq = s.indexOf('=');
      if (eq < 0) {
        if (s.trim().length() > 0) p.setProperty(s.trim(), "");
      } else {
        p.setProperty(s.substring(0, eq).trim(), s.substring(eq + 1).trim());
      }
    }
    return p;
  }

  ////////////////////////////////////////////////////////////////////////////
  // MBeans and names
  ////////////////////////////////////////////////////////////////////////////

  /**
   * The arguments of a reflective call: names given where the parameter is an MBean become the
   * MBeans.
   */
  public static Object[] getMBeanImpl(Class[] types, Object[] args, MBeanHome home)
      throws InstanceNotFoundException {
    if (args == null) return null;
    Object[] result = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      result[i] = i < types.length ? toParameter(types[i], args[i], home) : args[i];
    }
    return result;
  }

  private static Object toParameter(Class type, Object arg, MBeanHome home)
      throws InstanceNotFoundException {
    if (arg instanceof ObjectName && !type.isInstance(arg)) {
      return getMBeanImpl(type, (ObjectName) arg, home);
    }
    if (arg instanceof ObjectName[] && type.isArray() && !type.isInstance(arg)) {
      ObjectName[] names = (ObjectName[]) arg;
      Object[] beans = (Object[]) Array.newInstance(type.getComponentType(), names.length);
      for (int i = 0; i < names.length; i++) {
        beans[i] = getMBeanImpl(type.getComponentType(), names[i], home);
      }
      return beans;
    }
    return arg;
  }

  /**
   * The MBean a name stands for, as the parameter type wants it.
   */
  public static Object getMBeanImpl(Class type, ObjectName name, MBeanHome home)
      throws InstanceNotFoundException {
    if (name == null) return null;
    if (type.isInstance(name)) return name;
    return home.getMBean(name);
  }

  public static Class getMBeanClass(ClassLoader loader, MBeanInfo info)
      throws ClassNotFoundException {
    try {
      return Class.forName(info.getClassName(), false, loader);
    } catch (ClassNotFoundException e) {
      return TypesHelper.findClass(info.getClassName());
    }
  }

  /**
   * The operation of the parent that adds a child of this MBean's kind: an add method with one
   * parameter the child's interface fits, preferring add followed by the child's type.
   */
  public static MBeanOperationInfo getAdder(RemoteMBeanServer server, WebLogicObjectName child,
                                            WebLogicObjectName parent, ClassLoader loader)
      throws ClassNotFoundException, IntrospectionException, InstanceNotFoundException,
             ReflectionException {
    Class childClass = getMBeanClass(loader, server.getMBeanInfo(child));
    String adminType = TypesHelper.getAdminName(child).getType();
    MBeanOperationInfo[] ops = server.getMBeanInfo(parent).getOperations();
    MBeanOperationInfo found = null;
    for (int i = 0; i < ops.length; i++) {
      if (!ops[i].getName().startsWith("add")) continue;
      MBeanParameterInfo[] sig = ops[i].getSignature();
      if (sig.length != 1) continue;
      Class p = TypesHelper.findClass(sig[0].getType());
      if (!p.isAssignableFrom(childClass)) continue;
      if (ops[i].getName().equals("add" + adminType)) return ops[i];
      if (found == null) found = ops[i];
    }
    return found;
  }

  /**
   * Serialization of an MBean implementation records which MBean information it uses by the
   * name of its interface.
   */
  public static void identifyExtendedInfo(WebLogicObjectName name, ExtendedInfo info,
                                          ObjectOutputStream out) throws IOException {
    out.writeObject(info.getClassName());
  }

  public static ExtendedInfo findExtendedInfo(ObjectInputStream in)
      throws IOException, ClassNotFoundException {
    String className = (String) in.readObject();
    try {
      return TypesHelper.getMBeanInfo(TypesHelper.findClass(className));
    } catch (ConfigurationException e) {
      IOException io = new IOException("no MBean information for " + className);
      io.initCause(e);
      throw io;
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Config copies
  ////////////////////////////////////////////////////////////////////////////

  /**
   * The name of the Config copy that the named server holds of an admin MBean: the type
   * followed by Config, the server as Location. Names that are already local, Config or Runtime
   * names are returned as they are.
   */
  public static WebLogicObjectName localName(WebLogicObjectName name, String serverName) {
    if (name == null || name.getLocation() != null) return name;
    String type = name.getType();
    if (type.endsWith("Config") || type.endsWith("Runtime")) return name;
    try {
      return new WebLogicObjectName(name.getName(), type + "Config", name.getDomain(),
                                    serverName, localName(name.getParent(), serverName));
    } catch (MalformedObjectNameException e) {
      throw new weblogic.utils.AssertionError(e);
    }
  }

  /**
   * The local Config name of an admin MBean; the Config copy is made and registered here when
   * this server does not hold it yet.
   */
  public static WebLogicObjectName ensureLocalAndImported(WebLogicObjectName name)
      throws ConfigurationException {
    if (name == null) return null;
    Admin admin = Admin.getInstance();
    WebLogicObjectName local = localName(name, admin.getServerName());
    if (!WebLogicObjectName.isConfig(local)) return local;
    RemoteMBeanServer localServer = admin.getMBeanHome().getMBeanServer();
    if (!localServer.isRegistered(local)) {
      WebLogicObjectName adminName = TypesHelper.getAdminName(local);
      try {
        Object copy = admin.getAdminMBeanHome().getMBeanServer()
            .getSerializable(admin.getServerName(), adminName);
        localServer.registerMBean(copy, local);
      } catch (InstanceNotFoundException e) {
        throw new ConfigurationException("no admin MBean " + adminName + " to import", e);
      } catch (ConfigurationException e) {
        throw e;
      } catch (Exception e) {
        if (!localServer.isRegistered(local)) {
          throw new ConfigurationException("cannot import " + adminName, e);
        }
      }
    }
    return local;
  }

  public static ObjectName ensureObjectNameLocalAndImported(ObjectName name)
      throws ConfigurationException {
    if (name instanceof WebLogicObjectName) {
      return ensureLocalAndImported((WebLogicObjectName) name);
    }
    return name;
  }

  /**
   * A value of a Config MBean's attribute with the MBeans it names made local.
   */
  public static Object ensureLocalAndImported(String attrName, Object value)
      throws ConfigurationException {
    if (value instanceof WebLogicObjectName) {
      return ensureLocalAndImported((WebLogicObjectName) value);
    }
    if (value instanceof ObjectName[]) {
      ObjectName[] names = (ObjectName[]) value;
      WebLogicObjectName[] local = new WebLogicObjectName[names.length];
      for (int i = 0; i < names.length; i++) {
        local[i] = (WebLogicObjectName) ensureObjectNameLocalAndImported(names[i]);
      }
      return local;
    }
    return value;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Making MBeans
  ////////////////////////////////////////////////////////////////////////////

  /**
   * A new, unregistered implementation of a configuration type: the class of the type's own
   * name in weblogic.management.mbeans.custom when there is one, else the generic one over the
   * type's MBean information.
   */
  public static DynamicMBeanImpl instantiateDynamicMBean(String type)
      throws ConfigurationException {
    String adminType = type.endsWith("Config")
        ? type.substring(0, type.length() - "Config".length()) : type;
    try {
      Class custom = Class.forName(CUSTOM_PACKAGE + adminType);
      if (DynamicMBeanImpl.class.isAssignableFrom(custom)) {
        return (DynamicMBeanImpl) custom.getConstructor(new Class[] { String.class })
            .newInstance(new Object[] { null });
      }
    } catch (ClassNotFoundException e) {
      // no implementation of its own: the generic one serves the type
    } catch (java.lang.reflect.InvocationTargetException e) {
      throw new ConfigurationException("cannot create a " + type, e.getTargetException());
    } catch (Exception e) {
      throw new ConfigurationException("cannot create a " + type, e);
    }
    Class iface = TypesHelper.findMBeanClass(adminType);
    if (iface == null || !ConfigurationMBean.class.isAssignableFrom(iface)) {
      throw new ConfigurationException("Don't know how to create a " + type);
    }
    return new ConfigurationMBeanImpl(null, adminType, TypesHelper.getMBeanInfo(iface));
  }

  /**
   * Makes and registers an admin MBean.
   *
   * @param domain the domain of its name
   * @param persist the element of the configuration file it comes from, or null
   */
  public static WebLogicObjectName createAdminMBean(String name, String type, String domain,
                                                    WebLogicObjectName parent,
                                                    PersistObject persist,
                                                    RemoteMBeanServerImpl server)
      throws MBeanCreationException {
    try {
      WebLogicObjectName on = new WebLogicObjectName(name, type, domain, parent);
      ConfigurationMBeanImpl mb = (ConfigurationMBeanImpl) instantiateDynamicMBean(type);
      if (persist != null) mb.setPersistMap(persist);
      mb.setRemoteMBeanServer(server);
      server.registerMBean(mb, on);
      return on;
    } catch (Exception e) {
      throw new MBeanCreationException("cannot create " + type + " " + name + ": " + e, e);
    }
  }

  /**
   * Makes and registers a Config MBean of this server.
   */
  public static WebLogicObjectName createConfigurationMBean(String name, String type,
                                                            WebLogicObjectName parent,
                                                            RemoteMBeanServerImpl server)
      throws MBeanCreationException {
    Admin admin = Admin.getInstance();
    String configType = type.endsWith("Config") ? type : type + "Config";
    try {
      WebLogicObjectName on = new WebLogicObjectName(name, configType, admin.getDomainName(),
                                                     admin.getServerName(), parent);
      ConfigurationMBeanImpl mb = (ConfigurationMBeanImpl) instantiateDynamicMBean(configType);
      mb.setRemoteMBeanServer(server);
      server.registerMBean(mb, on);
      return on;
    } catch (Exception e) {
      throw new MBeanCreationException("cannot create " + configType + " " + name + ": " + e, e);
    }
  }

  /**
   * The host of a listen address: the address up to its port, for example "host" of "host:7001";
   * a bracketed IPv6 address loses its brackets.
   */
  public static String extractListenAddress(String listenAddress) {
    String a = listenAddress.trim();
    if (a.startsWith("[")) {
      int end = a.indexOf(']');
      return end < 0 ? a.substring(1) : a.substring(1, end);
    }
    int colon = a.indexOf(':');
    return colon >= 0 && a.indexOf(':', colon + 1) < 0 ? a.substring(0, colon) : a;
  }
}
