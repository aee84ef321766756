package weblogic.tools.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The properties of a bean class that a panel edits, one row of data each: the property name,
 * its label, its tooltip, its choices (or null), the bound property name and whether a value is
 * mandatory (the last two may be left out). A set made for a class is also kept as that class's
 * description, which grids use for their column choices.
 */
public class PropertySet {

  private static final Map REGISTRY = new HashMap();

  protected Class beanClass;
  protected Object bean;
  protected Property[] props;
  private boolean autoCommit = true;

  public PropertySet(Class beanClass, Object[][] data) {
    this(null, beanClass, data);
  }

  /** A set editing the given bean; a Class given as the bean with no class stands for the class. */
  public PropertySet(Object bean, Class beanClass, Object[][] data) {
    if (beanClass == null && bean instanceof Class) {
      beanClass = (Class) bean;
      bean = null;
    }
    this.beanClass = beanClass;
    List l = new ArrayList();
    for (int i = 0; data != null && i < data.length; i++) {
      l.add(Property.create(beanClass, data[i]));
    }
    props = (Property[]) l.toArray(new Property[0]);
    if (beanClass != null) {
      synchronized (REGISTRY) {
        REGISTRY.put(beanClass, this);
      }
    }
    setBean(bean);
  }

  /** A set of properties made elsewhere, for subclasses that combine sets. */
  protected PropertySet(Class beanClass, Property[] props) {
    this.beanClass = beanClass;
    this.props = props;
  }

  /** The set last made for a class, or for one of its superclasses or interfaces; or null. */
  public static PropertySet getRegistered(Class c) {
    synchronized (REGISTRY) {
      for (Class k = c; k != null; k = k.getSuperclass()) {
        if (REGISTRY.containsKey(k)) {
          return (PropertySet) REGISTRY.get(k);
        }
        Class[] is = k.getInterfaces();
        for (int i = 0; i < is.length; i++) {
          if (REGISTRY.containsKey(is[i])) {
            return (PropertySet) REGISTRY.get(is[i]);
          }
        }
      }
    }
    return null;
  }

  public Class getBeanClass() {
    return beanClass;
  }

  public Object getBean() {
    return bean;
  }

  /** Edits another bean: each property is filled from it. */
  public void setBean(Object bean) {
    this.bean = bean;
    for (int i = 0; i < props.length; i++) {
      props[i].setBean(bean);
    }
  }

  public Property[] getProperties() {
    return props;
  }

  /** The property of the given name, matched without regard to case, or null. */
  public Property findPropByName(String name) {
    for (int i = 0; i < props.length; i++) {
      if (props[i].getName().equalsIgnoreCase(name)) {
        return props[i];
      }
    }
    return null;
  }

  /** The text property of the given name, or null. */
  public StringProperty findString(String name) {
    Property p = findPropByName(name);
    return p instanceof StringProperty ? (StringProperty) p : null;
  }

  public boolean isAutoCommit() {
    return autoCommit;
  }

  public void setAutoCommit(boolean autoCommit) {
    this.autoCommit = autoCommit;
    for (int i = 0; i < props.length; i++) {
      props[i].setAutoCommit(autoCommit);
    }
  }

  public void modelToUI() {
    for (int i = 0; i < props.length; i++) {
      props[i].modelToUI();
    }
  }

  public void uiToModel() {
    for (int i = 0; i < props.length; i++) {
      props[i].uiToModel();
    }
  }

  /** The first mandatory property left empty, as feedback; null when all are given. */
  public IValidationFeedback getFeedback() {
    for (int i = 0; i < props.length; i++) {
      if (props[i].isMandatory() && props[i].getBean() != null && props[i].isEmpty()) {
        return new ValidationFeedback(props[i].getLabel().getText(), props[i].getComponent());
      }
    }
    return null;
  }

  /** A new bean of the set's class, or null when the class cannot be made. */
  public Object createNewBean() {
    if (beanClass == null || beanClass.isInterface()) {
      return null;
    }
    try {
      return beanClass.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
