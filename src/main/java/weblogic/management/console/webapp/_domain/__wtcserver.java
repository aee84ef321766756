package weblogic.management.console.webapp._domain;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.ConfigureLinkTag;
import weblogic.management.console.tags.deploy.DeploymentTargetTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.StandardTagLib;

/**
 * Page servlet for /domain/WTCServer.jsp, the dialog of a WTC server, as the foreign JMS server's
 * page is: its general tab (the name, and once the server is saved a link to each kind of thing
 * it holds: local and remote Tuxedo access points, exports, imports, passwords, resources, the
 * tBridge global settings and redirections) and its targets tab.
 */
public final class __wtcserver extends weblogic.servlet.jsp.JspBase {

  /** The kinds a WTC server holds, in the order of their links. */
  private static final String[] CHILDREN = {
    "weblogic.management.configuration.WTCLocalTuxDomMBean", "weblogic.management.configuration.WTCRemoteTuxDomMBean",
    "weblogic.management.configuration.WTCExportMBean", "weblogic.management.configuration.WTCImportMBean",
    "weblogic.management.configuration.WTCPasswordMBean", "weblogic.management.configuration.WTCResourcesMBean",
    "weblogic.management.configuration.WTCtBridgeGlobalMBean", "weblogic.management.configuration.WTCtBridgeRedirectMBean" };

  /** The tag, in the page under the parent. */
  private static Tag under(PageContext pc, Tag tag, Tag parent) {
    tag.setPageContext(pc);
    tag.setParent(parent);
    return tag;
  }

  /** Starts a tag (a body it buffers is pushed); what its start returned. */
  private static int start(PageContext pc, Tag tag) throws Exception {
    int eval = tag.doStartTag();
    if (eval == BodyTag.EVAL_BODY_BUFFERED) {
      ((BodyTag) tag).setBodyContent(pc.pushBody());
      ((BodyTag) tag).doInitBody();
    }
    return eval;
  }

  private static void end(PageContext pc, Tag tag, int eval) throws Exception {
    if (eval == BodyTag.EVAL_BODY_BUFFERED) {
      ((BodyTag) tag).doAfterBody();
      pc.popBody();
    }
    tag.doEndTag();
    tag.release();
  }

  /** An empty tag (a control, a link). */
  private static void empty(PageContext pc, Tag tag) throws Exception {
    int eval = tag.doStartTag();
    if (tag instanceof BodyTag) StandardTagLib.fakeEmptyBodyTag(pc, (BodyTag) tag, eval, true);
    tag.doEndTag();
    tag.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    PageContext pc = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                                   "/common/error.jsp", true, 8192, true);
    ActionTag action = new ActionTag();
    DeclareBeanTag bean = new DeclareBeanTag();
    PageTag page = new PageTag();
    try {
      under(pc, action, null);
      action.setId("action");
      action.setClass(MBeanDialogAction.class.getName());
      start(pc, action);
      MBeanDialogAction dialogAction = (MBeanDialogAction) pc.findAttribute("action");
      under(pc, bean, action);
      bean.setBean(dialogAction.getMBean());
      bean.setId("server");
      bean.setClass("weblogic.management.configuration.WTCServerMBean");
      start(pc, bean);
      start(pc, under(pc, page, bean));
      DialogTag dialog = new DialogTag();
      int dialogEval = start(pc, under(pc, dialog, page));
      DialogTag general = new DialogTag();
      under(pc, general, dialog);
      general.setName("general");
      int tabEval = start(pc, general);
      if (tabEval != Tag.SKIP_BODY) {
        ThreeColumnFormTag form = new ThreeColumnFormTag();
        under(pc, form, general);
        form.setFormHelpTextId("WTCServer.general.info");
        start(pc, form);
        ReflectingControlTag name = new ReflectingControlTag();
        under(pc, name, form);
        name.setAttribute("Name");
        empty(pc, name);
        // the links to what the server holds exist only for a saved server
        for (int i = 0; !dialogAction.isCreate() && i < CHILDREN.length; i++) {
          ConfigureLinkTag link = new ConfigureLinkTag();
          under(pc, link, form);
          link.setScope(dialogAction.getMBean());
          link.setClass(CHILDREN[i]);
          empty(pc, link);
        }
        end(pc, form, 0);
      }
      end(pc, general, tabEval);
      DialogTag targets = new DialogTag();
      under(pc, targets, dialog);
      targets.setName("targetdeploy");
      tabEval = start(pc, targets);
      if (tabEval != Tag.SKIP_BODY) {
        ThreeColumnFormTag form = new ThreeColumnFormTag();
        under(pc, form, targets);
        form.setFormHelpTextId("WTCServer.targets.info");
        start(pc, form);
        DeploymentTargetTag control = new DeploymentTargetTag();
        under(pc, control, form);
        control.setAttribute("Targets");
        empty(pc, control);
        end(pc, form, 0);
      }
      end(pc, targets, tabEval);
      end(pc, dialog, dialogEval);
      page.doEndTag();
      bean.doEndTag();
      action.doEndTag();
    } catch (Throwable t) {
      pc.handlePageException(t);
    } finally {
      page.release();
      bean.release();
      action.release();
    }
  }
}
