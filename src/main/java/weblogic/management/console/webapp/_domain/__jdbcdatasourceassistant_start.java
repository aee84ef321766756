/*
 * Renders the first step of the JDBC data source assistant and holds helpers that the other
 * assistant pages reuse. text builds an escaped input, line wraps a label and a control as a table
 * row, and step nests the page, form, step, step-form and navigation tags around a body and adds
 * one branch button per entry. _jspService reads the values saved so far from the
 * MBeanWizardAction that the ActionTag exposes as "action". It builds three rows from them and
 * hands them to step with one branch, to Pool. The helpers are static and keep no fields, so any
 * page with a PageContext and a wizard action can call them.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.RequestableAction;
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
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/JDBCDataSourceAssistant_Start.jsp, the first step of the JDBC data
 * source assistant: the data source's name and JNDI name, and whether it takes part in global
 * transactions (JDBCDataSourceAssistant.Tx); goes on to the Pool step. The values are named under
 * the transactional data source class, as JDBCDataSourceCreateAction reads them.
 */
public final class __jdbcdatasourceassistant_start extends weblogic.servlet.jsp.JspBase {

  /**
   * Prefix that keys both the action's saved value and the form control once an attribute name is
   * appended, e.g. TX_DS + "Name". The Target page appends "Targets" to it.
   */
  static final String TX_DS = "weblogic.management.configuration.JDBCTxDataSourceMBean.";
  /**
   * Full key of the transactional choice. Unlike TX_DS it is used whole, not as a prefix.
   */
  static final String TX = "weblogic.management.configuration.JDBCDataSourceAssistant.Tx";

  /**
   * Builds a text input 30 characters wide, named by ConsoleUtils for key, whose value is the
   * escaped saved value. A null value shows as an empty field, so a first visit renders blank
   * rather than the text "null".
   */
  static String text(String key, String value) {
    return "<input type='text' size='30' name='" + ConsoleUtils.getControlParamForAttribute(key) + "' value=\""
      + Utils.encodeXSS(value == null ? "" : value) + "\"/>";
  }

  /** The step's frame around body, with a button for each {step or action, label id}. */
  static void step(PageContext pc, MBeanWizardAction action, String labelId, String body, Object[][] branches)
    throws Exception {
    // Passes the JDBC assistant's own title key, so only other assistants need the six-argument
    // form.
    step(pc, action, "JDBCDataSourceAssistant.label", labelId, body, branches);
  }

  /** The same under the title of another assistant (titleId). */
  static void step(PageContext pc, MBeanWizardAction action, String titleId, String labelId, String body,
                   Object[][] branches) throws Exception {
    // All five tags are made before the try block so that the finally block can release each of
    // them, even when a start tag throws partway.
    PageTag page = new PageTag();
    WizardFormTag form = new WizardFormTag();
    WizardStepTag step = new WizardStepTag();
    WizardStepFormTag stepForm = new WizardStepFormTag();
    WizardNavigationTag navigation = new WizardNavigationTag();
    try {
      page.setPageContext(pc);
      page.setTitleId(titleId);
      page.doStartTag();
      // This row markup is printed after the page tag starts and before the form tag, which puts
      // the form inside the page's table cell; the matching close is printed after the form ends.
      pc.getOut().println("<tr><td>");
      form.setPageContext(pc);
      // Each tag's parent is the tag printed around it, following the nesting a JSP would give:
      // page, form, step, step form, navigation, branch.
      form.setParent(page);
      form.setTitleId(titleId);
      form.doStartTag();
      step.setPageContext(pc);
      step.setParent(form);
      step.setLabelId(labelId);
      step.doStartTag();
      stepForm.setPageContext(pc);
      stepForm.setParent(step);
      stepForm.doStartTag();
      // The body is printed as given, so callers must escape any values inside it, as text does.
      pc.getOut().println(body);
      navigation.setPageContext(pc);
      navigation.setParent(stepForm);
      navigation.doStartTag();
      // One button per branches entry, in order. An empty array leaves only the navigation frame.
      for (int i = 0; i < branches.length; i++) {
        WizardBranchTag branch = new WizardBranchTag();
        branch.setPageContext(pc);
        branch.setParent(navigation);
        branch.setLabelId((String) branches[i][1]);
        // A String names a step and is turned into a dialog action by the wizard action, e.g.
        // "Pool". Any other entry must already be a RequestableAction, such as a create action, or
        // the cast throws.
        branch.setAction(branches[i][0] instanceof String ? action.getDialogAction((String) branches[i][0])
                         : (RequestableAction) branches[i][0]);
        branch.doStartTag();
        branch.doEndTag();
        // Each branch tag is released as soon as it is ended, because each pass of the loop makes
        // a new one.
        branch.release();
      }
      // End tags run innermost first, so each tag closes the markup its start opened.
      navigation.doEndTag();
      stepForm.doEndTag();
      step.doEndTag();
      form.doEndTag();
      pc.getOut().println("</td></tr>");
      page.doEndTag();
    } finally {
      // Released in the reverse order of nesting, whether or not rendering finished.
      navigation.release();
      stepForm.release();
      step.release();
      form.release();
      page.release();
    }
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    // Requests a session, an 8192-byte buffer that flushes itself, and /common/error.jsp as the
    // error page that handlePageException below forwards to.
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    ActionTag actionTag = new ActionTag();
    try {
      actionTag.setPageContext(pc);
      actionTag.setId("action");
      actionTag.setClass(MBeanWizardAction.class.getName());
      // The next line reads the action back by the id set here, so the tag must start first.
      actionTag.doStartTag();
      MBeanWizardAction action = (MBeanWizardAction) pc.findAttribute("action");
      Catalog catalog = Helpers.catalog(pc);
      StringBuffer rows = new StringBuffer();
      rows.append(line(catalog.getText("JDBCDataSourceAssistant.label.Name"), text(TX_DS + "Name", action.getAttribute(TX_DS + "Name"))));
      rows.append(line(catalog.getText("JDBCDataSourceAssistant.label.JNDIName"), text(TX_DS + "JNDIName", action.getAttribute(TX_DS + "JNDIName"))));
      // Anything but the exact string "false", including null on a first visit, counts as
      // transactional, so "true" is preselected by default.
      boolean tx = !"false".equals(action.getAttribute(TX));
      // Exactly one of the two options carries "selected", chosen by tx.
      rows.append(line(catalog.getText("JDBCDataSourceAssistant.label.Tx"), "<select name='"
        + ConsoleUtils.getControlParamForAttribute(TX) + "'><option value='true'" + (tx ? " selected" : "") + ">"
        + catalog.getText("JDBCDataSourceAssistant.Tx.true") + "</option><option value='false'" + (tx ? "" : " selected")
        + ">" + catalog.getText("JDBCDataSourceAssistant.Tx.false") + "</option></select>"));
      step(pc, action, "JDBCDataSourceAssistant.Start.label", rows.toString(), new Object[][] {{"Pool", "assistant.continue"}});
      actionTag.doEndTag();
    } catch (Throwable t) {
      // Any failure, including one thrown by a tag, is passed to the error page set above.
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      // The page context is handed back to the factory on every path.
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }

  /** A row of the step's form: the label and the control. */
  static String line(String label, String control) {
    // Builds one three-cell row: an empty spacer cell, then the label followed by a colon, then
    // the control in the full-width cell. The label is inserted unescaped, so callers pass it
    // catalog text.
    return "<tr><td align='right' nowrap>&nbsp;</td><td nowrap align='left'><span class='dialog-label'>"
      + label + ":</span></td><td width='100%' align='left'>" + control + "</td></tr>\n";
  }
}
