package weblogic.management.console.tags.form;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A tag that lays out the elements inside it (the rows of a form, the links of a header): it is
 * told when each starts and ends, and may leave one out (TagUtils.LAYOUT_SKIP).
 */
public interface LayoutTag extends Tag {

  public int doStartLayout(LayoutElementTag element) throws JspException;

  public int doEndLayout(LayoutElementTag element) throws JspException;
}
