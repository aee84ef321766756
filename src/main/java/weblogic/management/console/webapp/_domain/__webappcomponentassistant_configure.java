package weblogic.management.console.webapp._domain;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.mbean.ApplicationDeployAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/WebAppComponentAssistant_Configure.jsp, the last step of the web
 * application component assistant: the name of the application the component is deployed in
 * (by default the path's last name without its extension); its Deploy button deploys the path on
 * the targets chosen through the server's deployer (ApplicationDeployAction), which makes the
 * application and its web application component and saves them to config.xml.
 */
public final class __webappcomponentassistant_configure extends weblogic.servlet.jsp.JspBase {

  static final String APP = "weblogic.management.configuration.ApplicationMBean.";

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
      String uri = action.getAttribute(__webappcomponentassistant_start.WEBAPP + "URI");
      String name = action.getAttribute(APP + "Name");
      if (name == null && uri != null) {
        name = new File(uri).getName();
        if (name.lastIndexOf('.') > 0) name = name.substring(0, name.lastIndexOf('.'));
      }
      MBeanWizardAction deploy = new ApplicationDeployAction(action);
      deploy.setAttribute(APP + "Path", uri);
      deploy.setAttribute(APP + "Targets", action.getAttribute(__webappcomponentassistant_start.WEBAPP + "Targets"));
      __jdbcdatasourceassistant_start.step(pc, action, "WebAppComponentAssistant.label", "WebAppComponentAssistant.Configure.label",
        __jdbcdatasourceassistant_start.line(catalog.getText("WebAppComponentAssistant.label.URI"), Utils.encodeXSS(uri == null ? "" : uri))
        + __jdbcdatasourceassistant_start.line(catalog.getText("WebAppComponentAssistant.label.Name"),
                                               __jdbcdatasourceassistant_start.text(APP + "Name", name)),
        new Object[][] {{"Target", "button.back"}, {deploy, "button.deploy"}});
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
