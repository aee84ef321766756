package weblogic.management.console.tags.form;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * A radio button of a group (its html name): checked or not, posting its label id as its value.
 */
public class RadioControlTag extends ControlTag {

  private boolean mChecked = false;
  private String mValue;

  public void setChecked(boolean checked) {
    mChecked = checked;
  }

  public void setHelpText(String text) {
    getInfo().setHelpText(text);
  }

  public void setLabelId(String id) {
    mValue = id;
    getInfo().setLabel(Helpers.catalog(pageContext).getText(id));
  }

  public int doStartTag() throws JspException {
    if (layoutStart() == weblogic.management.console.tags.TagUtils.LAYOUT_SKIP) return SKIP_BODY;
    try {
      pageContext.getOut().print("<input type='radio' name='" + getInfo().getHtmlName() + "' value='"
        + (mValue == null ? "" : mValue) + "'" + (mChecked ? " checked" : "") + ">");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  private int layoutStart() throws JspException {
    return weblogic.management.console.tags.TagUtils.doStartLayout(this);
  }

  public void release() {
    super.release();
    mChecked = false;
    mValue = null;
  }
}
