package weblogic.management.console.info;

import java.lang.reflect.Method;

import javax.management.DynamicMBean;

import weblogic.management.console.utils.MBeans;
import weblogic.management.info.ExtendedAttributeInfo;

/**
 * An attribute that is a property of its bean class: read through its getter (getX or isX) and
 * written through its setter (setX); a bean that is a DynamicMBean without the class is read and
 * written by the attribute's name. Its limits, legal values, default and whether it is encrypted
 * come from the MBean information of the class where it has some.
 */
public class ReflectingAttribute extends BaseAttribute {

  private transient Method mGetter;
  private transient Method mSetter;
  private transient ExtendedAttributeInfo mInfo;
  private transient boolean mInfoRead = false;

  public ReflectingAttribute(String beanClass, String attributeName) {
    this(beanClass, attributeName, typeOf(beanClass, attributeName));
  }

  protected ReflectingAttribute(String beanClass, String attributeName, Class type) {
    super(beanClass, attributeName, type);
  }

  static Method getter(Class c, String name) {
    if (c == null) return null;
    if (name.startsWith("lookup")) {
      // a lookup method of the bean (lookupServerRuntime), read as an attribute
      try {
        return c.getMethod(name, new Class[0]);
      } catch (NoSuchMethodException e) {
        return null;
      }
    }
    try {
      return c.getMethod("get" + name, new Class[0]);
    } catch (NoSuchMethodException e) {
      try {
        return c.getMethod("is" + name, new Class[0]);
      } catch (NoSuchMethodException e2) {
        return null;
      }
    }
  }

  static Method setter(Class c, String name, Class type) {
    if (c == null) return null;
    try {
      return c.getMethod("set" + name, new Class[] {type});
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  static Class beanClass(String beanClass) {
    try {
      return Class.forName(beanClass);
    } catch (ClassNotFoundException e) {
      return null;
    } catch (RuntimeException e) {
      return null;
    } catch (LinkageError e) {
      return null;
    }
  }

  private static Class typeOf(String beanClass, String name) {
    if ("Class".equals(name)) return Class.class;
    Method g = getter(beanClass(beanClass), name);
    if (g == null) throw new IllegalArgumentException("No attribute " + name + " in " + beanClass);
    return g.getReturnType();
  }

  private Method getGetter() {
    if (mGetter == null) mGetter = getter(beanClass(getBeanClass()), getName());
    return mGetter;
  }

  private Method getSetter() {
    if (mSetter == null) mSetter = setter(beanClass(getBeanClass()), getName(), getType());
    return mSetter;
  }

  protected ExtendedAttributeInfo getInfo() {
    if (!mInfoRead) {
      mInfoRead = true;
      try {
        Class c = beanClass(getBeanClass());
        if (c != null && MBeans.isWLManagement(c)) mInfo = MBeans.getAttributeInfo(c, getName());
      } catch (Exception e) {
        mInfo = null;
      }
    }
    return mInfo;
  }

  public boolean isSettable() {
    return getSetter() != null;
  }

  public boolean isDynamic() {
    ExtendedAttributeInfo info = getInfo();
    return info == null || info.isDynamic();
  }

  public boolean isEncrypted() {
    ExtendedAttributeInfo info = getInfo();
    return info != null && info.isEncrypted();
  }

  public Object getDefault() {
    ExtendedAttributeInfo info = getInfo();
    return info == null ? null : info.getDefaultValue();
  }

  public String getUnits() {
    ExtendedAttributeInfo info = getInfo();
    return info == null ? null : info.getUnits();
  }

  public Number getMin() {
    ExtendedAttributeInfo info = getInfo();
    if (info != null && info.getLegalMin() != null) return info.getLegalMin();
    return super.getMin();
  }

  public Number getMax() {
    ExtendedAttributeInfo info = getInfo();
    if (info != null && info.getLegalMax() != null) return info.getLegalMax();
    return super.getMax();
  }

  public boolean isValids() {
    ExtendedAttributeInfo info = getInfo();
    return info != null && info.getLegalValues() != null && info.getLegalValues().length > 0
      || getMBeanType() != null;
  }

  /** The MBean type of an attribute that refers to MBeans of the domain (one or several). */
  private Class getMBeanType() {
    Class t = getType() != null && getType().isArray() ? getType().getComponentType() : getType();
    return t != null && weblogic.management.WebLogicMBean.class.isAssignableFrom(t) ? t : null;
  }

  public boolean isValidsExtensible() {
    ExtendedAttributeInfo info = getInfo();
    return info != null && info.isLegalValuesExtensible();
  }

  public Valid[] getValids(Object target) throws Exception {
    ExtendedAttributeInfo info = getInfo();
    Object[] legal = info == null ? null : info.getLegalValues();
    if (legal == null && getMBeanType() != null) {
      // the MBeans of the attribute's type in the domain
      return Valid.Factory.getMBeanValids(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), getMBeanType()));
    }
    if (legal == null) return null;
    Valid[] valids = new Valid[legal.length];
    for (int i = 0; i < legal.length; i++) {
      valids[i] = new SimpleValid(legal[i], String.valueOf(legal[i]));
    }
    return valids;
  }

  /** A number within the attribute's limits, or a value of its legal values. */
  public boolean validate(Object value, Object target) {
    if (value instanceof Number) {
      Number min = getMin();
      Number max = getMax();
      long v = ((Number) value).longValue();
      if (min != null && v < min.longValue()) return false;
      if (max != null && v > max.longValue()) return false;
    }
    return true;
  }

  public Object doGet(Object target) throws Exception {
    if ("Class".equals(getName()) && target instanceof DynamicMBean) {
      // the type of the MBean (its interface), not the class of the object that stands for it
      return MBeans.getClassForName(MBeans.getMBeanClassNameFor((DynamicMBean) target));
    }
    if (target instanceof weblogic.management.console.utils.DynamicMBeanWrapper) {
      return weblogic.management.console.utils.Security.getCommoAttribute((DynamicMBean) target, getName());
    }
    Method g = getGetter();
    if (g != null && g.getDeclaringClass().isInstance(target)) {
      return g.invoke(target, new Object[0]);
    }
    if (target instanceof DynamicMBean) {
      return ((DynamicMBean) target).getAttribute(getName());
    }
    throw new IllegalArgumentException("No attribute " + getName() + " in " + target);
  }

  public void doSet(Object target, Object value) throws Exception {
    if (!validate(value, target)) {
      throw new IllegalArgumentException("The value " + value + " of " + getName()
                                         + " is out of the range " + getMin() + " to " + getMax());
    }
    if (target instanceof weblogic.management.console.utils.DynamicMBeanWrapper) {
      weblogic.management.console.utils.Security.setCommoAttribute((DynamicMBean) target, getName(), value);
      return;
    }
    // a value that is already there is not set again (a bean's name, posted back unchanged by its
    // dialog, cannot be set once the server runs)
    try {
      Object old = doGet(target);
      if (old == null ? value == null : old.equals(value)) return;
    } catch (Exception e) {
      // no getter to compare with: set it
    }
    Method s = getSetter();
    if (s != null && s.getDeclaringClass().isInstance(target)) {
      try {
        s.invoke(target, new Object[] {value});
      } catch (java.lang.reflect.InvocationTargetException e) {
        Throwable t = e.getTargetException();
        if (t instanceof Exception) throw (Exception) t;
        throw e;
      }
      return;
    }
    if (target instanceof DynamicMBean) {
      ((DynamicMBean) target).setAttribute(new javax.management.Attribute(getName(), value));
      return;
    }
    throw new IllegalArgumentException("Cannot set " + getName() + " of " + target);
  }
}
