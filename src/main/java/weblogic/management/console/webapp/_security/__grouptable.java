/*
 * Renders a security list page. An action tag loads the list action, and a page tag frames the
 * output. Then either a create link or a no-provider notice is printed above a table tag that
 * lists the rows. The five protected hooks (action class, row class, title key, editor check,
 * create action) are what a subclass overrides to reuse this rendering. The editor check and the
 * create action run only after the action has been loaded, since both read it.
 */
package weblogic.management.console.webapp._security;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.security.CreateGroupAction;
import weblogic.management.console.actions.security.ListGroupsAction;
import weblogic.management.console.actions.security.ListLWSecurityAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.LWTableTag;
import weblogic.management.console.utils.Security;

/**
 * Page servlet for /security/GroupTable.jsp: the groups of the realm's authentication providers,
 * a link that makes a new one through a provider chosen, and for each group its page and its
 * removal. /security/RoleTable.jsp, the roles, is the same page over the role mappers.
 */
public class __grouptable extends weblogic.servlet.jsp.JspBase {

  /** The action of the page, the type of its rows, its title and intro, and the create link. */
  protected String actionClass() {
    // Must name a ListLWSecurityAction subtype, because _jspService casts the loaded action to
    // that type.
    return ListGroupsAction.class.getName();
  }

  protected String rowClass() {
    return "weblogic.management.console.actions.security.runtime.Group";
  }

  protected String titleId() {
    return "security.grouptable.title";
  }

  /**
   * May throw; any exception goes to the page's error handling in _jspService.
   */
  protected boolean hasEditors(ListLWSecurityAction list) throws Exception {
    return Security.hasAcadiaAtnProviderInstancesImplementsGroupEditor(list.getScopeMBean());
  }

  /**
   * The scope MBean comes from the list action, which is also passed to both actions built here.
   * The provider kind is Security.ATN_PROVIDER.
   */
  protected SelectProviderAction createAction(ListLWSecurityAction list) {
    return new SelectProviderAction(list.getScopeMBean(), Security.ATN_PROVIDER,
                                    new CreateGroupAction(list.getScopeMBean(), null, list), list);
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    // Asks for the error page /common/error.jsp, a session, an 8192-byte buffer and autoflush.
    // handlePageException below hands any throwable to that error page.
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag action = new ActionTag();
    PageTag page = new PageTag();
    LWTableTag table = new LWTableTag();
    try {
      action.setPageContext(pc);
      action.setId("action");
      action.setClass(actionClass());
      action.doStartTag();
      // The action tag was given the id "action", so the loaded action is found under that name,
      // and only after doStartTag has run.
      ListLWSecurityAction list = (ListLWSecurityAction) pc.findAttribute("action");
      page.setPageContext(pc);
      // Tags nest as action, page, table and are closed in reverse order. An exception before the
      // end tags skips them and goes to handlePageException.
      page.setParent(action);
      page.setTitleId(titleId());
      page.doStartTag();
      out.print("<tr><td colspan='3'><p>");
      // Catalog keys are derived from titleId. For this class, "security.grouptable.title.create"
      // labels the link and "security.grouptable.title.noprovider" replaces it.
      if (hasEditors(list)) {
        out.print("<a href='" + Helpers.url(pc).getUrl(createAction(list)) + "'><img src='"
                  + Helpers.url(pc).getConsoleUrl("/images/create.gif") + "' border='0'>&nbsp;"
                  + Helpers.catalog(pc).getText(titleId() + ".create")
                  + "</a>");
      } else {
        out.print(Helpers.catalog(pc).getText(titleId() + ".noprovider"));
      }
      out.println("</p></td></tr><tr><td colspan='3'>");
      table.setPageContext(pc);
      table.setParent(page);
      table.setAction(list);
      table.setClass(rowClass());
      // The start and end tags run back to back with no body; the rows come from the list action
      // and the row class set above.
      table.doStartTag();
      table.doEndTag();
      out.println("</td></tr>");
      page.doEndTag();
      action.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      // Runs on success and on failure, so the page context is always released.
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
