package weblogic.tools.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * One property of a bean as a PropertySet edits it: its label and tooltip, the component that
 * shows its value, and the getter and setter it is read and written through. With auto-commit,
 * each change in the component is written to the bean at once.
 */
public abstract class Property {

  protected final String name;
  protected final Class beanClass;
  protected final JLabel label;
  protected final String tooltip;
  protected final boolean mandatory;
  protected Method getter;
  protected Method setter;
  protected Object bean;
  protected boolean autoCommit = true;
  /** Set while the component is being filled from the bean, so the fill is not written back. */
  protected boolean loading;

  protected Property(Class beanClass, String name, String label, String tooltip, boolean mandatory) {
    this.beanClass = beanClass;
    this.name = name;
    this.mandatory = mandatory;
    this.label = new JLabel(mandatory ? UIFactory.formatMandatory(label) : (label == null ? name : label));
    this.tooltip = tooltip;
    if (beanClass != null) {
      getter = findGetter(beanClass, name);
      setter = findSetter(beanClass, name, getter == null ? null : getter.getReturnType());
    }
  }

  /** A property of the kind its type calls for. */
  public static Property create(Class beanClass, Object[] row) {
    String name = (String) row[0];
    String label = row.length > 1 ? (String) row[1] : name;
    String tooltip = null;
    Object[] choices = null;
    boolean mandatory;
    if (row.length >= 5) {
      // name, label, tooltip, choices, bound property [, mandatory]
      tooltip = (String) row[2];
      choices = (Object[]) row[3];
      mandatory = row.length > 5 && Boolean.TRUE.equals(row[5]);
    } else {
      // the short form: name, label, bound property [, choices] [, mandatory]
      choices = row.length > 3 && row[3] instanceof Object[] ? (Object[]) row[3] : null;
      mandatory = Boolean.TRUE.equals(row[row.length - 1]);
    }
    Method g = beanClass == null ? null : findGetter(beanClass, name);
    Class type = g == null ? String.class : g.getReturnType();
    Property p;
    if (type == boolean.class || type == Boolean.class) {
      p = new BooleanProperty(beanClass, name, label, tooltip, mandatory);
    } else if ((type == int.class || type == Integer.class) && choices == null) {
      p = new IntegerProperty(beanClass, name, label, tooltip, mandatory);
    } else if (type == String.class) {
      p = new StringProperty(beanClass, name, label, tooltip, mandatory, choices);
    } else if (type.isArray() && type.getComponentType() == String.class) {
      p = new StringArrayProperty(beanClass, name, label, tooltip, mandatory);
    } else {
      p = new ObjectProperty(beanClass, name, label, tooltip, mandatory, choices);
    }
    if (tooltip != null) {
      p.getComponent().setToolTipText(tooltip);
      p.label.setToolTipText(tooltip);
    }
    return p;
  }

  public String getName() {
    return name;
  }

  public JLabel getLabel() {
    return label;
  }

  public String getToolTip() {
    return tooltip;
  }

  public boolean isMandatory() {
    return mandatory;
  }

  /** The component that shows and edits the value. */
  public abstract JComponent getComponent();

  /** The value the component shows, of the property's type. */
  protected abstract Object getUIValue();

  /** Shows a value of the property's type. */
  protected abstract void setUIValue(Object value);

  /** Whether the component shows no value. */
  public boolean isEmpty() {
    Object v = getUIValue();
    return v == null || "".equals(v.toString().trim());
  }

  public Object getBean() {
    return bean;
  }

  /** Edits another bean, or none (null): the component then shows nothing and is disabled. */
  public void setBean(Object bean) {
    this.bean = bean;
    getComponent().setEnabled(bean != null && setter != null);
    modelToUI();
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
  }

  /** Fills the component from the bean. */
  public void modelToUI() {
    loading = true;
    try {
      setUIValue(bean == null ? null : getValue(bean));
    } finally {
      loading = false;
    }
  }

