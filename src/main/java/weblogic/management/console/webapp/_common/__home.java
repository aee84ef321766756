package weblogic.management.console.webapp._common;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.HomeAction;
import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /common/home.jsp, the console's home page: the domain, and the tables of its
 * servers, clusters, machines, services and applications, and the server's runtime pages.
 */
public final class __home extends weblogic.servlet.jsp.JspBase {

  /** The tables of the home page: the catalog id of the heading, then the MBean interfaces. */
  public static final String[][] SECTIONS = {
    { "home.domain", "weblogic.management.configuration.ServerMBean",
      "weblogic.management.configuration.ClusterMBean", "weblogic.management.configuration.MachineMBean" },
    { "home.services", "weblogic.management.configuration.JDBCConnectionPoolMBean",
      "weblogic.management.configuration.JDBCDataSourceMBean", "weblogic.management.configuration.JDBCTxDataSourceMBean",
      "weblogic.management.configuration.JMSServerMBean", "weblogic.management.configuration.JMSConnectionFactoryMBean",
      "weblogic.management.configuration.ForeignJMSServerMBean", "weblogic.management.configuration.MessagingBridgeMBean",
      "weblogic.management.configuration.JMSBridgeDestinationMBean", "weblogic.management.configuration.BridgeDestinationMBean",
      "weblogic.management.configuration.WTCServerMBean", "weblogic.management.configuration.WLECConnectionPoolMBean",
      "weblogic.management.configuration.MailSessionMBean", "weblogic.management.configuration.VirtualHostMBean",
      "weblogic.management.configuration.XMLRegistryMBean", "weblogic.management.configuration.SNMPAgentMBean" },
    { "home.deployments", "weblogic.management.configuration.ApplicationMBean",
      "weblogic.management.configuration.WebAppComponentMBean", "weblogic.management.configuration.EJBComponentMBean",
      "weblogic.management.configuration.ConnectorComponentMBean" },
    { "home.runtime", "weblogic.management.runtime.ServerRuntimeMBean",
      "weblogic.management.runtime.ExecuteQueueRuntimeMBean", "weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean",
      "weblogic.management.runtime.TaskRuntimeMBean", "weblogic.management.runtime.JVMRuntimeMBean" },
  };

  private static void link(JspWriter out, PageContext pc, RequestableAction a, String label) throws IOException {
    out.print("<a href='" + Helpers.url(pc).getUrl(a) + "'>" + Utils.encodeXSS(label) + "</a>");
  }

