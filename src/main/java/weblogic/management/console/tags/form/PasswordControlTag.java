package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import weblogic.management.console.utils.NestedJspException;

/**
 * A password field for an encrypted attribute: it never shows the value; left as it is, it posts
 * the placeholder that leaves the attribute unchanged.
 */
public class PasswordControlTag extends ControlTag {

  public static final String UNCHANGED = "%1arbitraryvalue1%";

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    try {
      pageContext.getOut().print("<input type='password' name='" + getInfo().getHtmlName()
        + "' size='" + getInfo().getWidth() + "' value='" + UNCHANGED + "'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }
}
