/*
 * Builds the frameset page from three fixed frame ids and two actions. The sidebar is a navigation
 * tree of the active domain whose links open in the body frame. The body is the last body action
 * that the controller stored in the preferences.
 */
package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.mbean.MBeanNavAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;

/**
 * The console's frameset: the navigation tree of the domain in the sidebar, and in the body the
 * page the user saw last (the home page the first time).
 */
public final class FramesetAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/common/frameset.jsp");

  private RequestableAction mBodyAction;

  public String getFrameId() {
    return "wl_console_frameset";
  }

  public String getSidebarFrameId() {
    return "wl_console_sidebar";
  }

  public String getBodyFrameId() {
    return "wl_console_body";
  }

  public RequestableAction getBodyAction() {
    // Null before perform runs or when nothing was stored, which gives the home page.
    return mBodyAction == null ? new HomeAction() : mBodyAction;
  }

  public RequestableAction getSidebarAction() {
    MBeanNavAction nav = new MBeanNavAction();
    nav.setMBean(MBeans.getActiveDomain());
    return new SidebarAction(nav, getBodyFrameId());
  }

  public Action perform(ActionContext context) {
    try {
      mBodyAction = Helpers.preferences(context.getPageContext()).getLastBodyAction();
    } catch (Exception e) {
      // A failure to read the stored action falls back to the home page instead of failing the
      // frameset.
      mBodyAction = null;
    }
    return FORWARD;
  }
}
