/*
 * Runs the connection test of the JDBC connection pool assistant and shows its result inside the
 * wizard's nested tags. The driver, URL, user, password and properties are read from the
 * MBeanWizardAction under the pool interface's prefix, and JDBC.testConnection is tried before the
 * page starts, so a failure becomes a message on the page rather than an error page. On success
 * the buttons go back to Configure or on to CreateDeploy; on failure back to Configure or to Test
 * again. Tags start outer to inner and end inner to outer, and the page context is released in
 * finally.
 */
package weblogic.management.console.webapp._domain;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.tags.wizard.WizardFormTag;
import weblogic.management.console.tags.wizard.WizardNavigationTag;
import weblogic.management.console.tags.wizard.WizardStepFormTag;
import weblogic.management.console.tags.wizard.WizardStepTag;
import weblogic.management.console.utils.JDBC;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/JDBCConnectionPoolAssistant_Test.jsp, the Test step of the JDBC
 * connection pool assistant: connects to the database with the driver, URL, user, password and
 * properties the steps before made, and shows what the database answered (its name and version)
 * or why it refused; goes on to CreateDeploy, or back to Configure.
 */
public final class __jdbcconnectionpoolassistant_test extends weblogic.servlet.jsp.JspBase {

  /**
   * Prefix of the wizard's attribute keys; POOL + "URL" is
   * weblogic.management.configuration.JDBCConnectionPoolMBean.URL.
   */
  private static final String POOL = "weblogic.management.configuration.JDBCConnectionPoolMBean.";

  /** The key=value lines of the pool's properties. */
  static Properties properties(String text) throws IOException {
    Properties props = new Properties();
    // Null text gives an empty Properties, so the test runs with no extra properties.
    if (text == null) return props;
    // Tabs become line breaks, so tab-separated pairs read like one pair per line: "a=1\tb=2"
    // gives two properties.
    BufferedReader lines = new BufferedReader(new StringReader(text.replace('\t', '\n')));
    for (String line = lines.readLine(); line != null; line = lines.readLine()) {
      int eq = line.indexOf('=');
      // eq > 0 skips lines with no "=" and lines that start with one; name and value are trimmed,
      // so " a = 1 " gives a=1, and a later line with the same name overwrites the earlier one.
      if (eq > 0) props.setProperty(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
    }
    return props;
  }

  /**
   * Writes a three-cell row of a blank cell, the label and the value; the value is HTML-escaped,
   * and null shows as empty.
   */
  private static void row(JspWriter out, String label, String value) throws IOException {
    out.println("<tr><td align='right' nowrap>&nbsp;</td><td nowrap align='left'><span class='dialog-label'>"
                + label + ":</span></td><td width='100%' align='left'>" + Utils.encodeXSS(value == null ? "" : value)
                + "</td></tr>");
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    // Page context with /common/error.jsp as error page, a session, an 8192-byte buffer and
    // autoflush on.
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    JspWriter out = pc.getOut();
    ActionTag actionTag = new ActionTag();
    PageTag page = new PageTag();
    WizardFormTag form = new WizardFormTag();
    WizardStepTag step = new WizardStepTag();
    WizardStepFormTag stepForm = new WizardStepFormTag();
    WizardNavigationTag navigation = new WizardNavigationTag();
    try {
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(MBeanWizardAction.class.getName());
      actionTag.doStartTag();
      MBeanWizardAction action = (MBeanWizardAction) pc.findAttribute("action");
      Catalog catalog = Helpers.catalog(pc);
      // Read before the page starts, since these values are both shown in the rows below and used
      // for the test.
      String driver = action.getAttribute(POOL + "DriverName");
      String url = action.getAttribute(POOL + "URL");
      String user = action.getAttribute(POOL + "DatabaseUserName");
      boolean ok;
      String answer;
      // Catches any throwable, errors included, so that a failed connection still leads to the
      // page with the failure shown.
      try {
        answer = JDBC.testConnection(driver, url, user, action.getAttribute(POOL + "Password"),
                                     properties(action.getAttribute(POOL + "Properties")));
        ok = true;
      } catch (Throwable t) {
        // The failure message is used as a catalog key when the catalog has a text for it, so a
        // known message shows in the catalog's wording and any other as given.
        answer = t.getMessage() != null ? t.getMessage() : t.toString();
        if (catalog.hasText(answer)) answer = catalog.getText(answer);
        ok = false;
      }
      page.setPageContext(pc);
      page.setParent(actionTag);
      page.setTitleId("JDBCConnectionPoolAssistant.label");
      page.doStartTag();
      out.println("<tr><td>");
      form.setPageContext(pc);
      form.setParent(page);
      form.setTitleId("JDBCConnectionPoolAssistant.label");
      form.doStartTag();
      step.setPageContext(pc);
      step.setParent(form);
      step.setLabelId("JDBCConnectionPoolAssistant.Test.label");
      step.doStartTag();
      stepForm.setPageContext(pc);
      stepForm.setParent(step);
      stepForm.doStartTag();
      row(out, catalog.getText("JDBCConnectionPoolAssistant.label.DriverName"), driver);
      row(out, catalog.getText("JDBCConnectionPoolAssistant.label.URL"), url);
      row(out, catalog.getText("JDBCConnectionPoolAssistant.label.DatabaseUserName"), user);
      // Success shows as information and failure as error, with answer filled into the catalog's
      // success or failure text.
      out.println("<tr><td colspan='3'>" + ExceptionUtils.htmlForText(
        ok ? ExceptionUtils.INFORMATION : ExceptionUtils.ERROR,
        catalog.getFormattedText(ok ? "JDBCConnectionPoolAssistant.Test.success" : "JDBCConnectionPoolAssistant.Test.failure", answer))
                  + "</td></tr>");
      navigation.setPageContext(pc);
      navigation.setParent(stepForm);
      navigation.doStartTag();
      // Each pair is the wizard step to go to and the catalog id of its button's label.
      String[][] branches = ok
        ? new String[][] {{"Configure", "button.back"}, {"CreateDeploy", "assistant.continue"}}
        : new String[][] {{"Configure", "button.back"}, {"Test", "JDBCConnectionPoolAssistant.Test.again"}};
      for (int i = 0; i < branches.length; i++) {
        WizardBranchTag branch = new WizardBranchTag();
        branch.setPageContext(pc);
        branch.setParent(navigation);
        branch.setLabelId(branches[i][1]);
        // The button's target is the action's dialog action for that step.
        branch.setAction(action.getDialogAction(branches[i][0]));
        branch.doStartTag();
        branch.doEndTag();
        branch.release();
      }
      navigation.doEndTag();
      stepForm.doEndTag();
      step.doEndTag();
      form.doEndTag();
      out.println("</td></tr>");
      page.doEndTag();
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      // Released in the reverse order the tags were started, whether or not the page finished, and
      // the page context last.
      navigation.release();
      stepForm.release();
      step.release();
      form.release();
      page.release();
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
