package weblogic.management.security.internal;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.modelmbean.DescriptorSupport;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

import weblogic.management.Admin;
import weblogic.management.commo.Commo;

/**
 * A security MBean (a realm or one of its providers) as this server's MBean server serves it,
 * under its object name ("Security:Name=myrealmDefaultAuthenticator"): a model MBean whose
 * descriptor names its interface (interfaceclassname) and its display name (displayName). Its
 * attributes are those its configuration holds (CustomSecurityMBean); its operations are done by
 * the provider the realm made from it, by the provider's public method of that name. An operation
 * that lists names (listUsers, listGroups, listMemberGroups, listRoles, listPolicies) returns a
 * cursor, read with haveCurrent, getCurrentName and advance, and closed with close.
 *
 * The type of each security MBean served is itself served as the extent MBean of the type
 * (WeblogicManagement:Type=CustomMBeanType,Name=weblogic.security.providers.authentication.
 * DefaultAuthenticator): its classification (the security interface it implements, such as
 * weblogic.management.security.authentication.Authenticator), whether it is abstract and its
 * instances (instanceExtent).
 */
public final class SecurityModelMBean implements DynamicMBean {

  private static final List CURSOR_LISTS = Arrays.asList(new String[] {
    "listUsers", "listGroups", "listMemberGroups", "listRoles", "listPolicies",
    "listCredentials", "listMappings" });

  private static final Map cursors = new HashMap();
  private static int cursorCount = 0;

  private final Object mbean;
  private final Object provider;
  private final Class type;
  private final String displayName;

  private SecurityModelMBean(Object mbean, Object provider, Class type, String displayName) {
    this.mbean = mbean;
    this.provider = provider;
    this.type = type;
    this.displayName = displayName;
  }

  /**
   * Serves a security MBean in this server's MBean server, with the provider made from it (null
   * for a realm), and the extent of its type. A security MBean served already stays as it is.
   */
  public static synchronized void register(Object mbean, Object provider) {
    try {
      MBeanServer server = Admin.getInstance().getAdminMBeanHome().getMBeanServer();
      Class type = mbean.getClass().getInterfaces()[0];
      ObjectName name = (ObjectName) type.getMethod("wls_getObjectName", new Class[0]).invoke(mbean, new Object[0]);
      String display = (String) type.getMethod("wls_getDisplayName", new Class[0]).invoke(mbean, new Object[0]);
      if (server.isRegistered(name)) return;
      server.registerMBean(new SecurityModelMBean(mbean, provider, type, display), name);
      String typeName = type.getName().substring(0, type.getName().length() - "MBean".length());
      ObjectName extentName = Commo.getTypeObjectName(typeName);
      if (!server.isRegistered(extentName)) {
        server.registerMBean(new TypeExtent(typeName, classification(type)), extentName);
      }
      ((TypeExtent) extents.get(typeName)).instances.add(name);
    } catch (Exception e) {
      throw new IllegalStateException("cannot serve the security MBean " + mbean + ": " + e, e);
    }
  }

  private static final Map extents = new HashMap();

  /** The security interface a type implements, the nearest of weblogic.management.security. */
  private static String classification(Class type) {
    List pending = new ArrayList(Arrays.asList(type.getInterfaces()));
    if (type.getName().startsWith("weblogic.management.security.")) pending.add(0, type);
    while (!pending.isEmpty()) {
      Class c = (Class) pending.remove(0);
      if (c.getName().startsWith("weblogic.management.security.") && c.getName().endsWith("MBean")
          && c != weblogic.management.security.ProviderMBean.class) {
        return c.getName().substring(0, c.getName().length() - "MBean".length());
      }
      pending.addAll(Arrays.asList(c.getInterfaces()));
    }
    return type.getName();
  }

  private static Descriptor mbeanDescriptor(String name, String display, String interfaceName) {
    DescriptorSupport d = new DescriptorSupport();
    d.setField("name", name);
    d.setField("descriptorType", "MBean");
    d.setField("displayName", display);
    if (interfaceName != null) d.setField("interfaceclassname", interfaceName);
    return d;
  }

