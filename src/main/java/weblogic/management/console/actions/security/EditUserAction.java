/*
 * Forwards to the user page for the object set through the constructor or the setters. Unless a
 * continue action was set, the page posts to a DoEditUserAction that carries this action's realm,
 * provider, user and cancel action. That DoEditUserAction builds a new EditUserAction after
 * saving, so the same user is shown again.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.tags.security.LWTableData;

/**
 * Shows a user of a provider of a realm (its dialog).
 */
public class EditUserAction extends SecurityDialogActionSupport {

  private static final Action FORWARD = new ForwardAction("/security/User.jsp");

  public EditUserAction() {
  }

  public EditUserAction(DynamicMBean realm, DynamicMBean provider, LWTableData object, RequestableAction cancel) {
    setRealm(realm);
    setProvider(provider);
    setObject(object);
    setCancelAction(cancel);
  }

  public DynamicMBean getParentMBean() {
    return getRealm();
  }

  /** What the dialog posts to: the continue action given, else the edit of this user. */
  public RequestableAction getContinueAction() {
    // A continue action that was set explicitly is used before the default edit.
    if (super.getContinueAction() != null) return super.getContinueAction();
    // A fresh DoEditUserAction is made on each call. It copies the realm, provider and object so
    // that it saves the same user, and it copies the cancel action so that it can pass it on to
    // the user page it returns to.
    DoEditUserAction edit = new DoEditUserAction();
    edit.setRealm(getRealm());
    edit.setProvider(getProvider());
    edit.setObject(getObject());
    edit.setCancelAction(getCancelAction());
    return edit;
  }

  public Action perform(ActionContext context) {
    // Without an object, perform returns an error instead of the page.
    if (getObject() == null) return new ErrorAction("No object to edit specified");
    return FORWARD;
  }
}
