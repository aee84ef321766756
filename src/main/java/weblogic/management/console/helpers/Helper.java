package weblogic.management.console.helpers;

import javax.servlet.jsp.PageContext;

/**
 * Base of the helpers a page gets from Helpers: each works in the page context of the request.
 */
public abstract class Helper {

  protected transient PageContext pageContext;

  void setPageContext(PageContext pageContext) {
    this.pageContext = pageContext;
  }

  public PageContext getPageContext() {
    return pageContext;
  }
}
