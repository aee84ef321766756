package weblogic.management.console.tags.deprecated;

import javax.servlet.jsp.JspException;

/**
 * Declares a bean for the page under its id; the tags inside it work on that bean.
 */
public class DeclareBeanTag extends BeanContextTag {

  private Object mBean;

  public void setBean(Object bean) {
    mBean = bean;
  }

  public Object getBean() {
    return mBean;
  }

  public int doStartTag() throws JspException {
    if (getId() != null) {
      if (mBean == null) pageContext.removeAttribute(getId());
      else pageContext.setAttribute(getId(), mBean);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mBean = null;
  }
}
