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

  /** The field the password is typed again in, which the form's script compares with it. */
  public static final String DEPENDENT_PREFIX = "dependentPassword_";

  /** What the fields show at first: the placeholder that leaves the attribute unchanged. */
  protected String getInitialValue() {
    return UNCHANGED;
  }

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    try {
      String name = getInfo().getHtmlName();
      pageContext.getOut().print("<input type='password' name='" + name
        + "' size='" + getInfo().getWidth() + "' value='" + getInitialValue() + "'>&nbsp;"
        + weblogic.management.console.helpers.Helpers.catalog(pageContext).getText("Control.password.confirm")
        + "&nbsp;<input type='password' name='" + DEPENDENT_PREFIX + name + "' size='"
        + getInfo().getWidth() + "' value='" + getInitialValue() + "'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }
}
