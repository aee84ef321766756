/*
 * Renders the values of a list attribute as a multi-select in their current order, with up and
 * down buttons that move the selected option. A script selects every option when the form is
 * submitted, so all values are posted in the order shown.
 */
package weblogic.management.console.tags.form;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * The values of a list attribute in their order, which buttons move up and down; all of them
 * are posted, in the order shown, when the form is sent.
 */
public class OrderingControlTag extends ControlTag {

  private String mChosenLabel;

  public void setChosenLabelId(String id) {
    // Resolved through the catalog at the moment it is set, so the page context must already be
    // set, as the JSP tag lifecycle does before attribute setters run.
    mChosenLabel = Helpers.catalog(pageContext).getText(id);
  }

  public int doStartTag() throws JspException {
    super.doStartTag();
    if (isSkipped()) return SKIP_BODY;
    JspWriter out = pageContext.getOut();
    try {
      List values = new ArrayList();
      Object value = getValue();
      if (value != null && value.getClass().isArray()) {
        // Array elements pass through convertToFormValue, while collection elements are kept as
        // they are and turned into text with String.valueOf below.
        for (int i = 0; i < Array.getLength(value); i++) values.add(convertToFormValue(Array.get(value, i)));
      } else if (value instanceof Collection) {
        values.addAll((Collection) value);
      }
      String name = getInfo().getHtmlName();
      if (mChosenLabel != null) out.print("<span class='dialog-label'>" + mChosenLabel + "</span><br>");
      // At least four rows are shown: two values give size 4, and seven values give size 7.
      out.print("<select multiple size='" + Math.max(4, values.size()) + "' name='" + name + "' id='" + name + "'>");
      for (int i = 0; i < values.size(); i++) {
        String v = String.valueOf(values.get(i));
        // A value containing Name= is labelled by the text after it, so Type=Pool,Name=Pool1 shows
        // Pool1, while the full value is still posted.
        String label = v.indexOf("Name=") >= 0 ? v.substring(v.indexOf("Name=") + 5) : v;
        out.print("<option value=\"" + Utils.encodeXSS(v) + "\">" + Utils.encodeXSS(label) + "</option>");
      }
      out.print("</select><br>");
      String move = "var s=document.getElementById('" + name + "');var i=s.selectedIndex;";
      out.print("<input type='button' value='" + Helpers.catalog(pageContext).getText("ordering.up")
        + "' onclick=\"" + move + "if(i>0){s.insertBefore(s.options[i],s.options[i-1]);}\">");
      out.print("<input type='button' value='" + Helpers.catalog(pageContext).getText("ordering.down")
        + "' onclick=\"" + move + "if(i>=0&&i<s.options.length-1){s.insertBefore(s.options[i+1],s.options[i]);}\">");
      // The previous onsubmit handler is kept and called after the options are selected, and its
      // result decides whether the form is sent.
      out.print("<script language='JavaScript'>(function(){var s=document.getElementById('" + name
        + "');if(s&&s.form){var f=s.form;var o=f.onsubmit;f.onsubmit=function(){for(var i=0;i<s.options.length;i++)"
        + "s.options[i].selected=true;return o?o.apply(f,arguments):true;};}})();</script>");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public void release() {
    super.release();
    mChosenLabel = null;
  }
}
