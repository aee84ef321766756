/*
 * Finds the nearest enclosing BeanSetContextTag, takes an iterator from it, and runs the body once
 * per element. Each element becomes the current bean, and it is also stored as a page attribute
 * under the id when one is set. The output of every round collects in one body buffer, which is
 * written out once at the end.
 */
package weblogic.management.console.tags.deprecated;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;

import weblogic.management.console.utils.NestedJspException;

/**
 * Runs its body once for each bean of the enclosing set of beans; inside, the tags work on the
 * bean of the round (declared under the tag's id).
 */
public class BeanIteratorTag extends BeanContextTag {

  private Iterator mIterator;
  private Object mBean;

  public Object getBean() {
    return mBean;
  }

  public String getBeanClass() {
    // The class named by the enclosing set wins; otherwise the lookup falls back to the current
    // bean's class.
    BeanSetContextTag set = (BeanSetContextTag) findAncestorWithClass(this, BeanSetContextTag.class);
    return set != null && set.getBeanClass() != null ? set.getBeanClass() : super.getBeanClass();
  }

  private boolean next() {
    // No enclosing set, or no more elements, ends the loop.
    if (mIterator == null || !mIterator.hasNext()) return false;
    mBean = mIterator.next();
    if (getId() != null) pageContext.setAttribute(getId(), mBean);
    return true;
  }

  public int doStartTag() throws JspException {
    BeanSetContextTag set = (BeanSetContextTag) findAncestorWithClass(this, BeanSetContextTag.class);
    mIterator = set == null ? null : set.getIterator();
    // An empty set skips the body entirely, so doEndTag then finds no body content.
    return next() ? EVAL_BODY_BUFFERED : SKIP_BODY;
  }

  public int doAfterBody() throws JspException {
    return next() ? EVAL_BODY_AGAIN : SKIP_BODY;
  }

  public int doEndTag() throws JspException {
    try {
      // The output of all rounds is flushed here in one piece.
      if (bodyContent != null) bodyContent.writeOut(bodyContent.getEnclosingWriter());
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mIterator = null;
    mBean = null;
  }
}