  /** Writes the component's value into the bean. */
  public void uiToModel() {
    if (bean == null || setter == null) {
      return;
    }
    Object v = getUIValue();
    Object old = getValue(bean);
    if (v == null ? old == null : v.equals(old)) {
      return;
    }
    setValue(bean, v);
  }

  /** Called by the component on each change of its value. */
  protected void changed() {
    if (!loading && autoCommit) {
      uiToModel();
    }
  }

  /** Keeps the component in step when the bean itself changes the property. */
  protected PropertyChangeListener beanListener() {
    return new PropertyChangeListener() {
      public void propertyChange(PropertyChangeEvent e) {
        if (name.equalsIgnoreCase(e.getPropertyName())) {
          modelToUI();
        }
      }
    };
  }

  public Object getValue(Object b) {
    return get(b, getter);
  }

  public void setValue(Object b, Object value) {
    set(b, setter, value);
  }

  // ------------------------------------------------------------------ reflection

  /** The getter (getX or isX) of a property, its name matched without regard to case. */
  public static Method findGetter(Class c, String prop) {
    Method[] ms = c.getMethods();
    for (int i = 0; i < ms.length; i++) {
      String n = ms[i].getName();
      if (ms[i].getParameterTypes().length == 0 && ms[i].getReturnType() != void.class
          && (n.equalsIgnoreCase("get" + prop) || n.equalsIgnoreCase("is" + prop))) {
        return ms[i];
      }
    }
    return null;
  }

  /** The setter of a property, taking the getter's type when there are several. */
  public static Method findSetter(Class c, String prop, Class type) {
    Method[] ms = c.getMethods();
    Method found = null;
    for (int i = 0; i < ms.length; i++) {
      if (ms[i].getParameterTypes().length == 1 && ms[i].getName().equalsIgnoreCase("set" + prop)) {
        if (type == null || ms[i].getParameterTypes()[0].isAssignableFrom(type)
            || ms[i].getParameterTypes()[0] == type) {
          return ms[i];
        }
        found = ms[i];
      }
    }
    return found;
  }

  /** The value of a property of a bean, found by name; null when it has none. */
  public static Object getProperty(Object bean, String prop) {
    if (bean == null) {
      return null;
    }
    return get(bean, findGetter(bean.getClass(), prop));
  }

  /** Sets a property of a bean, found by name; an array value is made of the setter's type. */
  public static void setProperty(Object bean, String prop, Object value) {
    Method g = findGetter(bean.getClass(), prop);
    Method s = findSetter(bean.getClass(), prop, g == null ? null : g.getReturnType());
    if (s == null) {
      throw new IllegalArgumentException(bean.getClass().getName() + " has no setter for " + prop);
    }
    Class t = s.getParameterTypes()[0];
    if (value instanceof Object[] && t.isArray() && !t.isInstance(value)) {
      Object[] src = (Object[]) value;
      Object a = Array.newInstance(t.getComponentType(), src.length);
      System.arraycopy(src, 0, a, 0, src.length);
      value = a;
    }
    set(bean, s, value);
  }

  static Object get(Object bean, Method m) {
    if (m == null || bean == null) {
      return null;
    }
    try {
      return m.invoke(bean, new Object[0]);
    } catch (InvocationTargetException e) {
      throw rethrow(e.getTargetException());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  static void set(Object bean, Method m, Object value) {
    if (m == null || bean == null) {
      return;
    }
    Class t = m.getParameterTypes()[0];
    if (value == null && t.isPrimitive()) {
      value = t == boolean.class ? (Object) Boolean.FALSE : (Object) Integer.valueOf(0);
    }
    try {
      m.invoke(bean, new Object[] { value });
    } catch (InvocationTargetException e) {
      throw rethrow(e.getTargetException());
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e.toString());
    }
  }

  private static RuntimeException rethrow(Throwable t) {
    if (t instanceof RuntimeException) {
      return (RuntimeException) t;
    }
    if (t instanceof Error) {
      throw (Error) t;
    }
    return new RuntimeException(t);
  }
}
