package weblogic.management.console.webapp._security;

import weblogic.management.console.actions.security.CreateRoleAction;
import weblogic.management.console.actions.security.ListLWSecurityAction;
import weblogic.management.console.actions.security.ListRolesAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.utils.Security;

/**
 * Page servlet for /security/RoleTable.jsp: the roles of the realm's role mappers, global or
 * those of a resource (the action's resource id), as the group table shows groups.
 */
public final class __roletable extends __grouptable {

  protected String actionClass() {
    return ListRolesAction.class.getName();
  }

  protected String rowClass() {
    return "weblogic.management.console.actions.security.runtime.Role";
  }

  protected String titleId() {
    return "security.roletable.title";
  }

  protected boolean hasEditors(ListLWSecurityAction list) throws Exception {
    return Security.hasAcadiaAtnProviderInstancesImplementsRoleEditor(list.getScopeMBean());
  }

  protected SelectProviderAction createAction(ListLWSecurityAction list) {
    String resource = ((ListRolesAction) list).getResourceID();
    return new SelectProviderAction(list.getScopeMBean(), Security.ROLE_MAP_ID,
                                    new CreateRoleAction(list.getScopeMBean(), null, resource, list), list);
  }
}
