package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.realm.CreateRealmEntityAction;
import weblogic.management.console.actions.realm.DeleteRealmEntityAction;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.actions.realm.ListRealmEntitiesAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/AclTable.jsp: the access control lists of a realm of the older
 * security model (ListRealmEntitiesAction), each linked to its page and with its removal, and
 * the link that makes a new one, as the group table shows the groups.
 */
public final class __acltable extends weblogic.servlet.jsp.JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag action = new ActionTag();
    PageTag page = new PageTag();
    IntroTextTag intro = new IntroTextTag();
    try {
      action.setPageContext(pc);
      action.setId("action");
      action.setClass(ListRealmEntitiesAction.class.getName());
      action.doStartTag();
      ListRealmEntitiesAction list = (ListRealmEntitiesAction) pc.findAttribute("action");
      RealmMBean realm = list.getRealm();
      UrlHelper url = Helpers.url(pc);
      page.setPageContext(pc);
      page.setParent(action);
      page.setTitleId("Acl.plural.short");
      page.doStartTag();
      intro.setPageContext(pc);
      intro.setParent(page);
      intro.setTextId("Realm.compatibility.acls.info");
      intro.doStartTag();
      intro.doEndTag();
      out.println("<tr><td colspan='3'><a href='" + url.getUrl(new CreateRealmEntityAction(realm, Acl.class))
                  + "'><img src='" + url.getConsoleUrl("/images/create.gif") + "' border='0'>&nbsp;"
                  + Helpers.catalog(pc).getText("button.create") + "</a></td></tr>");
      for (Iterator i = list.getIterator(); i.hasNext();) {
        Acl acl = (Acl) i.next();
        DeleteRealmEntityAction delete = new DeleteRealmEntityAction();
        delete.setRealm(realm);
        delete.setEntityClass(Acl.class.getName());
        delete.setEntityName(acl.getName());
        out.println("<tr><td><a href='" + url.getUrl(new EditRealmEntityAction(realm, acl)) + "'>"
                    + Utils.encodeXSS(acl.getName()) + "</a></td><td><a href='" + url.getUrl(delete)
                    + "'><img src='" + url.getConsoleUrl("/images/delete.gif") + "' border='0'></a></td></tr>");
      }
      page.doEndTag();
      action.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
