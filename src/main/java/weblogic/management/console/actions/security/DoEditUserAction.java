package weblogic.management.console.actions.security;

import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.form.PasswordControlTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

/**
 * Applies what a user's dialog posted through the user's authentication provider: its
 * description and the groups it belongs to (the attributes of the dialog), and a new password
 * where one was typed twice alike; then shows the user again.
 */
public class DoEditUserAction extends SecurityDialogActionSupport {

  public Action perform(ActionContext context) {
    if (getObject() == null) return new ErrorAction("no object");
    if (getProvider() == null) return new ErrorAction("no provider specified.");
    ServletRequest request = context.getPageContext().getRequest();
    try {
      ActionUtils.updateBeanWithFormData(getObject(), context);
      String field = ConsoleUtils.getControlParamForAttribute("weblogic.management.security.User.Password");
      String password = request.getParameter(field);
      if (password != null && password.length() > 0 && !password.equals(PasswordControlTag.UNCHANGED)) {
        if (!password.equals(request.getParameter(PasswordControlTag.DEPENDENT_PREFIX + field))) {
          return new ErrorAction(Helpers.catalog(context.getPageContext()).getText("change_password.mismatch"));
        }
        Security.resetUserPassword(getProvider(), getObject().getName(), password);
      }
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return new EditUserAction(getRealm(), getProvider(), getObject(), getCancelAction());
  }
}
