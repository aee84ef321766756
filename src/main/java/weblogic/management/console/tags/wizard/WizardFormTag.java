/*
 * Writes the opening of an assistant's page table: a title row, an optional message row, and an
 * open tr for the enclosed body. The body is included as is, and doEndTag then closes a td, the
 * row and the table. Output is only well-formed when the body opens the td that doEndTag closes.
 */
package weblogic.management.console.tags.wizard;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * The frame of an assistant's page: its title, the message of the step's action (what a check
 * of the step before refused), then the step (a WizardStepTag, whose cell this tag closes).
 */
public final class WizardFormTag extends BodyTagSupport {

  private String mTitle;
  private String mTitleId;

  public void setTitle(String title) {
    mTitle = title;
  }

  public void setTitleId(String titleId) {
    mTitleId = titleId;
  }

  private String getTitle() {
    if (mTitle != null) return mTitle;
    // An explicit title takes precedence over a catalog id; with neither, the title row is printed
    // empty.
    return mTitleId == null ? "" : Helpers.catalog(pageContext).getText(mTitleId);
  }

  public int doStartTag() throws JspException {
    JspWriter out = pageContext.getOut();
    try {
      out.println("<table width='100%' border='0' cellspacing='0' cellpadding='4' class='wizard'>");
      out.println("<tr><td class='wizard-title'><span class='pagetitle'>"
                  + Utils.encodeXSS(getTitle()) + "</span></td></tr>");
      Action a = Helpers.action(pageContext);
      // Only a RequestableAction carries a message, and the message row is left out when there is
      // none.
      String message = a instanceof RequestableAction ? ((RequestableAction) a).getMessage() : null;
      if (message != null) out.println("<tr><td class='wizard-message'>" + message + "</td></tr>");
      out.println("<tr>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</td></tr></table>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mTitle = null;
    mTitleId = null;
  }
}
