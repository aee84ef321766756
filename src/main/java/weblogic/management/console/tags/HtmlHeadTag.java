/*
 * Writes the head element of a page. While the response is still uncommitted and caching is not
 * allowed, it first sets no-cache headers. It then writes a Content-Type meta tag when the catalog
 * has a charset, and includes the style sheet page. The body runs inside the head, and doEndTag
 * closes it.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * The head of a page: its charset, the console's style sheet, and unless caching is allowed
 * the headers that keep browsers from caching it.
 */
public class HtmlHeadTag extends TagSupport {

  private boolean mAllowCaching = false;

  public void setAllowCaching(boolean b) {
    mAllowCaching = b;
  }

  public void setAllowCaching(Boolean b) {
    // A null attribute value counts as false, the same as the default.
    mAllowCaching = b != null && b.booleanValue();
  }

  public int doStartTag() throws JspException {
    try {
      // Headers can be set only before the response is committed; after that this step is passed
      // over without error.
      if (!mAllowCaching && !pageContext.getResponse().isCommitted()) {
        HttpServletResponse r = (HttpServletResponse) pageContext.getResponse();
        r.setHeader("Cache-Control", "no-cache");
        r.setHeader("Pragma", "no-cache");
      }
      pageContext.getOut().println("<head>");
      String charset = Helpers.catalog(pageContext).getCharset();
      // With no catalog charset, no meta tag is written and the browser picks the encoding.
      if (charset != null) {
        pageContext.getOut().println("<meta http-equiv='Content-Type' content='text/html; charset=" + charset + "'>");
      }
      // Any exception from the include, not only an IO one, is wrapped below.
      pageContext.include("/common/stylesheet.jsp");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</head>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    // Resets to the default, so a pooled instance reused on another page does not keep allowing
    // caching.
    mAllowCaching = false;
  }
}
