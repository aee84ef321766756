package weblogic.management.commo;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.management.Descriptor;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.loading.MLet;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;

/**
 * A custom MBean type, itself an MBean, WeblogicManagement:Type=CustomMBeanType,Name=&lt;type&gt;.
 * Its createMBean operation makes and registers an instance of the type. The type of the types,
 * CustomMBeanType, makes new types instead.
 */
public class ModelMBeanTypeMBean extends BaseModelMBean {

  /** The types made while the types are loaded; dropped once they are. */
  static Vector workList = new Vector();

  private static final Map typeMap = Collections.synchronizedMap(new HashMap());

  /** The information of the type's instances, with what its super type adds. */
  ModelMBeanInfo expandedInstanceMBeanInfo;

  private final String typeName;

  private final String delegateClassName;

  private final String mbeanClassName;

  private CommoModelMBeanInfoSupport typeInfo;

  private Commo.ModelMBeanTypeTypeMBeanImpl typeFactory;

  private transient MBeanServer server;

  /**
   * A type whose instances have the given information; with no information, the type of types.
   *
   * @param typeClassName the class of the type MBean, this one
   * @param delegateClassName the class of the object that carries out the operations of the
   *        type's instances, or null
   * @param mbeanClassName the class of the instances, a CommoModelMBean
   */
  public ModelMBeanTypeMBean(String typeName, String typeClassName, ModelMBeanInfo info,
                             String delegateClassName, String mbeanClassName,
                             Descriptor descriptor)
      throws MBeanException {
    super();
    this.typeName = typeName;
    this.delegateClassName = delegateClassName;
    this.mbeanClassName = mbeanClassName;
    if (info == null) {
      typeFactory = new Commo.ModelMBeanTypeTypeMBeanImpl(this);
      typeInfo = typeTypeInfo();
    } else {
      expandedInstanceMBeanInfo = expand(info);
      typeInfo = typeInfo(typeName);
    }
    typeMap.put(typeName, this);
    if (workList != null) workList.add(this);
  }

  /**
   * A type read from its .mbi file, as the MLet service makes it.
   */
  public ModelMBeanTypeMBean(String typeName, String delegateClassName, String mbiFileName,
                             String interfaceClassName, String mbeanClassName, String descriptor)
      throws MBeanException {
    this(typeName, null, readInfo(mbiFileName), nullIfText(delegateClassName), mbeanClassName,
         null);
  }

  private static String nullIfText(String s) {
    return s == null || s.equals("null") ? null : s;
  }

  private static ModelMBeanInfo readInfo(String mbiFileName) throws MBeanException {
    try {
      InputStream in = getResourceAsStream(mbiFileName);
      if (in == null) throw new MBeanException(null, "no type information " + mbiFileName);
      ObjectInputStream ois = new ObjectInputStream(in);
      try {
        return (ModelMBeanInfo) ois.readObject();
      } finally {
        ois.close();
      }
    } catch (MBeanException e) {
      throw e;
    } catch (Exception e) {
      throw new MBeanException(e, "cannot read the type information " + mbiFileName);
    }
  }

  /**
   * The instance information with the attributes of the type it extends added.
   */
  private static ModelMBeanInfo expand(ModelMBeanInfo info) throws MBeanException {
    CommoModelMBeanInfoSupport own = new CommoModelMBeanInfoSupport(info);
    Descriptor d = own.getMBeanDescriptorNoClone();
    String ext = (String) d.getFieldValue("extends");
    String pkg = (String) d.getFieldValue("package");
    if (ext == null) return own;
    ext = ext.trim();
    if (ext.indexOf('.') < 0 && pkg != null) ext = pkg.trim() + "." + ext;
    ModelMBeanTypeMBean superType = (ModelMBeanTypeMBean) typeMap.get(ext);
    if (superType == null || superType.expandedInstanceMBeanInfo == null) return own;
    CommoModelMBeanInfoSupport sup =
        new CommoModelMBeanInfoSupport(superType.expandedInstanceMBeanInfo);
    List attrs = new ArrayList();
    MBeanAttributeInfo[] mine = own.getAttributesNoClone();
    for (int i = 0; i < mine.length; i++) attrs.add(mine[i]);
    MBeanAttributeInfo[] inherited = sup.getAttributesNoClone();
    for (int i = 0; i < inherited.length; i++) {
      if (own.getAttributeInfoNoClone(inherited[i].getName()) == null) attrs.add(inherited[i]);
    }
    CommoModelMBeanInfoSupport expanded = new CommoModelMBeanInfoSupport(own.getClassName(),
        own.getDescription(),
        (ModelMBeanAttributeInfo[]) attrs.toArray(new ModelMBeanAttributeInfo[attrs.size()]),
        null, (ModelMBeanOperationInfo[]) own.getOperationsNoClone(), null);
    expanded.setMBeanDescriptorNoClone(d);
    return expanded;
  }

  private CommoModelMBeanInfoSupport typeTypeInfo() throws MBeanException {
    try {
      Method create = Commo.ModelMBeanTypeTypeMBeanImpl.class.getMethod("createMBean",
          new Class[] { String.class, String.class, ModelMBeanInfo.class, String.class });
      CommoModelMBeanOperationInfo op = new CommoModelMBeanOperationInfo("", create);
      CommoModelMBeanInfoSupport i = new CommoModelMBeanInfoSupport(getClass().getName(), "",
          null, null, new ModelMBeanOperationInfo[] { op }, null);
      i.getMBeanDescriptorNoClone().setField("name", typeName);
      i.getMBeanDescriptorNoClone().setField("persistPolicy", "Never");
      return i;
    } catch (NoSuchMethodException e) {
      throw new MBeanException(e, "no createMBean");
    }
  }

