/*
 * Writes a self-contained inline POST form whose target is the URL of the set action, with one
 * submit button showing the label. The body is never evaluated, and release clears both
 * attributes.
 */
package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * A button that performs an action: a small form of its own that posts to the action's URL.
 */
public class ButtonTag extends TagSupport {

  private RequestableAction mAction;
  private String mLabel;

  public void setAction(RequestableAction action) {
    mAction = action;
  }

  public void setLabel(String label) {
    mLabel = label;
  }

  /**
   * Looked up in the catalog when set; whichever of setLabel or setLabelId is called later wins.
   */
  public void setLabelId(String id) {
    mLabel = Helpers.catalog(pageContext).getText(id);
  }

  public int doStartTag() throws JspException {
    try {
      // A null action gives an empty action attribute, and a null label gives a button with no
      // text. The label is encoded because it sits inside a quoted attribute.
      pageContext.getOut().print("<form method='POST' style='display:inline' action='"
        + (mAction == null ? "" : Helpers.url(pageContext).getUrl(mAction)) + "'><input type='submit' value=\""
        + Utils.encodeXSS(mLabel == null ? "" : mLabel) + "\"></form>");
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
    mAction = null;
    mLabel = null;
  }
}