  private static ModelMBeanInfoSupport info(String className, Descriptor d, ModelMBeanAttributeInfo[] attributes,
                                            ModelMBeanOperationInfo[] operations) {
    return new ModelMBeanInfoSupport(className, (String) d.getFieldValue("displayName"), attributes,
                                     new ModelMBeanConstructorInfo[0], operations,
                                     new ModelMBeanNotificationInfo[0], d);
  }

  // Attributes

  private Method getter(String attribute) {
    Method[] methods = type.getMethods();
    for (int i = 0; i < methods.length; i++) {
      String n = methods[i].getName();
      if (methods[i].getParameterTypes().length == 0
          && (n.equals("get" + attribute) || n.equals("is" + attribute))) {
        return methods[i];
      }
    }
    return null;
  }

  public Object getAttribute(String attribute)
    throws AttributeNotFoundException, MBeanException, ReflectionException {
    if (attribute.equals("Name")) return displayName;
    Method m = getter(attribute);
    if (m == null) {
      throw new AttributeNotFoundException(attribute + " of " + displayName);
    }
    try {
      return toNames(m.invoke(mbean, new Object[0]));
    } catch (InvocationTargetException e) {
      throw new MBeanException(asException(e.getTargetException()));
    } catch (Exception e) {
      throw new ReflectionException(e);
    }
  }

  /** Security MBeans as their object names. */
  private static Object toNames(Object value) throws Exception {
    if (value != null && value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()
        && value.getClass().getComponentType().isInterface()) {
      ObjectName[] names = new ObjectName[Array.getLength(value)];
      for (int i = 0; i < names.length; i++) names[i] = (ObjectName) toNames(Array.get(value, i));
      return names;
    }
    if (value instanceof java.lang.reflect.Proxy
        && java.lang.reflect.Proxy.getInvocationHandler(value) instanceof CustomSecurityMBean) {
      return value.getClass().getInterfaces()[0].getMethod("wls_getObjectName", new Class[0]).invoke(value, new Object[0]);
    }
    return value;
  }

  public AttributeList getAttributes(String[] attributes) {
    AttributeList list = new AttributeList();
    for (int i = 0; i < attributes.length; i++) {
      try {
        list.add(new Attribute(attributes[i], getAttribute(attributes[i])));
      } catch (Exception e) {
      }
    }
    return list;
  }

