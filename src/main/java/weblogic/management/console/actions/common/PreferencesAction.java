/*
 * Shows and updates the user's preferences. The page's forms post to a copy of this action with
 * apply set. That copy's perform writes the posted fields onto the preferences object and then
 * forwards to the same page.
 */
package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;

/**
 * The user's preferences: the page that shows them, and (apply) the values its forms post set
 * on them.
 */
public class PreferencesAction extends RequestableActionSupport implements BodyAction {

  private static final Action FORWARD = new ForwardAction("/common/preferences.jsp");

  private boolean mApply = false;
  /**
   * Not carried in the query, since it is transient and has no setter; perform fills it again on
   * each request.
   */
  private transient Preferences mPreferences;

  public boolean isApply() {
    return mApply;
  }

  public void setApply(boolean apply) {
    mApply = apply;
  }

  public Preferences getPreferences() {
    return mPreferences;
  }

  /** The action the preference forms post to. */
  public RequestableAction getFormSubmitAction() {
    PreferencesAction a = new PreferencesAction();
    a.setApply(true);
    return a;
  }

  public Action perform(ActionContext context) {
    mPreferences = Helpers.preferences(context.getPageContext());
    if (mApply) {
      ActionUtils.updateBeanWithFormData(mPreferences, context);
      // Cleared so that links built from this action on the page leave apply out and do not apply
      // the form a second time.
      mApply = false;
      // The applied message is shown only when no field failed to update.
      if (context.getExceptions().isEmpty()) {
        setMessage(Helpers.catalog(context.getPageContext()).getText("configure.applied"));
      }
    }
    return FORWARD;
  }
}
