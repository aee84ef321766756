/*
 * Holds an MBean and one of its attribute names. It gives a page what that attribute holds as a
 * collection, and forwards to a page named from the MBean's interface class and the attribute.
 * Both fields must be set, through the two-argument constructor or the setters, before perform or
 * getBeans is called.
 */
package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.utils.MBeans;

/**
 * The table of what an attribute of an MBean holds (the profiles of a connection pool ...): its
 * page is named after the MBean's interface and the attribute, as
 * /domain/ConnectorConnectionPoolRuntimeMBeanConnectionIdleProfiles.jsp.
 */
public class ListMBeansForAttributeAction extends RequestableActionSupport {

  private DynamicMBean mMBean;
  private String mAttributeName;

  public ListMBeansForAttributeAction() {
  }

  public ListMBeansForAttributeAction(DynamicMBean mbean, String attributeName) {
    mMBean = mbean;
    mAttributeName = attributeName;
  }

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public String getAttributeName() {
    return mAttributeName;
  }

  public void setAttributeName(String name) {
    mAttributeName = name;
  }

  /** What the attribute holds, as a collection. */
  public Collection getBeans() {
    // Any failure reading the attribute, including a null MBean or attribute name, yields an empty
    // list rather than an error, so the page shows an empty table.
    try {
      Object value = mMBean.getAttribute(mAttributeName);
      // An array is copied into a new list, and a collection is handed back as the attribute gave
      // it. Any other non-null value becomes a one-element list, and null becomes an empty one.
      if (value instanceof Object[]) return new ArrayList(Arrays.asList((Object[]) value));
      if (value instanceof Collection) return (Collection) value;
      Collection c = new ArrayList();
      if (value != null) c.add(value);
      return c;
    } catch (Exception e) {
      return new ArrayList();
    }
  }

  public Action perform(ActionContext context) {
    // Both fields must be set, or an error page replaces the forward.
    if (mMBean == null || mAttributeName == null) return new ErrorAction("no MBean or attribute.");
    // The simple name is the text after the last dot of the class name: class a.b.FooMBean and
    // attribute Bar give /domain/FooMBeanBar.jsp. A name without a dot makes lastIndexOf return
    // -1, so the whole name is used.
    return new ForwardAction("/domain/" + MBeans.getMBeanClassFor(mMBean).getName()
                             .substring(MBeans.getMBeanClassFor(mMBean).getName().lastIndexOf('.') + 1)
                             + mAttributeName + ".jsp");
  }
}
