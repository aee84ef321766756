/*
 * Keeps one lazily made instance and offers as valid values the JMS destinations scoped by the
 * active domain, minus the target itself, so a destination cannot name itself as its error
 * destination.
 */
package weblogic.management.console.info;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import weblogic.management.configuration.JMSDestinationMBean;
import weblogic.management.console.utils.MBeans;

/**
 * The destination a JMS destination sends the messages it cannot deliver to: one of the
 * domain's other destinations, or none.
 */
public class ErrorDestinationAttribute extends ReflectingAttribute {

  private static ErrorDestinationAttribute sInstance;

  /**
   * Being synchronized, two first calls racing here still share a single instance.
   */
  public static synchronized ErrorDestinationAttribute getInstance() {
    if (sInstance == null) sInstance = new ErrorDestinationAttribute();
    return sInstance;
  }

  private ErrorDestinationAttribute() {
    super("weblogic.management.configuration.JMSDestinationMBean", "ErrorDestination", JMSDestinationMBean.class);
  }

  public boolean isValids() {
    return true;
  }

  public Valid[] getValids(Object target) throws Exception {
    Collection all = MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), JMSDestinationMBean.class);
    Collection others = new ArrayList();
    for (Iterator i = all.iterator(); i.hasNext();) {
      Object d = i.next();
      // Compared by equals, so the target is dropped only if it equals one of the domain's
      // destinations; a null target leaves all of them in.
      if (!d.equals(target)) others.add(d);
    }
    return Valid.Factory.getMBeanValids(others);
  }
}
