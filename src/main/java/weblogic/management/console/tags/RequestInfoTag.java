/*
 * Dumps the request into a bordered two-column table: the URL first, then each header, parameter
 * and request attribute as a name and value row. The whole table is built in a buffer and written
 * in one print. Names and values are escaped unless escaping is turned off.
 */
package weblogic.management.console.tags;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.security.Utils;

/**
 * Shows what the request carries (its URL, headers, parameters and attributes), for the
 * preferences page's debugging tab; escaped unless asked not to be.
 */
public class RequestInfoTag extends TagSupport {

  private boolean mEscape = true;

  public void setEscape(Boolean escape) {
    // A null attribute value keeps escaping on.
    mEscape = escape == null || escape.booleanValue();
  }

  private String esc(Object o) {
    // String.valueOf writes null values, such as an attribute set to null, as the text "null".
    return mEscape ? Utils.encodeXSS(String.valueOf(o)) : String.valueOf(o);
  }

  public int doStartTag() throws JspException {
    HttpServletRequest r = (HttpServletRequest) pageContext.getRequest();
    try {
      StringBuffer sb = new StringBuffer("<table border='1' cellspacing='0' cellpadding='2'>");
      sb.append("<tr><td>URL</td><td>").append(esc(r.getRequestURL())).append("</td></tr>");
      for (Enumeration e = r.getHeaderNames(); e.hasMoreElements();) {
        String h = (String) e.nextElement();
        // getHeader gives only the first value of a repeated header.
        sb.append("<tr><td>").append(esc(h)).append("</td><td>").append(esc(r.getHeader(h))).append("</td></tr>");
      }
      for (Enumeration e = r.getParameterNames(); e.hasMoreElements();) {
        String p = (String) e.nextElement();
        // getParameter gives only the first value of a multi-valued parameter.
        sb.append("<tr><td>").append(esc(p)).append("</td><td>").append(esc(r.getParameter(p))).append("</td></tr>");
      }
      for (Enumeration e = r.getAttributeNames(); e.hasMoreElements();) {
        String a = (String) e.nextElement();
        // Attribute values appear through their toString.
        sb.append("<tr><td>").append(esc(a)).append("</td><td>").append(esc(r.getAttribute(a))).append("</td></tr>");
      }
      sb.append("</table>");
      pageContext.getOut().print(sb.toString());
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
    // Escaping returns to on for a pooled instance.
    mEscape = true;
  }
}
