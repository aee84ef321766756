/*
 * Handles the change password post: it checks that the two typed values match, sets the value
 * through the console Attribute for the MBean's class and the form's attribute name, and saves the
 * active domain. A mismatch or failure returns the same form object with an HTML message so the
 * form is shown again; success opens the MBean's page.
 */
package weblogic.management.console.actions.mbean;

import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.utils.MBeans;

/**
 * Sets the password the change password form posted (NewPassword, the same in
 * ConfirmPassword) and saves the configuration; a password typed differently twice goes back
 * to the form.
 */
public class DoChangePasswordAction extends RequestableActionSupport {

  private ChangePasswordAction mForm;

  public DoChangePasswordAction() {
  }

  public DoChangePasswordAction(ChangePasswordAction form) {
    mForm = form;
  }

  public RequestableAction getForm() {
    return mForm;
  }

  public void setForm(RequestableAction form) {
    // The cast throws ClassCastException for anything other than a ChangePasswordAction.
    mForm = (ChangePasswordAction) form;
  }

  public Action perform(ActionContext context) {
    if (mForm == null || mForm.getMBean() == null) return new ErrorAction("no MBean.");
    ServletRequest request = context.getPageContext().getRequest();
    String password = request.getParameter("NewPassword");
    // A missing NewPassword counts as a mismatch; an empty value typed the same twice passes.
    if (password == null || !password.equals(request.getParameter("ConfirmPassword"))) {
      mForm.setMessage(ExceptionUtils.htmlForText(ExceptionUtils.ERROR,
        weblogic.management.console.helpers.Helpers.catalog(context.getPageContext()).getText("change_password.mismatch")));
      return mForm;
    }
    try {
      // The attribute is looked up by the MBean's class name and the form's attribute name, for
      // example Password.
      Attribute attribute = Attribute.Factory.getInstance(MBeans.getMBeanClassNameFor(mForm.getMBean()),
                                                          mForm.getPasswordAttribute());
      attribute.doSet(mForm.getMBean(), password);
      // Unlike create, clone and delete, this save does not check the persistence preference.
      MBeans.saveDomain(MBeans.getActiveDomain());
    } catch (Exception e) {
      mForm.setMessage(ExceptionUtils.htmlForException(e));
      return mForm;
    }
    return new EditMBeanAction(mForm.getMBean());
  }
}
