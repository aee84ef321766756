/*
 * Turns a help path into a redirect under the web application's /help directory. The path is
 * prefixed by the catalog's help path when the catalog has one.
 */
package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.Helpable;

/**
 * Shows the help page of an action (its help path, under the help files of the user's
 * catalog), or of a help path given.
 */
public final class HelpAction extends RequestableActionSupport {

  private String mHelpPath;

  public HelpAction() {
  }

  public HelpAction(RequestableAction action) {
    // Actions that are not Helpable but have a public no-argument getHelpPath are read by
    // reflection. A missing method or a result that is not a String leaves the path null.
    if (action instanceof Helpable) {
      mHelpPath = ((Helpable) action).getHelpPath();
    } else if (action != null) {
      try {
        mHelpPath = (String) action.getClass().getMethod("getHelpPath", new Class[0]).invoke(action, new Object[0]);
      } catch (Exception e) {
        mHelpPath = null;
      }
    }
  }

  public String getHelpPath() {
    return mHelpPath;
  }

  public void setHelpPath(String path) {
    mHelpPath = path;
  }

  public Action perform(ActionContext context) {
    if (mHelpPath == null) return new ErrorAction("No help for this page");
    String base = Helpers.catalog(context.getPageContext()).getHelpPath();
    String ctx = ((javax.servlet.http.HttpServletRequest) context.getPageContext().getRequest()).getContextPath();
    // For example, context /console, catalog path en and help path a/b.html give
    // /console/help/en/a/b.html; with no catalog path the result is /console/help/a/b.html.
    return new RedirectAction(ctx + "/help/" + (base == null ? "" : base + "/") + mHelpPath);
  }
}
