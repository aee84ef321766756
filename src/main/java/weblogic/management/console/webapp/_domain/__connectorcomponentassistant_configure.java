package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.mbean.ConnectorComponentDeployAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.servlet.security.Utils;

/**
 * Page servlet for /domain/ConnectorComponentAssistant_Configure.jsp, the last step of the
 * connector component assistant: the name of the application the connector is deployed in (the
 * path's last name without its extension, as the Start step made it); its Deploy button deploys
 * the path on the targets chosen through the server's deployer (ConnectorComponentDeployAction),
 * saves config.xml and shows the new component.
 */
public final class __connectorcomponentassistant_configure extends weblogic.servlet.jsp.JspBase {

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
      String c = __connectorcomponentassistant_start.CONNECTOR;
      String uri = action.getAttribute(c + "URI");
      __jdbcdatasourceassistant_start.step(pc, action, "ConnectorComponentAssistant.label", "ConnectorComponentAssistant.Configure.label",
        __jdbcdatasourceassistant_start.line(catalog.getText("ConnectorComponentAssistant.label.URI"), Utils.encodeXSS(uri == null ? "" : uri))
        + __jdbcdatasourceassistant_start.line(catalog.getText("ConnectorComponentAssistant.label.Name"),
                                               __jdbcdatasourceassistant_start.text(c + "Name", action.getAttribute(c + "Name"))),
        new Object[][] {{"Start", "button.back"}, {new ConnectorComponentDeployAction(action), "button.deploy"}});
      actionTag.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      actionTag.release();
      JspFactory.getDefaultFactory().releasePageContext(pc);
    }
  }
}
