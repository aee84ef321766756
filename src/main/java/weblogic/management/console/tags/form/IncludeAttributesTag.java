/*
 * Renders a control for each attribute name of the form bean class, as listed by the MBean dialog,
 * minus the names that ExcludeAttributeTag children record through exclude. The body is buffered
 * only so that those children run; nothing here prints it. At the end an optional text row is
 * printed, then each remaining attribute is rendered by a fresh ReflectingControlTag whose parent
 * is this tag.
 */
package weblogic.management.console.tags.form;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.webapp._common.__mbean_dialog;

/**
 * The controls of every attribute of the form's bean class (those the general MBean dialog
 * shows) but the ones the tags inside it exclude; a text before them when there are some
 * (non-null text) or none (null text).
 */
public class IncludeAttributesTag extends BodyTagSupport {

  private final Set mExcluded = new HashSet();
  private String mNullTextId;
  private String mNonNullTextId;

  public void setNullTextId(String id) {
    mNullTextId = id;
  }

  public void setNonNullTextId(String id) {
    mNonNullTextId = id;
  }

  void exclude(String name) {
    mExcluded.add(name);
  }

  public int doStartTag() {
    // Cleared at the start as well as in release, so a reused handler does not keep exclusions
    // from an earlier use.
    mExcluded.clear();
    return EVAL_BODY_BUFFERED;
  }

  public int doEndTag() throws JspException {
    ControlAttributeContext ctx = (ControlAttributeContext) findAncestorWithClass(this, ControlAttributeContext.class);
    // Without an enclosing context that names a bean class there is nothing to list, and the tag
    // prints nothing.
    if (ctx == null || ctx.getFormBeanClass() == null) return EVAL_PAGE;
    List names = __mbean_dialog.getAttributeNames(MBeans.getClassForName(ctx.getFormBeanClass()));
    names.removeAll(mExcluded);
    try {
      // The null text is chosen when every attribute was excluded, and the non-null one otherwise;
      // for attributes Name, Notes and Targets with Notes excluded, the non-null text comes before
      // the Name and Targets controls.
      String textId = names.isEmpty() ? mNullTextId : mNonNullTextId;
      if (textId != null) {
        FormTextTag text = new FormTextTag();
        text.setPageContext(pageContext);
        text.setParent(this);
        text.setTextId(textId);
        text.doStartTag();
        text.doEndTag();
      }
      for (Iterator i = names.iterator(); i.hasNext();) {
        ReflectingControlTag control = new ReflectingControlTag();
        control.setPageContext(pageContext);
        control.setParent(this);
        control.setAttribute((String) i.next());
        // Names with no attribute info print nothing, but each control is released either way.
        if (control.getInfo().getAttribute() != null) {
          control.doStartTag();
          control.doEndTag();
        }
        control.release();
      }
    } catch (JspException e) {
      throw e;
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mExcluded.clear();
    mNullTextId = null;
    mNonNullTextId = null;
  }
}
