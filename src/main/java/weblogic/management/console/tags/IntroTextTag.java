package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * The introduction of a page: a catalog text in a row of the page's table, shown when its
 * condition holds and the user's preferences show help texts.
 */
public class IntroTextTag extends TagSupport {

  private String mTextId;
  private boolean mConditional = true;

  public void setTextId(String id) {
    mTextId = id;
  }

  public void setConditional(boolean b) {
    mConditional = b;
  }

  public void setConditional(Boolean b) {
    mConditional = b == null || b.booleanValue();
  }

  public int doStartTag() throws JspException {
    if (!mConditional || mTextId == null) return SKIP_BODY;
    if (!Helpers.preferences(pageContext).isHelpTextDisplayed()) return SKIP_BODY;
    try {
      pageContext.getOut().println("<tr><td colspan='3'><p class='intro-text'>"
                                   + Helpers.catalog(pageContext).getText(mTextId) + "</p></td></tr>");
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
    mTextId = null;
    mConditional = true;
  }
}
