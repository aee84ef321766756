package weblogic.management.console.actions.security;

import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.utils.Security;

/**
 * Ends the lockout of a user of a realm (after too many failed logins) and goes on to the
 * continue action.
 */
public class UnLockUserAction extends SecurityDialogActionSupport {

  private ServerMBean mServer;

  public ServerMBean getServerMBean() {
    return mServer;
  }

  public void setServerMBean(ServerMBean server) {
    mServer = server;
  }

  public Action perform(ActionContext context) {
    if (getObject() == null) return new ErrorAction("no object");
    if (getRealm() == null) return new ErrorAction("no realm specified.");
    try {
      Security.unLock(getRealm(), getObject().getName());
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return getContinueAction() != null ? (Action) getContinueAction() : new ErrorAction("no continue action");
  }
}
