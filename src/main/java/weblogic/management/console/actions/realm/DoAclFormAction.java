/*
 * When no existing list is named, a new one is created from the form's NewName through the realm
 * manager. The action then shows the list through EditRealmEntityAction.
 */
package weblogic.management.console.actions.realm;

import javax.servlet.ServletRequest;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;

/**
 * Applies an access control list's form: makes the list where it is new (NewName), then shows it.
 */
public class DoAclFormAction extends RealmEntityAction {

  public DoAclFormAction() {
  }

  public DoAclFormAction(RealmMBean realm, Acl acl) {
    super(realm, Acl.class);
    // With a null list only the class is set, so getEntity stays null and perform creates a new
    // one.
    if (acl != null) setEntity(acl);
  }

  public Action perform(ActionContext context) {
    RealmManager manager = getManager();
    if (manager == null) return new ErrorAction("no realm manager.");
    ServletRequest request = context.getPageContext().getRequest();
    try {
      // Any exception thrown while creating the list, for example for a bad name, ends in an error
      // page.
      if (getEntity() == null) setEntity(manager.createAcl(request.getParameter("NewName")));
    } catch (Exception e) {
      return new ErrorAction(e);
    }
    return new EditRealmEntityAction(getRealm(), getEntity());
  }
}
