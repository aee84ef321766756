package weblogic.management.console.tags.deprecated;

import java.util.Collection;

import javax.servlet.jsp.JspException;

/**
 * Declares a set of beans for the page (under its id); the tags inside it (a table) list them.
 */
public class DeclareBeanSetTag extends BeanSetContextTag {

  private Collection mBeans;

  public void setBeans(Collection beans) {
    mBeans = beans;
  }

  public Collection getBeans() {
    return mBeans;
  }

  public int doStartTag() throws JspException {
    if (getId() != null && mBeans != null) pageContext.setAttribute(getId(), mBeans);
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mBeans = null;
  }
}
