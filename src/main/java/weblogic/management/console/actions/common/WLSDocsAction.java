package weblogic.management.console.actions.common;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RedirectAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;

/**
 * The WLSDocsAction redirects users to the current
 * WebLogic Server documentation.
 *
 * @exclude
 */
public final class WLSDocsAction extends RequestableActionSupport {

  /**
   * The documentation link is read from the text catalog under the key "weblogic.edocs.current",
   * so changing the target needs only a catalog change.
   */
  public Action perform(ActionContext ac) {
    String docsUrl = Helpers.catalog(ac.getPageContext())
                            .getText("weblogic.edocs.current");
    return new RedirectAction(docsUrl);
  }
}

// End of file.
