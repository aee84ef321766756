package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.utils.NestedJspException;

/**
 * A text field (a text area for a list of values) that edits an attribute; the value as text
 * where the attribute cannot be changed.
 */
public class TextControlTag extends ControlTag {

  public void setLabel(String label) {
    getInfo().setLabel(label);
  }

  public void setHelpText(String text) {
    getInfo().setHelpText(text);
  }

  public void setWidth(int width) {
    getInfo().setWidth(width);
  }

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    JspWriter out = pageContext.getOut();
    try {
      String value = convertToFormValue(getValue());
      boolean readOnly = !getInfo().isEnabled() || isReadOnly();
      if (readOnly) {
        // a value that cannot be changed is shown, not posted
        out.print(value.length() == 0 ? "&nbsp;" : value);
      } else if (getInfo().getHeight() > 1) {
        out.print("<textarea name='" + getInfo().getHtmlName() + "' rows='" + getInfo().getHeight()
                  + "' cols='" + getInfo().getWidth() + "'");
        printOnFocus();
        out.print(">" + value + "</textarea>");
      } else {
        out.print("<input type='text' name='" + getInfo().getHtmlName() + "' size='" + getInfo().getWidth()
                  + "' value=\"" + value + "\"");
        printOnFocus();
        out.print(">");
      }
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }
}
