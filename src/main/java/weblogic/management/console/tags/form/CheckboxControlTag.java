package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import weblogic.management.console.utils.NestedJspException;

/**
 * A check box for a yes-or-no attribute. A hidden field after it posts false, so that a box left
 * unchecked still sets the attribute (a checked box posts true first).
 */
public class CheckboxControlTag extends ControlTag {

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    try {
      Object v = getValue();
      boolean checked = v instanceof Boolean ? ((Boolean) v).booleanValue() : Boolean.valueOf(String.valueOf(v)).booleanValue();
      boolean readOnly = !getInfo().isEnabled() || isReadOnly();
      String name = getInfo().getHtmlName();
      if (readOnly) {
        pageContext.getOut().print(checked ? "true" : "false");
        return SKIP_BODY;
      }
      pageContext.getOut().print("<input type='checkbox' name='" + name + "' value='true'"
        + (checked ? " checked" : "") + ">");
      pageContext.getOut().print("<input type='hidden' name='" + name + "' value='false'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }
}
