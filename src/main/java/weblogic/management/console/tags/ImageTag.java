package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * An image of the console, by its path inside the console.
 */
public class ImageTag extends TagSupport {

  private String mImage;

  private String mTitle;

  public void setImage(String image) {
    mImage = image;
  }

  /** The text shown for the image (its alt and title). */
  public void setTitle(String title) {
    mTitle = title;
  }

  public int doStartTag() throws JspException {
    try {
      String title = mTitle == null ? "" : " alt='" + weblogic.servlet.security.Utils.encodeXSS(mTitle)
        + "' title='" + weblogic.servlet.security.Utils.encodeXSS(mTitle) + "'";
      pageContext.getOut().print("<img src='" + Helpers.url(pageContext).getConsoleUrl(mImage) + "' border='0'" + title + ">");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return SKIP_BODY;
  }

  public int doEndTag() {
    return EVAL_PAGE;
  }
}
