/*
 * Writes one text: the explicit text, else the catalog text of an id, formatted with one parameter
 * when given. The text is wrapped in a span of the style when one is set, and a postfix follows.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * A text of the page: the text set or that of a catalog id, with one parameter, in a style.
 */
public class TextTag extends TagSupport {

  private String mText;
  private String mTextId;
  private String mTextParam;
  private String mStyle;
  private String mPostfix;

  public void setText(String text) {
    mText = text;
  }

  public void setTextId(String id) {
    mTextId = id;
  }

  public void setTextParam(String param) {
    mTextParam = param;
  }

  public void setStyle(String style) {
    mStyle = style;
  }

  public void setPostfix(String postfix) {
    mPostfix = postfix;
  }

  protected String getText() {
    if (mText != null) return mText;
    // With neither text nor id, an empty string is written, plus any postfix.
    if (mTextId == null) return "";
    Catalog c = Helpers.catalog(pageContext);
    // Unlike LinkTag's parameter id, the parameter here is used as given and is not looked up in
    // the catalog.
    return mTextParam != null ? c.getFormattedText(mTextId, mTextParam) : c.getText(mTextId);
  }

  public int doStartTag() throws JspException {
    try {
      if (mStyle != null) pageContext.getOut().print("<span class='" + mStyle + "'>");
      pageContext.getOut().print(getText());
      if (mStyle != null) pageContext.getOut().print("</span>");
      // The postfix is written outside the styled span.
      if (mPostfix != null) pageContext.getOut().print(mPostfix);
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
    // Clearing every field keeps a pooled instance from writing the previous use's text.
    mText = null;
    mTextId = null;
    mTextParam = null;
    mStyle = null;
    mPostfix = null;
  }
}
