package weblogic.management.console.actions;

import javax.servlet.jsp.PageContext;

/**
 * Shows a page of the console (a path inside the console, such as /domain/Server.jsp) with the
 * current action; the page reads that action through its action tag.
 */
public class ForwardAction implements Action {

  private final String mPath;

  public ForwardAction(String path) {
    if (path == null) {
      throw new IllegalArgumentException("path cannot be null.");
    }
    mPath = path;
  }

  public String getPath() {
    return mPath;
  }

  public Action perform(ActionContext context) {
    PageContext pc = context.getPageContext();
    try {
      pc.forward(mPath);
      return null;
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }

  public String toString() {
    return "forward:" + mPath;
  }
}
