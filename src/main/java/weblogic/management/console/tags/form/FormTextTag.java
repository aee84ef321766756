/*
 * Prints a row holding a catalog text in a span, after the prefix that getPrefix returns (empty
 * here, a rule in FormSeparatorTag). The row itself is opened and closed through the enclosing
 * layout by GenericLayoutElementTag.
 */
package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * A row of a form that holds a text of the catalog, in a style.
 */
public class FormTextTag extends GenericLayoutElementTag {

  private String mTextId;
  private String mStyle;

  public void setTextId(String id) {
    mTextId = id;
  }

  public void setStyle(String style) {
    mStyle = style;
  }

  protected String getPrefix() {
    return "";
  }

  public int doStartTag() throws JspException {
    int r = super.doStartTag();
    if (r == SKIP_BODY) return SKIP_BODY;
    try {
      // With no text id the span is printed empty, and with no style it falls back to dialog-info.
      String text = mTextId == null ? "" : Helpers.catalog(pageContext).getText(mTextId);
      pageContext.getOut().print(getPrefix() + "<span class='" + (mStyle == null ? "dialog-info" : mStyle) + "'>"
                                 + text + "</span>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mTextId = null;
    mStyle = null;
  }
}
