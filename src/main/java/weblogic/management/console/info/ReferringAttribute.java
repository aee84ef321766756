package weblogic.management.console.info;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.management.DynamicMBean;

import weblogic.management.console.utils.MBeans;

/**
 * The MBeans of a type that refer to a bean through one of their attributes: "Servers@Machine"
 * is the servers of the domain whose Machine is the bean. Setting it points the attribute of each
 * MBean given at the bean, and clears it on those that referred to the bean and are not given.
 */
public class ReferringAttribute extends BaseAttribute {

  private final Class mReferrerClass;
  private final String mReference;

  public ReferringAttribute(String beanClass, String name) {
    super(beanClass, name, Array.newInstance(referrerClass(name), 0).getClass());
    mReferrerClass = referrerClass(name);
    mReference = name.substring(name.indexOf('@') + 1);
  }

  /** Servers@Machine gives ServerMBean. */
  private static Class referrerClass(String name) {
    String plural = name.substring(0, name.indexOf('@'));
    String type = plural.endsWith("s") ? plural.substring(0, plural.length() - 1) : plural;
    Class c = MBeans.getMBeanClassFor(type);
    if (c == null) throw new IllegalArgumentException("No MBean type " + type);
    return c;
  }

  private Attribute getReference() throws Exception {
    return Attribute.Factory.getInstance(mReferrerClass.getName(), mReference);
  }

  public boolean isSettable() {
    return true;
  }

  public boolean isValids() {
    return true;
  }

  public Valid[] getValids(Object target) throws Exception {
    return Valid.Factory.getMBeanValids(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), mReferrerClass));
  }

  public Object doGet(Object target) throws Exception {
    List referrers = new ArrayList();
    Attribute reference = getReference();
    for (Iterator i = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), mReferrerClass).iterator(); i.hasNext();) {
      Object referrer = i.next();
      if (target.equals(reference.doGet(referrer))) referrers.add(referrer);
    }
    return referrers.toArray((Object[]) Array.newInstance(mReferrerClass, referrers.size()));
  }

  public void doSet(Object target, Object value) throws Exception {
    List chosen = value == null ? new ArrayList() : Arrays.asList((Object[]) value);
    Attribute reference = getReference();
    for (Iterator i = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), mReferrerClass).iterator(); i.hasNext();) {
      DynamicMBean referrer = (DynamicMBean) i.next();
      boolean refers = target.equals(reference.doGet(referrer));
      if (chosen.contains(referrer) && !refers) reference.doSet(referrer, target);
      if (!chosen.contains(referrer) && refers) reference.doSet(referrer, null);
    }
  }
}
