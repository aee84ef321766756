package weblogic.management.console.tags.deprecated;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.RequestParams;

/**
 * Declares the action of the page under its id: the action the request performed, which must be
 * of the class the page names. A page asked for directly, without an action, gets a new action
 * of that class made from the request's parameters, where the class is a concrete one.
 */
public class ActionTag extends TagSupport {

  private String mClass;

  public void setClass(String className) {
    mClass = className;
  }

  public int doStartTag() throws JspException {
    InternalActionContext ac = InternalActionContext.getInstance(pageContext);
    Action action = ac.getAction();
    try {
      Class type = mClass == null ? null : Class.forName(mClass);
      if (type != null && !type.isInstance(action)) {
        if (type.isInterface() || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
          throw new JspException("This page shows an action of the type " + mClass + ", not " + action);
        }
        action = (Action) type.getDeclaredConstructor().newInstance();
        if (action instanceof RequestableAction) {
          ((RequestableAction) action).setParams(new RequestParams(pageContext.getRequest()));
        }
        ac.setAction(action);
      }
    } catch (JspException e) {
      throw e;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    if (getId() != null) pageContext.setAttribute(getId(), action, PageContext.PAGE_SCOPE);
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mClass = null;
  }
}
