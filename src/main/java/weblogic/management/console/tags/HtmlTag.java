/*
 * Writes the html element around the page body. When the user's catalog has a charset and the
 * response is still uncommitted, it also sets the response content type with that charset.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * The html element of a page, in the charset of the user's catalog.
 */
public class HtmlTag extends TagSupport {

  public int doStartTag() throws JspException {
    try {
      String charset = Helpers.catalog(pageContext).getCharset();
      // After commit the content type can no longer change, so only the tag is written.
      if (charset != null && !pageContext.getResponse().isCommitted()) {
        pageContext.getResponse().setContentType("text/html; charset=" + charset);
      }
      pageContext.getOut().println("<html>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</html>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }
}
