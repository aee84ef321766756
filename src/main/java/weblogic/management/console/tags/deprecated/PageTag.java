package weblogic.management.console.tags.deprecated;

import java.io.IOException;

import javax.servlet.jsp.JspException;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.utils.NestedJspException;

/**
 * A whole page of the console: its head (title, charset, style sheet), its body with the title
 * of what it shows (the title the page sets, else the one its action gives) and a help link, and
 * a table that the page's rows go into.
 */
public class PageTag extends BodyTag {

  private String mTitle;
  private String mHelpLink;

  public void setTitle(String title) {
    mTitle = title;
  }

  public void setTitleId(String id) {
    mTitle = Helpers.catalog(pageContext).getText(id);
  }

  public void setHelpLink(String link) {
    mHelpLink = link;
  }

  private void printTitle(boolean windowTitle) throws JspException, IOException {
    if (mTitle != null) {
      pageContext.getOut().print(windowTitle ? "<title>" + mTitle + "</title>" : mTitle);
      return;
    }
    TitleTag t = new TitleTag();
    t.setPageContext(pageContext);
    t.setParent(this);
    t.setShowLinks(!windowTitle);
    t.doStartTag();
    t.doEndTag();
    t.release();
  }

  public int doStartTag() throws JspException {
    try {
      String charset = Helpers.catalog(pageContext).getCharset();
      if (charset != null && !pageContext.getResponse().isCommitted()) {
        pageContext.getResponse().setContentType("text/html; charset=" + charset);
      }
      pageContext.getOut().println("<html><head>");
      printTitle(true);
      pageContext.include("/common/stylesheet.jsp");
      pageContext.getOut().println("</head>");
      printBodyStart();
      pageContext.getOut().print("<table width='100%' cellspacing='0' cellpadding='4'><tr class='banner'><td class='banner'>");
      printTitle(false);
      pageContext.getOut().print("</td><td class='banner' align='right'>");
      if (mHelpLink != null) {
        pageContext.getOut().print("<a href='" + mHelpLink + "' target='_blank'>"
                                   + Helpers.catalog(pageContext).getText("banner.help") + "</a>");
      }
      pageContext.getOut().println("</td></tr></table>");
      pageContext.getOut().println("<table width='100%' cellspacing='4' cellpadding='0'>");
    } catch (Exception e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    try {
      pageContext.getOut().println("</table>");
      printBodyEnd();
      pageContext.getOut().println("</html>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mTitle = null;
    mHelpLink = null;
  }
}
