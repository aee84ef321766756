/*
 * Prints the message of the request's action into the page when that action is a RequestableAction
 * with a non-null message, and prints nothing otherwise; the tag takes no body.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * The message of the request's action (what the action before it did), where it has one.
 */
public class ActionMessageTextTag extends TagSupport {

  public int doStartTag() throws JspException {
    Action a = Helpers.action(pageContext);
    String message = a instanceof RequestableAction ? ((RequestableAction) a).getMessage() : null;
    if (message != null) {
      try {
        pageContext.getOut().print(message);
      } catch (IOException e) {
        // A write failure is wrapped so that it leaves as the JspException that doStartTag may
        // throw.
        throw new NestedJspException(e);
      }
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }
}
