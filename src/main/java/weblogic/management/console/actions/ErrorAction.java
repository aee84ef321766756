/*
 * Turns a message or exception into request error attributes and forwards to the common error page
 * as the last step of a request.
 */
package weblogic.management.console.actions;

import javax.servlet.jsp.PageContext;

/**
 * Ends the work of a request with an error: the message or exception is shown on the error page.
 */
public class ErrorAction implements Action {

  public static final String PAGE = "/common/error.jsp";

  private String mMessage;
  private Throwable mThrowable;

  public ErrorAction(String message) {
    mMessage = message;
  }

  public ErrorAction(Throwable t) {
    mThrowable = t;
    // A null throwable leaves both fields null, so perform then wraps a null message.
    mMessage = t == null ? null : t.getMessage();
  }

  public String getMessage() {
    return mMessage;
  }

  public Throwable getThrowable() {
    return mThrowable;
  }

  public Action perform(ActionContext context) {
    PageContext pc = context.getPageContext();
    Throwable t = mThrowable != null ? mThrowable : new ActionException(mMessage);
    // Set under both the JSP and the servlet error attribute names so that the page finds the
    // exception either way.
    pc.getRequest().setAttribute(PageContext.EXCEPTION, t);
    pc.getRequest().setAttribute("javax.servlet.error.exception", t);
    return new ForwardAction(PAGE);
  }

  public String toString() {
    // A null message prints as error:null.
    return "error:" + mMessage;
  }
}
