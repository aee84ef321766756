/*
 * Wraps its body in a JavaScript script element: the opening tag in doStartTag, the body included
 * as written, and the closing tag in doEndTag.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;

/**
 * A script block of the page: its body between script tags.
 */
public class ScriptTag extends TagSupport {

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print("<script language='JavaScript'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    // The body is included unchanged, so it must be valid script.
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().print("</script>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }
}
