package weblogic.management.console.helpers;

import javax.servlet.http.HttpServletRequest;

/**
 * What the pages need to know of the user's browser, from its User-Agent header.
 */
public final class BrowserHelper extends Helper {

  BrowserHelper() {
  }

  private String getUserAgent() {
    String ua = ((HttpServletRequest) pageContext.getRequest()).getHeader("User-Agent");
    return ua == null ? "" : ua;
  }

  public boolean isInternetExplorer() {
    return getUserAgent().indexOf("MSIE") != -1;
  }

  public boolean isNetscape4() {
    String ua = getUserAgent();
    return ua.startsWith("Mozilla/4") && ua.indexOf("MSIE") == -1;
  }

  /** The old Netscape browsers widen a table whose cells have a width; the others do not. */
  public boolean tableCellWidthBreaksTableBounds() {
    return isNetscape4();
  }

  public String toString() {
    return getUserAgent();
  }
}
