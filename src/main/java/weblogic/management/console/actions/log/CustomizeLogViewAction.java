/*
 * Opens the log viewer's customize form, which reads the criteria it edits from the ViewLogAction
 * that this action carries.
 */
package weblogic.management.console.actions.log;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

/**
 * The form that chooses the log viewer's search criteria.
 */
public class CustomizeLogViewAction extends RequestableActionSupport {

  private static final Action FORWARD = new ForwardAction("/logviewer/customize.jsp");

  private ViewLogAction mView;

  public CustomizeLogViewAction() {
  }

  public CustomizeLogViewAction(ViewLogAction view) {
    mView = view;
  }

  public ViewLogAction getViewLogAction() {
    // With no view set, each call returns a fresh ViewLogAction with no query, so the form shows
    // criteria for the admin server alone and not the user's saved default, which only
    // ViewLogAction.perform applies.
    return mView != null ? mView : new ViewLogAction();
  }

  public void setViewLogAction(weblogic.management.console.actions.RequestableAction view) {
    // Any other kind of RequestableAction throws ClassCastException here; null is accepted.
    mView = (ViewLogAction) view;
  }

  public Action perform(ActionContext context) {
    return FORWARD;
  }
}
