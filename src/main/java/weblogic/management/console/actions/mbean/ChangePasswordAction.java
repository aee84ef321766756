/*
 * Holds the MBean and the name of its password attribute for the change password page; perform
 * always forwards to that page, and DoChangePasswordAction later takes this same object to apply
 * the posted value.
 */
package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The form that changes a password attribute of an MBean (Password unless named): the new
 * password typed twice.
 */
public class ChangePasswordAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/common/change_password.jsp");

  private DynamicMBean mMBean;
  private String mPasswordAttribute = "Password";

  public ChangePasswordAction() {
  }

  public ChangePasswordAction(DynamicMBean mbean, String passwordAttribute) {
    mMBean = mbean;
    // A null name keeps the default Password, so callers may pass null.
    if (passwordAttribute != null) mPasswordAttribute = passwordAttribute;
  }

  public DynamicMBean getMBean() {
    return mMBean;
  }

  public void setMBean(DynamicMBean mbean) {
    mMBean = mbean;
  }

  public String getPasswordAttribute() {
    return mPasswordAttribute;
  }

  public void setPasswordAttribute(String name) {
    // Unlike the constructor, the setter accepts null and stores it.
    mPasswordAttribute = name;
  }

  /** The name the form gives the attribute. */
  public String getPasswordAttributeLabel() {
    // Returns the attribute name unchanged, for example Password.
    return mPasswordAttribute;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
