/*
 * Renders the name-and-targets step of the application assistant as a plain POST form. The default
 * name is the chosen path's last component without its extension. The form posts to a clone of the
 * current ConfigureAppWizardAction set to its COMMIT step, so the current action keeps its own
 * step. targets writes one checkbox per sorted server or cluster, with the object name as the
 * value, and writes no row when there are none.
 */
package weblogic.management.console.webapp._domain._configure_app_wizard;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.mbean.ConfigureAppWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/configure_app_wizard/choose_name.jsp, the step of the application
 * assistant after the archive (or directory) was chosen: the application's name (the file's name
 * without its extension unless changed) and the servers and clusters to deploy it on, posted to
 * the assistant's commit step (application_name, target-servers, target-clusters).
 */
public final class __choose_name extends weblogic.servlet.jsp.JspBase {

  /**
   * Writes a labelled row of checkboxes that all share the name field, so the post carries every
   * ticked object name under that one parameter. An empty collection writes nothing, so a domain
   * without clusters shows no clusters row. When check is true, every box is ticked.
   */
  private static void targets(JspWriter out, Catalog catalog, String label, String field, java.util.Collection beans,
                              boolean check) throws IOException {
    if (beans.isEmpty()) return;
    out.println("<tr><td valign='top' nowrap><span class='dialog-label'>" + label + ":</span></td><td>");
    for (Iterator i = MBeans.sort(beans).iterator(); i.hasNext();) {
      WebLogicMBean bean = (WebLogicMBean) i.next();
      // The value is the full object name and the visible text is the short name; both are
      // escaped.
      out.println("<input type='checkbox' name='" + field + "' value=\"" + Utils.encodeXSS(bean.getObjectName().toString())
                  + "\"" + (check ? " checked" : "") + "/>" + Utils.encodeXSS(bean.getName()) + "<br>");
    }
    out.println("</td></tr>");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    PageTag page = new PageTag();
    try {
      ConfigureAppWizardAction action = (ConfigureAppWizardAction) Helpers.action(pc);
      Catalog catalog = Helpers.catalog(pc);
      String name = new File(action.getPath()).getName();
      // The extension is cut at the last dot only when that dot is past the first character:
      // "app.war" gives "app", "a.b.ear" gives "a.b", and ".hidden" stays whole.
      if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
      // Only the clone's step is changed, so the action that renders this page keeps its own step.
      ConfigureAppWizardAction commit = (ConfigureAppWizardAction) action.clone();
      commit.setStep(ConfigureAppWizardAction.COMMIT);
      page.setPageContext(pc);
      page.setTitleId("configure_app.choose_name.title");
      page.doStartTag();
      // The form's URL comes from the commit action, so submitting it moves the assistant to
      // COMMIT.
      out.println("<tr><td><form method='POST' action='" + Helpers.url(pc).getUrl(commit) + "'><table cellspacing='8'>");
      out.println("<tr><td nowrap><span class='dialog-label'>" + catalog.getText("configure_app.choose_name.path")
                  + ":</span></td><td>" + Utils.encodeXSS(action.getPath()) + "</td></tr>");
      out.println("<tr><td nowrap><span class='dialog-label'>" + catalog.getText("configure_app.choose_name.name")
                  + ":</span></td><td><input type='text' name='application_name' size='40' value=\""
                  + Utils.encodeXSS(name) + "\"/></td></tr>");
      java.util.Collection servers = MBeans.getServersFor(MBeans.getActiveDomain());
      // Servers are preticked only when the domain has exactly one; with two or more, none is
      // ticked.
      targets(out, catalog, catalog.getText("configure_app.choose_name.servers"), "target-servers", servers,
              servers.size() == 1);
      // Clusters are never preticked.
      targets(out, catalog, catalog.getText("configure_app.choose_name.clusters"), "target-clusters",
              MBeans.getClusters(), false);
      out.println("<tr><td></td><td><input type='submit' class='buttons' value=\""
                  + Utils.encodeXSS(catalog.getText("configure_app.choose_name.deploy")) + "\"/></td></tr>");
      out.println("</table></form></td></tr>");
      page.doEndTag();
    } catch (Throwable t) {
      // Any failure is passed to the error page set when the context was obtained.
      pc.handlePageException(t);
    } finally {
      page.release();
      // The page context is handed back to the factory on every path.
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
