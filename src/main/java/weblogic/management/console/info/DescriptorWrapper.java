/*
 * Lets a plain bean answer DynamicMBean-style calls. Each attribute name maps to the bean's
 * getter, found through ReflectingAttribute.getter, and to a setter taking the getter's return
 * type. Reflection failures surface as AttributeNotFoundException, the list methods skip names
 * that fail, invoke is unsupported, and the MBeanInfo carries only the class name.
 */
package weblogic.management.console.info;

import java.lang.reflect.Method;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.MBeanInfo;

/**
 * Base of the wrappers: their attributes are their bean properties, read and written through
 * their getters and setters.
 */
abstract class DescriptorWrapper implements Wrapper {

  public Object getAttribute(String name) throws AttributeNotFoundException {
    Method m = ReflectingAttribute.getter(getClass(), name);
    if (m == null) throw new AttributeNotFoundException(name);
    try {
      return m.invoke(this, new Object[0]);
    } catch (Exception e) {
      throw new AttributeNotFoundException(name + ": " + e);
    }
  }

  public void setAttribute(Attribute attribute) throws AttributeNotFoundException {
    Method g = ReflectingAttribute.getter(getClass(), attribute.getName());
    // The setter is sought with the getter's return type, so a property with no getter cannot be
    // set; setMaxBeansInCache(int), for example, is found through getMaxBeansInCache's int.
    Method s = g == null ? null : ReflectingAttribute.setter(getClass(), attribute.getName(), g.getReturnType());
    if (s == null) throw new AttributeNotFoundException(attribute.getName());
    try {
      // The value must already be of the parameter type, or its wrapper for a primitive; otherwise
      // invoke throws and the error becomes AttributeNotFoundException.
      s.invoke(this, new Object[] {attribute.getValue()});
    } catch (Exception e) {
      throw new AttributeNotFoundException(attribute.getName() + ": " + e);
    }
  }

  public AttributeList getAttributes(String[] names) {
    AttributeList l = new AttributeList();
    for (int i = 0; i < names.length; i++) {
      try {
        // A name that fails is left out, so the list can be shorter than names.
        l.add(new Attribute(names[i], getAttribute(names[i])));
      } catch (Exception e) {
      }
    }
    return l;
  }

  public AttributeList setAttributes(AttributeList list) {
    AttributeList done = new AttributeList();
    for (int i = 0; i < list.size(); i++) {
      try {
        setAttribute((Attribute) list.get(i));
        // Only attributes actually set go into the returned list, as the JMX setAttributes
        // contract has it.
        done.add(list.get(i));
      } catch (Exception e) {
      }
    }
    return done;
  }

  public Object invoke(String action, Object[] params, String[] signature) {
    throw new UnsupportedOperationException(action);
  }

  public MBeanInfo getMBeanInfo() {
    // The null arrays describe no attributes, constructors, operations or notifications.
    return new MBeanInfo(getClass().getName(), null, null, null, null, null);
  }
}
