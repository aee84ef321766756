/*
 * Renders the target step of the JDBC data source assistant. It shows a multi-select list of every
 * server and then every cluster in the active domain, each identified by its object name, with
 * earlier choices preselected. It reuses the start page's TX_DS prefix and its line and step
 * helpers. It offers two branches: back to Pool, or a JDBCDataSourceCreateAction built from the
 * current wizard action.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.management.DynamicMBean;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.mbean.JDBCDataSourceCreateAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/JDBCDataSourceAssistant_Target.jsp, the last step of the JDBC data
 * source assistant: the servers and clusters the data source is deployed on (none chosen, it is
 * targeted as MBeans.autoTarget does); its Create button makes the data source
 * (JDBCDataSourceCreateAction).
 */
public final class __jdbcdatasourceassistant_target extends weblogic.servlet.jsp.JspBase {

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    ActionTag actionTag = new ActionTag();
    try {
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(MBeanWizardAction.class.getName());
      actionTag.doStartTag();
      MBeanWizardAction action = (MBeanWizardAction) pc.findAttribute("action");
      Catalog catalog = Helpers.catalog(pc);
      // Uses the same prefix as the start step, so the chosen targets are stored beside Name and
      // JNDIName.
      String key = __jdbcdatasourceassistant_start.TX_DS + "Targets";
      String[] chosen = action.getAttributeArray(key);
      // With no earlier choice the list is empty, so contains below is false for every option and
      // nothing is preselected.
      List selected = chosen == null ? new ArrayList() : Arrays.asList(chosen);
      // Servers are listed first, then clusters. Copying into an ArrayList gives a list that
      // addAll can append to.
      List targets = new ArrayList(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), ServerMBean.class));
      targets.addAll(MBeans.getMBeansScopedBy(MBeans.getActiveDomain(), ClusterMBean.class));
      StringBuffer select = new StringBuffer("<select multiple size='6' name='" + ConsoleUtils.getControlParamForAttribute(key) + "'>");
      for (Iterator i = targets.iterator(); i.hasNext();) {
        DynamicMBean target = (DynamicMBean) i.next();
        // The object name string is both the option value posted back and the string that selected
        // is matched against. A target is preselected only if its stored value equals this string
        // exactly.
        String name = ((WebLogicMBean) target).getObjectName().toString();
        // Both value and label are escaped. The label is the display name, not the object name.
        select.append("<option value=\"" + Utils.encodeXSS(name) + "\"" + (selected.contains(name) ? " selected" : "") + ">"
                      + Utils.encodeXSS(MBeans.getDisplayNameFor(target)) + "</option>");
      }
      select.append("</select>");
      // The second branch is an action object rather than a step name, so step uses it as given
      // instead of asking the wizard action for a dialog action.
      __jdbcdatasourceassistant_start.step(pc, action, "JDBCDataSourceAssistant.Target.label",
        __jdbcdatasourceassistant_start.line(catalog.getText("JDBCDataSourceAssistant.label.Targets"), select.toString()),
        new Object[][] {{"Pool", "button.back"}, {new JDBCDataSourceCreateAction(action), "button.create"}});
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
