/*
 * Saves a credential mapping that a dialog posted and hands control back. perform reads the
 * RemoteUser and RemotePassword request parameters. It passes them, with the names of the realm
 * and the provider and the object's name, to Security.setUserPasswordCredentialMapping. It then
 * returns the cancel action. The realm, provider and object must all be set before perform runs.
 */
package weblogic.management.console.actions.security;

import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.utils.Security;

/**
 * Applies what a credential mapping's dialog posted (the remote user and password of the
 * server's user) through the credential mapper, and goes back to the list of mappings.
 */
public class DoEditRoleMapAction extends SecurityDialogActionSupport {

  /**
   * These are the request parameter names the dialog's controls post under, and perform reads both
   * of them.
   */
  public static final String REMOTE_USER = "RemoteUser";
  public static final String REMOTE_PASSWORD = "RemotePassword";

  public DoEditRoleMapAction() {
  }

  /**
   * The object is not set here, so it must be set through setObject before perform, or perform
   * returns an error.
   */
  public DoEditRoleMapAction(javax.management.DynamicMBean realm, javax.management.DynamicMBean provider,
                             weblogic.management.console.actions.RequestableAction continueAction,
                             weblogic.management.console.actions.RequestableAction cancelAction) {
    setRealm(realm);
    setProvider(provider);
    setContinueAction(continueAction);
    setCancelAction(cancelAction);
  }

  /**
   * A wrapper gives the Name key of its object name, so an object name ending in "Name=myrealm"
   * gives "myrealm". Any other MBean gives its display name from MBeans.
   */
  private static String nameOf(javax.management.DynamicMBean mbean) {
    if (mbean instanceof weblogic.management.console.utils.DynamicMBeanWrapper) {
      return ((weblogic.management.console.utils.DynamicMBeanWrapper) mbean).getObjectName().getKeyProperty("Name");
    }
    return weblogic.management.console.utils.MBeans.getDisplayName(mbean);
  }

  public Action perform(ActionContext context) {
    if (getObject() == null) return new ErrorAction("no object");
    if (getProvider() == null) return new ErrorAction("no provider specified.");
    ServletRequest request = context.getPageContext().getRequest();
    try {
      String remoteUser = request.getParameter(REMOTE_USER);
      String remotePassword = request.getParameter(REMOTE_PASSWORD);
      // With no RemoteUser parameter no mapping is written, yet the cancel action is still
      // returned. A null password is passed on as it is.
      if (remoteUser != null) {
        Security.setUserPasswordCredentialMapping(nameOf(getRealm()), nameOf(getProvider()),
                                                  getObject().getName(), remoteUser, remotePassword);
      }
    } catch (Exception e) {
      // A failure while reading the request or saving the mapping shows as an error page instead
      // of the next page.
      return new ErrorAction(e);
    }
    // After a save, the cancel action follows rather than the continue action; without a cancel
    // action the result is an error.
    return getCancelAction() != null ? (Action) getCancelAction() : new ErrorAction("no cancel action");
  }
}
