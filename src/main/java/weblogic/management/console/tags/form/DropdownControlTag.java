/*
 * Renders a select of an attribute's valid values with the current value selected. When the
 * current value is not among them, it adds it as an extra selected option. When the list is
 * extensible and editable, a text box beside it copies what is typed into the first option's
 * value. release resets the flag so that a reused handler starts non-extensible.
 */
package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * A list of the valid values of an attribute, one of which is chosen; an extensible one also
 * takes a value typed in.
 */
public class DropdownControlTag extends ControlTag {

  private boolean mExtensible = false;

  public void setExtensible(String b) {
    // Boolean.valueOf is true only for "true" in any case, so any other text, or null, leaves the
    // list closed to typed values.
    mExtensible = Boolean.valueOf(b).booleanValue();
  }

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    JspWriter out = pageContext.getOut();
    try {
      Object value = getValue();
      String current = value == null ? null : convertToFormValue(value);
      Valid[] valids = getInfo().getAttribute().getValids(getBeanOrParent());
      // A read-only control is rendered disabled, and browsers do not post disabled fields, so the
      // attribute is not sent with the form.
      boolean readOnly = !getInfo().isEnabled() || isReadOnly();
      out.print("<select name='" + getInfo().getHtmlName() + "'" + (readOnly ? " disabled" : ""));
      printOnFocus();
      out.print(">");
      if (getInfo().isEmitNullOption()) {
        out.print("<option value=''>" + Helpers.catalog(pageContext).getText(getNullLabelId()) + "</option>");
      }
      boolean found = false;
      for (int i = 0; valids != null && i < valids.length; i++) {
        String v = convertToFormValue(valids[i].getValue());
        boolean sel = v.equals(current);
        found |= sel;
        out.print("<option value=\"" + v + "\"" + (sel ? " selected" : "") + ">"
                  + Utils.encodeXSS(valids[i].getLabel(Helpers.catalog(pageContext))) + "</option>");
      }
      // Keeps a current value that the valids lack, so that posting the form unchanged does not
      // lose it: valids A and B with current C give options A, B and a selected C, while an empty
      // current adds nothing.
      if (!found && current != null && current.length() > 0) {
        out.print("<option value=\"" + current + "\" selected>" + current + "</option>");
      }
      out.print("</select>");
      if (mExtensible && !readOnly) {
        out.print("&nbsp;<input type='text' size='10' onchange=\"this.form.elements['"
                  + getInfo().getHtmlName() + "'].options[0].value=this.value\">");
      }
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mExtensible = false;
  }
}
