package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.security.CreateResourcesAction;
import weblogic.management.console.actions.security.DoCreatePolicyAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /security/Policy.jsp, the policy editor of the resources of a component
 * (CreateResourcesAction): the policy each resource has and the one it inherits, and the policy
 * expression to set, made of terms such as {Usr(joe)}, {Grp(Operators)} or {Rol(Admin)} and of
 * the conditions of weblogic.entitlement.rules, joined by "&" and "|": a time of day (the time
 * span dialog, /security/dlogTimespanContent.jsp, gives
 * {? weblogic.entitlement.rules.TimePredicate(8:00:00,17:00:00)}) and a range
 * ({? weblogic.entitlement.rules.RangePredicate(value,min,max)}). The dialogs of
 * /security/source_dialog_main.jsp add the others: several names of the kind chosen joined by
 * and/or (dlogIdentityContent.jsp: {Usr(ann) | Usr(bob)}), an amount (dlogParamContent.jsp:
 * ? com.bea.entitlenet.rules.ParamPredicate(&lt;,100.00)) and a web service signature
 * (dlogWebSSContent.jsp: {? weblogic.security.utils.SignaturePredicate(user,X.509,ann)}). The form goes to
 * DoCreatePolicyAction, which sets the expression on each resource (an empty one removes it).
 */
public final class __policy extends weblogic.servlet.jsp.JspBase {

