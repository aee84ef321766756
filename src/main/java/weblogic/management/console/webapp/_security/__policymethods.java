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
 * Page servlet for /security/PolicyMethods.jsp, the policy editor of a resource whose methods
 * have policies of their own (CreateResourcesAction in its methods mode, for example a JNDI name
 * with ALL, lookup, modify and list): each method with the policy it has and the one it
 * inherits, and the policy expression to set on the method chosen. The form goes to
 * DoCreatePolicyAction, which sets the expression (an empty one removes it) and comes back here.
 */
public final class __policymethods extends weblogic.servlet.jsp.JspBase {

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
      String[] methods = action.getMethNames();
      // one policy a resource, joined by ';'; the inherited ones of the methods after ALL each
      // follow a ';'
      String[] current = (action.getExpression() == null ? "" : action.getExpression()).split(";", -1);
      String[] inherited = (action.getInheritedExpression() == null ? "" : action.getInheritedExpression()).split(";", -1);
      page.setPageContext(pc);
      page.setParent(actionTag);
      page.setTitle(catalog.getText("Policy.title"));
      page.doStartTag();
      DoCreatePolicyAction submit = new DoCreatePolicyAction(action.getComponent(), action.getMode());
      submit.setRealm(action.getRealm());
      submit.setProvider(action.getProvider());
      out.println("<tr><td colspan='3'><form method='POST' name='policyForm' action='" + Helpers.url(pc).getUrl(submit)
                  + "' onsubmit=\"this.Expression.value = this.Expression.value + '=';\"><table>");
      out.println("<tr><th align='left'>" + catalog.getText("Policy.label.method") + "</th><th align='left'>"
                  + catalog.getText("Policy.label.current") + "</th><th align='left'>"
                  + catalog.getText("Policy.label.inherited") + "</th></tr>");
      for (int i = 0; ids != null && i < ids.length; i++) {
        boolean chosen = ids[i].equals(action.getSelectedMethod()) || i == 0 && !contains(ids, action.getSelectedMethod());
        String now = i < current.length && current[i].length() > 0 ? current[i] : catalog.getText("Policy.none");
        String from = i == 0 ? action.getParentExpression() : i < inherited.length ? inherited[i] : "";
        out.println("<tr><td><input type='radio' name='resourceId' value=\"" + Utils.encodeXSS(ids[i]) + "\""
                    + (chosen ? " checked" : "") + "> "
                    + Utils.encodeXSS(methods != null && i < methods.length ? methods[i] : ids[i]) + "</td><td>"
                    + Utils.encodeXSS(now) + "</td><td>" + Utils.encodeXSS(from == null ? "" : from) + "</td></tr>");
      }
      out.println("<tr><td class='dialog-label'>" + catalog.getText("Policy.label.expression") + "</td><td colspan='2'>"
                  + "<input type='text' size='80' name='Expression' value=''><input type='hidden' name='instName' value=\""
                  + Utils.encodeXSS(action.getInstName() == null ? "" : action.getInstName()) + "\"></td></tr>");
      out.println("<tr><td></td><td colspan='2'><input type='submit' class='buttons' name='Apply' value='"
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

  private static boolean contains(String[] ids, String id) {
    for (int i = 0; ids != null && i < ids.length; i++) {
      if (ids[i].equals(id)) return true;
    }
    return false;
  }
}