  /** The attributes are those of the configuration, which is changed in config.xml. */
  public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
    throw new AttributeNotFoundException(attribute.getName() + " of " + displayName + " is read-only here");
  }

  public AttributeList setAttributes(AttributeList attributes) {
    return new AttributeList();
  }

  // Operations

  public Object invoke(String operation, Object[] params, String[] signature)
    throws MBeanException, ReflectionException {
    if (params == null) params = new Object[0];
    if (operation.equals("haveCurrent") || operation.equals("getCurrentName")
        || operation.equals("advance") || operation.equals("close")) {
      return cursor(operation, (String) params[0]);
    }
    if (provider == null) {
      throw new ReflectionException(new NoSuchMethodException(operation), operation + " of " + displayName);
    }
    Method[] methods = provider.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      if (!methods[i].getName().equals(operation) || methods[i].getParameterTypes().length != params.length) continue;
      Object result;
      try {
        result = methods[i].invoke(provider, convert(params, methods[i].getParameterTypes()));
      } catch (IllegalArgumentException e) {
        continue;
      } catch (InvocationTargetException e) {
        throw new MBeanException(asException(e.getTargetException()), operation + " of " + displayName);
      } catch (IllegalAccessException e) {
        throw new ReflectionException(e);
      }
      if (CURSOR_LISTS.contains(operation) && result instanceof String[]) {
        synchronized (cursors) {
          String cursor = displayName + "." + operation + "." + (++cursorCount);
          cursors.put(cursor, new ArrayList(Arrays.asList((String[]) result)));
          return cursor;
        }
      }
      return result;
    }
    throw new ReflectionException(new NoSuchMethodException(operation), operation + " of " + displayName);
  }

  /** Numbers given as text for number parameters are read as numbers. */
  private static Object[] convert(Object[] params, Class[] types) {
    Object[] args = params.clone();
    for (int i = 0; i < args.length; i++) {
      if (types[i] == Integer.TYPE && args[i] instanceof String) args[i] = Integer.valueOf((String) args[i]);
    }
    return args;
  }

  private static Object cursor(String operation, String cursor) throws MBeanException {
    synchronized (cursors) {
      List names = (List) cursors.get(cursor);
      if (operation.equals("close")) {
        cursors.remove(cursor);
        return null;
      }
      if (names == null) throw new MBeanException(new IllegalArgumentException("No list " + cursor));
      if (operation.equals("haveCurrent")) return Boolean.valueOf(!names.isEmpty());
      if (names.isEmpty()) throw new MBeanException(new IllegalStateException("The list " + cursor + " is at its end"));
      if (operation.equals("getCurrentName")) return names.get(0);
      names.remove(0);
      return null;
    }
  }

  private static Exception asException(Throwable t) {
    return (t instanceof Exception) ? (Exception) t : new RuntimeException(t);
  }

  public MBeanInfo getMBeanInfo() {
    List attributes = new ArrayList();
    Method[] methods = type.getMethods();
    for (int i = 0; i < methods.length; i++) {
      String n = methods[i].getName();
      if (methods[i].getParameterTypes().length != 0 || n.startsWith("wls_")) continue;
      String attribute = n.startsWith("get") ? n.substring(3) : n.startsWith("is") ? n.substring(2) : null;
      if (attribute == null || attribute.length() == 0) continue;
      DescriptorSupport d = new DescriptorSupport();
      d.setField("name", attribute);
      d.setField("descriptorType", "attribute");
      attributes.add(new ModelMBeanAttributeInfo(attribute, methods[i].getReturnType().getName(), attribute,
                                                 true, false, n.startsWith("is"), d));
    }
    List operations = new ArrayList();
    Method[] ops = (provider == null) ? new Method[0] : provider.getClass().getDeclaredMethods();
    for (int i = 0; i < ops.length; i++) {
      if (Modifier.isPublic(ops[i].getModifiers()) && !Modifier.isStatic(ops[i].getModifiers())) {
        operations.add(new ModelMBeanOperationInfo(ops[i].getName(), ops[i]));
      }
    }
    return info(type.getName(), mbeanDescriptor(displayName, displayName, type.getName()),
                (ModelMBeanAttributeInfo[]) attributes.toArray(new ModelMBeanAttributeInfo[attributes.size()]),
                (ModelMBeanOperationInfo[]) operations.toArray(new ModelMBeanOperationInfo[operations.size()]));
  }

  /**
   * The extent MBean of a type of security MBeans: its classification, whether it is abstract
   * (never: the types served are those of MBeans that exist) and its instances.
   */
  private static final class TypeExtent implements DynamicMBean {

    private final String typeName;
    private final String classification;
    private final Vector instances = new Vector();

    TypeExtent(String typeName, String classification) {
      this.typeName = typeName;
      this.classification = classification;
      extents.put(typeName, this);
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException {
      if (attribute.equals("classification")) return classification;
      if (attribute.equals("abstract")) return Boolean.FALSE;
      if (attribute.equals("instanceExtent")) return new Vector(instances);
      if (attribute.equals("Name")) return typeName;
      throw new AttributeNotFoundException(attribute + " of the type " + typeName);
    }

    public AttributeList getAttributes(String[] attributes) {
      AttributeList list = new AttributeList();
      for (int i = 0; i < attributes.length; i++) {
        try {
          list.add(new Attribute(attributes[i], getAttribute(attributes[i])));
        } catch (Exception e) {
        }
      }
      return list;
    }

    public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
      throw new AttributeNotFoundException(attribute.getName() + " of the type " + typeName + " is read-only");
    }

    public AttributeList setAttributes(AttributeList attributes) {
      return new AttributeList();
    }

    public Object invoke(String operation, Object[] params, String[] signature) throws ReflectionException {
      throw new ReflectionException(new NoSuchMethodException(operation), operation + " of the type " + typeName);
    }

    public MBeanInfo getMBeanInfo() {
      String display = typeName.substring(typeName.lastIndexOf('.') + 1);
      Descriptor d = mbeanDescriptor(typeName, display, null);
      d.setField("Name", typeName);
      return info(typeName, d, new ModelMBeanAttributeInfo[0], new ModelMBeanOperationInfo[0]);
    }
  }
}
