/*
 * Wraps the page body in a content div. Before the body, it writes each exception that the
 * request's action context collected, one escaped error paragraph each. doEndTag closes the div
 * after the body has run.
 */
package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * The content of a page, under its banner: first the failures that the request's actions
 * reported, then the body.
 */
public class ContentTag extends TagSupport {

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().println("<div class='content'>");
      for (Iterator i = InternalActionContext.getInstance(pageContext).getExceptions().iterator(); i.hasNext();) {
        Throwable t = (Throwable) i.next();
        // The message falls back to toString when it is null, so each reported exception still
        // yields a line.
        pageContext.getOut().println("<p class='error'>" + Utils.encodeXSS(String.valueOf(
          t.getMessage() != null ? t.getMessage() : t.toString())) + "</p>");
      }
    } catch (IOException e) {
      // IO failures are wrapped because doStartTag may only throw JspException.
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</div>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }
}
