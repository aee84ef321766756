package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;
import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.info.Adapters;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Creates the MBean that a create dialog posted: of the class, under the parent, named as the
 * form's name control says; the form's other values are then set on it, the domain's
 * configuration saved, and the new MBean's dialog shown.
 */
public class DoCreateMBeanAction extends RequestableActionSupport {

  private DynamicMBean mParent;
  private String mMBeanClass;

  public DoCreateMBeanAction() {
  }

  public DoCreateMBeanAction(DynamicMBean parent, String mbeanClass) {
    mParent = parent;
    mMBeanClass = mbeanClass;
  }

  public DynamicMBean getParentMBean() {
    return mParent;
  }

  public void setParentMBean(DynamicMBean parent) {
    mParent = parent;
  }

  public String getMBeanClass() {
    return mMBeanClass;
  }

  public void setMBeanClass(String c) {
    mMBeanClass = c;
  }

  /** The name the form gives the new MBean. */
  static String getPostedName(ServletRequest request, String mbeanClass) {
    String attr = MBeans.getDisplayNameAttributeFor(mbeanClass);
    String name = request.getParameter(ConsoleUtils.getControlParamForAttribute(mbeanClass + "." + attr));
    return name == null ? null : name.trim();
  }

  public Action perform(ActionContext context) {
    if (mParent == null) return new ErrorAction("no parent.");
    if (mMBeanClass == null) return new ErrorAction("no bean class.");
    String name = getPostedName(context.getPageContext().getRequest(), mMBeanClass);
    DynamicMBean created;
    try {
      Adapters.validateCreateParameters(mMBeanClass, mParent, context.getPageContext());
      created = MBeans.createMBean(name, mMBeanClass, mParent);
    } catch (Exception e) {
      CreateMBeanAction again = new CreateMBeanAction(mParent, mMBeanClass);
      again.setMessage(ExceptionUtils.htmlForException(e));
      return again;
    }
    // the form's values are set, the new bean put under its parent and the domain saved by the edit of a new bean
    return new DoEditMBeanTwiceAction(created, mParent).perform(context);
  }
}
