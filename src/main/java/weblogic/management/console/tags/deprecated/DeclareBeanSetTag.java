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

  /** The beans given, else those the page's action lists (its getBeans), if it lists any, else those of the class under the enclosing bean. */
  public Collection getBeans() {
    if (mBeans == null) {
      Object action = weblogic.management.console.actions.internal.InternalActionContext.getInstance(pageContext).getAction();
      try {
        Object beans = action == null ? null : action.getClass().getMethod("getBeans", new Class[0]).invoke(action, new Object[0]);
        if (beans instanceof Collection) mBeans = (Collection) beans;
      } catch (NoSuchMethodException e) {
      } catch (Exception e) {
        throw new weblogic.utils.NestedRuntimeException(e);
      }
    }
    Object scope = mBeans == null && getBeanClass() != null
      ? weblogic.management.console.tags.TagUtils.getContextBean(this, pageContext) : null;
    if (scope instanceof javax.management.DynamicMBean) {
      // a set named by its class alone (the tree's folders): the beans of the class that the enclosing bean scopes
      try {
        mBeans = weblogic.management.console.utils.MBeans.getMBeansScopedBy((javax.management.DynamicMBean) scope, getBeanClass());
      } catch (Exception e) {
        throw new weblogic.utils.NestedRuntimeException(e);
      }
    }
    return mBeans;
  }

  /** The page attributes that keep the set declared last (and its class), for the tags after it. */
  static final String DECLARED = DeclareBeanSetTag.class.getName() + ".beans";
  static final String DECLARED_CLASS = DeclareBeanSetTag.class.getName() + ".class";

  public int doStartTag() throws JspException {
    Collection beans = getBeans();
    if (getId() != null && beans != null) pageContext.setAttribute(getId(), beans);
    if (beans != null) pageContext.setAttribute(DECLARED, beans);
    if (getBeanClass() != null) pageContext.setAttribute(DECLARED_CLASS, getBeanClass());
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
