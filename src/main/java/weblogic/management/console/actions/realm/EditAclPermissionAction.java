package weblogic.management.console.actions.realm;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;

/**
 * Shows a permission of an access control list of a realm of the older security model and its
 * grantees; without a permission, the page adds one.
 */
public class EditAclPermissionAction extends RealmEntityAction {

  private String mPermission;

  public EditAclPermissionAction() {
    setEntityClass(Acl.class.getName());
  }

  public EditAclPermissionAction(RealmMBean realm, Acl acl) {
    super(realm, acl);
  }

  public String getAclName() {
    return getEntityName();
  }

  public void setAclName(String name) {
    setEntityName(name);
  }

  public String getPermission() {
    return mPermission;
  }

  public void setPermission(String permission) {
    mPermission = permission;
  }

  public Acl getAcl() {
    return (Acl) getEntity();
  }

  public Action perform(ActionContext context) {
    if (getManager() == null) return new ErrorAction("no realm manager.");
    if (getAcl() == null) return new ErrorAction("No ACL " + getAclName());
    return new ForwardAction("/domain/AclPermission.jsp");
  }
}
