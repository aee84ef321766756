/*
 * Writes a control's label in a dialog-label span. It uses the label given on the control info.
 * When there is none, it looks up the catalog text of the attribute's label id.
 */
package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.info.ControlInfo;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * The label of a control: the label it was given, else the text of its attribute's label.
 */
public class LabelTag extends TagSupport {

  private ControlInfo mInfo;

  public void setInfo(ControlInfo info) {
    mInfo = info;
  }

  public int doStartTag() throws JspException {
    // With no info, the label is null, and an empty span is written.
    String label = mInfo == null ? null : mInfo.getLabel();
    if (label == null && mInfo != null) {
      Attribute attr = mInfo.getAttribute();
      // A control without an attribute keeps a null label, which prints as an empty span.
      if (attr != null) label = Helpers.catalog(pageContext).getText(attr.getLabelId());
    }
    try {
      // Escaping covers both explicit labels and catalog texts.
      pageContext.getOut().print("<span class='dialog-label'>" + Utils.encodeXSS(label == null ? "" : label) + "</span>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mInfo = null;
  }
}
