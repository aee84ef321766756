/*
 * Writes an anchor with an optional icon and label. The href comes from an action, else from a
 * URL. The label comes from explicit text, else from a catalog id with an optional catalog-text
 * parameter, and is suppressed by noLabel. When there is an href but no label, the anchor stays
 * open, the tag body becomes its content, and doEndTag closes it. It also asks an enclosing layout
 * whether to show the element. Subclasses set the action, text and icon before calling doStartTag
 * here.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.form.LayoutElementTag;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * A link to an action (or a URL), with an icon and a label: the text set, the text of a catalog
 * id (with one parameter text), or none.
 */
public class LinkTag extends TagSupport implements LayoutElementTag {

  /**
   * The action takes precedence over mUrl when both are set; see getHref.
   */
  protected RequestableAction mAction;
  protected String mUrl;
  protected String mIcon;
  protected String mText;
  protected String mTextId;
  /**
   * The catalog id of the one parameter of the mTextId text; it is looked up itself, not used as
   * literal text.
   */
  private String mTextParamId;
  private String mPostfix;
  private String mStyle;
  private String mTarget;
  private boolean mNoLabel = false;
  /**
   * Records whether the enclosing layout left this element out.
   */
  private boolean mSkip = false;
  /** A link without a label whose body (the page's text) is its label: closed at its end. */
  private boolean mBody = false;

  public void setAction(RequestableAction action) {
    mAction = action;
  }

  public RequestableAction getAction() {
    return mAction;
  }

  public void setUrl(String url) {
    mUrl = url;
  }

  public void setIcon(String icon) {
    mIcon = icon;
  }

  public void setLabel(String label) {
    mText = label;
  }

  public void setText(String text) {
    mText = text;
  }

  public void setLabelId(String id) {
    mTextId = id;
  }

  public void setTextId(String id) {
    mTextId = id;
  }

  public void setTextParamId(String id) {
    mTextParamId = id;
  }

  public void setPostfix(String postfix) {
    mPostfix = postfix;
  }

  public void setStyle(String style) {
    mStyle = style;
  }

  public void setTarget(String target) {
    mTarget = target;
  }

  public void setNoLabel(boolean b) {
    mNoLabel = b;
  }

  public void setNoLabel(Boolean b) {
    mNoLabel = b != null && b.booleanValue();
  }

  /** The label as it is shown. */
  protected String getLabelText() {
    // noLabel suppresses even explicit text, so only the icon and any body remain.
    if (mNoLabel) return null;
    if (mText != null) return mText;
    if (mTextId == null) return null;
    Catalog c = Helpers.catalog(pageContext);
    // For example, id "link.configure" with parameter id X gives the "link.configure" text
    // formatted with the text of X.
    if (mTextParamId != null) return c.getFormattedText(mTextId, c.getText(mTextParamId));
    return c.getText(mTextId);
  }

  protected String getHref() {
    if (mAction != null) return Helpers.url(pageContext).getUrl(mAction);
    return mUrl;
  }

  public int doStartTag() throws JspException {
    // Without an enclosing layout, doStartLayout always answers LAYOUT_SHOW.
    mSkip = TagUtils.doStartLayout(this) == TagUtils.LAYOUT_SKIP;
    if (mSkip) return SKIP_BODY;
    JspWriter out = pageContext.getOut();
    try {
      String href = getHref();
      String label = getLabelText();
      if (href != null) {
        out.print("<a href='" + href + "'");
        if (mTarget != null) out.print(" target='" + mTarget + "'");
        if (mStyle != null) out.print(" class='" + mStyle + "'");
        out.print(">");
      }
      if (mIcon != null) {
        // The label also serves as the icon's alt text, escaped the same way.
        out.print("<img src='" + Helpers.url(pageContext).getConsoleUrl(mIcon) + "' border='0'"
                  + (label != null ? " alt='" + Utils.encodeXSS(label) + "'" : "") + ">");
        // The non-breaking space separates the icon from the label only when both are present.
        if (label != null) out.print("&nbsp;");
      }
      if (label != null) out.print(Utils.encodeXSS(label));
      // An href without a label leaves the anchor open and includes the body as its content; the
      // closing tag and postfix move to doEndTag.
      if (label == null && href != null) {
        mBody = true;
        return EVAL_BODY_INCLUDE;
      }
      if (href != null) out.print("</a>");
      // Without an href, only the icon, label and postfix are written, with no anchor.
      if (mPostfix != null) out.print(mPostfix);
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    if (mBody) {
      // The flag is cleared here so that the next use of the instance does not close an anchor it
      // never opened.
      mBody = false;
      try {
        pageContext.getOut().print("</a>" + (mPostfix != null ? mPostfix : ""));
      } catch (IOException e) {
        throw new NestedJspException(e);
      }
    }
    // The layout is told the element ended even when it skipped the element, because doEndTag runs
    // either way.
    TagUtils.doEndLayout(this);
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mAction = null;
    mUrl = null;
    mIcon = null;
    mText = null;
    mTextId = null;
    mTextParamId = null;
    mPostfix = null;
    mStyle = null;
    mTarget = null;
    mNoLabel = false;
    mSkip = false;
  }
}
