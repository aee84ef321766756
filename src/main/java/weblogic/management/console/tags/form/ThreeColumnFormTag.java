package weblogic.management.console.tags.form;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;

import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.utils.NestedJspException;
import weblogic.management.console.utils.SetException;
import weblogic.servlet.security.Utils;

/**
 * A form laid out in three columns: the label of each control, the control, and its help. A
 * value of a control that its bean refused is shown beside the control.
 */
public class ThreeColumnFormTag extends SimpleFormTag {

  private boolean mRowOpen = false;

  public void setFormBean(Object bean) {
    setBean(bean);
  }

  public int doStartTag() throws JspException {
    int r = super.doStartTag();
    try {
      JspWriter out = pageContext.getOut();
      if (getFormHelpText() != null && Helpers.preferences(pageContext).isHelpTextDisplayed()) {
        out.println("<p class='intro-text'>" + getFormHelpText() + "</p>");
      }
      out.println("<table border='0' cellspacing='0' cellpadding='4'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return r;
  }

  public int doStartLayout(LayoutElementTag element) throws JspException {
    int r = super.doStartLayout(element);
    mRowOpen = r != 2;
    if (!mRowOpen) return r;
    try {
      JspWriter out = pageContext.getOut();
      if (element instanceof ControlTag) {
        out.print("<tr><td align='right' valign='top' nowrap><span class='dialog-label'>");
        out.print(Utils.encodeXSS(getLabel((ControlTag) element)));
        if (!((ControlTag) element).getInfo().isDynamic()) {
          // a control its page marks as not dynamic: the mark, which opens the explanation
          String ctx = ((javax.servlet.http.HttpServletRequest) pageContext.getRequest()).getContextPath();
          out.print(" <a href='" + ctx + "/common/nondynamic.jsp' target='nondynamic'><img src='" + ctx
                    + "/images/nondynamic.gif' border='0' title='"
                    + Utils.encodeXSS(Helpers.catalog(pageContext).getText("nondynamic.explanation")) + "'></a>");
        }
        out.print(":</span></td><td valign='top'>");
      } else {
        out.print("<tr><td colspan='3'>");
      }
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return r;
  }

  public int doEndLayout(LayoutElementTag element) throws JspException {
    int r = super.doEndLayout(element);
    if (!mRowOpen) return r;
    mRowOpen = false;
    try {
      JspWriter out = pageContext.getOut();
      if (element instanceof ControlTag) {
        Attribute attr = ((ControlTag) element).getInfo().getAttribute();
        printErrors(out, attr);
        out.print("</td><td valign='top'><span class='dialog-info'>");
        String help = getHelp((ControlTag) element);
        if (help != null) out.print(help);
        out.println("</span></td></tr>");
      } else {
        out.println("</td></tr>");
      }
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return r;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</table>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return super.doEndTag();
  }

  private String getLabel(ControlTag control) {
    String label = control.getInfo().getLabel();
    if (label != null) return label;
    Attribute attr = control.getInfo().getAttribute();
    return attr == null ? "" : Helpers.catalog(pageContext).getText(attr.getLabelId());
  }

  private String getHelp(ControlTag control) {
    String help = control.getInfo().getHelpText();
    if (help != null) return help;
    Attribute attr = control.getInfo().getAttribute();
    Catalog c = Helpers.catalog(pageContext);
    return attr != null && c.hasText(attr.getHelpTextId()) ? c.getText(attr.getHelpTextId()) : null;
  }

  private void printErrors(JspWriter out, Attribute attr) throws IOException {
    if (attr == null) return;
    for (Iterator i = InternalActionContext.getInstance(pageContext).getExceptions().iterator(); i.hasNext();) {
      Object e = i.next();
      if (e instanceof SetException && attr.equals(((SetException) e).getAttribute())) {
        out.print("<br><span class='error'>" + Utils.encodeXSS(((SetException) e).getMessage()) + "</span>");
      }
    }
  }

  public void release() {
    super.release();
    mRowOpen = false;
  }
}
