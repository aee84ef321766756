package weblogic.management.console.tags.deprecated;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import weblogic.management.console.utils.NestedJspException;

/**
 * The body of a page. The controls inside it may depend on others (dependencyList, which their
 * scripts fill), and the forms inside it may ask for scripts to run when the page is left.
 */
public class BodyTag extends BeanSetContextTag {

  /** The set of beans the page declared before its body, for the tables in it that name none. */
  public java.util.Collection getBeans() {
    return (java.util.Collection) pageContext.getAttribute(DeclareBeanSetTag.DECLARED);
  }

  public String getBeanClass() {
    String c = super.getBeanClass();
    return c != null ? c : (String) pageContext.getAttribute(DeclareBeanSetTag.DECLARED_CLASS);
  }

  private StringBuffer mOnUnload = new StringBuffer();
  private boolean mHasDependentControls = false;

  /** Adds a statement to run when the page is left. */
  public void onunload(String script) {
    mOnUnload.append(script);
  }

  public void setHasDependentControls(boolean b) {
    mHasDependentControls = b;
  }

  public boolean hasDependentControls() {
    return mHasDependentControls;
  }

  protected void printBodyStart() throws IOException {
    mOnUnload.setLength(0);
    pageContext.getOut().println("<body>");
    pageContext.getOut().println("<script language='JavaScript'>var dependencyList = new Array();</script>");
  }

  protected void printBodyEnd() throws IOException {
    if (mOnUnload.length() > 0) {
      pageContext.getOut().println("<script language='JavaScript'>window.onunload = function() { "
                                   + mOnUnload + " };</script>");
    }
    pageContext.getOut().println("</body>");
  }

  public int doStartTag() throws JspException {
    try {
      printBodyStart();
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      printBodyEnd();
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mOnUnload = new StringBuffer();
    mHasDependentControls = false;
  }
}