  private static final String SCRIPT =
    "<script language='JavaScript'>\n"
    + "var dialogWin = new Object();\n"
    + "function blockEvents() {}\nfunction unblockEvents() {}\n"
    + "function addCondition(c) { var e = document.policyForm.Expression;"
    + " var op = document.policyForm.Operator.value;"
    + " e.value = (e.value.replace(/^\\s+|\\s+$/g, '') == '') ? c : e.value + ' ' + op + ' ' + c; }\n"
    + "function openDialog(title, base, page, token, label) { var f = document.policyForm;"
    + " dialogWin.Title = title; dialogWin.returnedValue = ''; dialogWin.InitValue = ''; dialogWin.Token = token;"
    + " dialogWin.DefOperator = f.Operator.value; dialogWin.DefOperatorText = f.Operator.options[f.Operator.selectedIndex].text;"
    + " dialogWin.IdentityLabel = label; dialogWin.ChoiceLabel = title; dialogWin.Condition = dialogWin.AltCondition = title;"
    + " dialogWin.ContentPage = base + '/security/' + page;"
    + " dialogWin.ButtonsPage = base + '/security/source_dlogButtons.jsp';"
    + " dialogWin.returnFunc = function() { var v = dialogWin.returnedValue; var end = v.search(/[)}]=/);"
    + " if (end >= 0) v = v.substring(0, end + 1); if (v != '') addCondition(v); };"
    + " dialogWin.win = window.open(base + '/security/source_dialog_main.jsp', 'policyDialog',"
    + " 'width=480,height=' + (token == '' ? 260 : 360) + ',resizable=yes'); return false; }\n"
    + "function addRange() { var f = document.policyForm;"
    + " addCondition('{? weblogic.entitlement.rules.RangePredicate(' + f.RangeValue.value + ','"
    + " + f.RangeMin.value + ',' + f.RangeMax.value + ')}'); return false; }\n"
    + "function addPrincipal() { var f = document.policyForm;"
    + " addCondition('{' + f.PrincipalKind.value + '(' + f.PrincipalName.value + ')}'); return false; }\n"
    + "</script>\n";

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag actionTag = new ActionTag();
    PageTag page = new PageTag();
    try {
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(CreateResourcesAction.class.getName());
      actionTag.doStartTag();
      CreateResourcesAction action = (CreateResourcesAction) pc.findAttribute("action");
      Catalog catalog = Helpers.catalog(pc);
      String[] ids = action.getResourceIds();
      StringBuffer joined = new StringBuffer();
      for (int i = 0; ids != null && i < ids.length; i++) {
        if (i > 0) joined.append(';');
        joined.append(ids[i]);
      }
      page.setPageContext(pc);
      page.setParent(actionTag);
      page.setTitle(catalog.getText("Policy.title"));
      page.doStartTag();
      out.print(SCRIPT);
      DoCreatePolicyAction submit = new DoCreatePolicyAction(action.getComponent(), action.getMode());
      submit.setRealm(action.getRealm());
      submit.setProvider(action.getProvider());
      out.println("<tr><td colspan='3'><form method='POST' name='policyForm' action='" + Helpers.url(pc).getUrl(submit)
                  + "' onsubmit=\"this.Expression.value = this.Expression.value + '=';\"><table>");
      out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.resources") + "</td><td>"
                  + Utils.encodeXSS(joined.toString().replace(';', '\n')).replace("\n", "<br>")
                  + "<input type='hidden' name='resourceId' value=\"" + Utils.encodeXSS(joined.toString()) + "\"></td></tr>");
      String current = action.getExpression();
      if (current != null && current.replace(";", "").trim().length() == 0) current = null;
      // one policy a resource, joined by ';': the same one on each is shown once
      String[] each = current == null ? null : current.split(";", -1);
      if (each != null && new java.util.HashSet(java.util.Arrays.asList(each)).size() == 1) current = each[0];
      out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.current") + "</td><td>"
                  + Utils.encodeXSS(current == null || current.length() == 0 ? catalog.getText("Policy.none") : current)
                  + "</td></tr>");
      String inherited = action.getParentExpression();
      if (inherited != null && inherited.length() > 0) {
        out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.inherited") + "</td><td>"
                    + Utils.encodeXSS(inherited) + "</td></tr>");
      }
      out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.expression") + "</td><td>"
                  + "<input type='text' size='80' name='Expression' value=\""
                  + Utils.encodeXSS(current == null ? "" : current) + "\"> "
                  + "<select name='Operator'><option value='&amp;'>" + catalog.getText("Policy.and")
                  + "</option><option value='|'>" + catalog.getText("Policy.or") + "</option></select></td></tr>");
      out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.principal") + "</td><td>"
                  + "<select name='PrincipalKind'><option value='Usr'>" + catalog.getText("Policy.user")
                  + "</option><option value='Grp'>" + catalog.getText("Policy.group") + "</option><option value='Rol'>"
                  + catalog.getText("Policy.role") + "</option></select> <input type='text' name='PrincipalName' size='20'> "
                  + "<input type='button' name='AddPrincipal' value='" + catalog.getText("Policy.add")
                  + "' onclick='return addPrincipal()'> <input type='button' name='AddIdentity' value='"
                  + catalog.getText("Policy.addList") + "' onclick=\"var k = this.form.PrincipalKind; return openDialog('"
                  + catalog.getText("Policy.label.principal").replace("\\", "\\\\").replace("'", "\\'") + "', '" + request.getContextPath()
                  + "', 'dlogIdentityContent.jsp', k.value, k.options[k.selectedIndex].text)\"></td></tr>");
      String[][] dialogs = {{"Policy.label.time", "AddTime", "dlogTimespanContent.jsp"},
                            {"Policy.label.param", "AddParam", "dlogParamContent.jsp"},
                            {"Policy.label.webss", "AddSignature", "dlogWebSSContent.jsp"}};
      for (int i = 0; i < dialogs.length; i++) {
        out.println("<tr><td class='dialog-label'>" + catalog.getText(dialogs[i][0]) + "</td><td>"
                    + "<input type='button' name='" + dialogs[i][1] + "' value='" + catalog.getText("Policy.add")
                    + "' onclick=\"return openDialog('" + catalog.getText(dialogs[i][0]).replace("\\", "\\\\").replace("'", "\\'") + "', '"
                    + request.getContextPath() + "', '" + dialogs[i][2] + "', '', '')\"></td></tr>");
      }
      out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.range") + "</td><td>"
                  + catalog.getText("Policy.range.value") + " <input type='text' name='RangeValue' size='8'> "
                  + catalog.getText("Policy.range.min") + " <input type='text' name='RangeMin' size='8'> "
                  + catalog.getText("Policy.range.max") + " <input type='text' name='RangeMax' size='8'> "
                  + "<input type='button' name='AddRange' value='" + catalog.getText("Policy.add")
                  + "' onclick='return addRange()'></td></tr>");
      out.println("<tr><td></td><td><input type='submit' class='buttons' name='Apply' value='"
                  + catalog.getText("button.apply") + "'></td></tr>");
      out.println("</table></form></td></tr>");
      page.doEndTag();
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
