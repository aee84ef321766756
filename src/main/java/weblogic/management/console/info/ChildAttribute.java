/*
 * Resolves type X from the text before '$' at construction and fails with IllegalArgumentException
 * for an unknown type. Each read then fetches the MBeans of that class scoped by the target.
 */
package weblogic.management.console.info;

import java.util.Collection;

import javax.management.DynamicMBean;

import weblogic.management.console.utils.MBeans;

/**
 * The MBean (X$Child) or the MBeans (X$Children) of type X under a bean, such as the runtime
 * MBean of a server (ServerRuntime$Child); read only.
 */
public class ChildAttribute extends BaseAttribute {

  public static final String CHILD = "$Child";
  public static final String CHILDREN = "$Children";

  private final String mChildClass;
  private final boolean mMany;

  public ChildAttribute(String beanClass, String name) {
    super(beanClass, name, typeOf(name));
    // For example, "ServerRuntime$Children" gives a Collection type and all matches, while
    // "ServerRuntime$Child" gives the ServerRuntime class and the first match.
    mMany = name.endsWith(CHILDREN);
    mChildClass = childClass(name).getName();
  }

  static Class childClass(String name) {
    // Everything before the first '$' is the type name; a name with no '$' makes indexOf -1, and
    // substring throws.
    String type = name.substring(0, name.indexOf('$'));
    Class c = MBeans.getMBeanClassFor(type);
    if (c == null) throw new IllegalArgumentException("No MBean type " + type);
    return c;
  }

  private static Class typeOf(String name) {
    return name.endsWith(CHILDREN) ? Collection.class : childClass(name);
  }

  public Object doGet(Object target) throws Exception {
    Collection children = MBeans.getMBeansScopedBy((DynamicMBean) target, mChildClass);
    if (mMany) return children;
    // With several children, the one returned is the first in the collection's iteration order;
    // with none, the result is null.
    return children == null || children.isEmpty() ? null : children.iterator().next();
  }
}
