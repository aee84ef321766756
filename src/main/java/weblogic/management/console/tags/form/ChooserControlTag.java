package weblogic.management.console.tags.form;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Valid;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * A list of the valid values of an attribute of which several are chosen (a list where several
 * lines can be selected); the values chosen, which the valid values may leave out, show selected.
 */
public class ChooserControlTag extends ControlTag {

  private String mAvailableLabel;
  private String mChosenLabel;

  public void setAvailableLabelId(String id) {
    mAvailableLabel = Helpers.catalog(pageContext).getText(id);
  }

  public void setChosenLabelId(String id) {
    mChosenLabel = Helpers.catalog(pageContext).getText(id);
  }

  public void setHeight(Integer h) {
    if (h != null) getInfo().setHeight(h.intValue());
  }

  public void setSorted(String b) {
  }

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    JspWriter out = pageContext.getOut();
    try {
      Set chosen = new LinkedHashSet();
      Object value = getValue();
      if (value != null && value.getClass().isArray()) {
        for (int i = 0; i < Array.getLength(value); i++) chosen.add(convertToFormValue(Array.get(value, i)));
      } else if (value instanceof Collection) {
        for (Iterator i = ((Collection) value).iterator(); i.hasNext();) chosen.add(convertToFormValue(i.next()));
      }
      Valid[] valids = getInfo().getAttribute().getValids(getBeanOrParent());
      boolean readOnly = !getInfo().isEnabled() || isReadOnly();
      if (mChosenLabel != null) out.print("<span class='dialog-label'>" + mChosenLabel + "</span><br>");
      out.print("<select multiple size='" + Math.max(4, getInfo().getHeight()) + "' name='"
                + getInfo().getHtmlName() + "'" + (readOnly ? " disabled" : "") + ">");
      Set left = new LinkedHashSet(chosen);
      for (int i = 0; valids != null && i < valids.length; i++) {
        String v = convertToFormValue(valids[i].getValue());
        left.remove(v);
        out.print("<option value=\"" + v + "\"" + (chosen.contains(v) ? " selected" : "") + ">"
                  + Utils.encodeXSS(valids[i].getLabel(Helpers.catalog(pageContext))) + "</option>");
      }
      for (Iterator i = left.iterator(); i.hasNext();) {
        String v = (String) i.next();
        out.print("<option value=\"" + v + "\" selected>" + Utils.encodeXSS(v) + "</option>");
      }
      out.print("</select>");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mAvailableLabel = null;
    mChosenLabel = null;
  }
}
