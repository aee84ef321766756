package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.ConfigureAppWizardAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.UrlHelper;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.nav.NavCloneMenuTag;
import weblogic.management.console.tags.nav.NavCreateMenuTag;
import weblogic.management.console.tags.nav.NavDeleteMenuTag;
import weblogic.management.console.tags.nav.NavMenuSeparatorTag;
import weblogic.management.console.tags.nav.NavMonitorMenuTag;
import weblogic.management.console.tags.nav.NavPopupTag;
import weblogic.management.console.tags.nav.NavWizardMenuTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;

/**
 * Page servlet for /domain/nav.jsp, the navigation tree of the domain as the sidebar reads it:
 * nested node elements (label, icon, url and target of each), the domain at the root, under it
 * a folder for each kind of MBean of the home page's tables and in each folder its MBeans. Where
 * creating the kind is allowed, a folder's menu (popup elements, written by the tags of tags/nav)
 * has its create item (the deployment assistant for applications) and its assistant, and each
 * MBean's menu its clone and delete items; the MBeans of the kinds whose pages have a monitoring
 * tab have a monitor item. The SNMP agent's place holds the fragment /domain/nav_snmp.jsp (the SNMP
 * node and its folders), and the Security node of the older model, /domain/nav_oldsecurity.jsp,
 * ends the tree; both are included as a page includes a fragment.
 */
public final class __nav extends weblogic.servlet.jsp.JspBase {

  /** The kinds that have an assistant (named kind + "Assistant", the bridge's BridgeAssist; first step Start). */
  private static final java.util.List ASSISTANTS = java.util.Arrays.asList(new String[] {
    "weblogic.management.configuration.JDBCConnectionPoolMBean", "weblogic.management.configuration.JDBCDataSourceMBean",
    "weblogic.management.configuration.WebAppComponentMBean", "weblogic.management.configuration.ConnectorComponentMBean",
    "weblogic.management.configuration.MessagingBridgeMBean" });

  /** The kinds whose pages have a monitoring tab. */
  private static final java.util.List MONITORED = java.util.Arrays.asList(new String[] {
    "weblogic.management.configuration.MachineMBean",
    "weblogic.management.configuration.JMSServerMBean", "weblogic.management.configuration.WLECConnectionPoolMBean" });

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

  /** Writes a menu item: the tag runs inside the tag that gives its bean or class. */
  private static void menu(PageContext pc, Tag context, Tag item) throws JspException {
    item.setPageContext(pc);
    item.setParent(context);
    item.doStartTag();
    item.doEndTag();
    item.release();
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
      DeclareBeanTag scopeTag = new DeclareBeanTag();
      DeclareBeanSetTag setTag = new DeclareBeanSetTag();
      DeclareBeanTag beanTag = new DeclareBeanTag();
      scopeTag.setPageContext(pc);
      scopeTag.setParent(actionTag);
      setTag.setPageContext(pc);
      setTag.setParent(scopeTag);
      beanTag.setPageContext(pc);
      beanTag.setParent(setTag);
      out.println("<?xml version='1.0' encoding='UTF-8'?>");
      open(out, url, domain.getName(), "/images/folder_open.gif", new EditMBeanAction(domain), target, true);
      for (int s = 0; s < __home_sections().length; s++) {
        String[] section = __home_sections()[s];
        for (int i = 1; i < section.length; i++) {
          String type = section[i];
          if (type.endsWith(".SNMPAgentMBean")) {
            // the SNMP agent's node with its proxies, monitors, filters and trap destinations
            pc.include("/domain/nav_snmp.jsp");
            continue;
          }
          String label = catalog.getText(ConsoleUtils.getTextKeyFor(type) + ".plural");
          DynamicMBean scope = type.startsWith("weblogic.management.runtime.")
            ? (DynamicMBean) MBeans.getAdminServer() : domain;
          open(out, url, label, url.getIcon(type, true), new ListMBeansAction(scope, type), target, false);
          scopeTag.setBean(scope);
          setTag.setClass(type);
          boolean create = scope == domain && ConsoleUtils.isCreateAllowed(type);
          if (create && type.endsWith(".ApplicationMBean")) {
            // an application is made by its deployment assistant, not by the dialog
            NavPopupTag deploy = new NavPopupTag();
            deploy.setAction(ConfigureAppWizardAction.newInstance());
            deploy.setLabel(catalog.getText("home.deployapp"));
            menu(pc, setTag, deploy);
          } else if (create) {
            menu(pc, setTag, new NavCreateMenuTag());
          }
          if (create && ASSISTANTS.contains(type)) {
            NavWizardMenuTag wizard = new NavWizardMenuTag();
            String name = type.endsWith(".MessagingBridgeMBean") ? "BridgeAssist" : ConsoleUtils.getTextKeyFor(type) + "Assistant";
            wizard.setName(name);
            wizard.setStep("Start");
            wizard.setLabel(catalog.getText(name + ".label"));
            menu(pc, setTag, wizard);
          }
          Collection beans;
          try {
            beans = MBeans.getMBeansScopedBy(scope, type);
          } catch (Exception e) {
            beans = null;
          }
          for (Iterator j = beans == null ? null : MBeans.sort(beans).iterator(); j != null && j.hasNext();) {
            DynamicMBean bean = (DynamicMBean) j.next();
            open(out, url, MBeans.getDisplayName(bean), url.getIcon(type, false), new EditMBeanAction(bean), target, false);
            beanTag.setBean(bean);
            if (create) {
              menu(pc, beanTag, new NavCloneMenuTag());
              menu(pc, beanTag, new NavDeleteMenuTag());
            }
            if (MONITORED.contains(type)) {
              NavMonitorMenuTag monitor = new NavMonitorMenuTag();
              monitor.setMonitorAll(false);
              menu(pc, beanTag, new NavMenuSeparatorTag());
              menu(pc, beanTag, monitor);
            }
            out.println("</node>");
          }
          out.println("</node>");
        }
      }
      // the Security node of the older security model: its realm's users, groups and ACLs, the caching and basic realms
      pc.include("/domain/nav_oldsecurity.jsp");
      out.println("</node>");
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }

  private static String[][] __home_sections() {
    return weblogic.management.console.webapp._common.__home.SECTIONS;
  }
}
