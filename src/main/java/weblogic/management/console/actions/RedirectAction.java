package weblogic.management.console.actions;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.PageContext;

import weblogic.management.console.helpers.Helpers;

/**
 * Sends the browser to a URL, or to the URL of a requestable action, so that a reload of the
 * page does not perform the action that led there again.
 */
public class RedirectAction implements Action {

  private String mUrl;
  private RequestableAction mAction;

  public RedirectAction(String url) {
    mUrl = url;
  }

  public RedirectAction(RequestableAction action) {
    mAction = action;
  }

  public Action perform(ActionContext context) {
    PageContext pc = context.getPageContext();
    try {
      String url = mUrl;
      if (mAction != null) {
        url = Helpers.url(pc).getUrl(mAction);
      }
      ((HttpServletResponse) pc.getResponse()).sendRedirect(url);
      return null;
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }
}
