/*
 * Forwards the request to the sidebar page once both a navigation action and a body frame id are
 * set, either through the two-argument constructor or through the setters. If either value is
 * missing, perform returns an error action that names it instead of forwarding.
 */
package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * @exclude
 */
public final class SidebarAction extends RequestableActionSupport {

  // ========================================================================
  // PRIVATE CONSTANTS

  private static final String PAGE = "/common/sidebar.jsp";
  /**
   * A single shared forward is returned by every successful perform, so it holds no per-request
   * state.
   */
  private static final Action FORWARD = new ForwardAction(PAGE);

  // ========================================================================
  // PRIVATE CLASS FIELDS

  /** The navigation action shown in the sidebar. */
  private RequestableAction mNavAction = null;

  /** The id of the frame that will display the body content. */
  private String mBodyFrameId = null;

  // ========================================================================
  // CONSTRUCTORS

  public SidebarAction() {
  }

  public SidebarAction(RequestableActionSupport bodyAction,
                       String bodyFrameId) {

    // The body action passed in becomes the navigation action.
    setNavAction(bodyAction);
    setBodyFrameId(bodyFrameId);
  }

  // ========================================================================
  // PUBLIC INSTANCE METHODS

  public String getBodyFrameId() {
    return mBodyFrameId;
  }

  public void setBodyFrameId(String bodyFrameId) {
    this.mBodyFrameId = bodyFrameId;
  }

  public RequestableAction getNavAction() {
    return mNavAction;
  }

  public void setNavAction(RequestableAction navAction) {
    this.mNavAction = navAction;
  }

  public Action perform(ActionContext ac) {

    // The frame id is checked first, so when both values are null the error names only the frame
    // id.
    if (mBodyFrameId == null) {
      return new ErrorAction("No bodyframeid");
    }
    if (mNavAction == null) {
      return new ErrorAction("No nav action");
    }

    // Both values are present here, so the sidebar page can read them through the getters.
    return FORWARD;
  }
}

// End of file.