  private CommoModelMBeanInfoSupport typeInfo(String name) throws MBeanException {
    try {
      Method create = getClass().getMethod("createMBean",
          new Class[] { ObjectName.class, Descriptor.class });
      CommoModelMBeanOperationInfo op = new CommoModelMBeanOperationInfo("", create);
      CommoModelMBeanInfoSupport i = new CommoModelMBeanInfoSupport(getClass().getName(), "",
          null, null, new ModelMBeanOperationInfo[] { op }, null);
      i.getMBeanDescriptorNoClone().setField("name", name);
      i.getMBeanDescriptorNoClone().setField("persistPolicy", "Never");
      return i;
    } catch (NoSuchMethodException e) {
      throw new MBeanException(e, "no createMBean");
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // The types
  ////////////////////////////////////////////////////////////////////////////

  public static Map getTypeMap() {
    return typeMap;
  }

  /**
   * A resource of the types' archives, found through the MLet service that loaded them.
   */
  public static InputStream getResourceAsStream(String name) throws JMException {
    MLet mlet = Commo.getMLetService();
    InputStream in = mlet == null ? null : mlet.getResourceAsStream(name);
    if (in == null) in = ModelMBeanTypeMBean.class.getClassLoader().getResourceAsStream(name);
    return in;
  }

  /**
   * A class of the types' archives, or of the server.
   */
  public static Class loadClass(String name) throws ClassNotFoundException {
    try {
      MLet mlet = Commo.getMLetService();
      if (mlet != null) return mlet.loadClass(name);
    } catch (JMException e) {
      // no MLet service
    }
    return Class.forName(name);
  }

  public String getTypeName() {
    return typeName;
  }

  public String getDelegateClassName() {
    return delegateClassName;
  }

  /**
   * True for a type that has no instances of its own: one marked abstract, or one without
   * instance information, as the type of types.
   */
  public boolean isAbstract() {
    if (expandedInstanceMBeanInfo == null) return true;
    Descriptor d = expandedInstanceMBeanInfo instanceof CommoModelMBeanInfoSupport
        ? ((CommoModelMBeanInfoSupport) expandedInstanceMBeanInfo).getMBeanDescriptorNoClone()
        : null;
    return d != null && Commo.booleanValue(d, "abstract");
  }

  /** The information of the MBeans of this type, their attributes with their descriptors. */
  public ModelMBeanInfo getExpandedMBeanInstanceInfo() {
    return expandedInstanceMBeanInfo;
  }

  public ModelMBeanInfo getMBeanInfoNoClone() {
    return typeInfo;
  }

  public void setMBeanInfoNoClone(ModelMBeanInfo info) {
    try {
      typeInfo = info instanceof CommoModelMBeanInfoSupport
          ? (CommoModelMBeanInfoSupport) info : new CommoModelMBeanInfoSupport(info);
    } catch (MBeanException e) {
      throw new javax.management.RuntimeOperationsException(
          new IllegalArgumentException(e.toString()));
    }
  }

  public MBeanInfo getMBeanInfo() {
    return (MBeanInfo) typeInfo.clone();
  }

  public MBeanServer getMBeanServer() {
    return server;
  }

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
    this.server = server;
    return super.preRegister(server, name);
  }

  /**
   * Makes and registers an instance of the type under the name, with the fields of the
   * descriptor added to its MBean descriptor.
   */
  public Object createMBean(ObjectName name, Descriptor descriptor) throws JMException {
    if (expandedInstanceMBeanInfo == null || isAbstract()) {
      throw new MBeanException(null, typeName + " has no instances");
    }
    CommoModelMBeanInfoSupport info =
        new CommoModelMBeanInfoSupport(expandedInstanceMBeanInfo);
    CommoModelMBean mbean;
    try {
      Class c = mbeanClassName == null ? CommoModelMBean.class : loadClass(mbeanClassName);
      mbean = (CommoModelMBean) c.getConstructor(new Class[] { CommoModelMBeanInfoSupport.class })
          .newInstance(new Object[] { info });
    } catch (Exception e) {
      throw new MBeanException(e, "cannot make an instance of " + typeName);
    }
    if (descriptor != null) {
      String[] names = descriptor.getFieldNames();
      for (int i = 0; i < names.length; i++) {
        info.getMBeanDescriptorNoClone().setField(names[i], descriptor.getFieldValue(names[i]));
      }
    }
    info.restoreDefaultData();
    Commo.makeADelegate(mbean, this);
    server.registerMBean(mbean, name);
    return mbean;
  }

  public Object invoke(String operation, Object[] params, String[] signature)
      throws MBeanException, ReflectionException {
    try {
      if (operation.equals("createMBean") && params != null) {
        if (typeFactory != null && params.length == 4) {
          return typeFactory.createMBean((String) params[0], (String) params[1],
                                         (ModelMBeanInfo) params[2], (String) params[3]);
        }
        if (params.length == 2) {
          return createMBean((ObjectName) params[0], (Descriptor) params[1]);
        }
      }
    } catch (MBeanException e) {
      throw e;
    } catch (JMException e) {
      throw new MBeanException(e, e.getMessage());
    }
    return super.invoke(operation, params, signature);
  }
}
