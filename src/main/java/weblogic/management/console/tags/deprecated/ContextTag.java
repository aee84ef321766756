package weblogic.management.console.tags.deprecated;

import javax.servlet.jsp.tagext.BodyTagSupport;

/**
 * A tag that gives the tags inside it what they work on: a bean, or a set of beans.
 */
public abstract class ContextTag extends BodyTagSupport {

  private String mBeanClass;

  public void setClass(String className) {
    mBeanClass = className;
  }

  /** The class of the bean or beans, as the page names it. */
  public String getBeanClass() {
    return mBeanClass;
  }

  protected void setBeanClass(String className) {
    mBeanClass = className;
  }

  public void release() {
    super.release();
    mBeanClass = null;
  }
}
