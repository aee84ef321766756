package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;

/**
 * Page servlet for /domain/WebAppComponentAssistant_Start.jsp, the first step of the web
 * application component assistant: the path of the web application (a .war archive or a
 * directory on the server's disk), named as the component's URI; goes on to the Target step.
 */
public final class __webappcomponentassistant_start extends weblogic.servlet.jsp.JspBase {

  static final String WEBAPP = "weblogic.management.configuration.WebAppComponentMBean.";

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
      __jdbcdatasourceassistant_start.step(pc, action, "WebAppComponentAssistant.label", "WebAppComponentAssistant.Start.label",
        __jdbcdatasourceassistant_start.line(Helpers.catalog(pc).getText("WebAppComponentAssistant.label.URI"),
          __jdbcdatasourceassistant_start.text(WEBAPP + "URI", action.getAttribute(WEBAPP + "URI"))),
        new Object[][] {{"Target", "button.continue"}});
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
