/*
 * Asks the enclosing layout to start a row and includes the body unless the layout skips it. It
 * ends the row only when the row was started, so a skipped element never tells the layout to close
 * a row it did not open.
 */
package weblogic.management.console.tags.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.tags.TagUtils;

/**
 * A row of a form whose content is the tag's body.
 */
public class GenericLayoutElementTag extends TagSupport implements LayoutElementTag {

  private boolean mSkip = false;

  public int doStartTag() throws JspException {
    mSkip = TagUtils.doStartLayout(this) == TagUtils.LAYOUT_SKIP;
    return mSkip ? SKIP_BODY : EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    if (!mSkip) TagUtils.doEndLayout(this);
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mSkip = false;
  }
}
