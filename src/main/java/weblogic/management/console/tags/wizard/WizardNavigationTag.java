package weblogic.management.console.tags.wizard;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;

/**
 * The row of a step's form that holds its branches (WizardBranchTag), the ways on from it.
 */
public final class WizardNavigationTag extends TagSupport {

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().println("<tr><td colspan='3' align='right' nowrap class='wizard-navigation'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</td></tr>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }
}
