/*
 * Includes another resource into this page. With no servlet context, the path goes through the JSP
 * include of this application. With a context, it goes through that context's request dispatcher.
 */
package weblogic.management.console.tags;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;

/**
 * Includes a page of the console (setConsolePath), or a path of another web application's
 * context (setServletContext with setPath), into this page.
 */
public class IncludeTag extends TagSupport {

  private String mPath;
  private ServletContext mContext;

  public void setConsolePath(String path) {
    mPath = path;
    // Setting a console path drops any context set earlier, but a context set afterwards still
    // takes effect.
    mContext = null;
  }

  public void setPath(String path) {
    mPath = path;
  }

  public void setServletContext(ServletContext context) {
    mContext = context;
  }

  public int doStartTag() throws JspException {
    try {
      if (mContext == null) {
        pageContext.include(mPath);
      } else {
        // Buffered page output is flushed first, so that it comes out before the output the
        // dispatcher writes to the response.
        pageContext.getOut().flush();
        RequestDispatcher rd = mContext.getRequestDispatcher(mPath);
        // When the context has no dispatcher for the path, nothing is included.
        if (rd != null) rd.include(pageContext.getRequest(), pageContext.getResponse());
      }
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
    mPath = null;
    mContext = null;
  }
}
