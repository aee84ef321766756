package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.mbean.ConnectorComponentValidatePathAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;

/**
 * Page servlet for /domain/ConnectorComponentAssistant_Start.jsp, the first step of the connector
 * component assistant: the path of the connector (a .rar archive or a directory on the server's
 * disk), named as the component's URI; ConnectorComponentValidatePathAction names the
 * component after it and goes on to the Target step (to Configure where the domain has one
 * server and no cluster, which it targets).
 */
public final class __connectorcomponentassistant_start extends weblogic.servlet.jsp.JspBase {

  static final String CONNECTOR = "weblogic.management.configuration.ConnectorComponentMBean.";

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
      __jdbcdatasourceassistant_start.step(pc, action, "ConnectorComponentAssistant.label", "ConnectorComponentAssistant.Start.label",
        __jdbcdatasourceassistant_start.line(Helpers.catalog(pc).getText("ConnectorComponentAssistant.label.URI"),
          __jdbcdatasourceassistant_start.text(CONNECTOR + "URI", action.getAttribute(CONNECTOR + "URI"))),
        new Object[][] {{new ConnectorComponentValidatePathAction(action), "button.continue"}});
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