  /**
   * The users, groups, roles and policies of the default realm, and the operations on the
   * servers of the domain (node manager start and kill, memory, health).
   */
  private static void printSecurityAndOperations(JspWriter out, PageContext pc, Catalog catalog, DomainMBean domain)
    throws Exception {
    javax.management.DynamicMBean realm = weblogic.management.console.utils.Security.getDefaultRealmMBean();
    out.println("<tr><td colspan='3'><h3>" + catalog.getText("home.security") + "</h3><ul><li>");
    link(out, pc, new weblogic.management.console.actions.security.ListUsersAction(realm), catalog.getText("home.users"));
    out.print("</li><li>");
    link(out, pc, new weblogic.management.console.actions.security.ListGroupsAction(realm), catalog.getText("home.groups"));
    out.print("</li><li>");
    link(out, pc, new weblogic.management.console.actions.security.ListRolesAction(realm), catalog.getText("home.roles"));
    java.util.Iterator authorizers = weblogic.management.console.utils.Security.getProviderMBeansInRealm(
      realm, weblogic.management.console.utils.Security.ATZ_ID).iterator();
    if (authorizers.hasNext()) {
      weblogic.management.console.actions.security.CreateResourcesAction policies =
        new weblogic.management.console.actions.security.CreateResourcesAction(MBeans.getAdminServer(),
          weblogic.management.console.actions.security.CreateResourcesAction.MODE_POLICY);
      policies.setRealm(realm);
      policies.setProvider((javax.management.DynamicMBean) authorizers.next());
      out.print("</li><li>");
      link(out, pc, policies, catalog.getFormattedText("home.serverpolicy", MBeans.getAdminServer().getName()));
    }
    out.println("</li></ul><h3>" + catalog.getText("home.operations") + "</h3><ul><li>");
    link(out, pc, new weblogic.management.console.actions.operation.DoStartDomainAction(domain), catalog.getText("home.startdomain"));
    out.print("</li><li>");
    link(out, pc, new weblogic.management.console.actions.operation.DoKillDomainAction(domain), catalog.getText("home.killdomain"));
    out.print("</li><li>");
    link(out, pc, new weblogic.management.console.actions.operation.MonitorMemoryAction(MBeans.getAdminServer()),
         catalog.getText("home.memory"));
    out.print("</li><li><a href='" + Helpers.url(pc).getConsoleUrl("/domain/DomainHealth.jsp") + "'>"
              + catalog.getText("home.health") + "</a>");
    out.println("</li></ul></td></tr>");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag action = new ActionTag();
    PageTag page = new PageTag();
    try {
      action.setPageContext(pc);
      action.setId("action");
      action.setClass(HomeAction.class.getName());
      action.doStartTag();
      Catalog catalog = Helpers.catalog(pc);
      DomainMBean domain = MBeans.getActiveDomain();
      page.setPageContext(pc);
      page.setParent(action);
      page.setTitle(catalog.getFormattedText("home.title", domain.getName()));
      page.doStartTag();
      out.print("<tr><td colspan='3'><p>");
      link(out, pc, new EditMBeanAction(domain), catalog.getFormattedText("home.configuredomain", domain.getName()));
      out.println("</p></td></tr>");
      for (int s = 0; s < SECTIONS.length; s++) {
        out.println("<tr><td colspan='3'><h3>" + catalog.getText(SECTIONS[s][0]) + "</h3><ul>");
        for (int i = 1; i < SECTIONS[s].length; i++) {
          String type = SECTIONS[s][i];
          out.print("<li>");
          // the runtime MBeans are those of this server
          javax.management.DynamicMBean scope = type.startsWith("weblogic.management.runtime.")
            ? (javax.management.DynamicMBean) MBeans.getAdminServer() : domain;
          link(out, pc, new ListMBeansAction(scope, type),
               catalog.getText(weblogic.management.console.utils.ConsoleUtils.getTextKeyFor(type) + ".plural"));
          out.println("</li>");
        }
        out.println("</ul></td></tr>");
      }
      printSecurityAndOperations(out, pc, catalog, domain);
      out.println("<tr><td colspan='3'><h3>" + catalog.getText("home.tools") + "</h3><ul>");
      out.print("<li>");
      link(out, pc, new weblogic.management.console.actions.mbean.MBeanWizardAction("JDBCConnectionPoolAssistant", "Start",
        domain, "weblogic.management.configuration.JDBCConnectionPoolMBean"), catalog.getText("home.jdbcassistant"));
      out.print("</li><li>");
      link(out, pc, new weblogic.management.console.actions.mbean.MBeanWizardAction("BridgeAssist", "Start",
        domain, "weblogic.management.configuration.MessagingBridgeMBean"), catalog.getText("home.bridgeassistant"));
      out.print("</li><li>");
      link(out, pc, weblogic.management.console.actions.mbean.ConfigureAppWizardAction.newInstance(), catalog.getText("home.deployapp"));
      out.println("</li>");
      out.println("<li><a href='" + Helpers.url(pc).getUrl(new weblogic.management.console.actions.jndi.JndiHomeAction()) + "'>"
                  + catalog.getText("home.jndi") + "</a></li>");
      out.println("<li><a href='" + request.getContextPath() + "/logviewer/view.jsp'>" + catalog.getText("home.logviewer") + "</a></li>");
      out.println("<li><a href='" + request.getContextPath() + "/converter/index.jsp'>" + catalog.getText("home.converter") + "</a></li>");
      out.println("<li><a href='" + Helpers.url(pc).getUrl(new weblogic.management.console.actions.common.PreferencesAction()) + "'>"
                  + catalog.getText("home.preferences") + "</a></li>");
      out.println("</ul></td></tr>");
      page.doEndTag();
      action.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      page.release();
      action.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
