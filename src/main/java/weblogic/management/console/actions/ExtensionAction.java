package weblogic.management.console.actions;

import javax.servlet.http.HttpServletResponse;

/**
 * Shows the page of a console extension: a URL of another web application of the server,
 * reached by redirect.
 */
public class ExtensionAction implements Action {

  private final String mUrl;

  public ExtensionAction(String url) {
    mUrl = url;
  }

  public String getUrl() {
    return mUrl;
  }

  public Action perform(ActionContext context) {
    try {
      ((HttpServletResponse) context.getPageContext().getResponse()).sendRedirect(mUrl);
      return null;
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }
}
