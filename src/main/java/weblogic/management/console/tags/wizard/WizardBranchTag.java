package weblogic.management.console.tags.wizard;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.DoMBeanWizardAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * A way on from a step: a button of the step's form that posts the form to its action (after the
 * form's submit handlers, which fill its hidden fields such as the targets chosen). An
 * assistant's action (an MBeanWizardAction) gets the values the form holds and checks them
 * before it goes on (DoMBeanWizardAction); any other action is simply performed.
 */
public final class WizardBranchTag extends TagSupport {

  private RequestableAction mAction;
  private String mLabel;

  public void setAction(RequestableAction action) {
    mAction = action;
  }

  public RequestableAction getDialogAction() {
    return mAction;
  }

  public void setLabel(String label) {
    mLabel = label;
  }

  public void setLabelId(String labelId) {
    mLabel = Helpers.catalog(pageContext).getText(labelId);
  }

  /** The action the button posts the form to. */
  public static RequestableAction getSubmitAction(RequestableAction action) {
    if (action instanceof MBeanWizardAction) return new DoMBeanWizardAction((MBeanWizardAction) action);
    return action;
  }

  public int doStartTag() throws JspException {
    try {
      String url = mAction == null ? "" : Helpers.url(pageContext).getUrl(getSubmitAction(mAction));
      pageContext.getOut().print("<input type='submit' class='buttons' value=\""
        + Utils.encodeXSS(mLabel == null ? "" : mLabel) + "\" formaction=\"" + Utils.encodeXSS(url)
        + "\" onClick='clickedSubmit(this.form.name);'/>&nbsp;");
    } catch (Exception e) {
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
