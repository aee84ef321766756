package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Page servlet for /domain/nav.jsp, the navigation tree of the domain as the sidebar reads it:
 * nested node elements (label, icon, url and target of each), the domain at the root, under it
 * a folder for each kind of MBean of the home page's tables and in each folder its MBeans.
 */
public final class __nav extends weblogic.servlet.jsp.JspBase {

  private static String encode(String s) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; s != null && i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '\'' || c == '"') sb.append('\\');
      sb.append(c);
    }
    return sb.toString();
  }

  private static void open(JspWriter out, UrlHelper url, String label, String icon, RequestableAction a,
                           String target, boolean expanded) throws IOException {
    out.print("<node label='" + encode(label) + "' icon='" + encode(url.getConsoleUrl(icon)) + "'");
    if (a != null) out.print(" url='" + encode(url.getUrl(a)) + "' target='" + encode(target) + "'");
    if (expanded) out.print(" expanded='true'");
    out.println(">");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag actionTag = new ActionTag();
    try {
      response.setContentType("text/xml; charset=UTF-8");
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(MBeanNavAction.class.getName());
      actionTag.doStartTag();
      Catalog catalog = Helpers.catalog(pc);
      UrlHelper url = Helpers.url(pc);
      String target = request.getParameter("target") != null ? request.getParameter("target") : "wl_console_body";
      DomainMBean domain = MBeans.getActiveDomain();
      out.println("<?xml version='1.0' encoding='UTF-8'?>");
      open(out, url, domain.getName(), "/images/folder_open.gif", new EditMBeanAction(domain), target, true);
      for (int s = 0; s < __home_sections().length; s++) {
        String[] section = __home_sections()[s];
        for (int i = 1; i < section.length; i++) {
          String type = section[i];
          String label = catalog.getText(ConsoleUtils.getTextKeyFor(type) + ".plural");
          DynamicMBean scope = type.startsWith("weblogic.management.runtime.")
            ? (DynamicMBean) MBeans.getAdminServer() : domain;
          open(out, url, label, url.getIcon(type, true), new ListMBeansAction(scope, type), target, false);
          Collection beans;
          try {
            beans = MBeans.getMBeansScopedBy(scope, type);
          } catch (Exception e) {
            beans = null;
          }
          for (Iterator j = beans == null ? null : MBeans.sort(beans).iterator(); j != null && j.hasNext();) {
            DynamicMBean bean = (DynamicMBean) j.next();
            open(out, url, MBeans.getDisplayName(bean), url.getIcon(type, false), new EditMBeanAction(bean), target, false);
            out.println("</node>");
          }
          out.println("</node>");
        }
      }
      out.println("</node>");
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
    }
  }

  private static String[][] __home_sections() {
    return weblogic.management.console.webapp._common.__home.SECTIONS;
  }
}
