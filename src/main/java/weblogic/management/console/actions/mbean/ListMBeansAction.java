/*
 * Finds the MBeans of one class name under a scope MBean, sorts them, caches them for the page
 * that renders them, and chooses that page: the class's own table page if the console has a
 * compiled page for its path, else the general table. perform should run before the page reads the
 * list: it sets the scope to the active domain when none is given, rejects a missing class name
 * and clears the cache so each request reads the MBeans again. The same scope and class also give
 * the page title and the help path.
 */
package weblogic.management.console.actions.mbean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.MBeans;

/**
 * Lists the MBeans of a class under a scope (the domain for the configuration of the whole
 * domain, a server for its runtime MBeans): the table page of the class, or the console's
 * general table where the class has none.
 */
public class ListMBeansAction extends weblogic.management.console.actions.RequestableActionSupport
  implements BodyAction, TitleTagParams, Helpable {

  public static final String GENERAL_PAGE = "/common/mbean_table.jsp";

  private DynamicMBean mScopeMBean;
  private String mMBeanClassName;
  /**
   * Not serialized; null means not read yet, and both perform and release set it back to null.
   */
  private transient Collection mBeans;

  public ListMBeansAction() {
  }

  public ListMBeansAction(DynamicMBean scope, String mbeanClassName) {
    mScopeMBean = scope;
    mMBeanClassName = mbeanClassName;
  }

  public ListMBeansAction(DynamicMBean scope, Class mbeanClass) {
    this(scope, mbeanClass.getName());
  }

  public ListMBeansAction(weblogic.management.WebLogicMBean scope, Class mbeanClass) {
    this((DynamicMBean) scope, mbeanClass.getName());
  }

  public DynamicMBean getScopeMBean() {
    return mScopeMBean;
  }

  public void setScopeMBean(DynamicMBean scope) {
    mScopeMBean = scope;
  }

  public String getMBeanClassName() {
    return mMBeanClassName;
  }

  public void setMBeanClassName(String className) {
    mMBeanClassName = className;
  }

  /** The MBeans listed; read when first asked for. */
  public Collection getBeans() {
    if (mBeans == null) {
      try {
        Collection c = MBeans.getMBeansScopedBy(mScopeMBean, mMBeanClassName);
        // A null lookup result becomes an empty list, so callers can always iterate.
        mBeans = c == null ? new ArrayList() : MBeans.sort(c);
      } catch (Exception e) {
        // The failure is rethrown unchecked, with the class and scope in the message, because
        // getBeans declares no checked exceptions.
        throw new IllegalStateException("Cannot list the " + mMBeanClassName + " of "
                                        + mScopeMBean + ": " + e, e);
      }
    }
    return mBeans;
  }

  /**
   * Both getMBeans and getTableIterator go through getBeans, so a subclass that overrides getBeans
   * changes what they return too.
   */
  public Collection getMBeans() {
    return getBeans();
  }

  public Iterator getTableIterator() {
    return getBeans().iterator();
  }

  public void release() {
    mBeans = null;
  }

  public DynamicMBean getTitleMBean() {
    return mScopeMBean;
  }

  public String getTitleClass() {
    return mMBeanClassName;
  }

  public String getTitleText() {
    return null;
  }

  public String getHelpPath() {
    return mMBeanClassName == null ? null : ActionUtils.getHelpPathForTable(mMBeanClassName);
  }

  public Action perform(ActionContext context) {
    if (mScopeMBean == null) mScopeMBean = MBeans.getActiveDomain();
    if (mMBeanClassName == null) return new ErrorAction("no bean class.");
    // Dropping the cache here means the page reads the MBeans as they are now, not as they were on
    // an earlier request.
    mBeans = null;
    String path = ActionUtils.getTablePathFor(mMBeanClassName);
    // Uses the same compiled-page check as the MBean dialog, falling back to the general table.
    return new ForwardAction(EditMBeanAction.hasPage(path) ? path : GENERAL_PAGE);
  }
}
