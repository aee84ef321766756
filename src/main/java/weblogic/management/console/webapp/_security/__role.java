package weblogic.management.console.webapp._security;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.security.DoEditRoleAction;
import weblogic.management.console.actions.security.EditRoleAction;
import weblogic.management.console.actions.security.SecurityDialogAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.Security;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /security/Role.jsp, the dialog of a role of a role mapper: for a new role its
 * name; for a role the expression of who holds it (such as {Grp(Operators)} | {Usr(ann)}),
 * posted as Expression with the role's name (RoleName) to DoEditRoleAction.
 */
public final class __role extends __group {

  protected String objectClass() {
    return "weblogic.management.security.Role";
  }

  protected void printFields(JspWriter out, PageContext pc, LWTableData row) throws Exception {
    String expression = Security.getRoleExpression(row.getProvider(), row.getResourceid(), row.getName());
    printField(out, Helpers.catalog(pc).getText("Role.label.expression"),
               "<input type='hidden' name='RoleName' value=\"" + Utils.encodeXSS(row.getName()) + "\">"
               + "<input type='text' size='60' name='Expression' value=\""
               + Utils.encodeXSS(expression == null ? "" : expression) + "\">");
  }

  protected RequestableAction editAction(SecurityDialogAction action) {
    DoEditRoleAction edit = new DoEditRoleAction(action);
    if (action instanceof EditRoleAction) edit.setResourceID(((EditRoleAction) action).getResourceID());
    return edit;
  }
}
