package weblogic.management.console.actions.realm;

import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.configuration.RealmManager;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;

/**
 * Applies the form of a permission of an access control list: grants it to the users and groups
 * named (GrantUsers, GrantGroups) and revokes it from those checked (RevokeUser, RevokeGroup); a
 * new permission is named by PermissionName. Then the list is shown.
 */
public class DoAclPermissionFormAction extends EditAclPermissionAction {

  public DoAclPermissionFormAction() {
  }

  public DoAclPermissionFormAction(RealmMBean realm, Acl acl, String permission) {
    super(realm, acl);
    setPermission(permission);
  }

  public Action perform(ActionContext context) {
    RealmManager manager = getManager();
    Acl acl = getAcl();
    if (manager == null || acl == null) return new ErrorAction("No ACL " + getAclName());
    ServletRequest request = context.getPageContext().getRequest();
    String permission = getPermission() != null ? getPermission() : request.getParameter("PermissionName");
    if (permission == null || permission.length() == 0) return new ErrorAction("no permission specified.");
    for (StringTokenizer t = DoGroupFormAction.names(request.getParameter("GrantUsers")); t.hasMoreTokens();) {
      acl.grant(permission, manager.getUser(t.nextToken()));
    }
    for (StringTokenizer t = DoGroupFormAction.names(request.getParameter("GrantGroups")); t.hasMoreTokens();) {
      acl.grant(permission, manager.getGroup(t.nextToken()));
    }
    String[] users = request.getParameterValues("RevokeUser");
    for (int i = 0; users != null && i < users.length; i++) acl.revoke(permission, manager.getUser(users[i]));
    String[] groups = request.getParameterValues("RevokeGroup");
    for (int i = 0; groups != null && i < groups.length; i++) acl.revoke(permission, manager.getGroup(groups[i]));
    return new EditRealmEntityAction(getRealm(), acl);
  }
}
