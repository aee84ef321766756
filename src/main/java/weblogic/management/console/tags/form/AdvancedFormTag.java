package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.common.DialogAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * The advanced part of a form: shown where the dialog's action asks for its advanced options
 * (or, where it says nothing, the user's preferences do); else a link to the dialog with them.
 */
public class AdvancedFormTag extends TagSupport {

  public int doStartTag() throws JspException {
    Action action = Helpers.action(pageContext);
    Boolean advanced = action instanceof DialogAction ? ((DialogAction) action).getAdvanced() : null;
    boolean show = advanced != null ? advanced.booleanValue() : Helpers.preferences(pageContext).isAdvancedDefault();
    if (show || !(action instanceof DialogAction)) return EVAL_BODY_INCLUDE;
    DialogAction dialog = (DialogAction) action;
    try {
      dialog.setAdvanced(Boolean.TRUE);
      String url = Helpers.url(pageContext).getUrl(dialog);
      dialog.setAdvanced(advanced);
      pageContext.getOut().println("<tr><td colspan='3' align='right'><a href='" + url + "'>"
        + Helpers.catalog(pageContext).getText("link.view-advanced") + "</a></td></tr>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }
}
