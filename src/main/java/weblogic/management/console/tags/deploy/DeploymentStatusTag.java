/*
 * Writes an HTML fragment into the enclosing table as one row that spans three columns. It holds a
 * table with one line per component and target, giving whether the component is deployed there,
 * and then a second table of the application's deployment tasks when there are any. The
 * application and scope must be set before doStartTag runs, and release clears them. Any failure
 * while writing is rethrown wrapped in a NestedJspException, and the tag never evaluates its body.
 */
package weblogic.management.console.tags.deploy;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.management.DynamicMBean;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.TargetAvailabilityStatus;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.servlet.security.Utils;

/**
 * The deployment status of an application: for each of its components (those of the scope
 * where one is given), each target with whether the component is deployed there; then the
 * deployment tasks of the application with their status.
 */
public class DeploymentStatusTag extends TagSupport {

  /**
   * Required: when it is null the tag writes nothing at all, not even the outer row.
   */
  private ApplicationMBean mApplication;
  /**
   * Filters the components only when it is a ComponentMBean; a scope of any other type shows every
   * component of the application.
   */
  private DynamicMBean mScope;

  public void setApplication(ApplicationMBean app) {
    mApplication = app;
  }

  public void setScopeMBeans(DynamicMBean scope) {
    mScope = scope;
  }

  public int doStartTag() throws JspException {
    // Returning here leaves no empty row behind, since the outer row is not yet opened.
    if (mApplication == null) return SKIP_BODY;
    JspWriter out = pageContext.getOut();
    Catalog catalog = Helpers.catalog(pageContext);
    try {
      // The nested tables sit inside this cell, which is closed at the end only after both tables
      // are written.
      out.println("<tr><td colspan='3'><table class='table' cellspacing='0' cellpadding='3'>");
      out.println("<tr><th>" + catalog.getText("deploymentstatus.component") + "</th><th>"
                  + catalog.getText("deploymentstatus.target") + "</th><th>"
                  + catalog.getText("deploymentstatus.status") + "</th></tr>");
      ComponentMBean[] components = mApplication.getComponents();
      // A null components array leaves just the header row.
      for (int i = 0; components != null && i < components.length; i++) {
        // With components [A, B, C] and a scope equal to B, only B's targets are listed.
        if (mScope instanceof ComponentMBean && !mScope.equals(components[i])) continue;
        // Only the map's values are read; the target name is taken from each status rather than
        // from the map key.
        Map status = DeployerRuntime.getDeployerRuntime().getAvailabilityStatusForComponent(components[i], true);
        for (Iterator t = status.values().iterator(); t.hasNext();) {
          TargetAvailabilityStatus s = (TargetAvailabilityStatus) t.next();
          // Any status other than AVAILABLE is shown as not deployed.
          boolean available = s.getDeploymentStatus() == TargetAvailabilityStatus.AVAILABLE;
          out.println("<tr bgcolor='white'><td>" + Utils.encodeXSS(components[i].getName()) + "</td><td>"
                      + Utils.encodeXSS(s.getTargetName()) + "</td><td>"
                      + catalog.getText(available ? "deploymentstatus.deployed" : "deploymentstatus.notdeployed")
                      + "</td></tr>");
        }
      }
      out.println("</table>");
      Collection tasks = MBeans.getDeploymentTasksFor(mApplication);
      // An empty task collection writes no task table, not even its header.
      if (!tasks.isEmpty()) {
        out.println("<table class='table' cellspacing='0' cellpadding='3'><tr><th>"
                    + catalog.getText("deploymentstatus.task") + "</th><th>"
                    + catalog.getText("deploymentstatus.status") + "</th></tr>");
        for (Iterator t = tasks.iterator(); t.hasNext();) {
          DeploymentTaskRuntimeMBean task = (DeploymentTaskRuntimeMBean) t.next();
          out.println("<tr bgcolor='white'><td>" + Utils.encodeXSS(task.getDescription()) + "</td><td>"
                      + Utils.encodeXSS(task.getStatus()) + "</td></tr>");
        }
        out.println("</table>");
      }
      out.println("</td></tr>");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mApplication = null;
    mScope = null;
  }
}
