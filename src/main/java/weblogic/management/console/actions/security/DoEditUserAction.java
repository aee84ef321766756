package weblogic.management.console.actions.security;

import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.utils.Security;

/**
 * Applies what a user's dialog posted (its description) through the user's authentication
 * provider, and shows the user again.
 */
public class DoEditUserAction extends SecurityDialogActionSupport {

  public static final String DESCRIPTION = "Description";

  public Action perform(ActionContext context) {
    if (getObject() == null) return new ErrorAction("no object");
    if (getProvider() == null) return new ErrorAction("no provider specified.");
    ServletRequest request = context.getPageContext().getRequest();
    String description = request.getParameter(DESCRIPTION);
    try {
      if (description != null) {
        Security.setUserDescription(getProvider(), getObject().getName(), description);
        getObject().setDescription(description);
      }
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return new EditUserAction(getRealm(), getProvider(), getObject(), getCancelAction());
  }
}
