/*
 * Shows one exception inline as an error span. The same escaped message is the span's tooltip and
 * its visible text. With no exception set, nothing is written.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * Shows a failure beside what it concerns: an error marker whose title holds the message, and the
 * message itself.
 */
public class PopupTag extends TagSupport {

  private Throwable mException;

  public void setException(Throwable t) {
    mException = t;
  }

  public int doStartTag() throws JspException {
    if (mException == null) return SKIP_BODY;
    try {
      // The message falls back to toString when it is null.
      String msg = Utils.encodeXSS(String.valueOf(mException.getMessage() != null
                                                  ? mException.getMessage() : mException.toString()));
      // Because the message is escaped once and used twice, it is also fit for the single-quoted
      // title attribute.
      pageContext.getOut().print("<span class='error' title='" + msg + "'>&nbsp;" + msg + "</span>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mException = null;
  }
}
