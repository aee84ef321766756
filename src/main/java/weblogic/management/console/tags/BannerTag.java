package weblogic.management.console.tags;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.NestedJspException;

/**
 * The banner of a page: its title (the body), a help link, and on a monitoring page the link that
 * turns the page's automatic refresh on or off (the request's autorefresh parameter, else the
 * page's default); a page that refreshes reloads itself after the user's refresh interval.
 */
public class BannerTag extends TagSupport {

  public static final String AUTOREFRESH_PARAM = "wl_autorefresh";

  private Boolean mAutoRefresh;
  private boolean mAutoRefreshDefault = false;
  private boolean mAutoScroll = false;
  private HelpAction mHelpAction;
  private String mHelpLink;

  public void setAutoRefresh(boolean b) {
    mAutoRefresh = Boolean.valueOf(b);
  }

  public void setAutoRefresh(Boolean b) {
    mAutoRefresh = b;
  }

  public void setAutoRefreshDefault(boolean b) {
    mAutoRefreshDefault = b;
  }

  public void setAutoRefreshDefault(Boolean b) {
    mAutoRefreshDefault = b != null && b.booleanValue();
  }

  public void setAutoScrollOnRefresh(boolean b) {
    mAutoScroll = b;
  }

  public void setHelpAction(HelpAction action) {
    mHelpAction = action;
  }

  public void setHelpLink(String link) {
    mHelpLink = link;
  }

  /** Whether the page refreshes: the request says, else the page's default. */
  private boolean isRefreshing() {
    String p = pageContext.getRequest().getParameter(AUTOREFRESH_PARAM);
    if (p != null) return Boolean.valueOf(p).booleanValue();
    return mAutoRefreshDefault;
  }

  private String selfUrl(boolean refresh) {
    HttpServletRequest r = (HttpServletRequest) pageContext.getRequest();
    String q = r.getQueryString();
    String base = r.getRequestURI();
    Object fwd = r.getAttribute("javax.servlet.forward.request_uri");
    if (fwd != null) {
      base = (String) fwd;
      q = (String) r.getAttribute("javax.servlet.forward.query_string");
    }
    if (q != null) q = q.replaceAll("(^|&)" + AUTOREFRESH_PARAM + "=[^&]*", "");
    return escapeUrl(base + "?" + (q == null || q.length() == 0 ? "" : q + "&") + AUTOREFRESH_PARAM + "=" + refresh);
  }

  private static String escapeUrl(String s) {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      if (ch == '\'' || ch == '"' || ch == '<' || ch == '>' || ch == '\\' || ch <= ' ') {
        b.append('%').append(Integer.toHexString(0x100 | ch).substring(1).toUpperCase());
      } else {
        b.append(ch);
      }
    }
    return b.toString();
  }

  public int doStartTag() throws JspException {
    try {
      pageContext.getOut().print("<table width='100%' cellspacing='0' cellpadding='4'><tr class='banner'><td class='banner'>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_BODY_INCLUDE;
  }

  public int doEndTag() throws JspException {
    Catalog c = Helpers.catalog(pageContext);
    try {
      pageContext.getOut().print("</td><td class='banner' align='right'>");
      if (mAutoRefresh != null && mAutoRefresh.booleanValue()) {
        boolean on = isRefreshing();
        pageContext.getOut().print("<a href='" + selfUrl(!on) + "'>"
          + c.getText(on ? "banner.stoprefresh" : "banner.startrefresh") + "</a>&nbsp;");
        if (on) {
          pageContext.getOut().print("<script language='JavaScript'>setTimeout(\"location.href='"
            + selfUrl(true) + "'\", " + 1000L * Helpers.preferences(pageContext).getAutoRefreshSeconds() + ");</script>");
        }
      }
      String help = mHelpLink;
      if (help == null && mHelpAction != null) help = Helpers.url(pageContext).getUrl(mHelpAction);
      if (help != null) {
        pageContext.getOut().print("<a href='" + help + "' target='_blank'>" + c.getText("banner.help") + "</a>");
      }
      pageContext.getOut().println("</td></tr></table>");
    } catch (IOException e) {
      throw new NestedJspException(e);
    }
    return EVAL_PAGE;
  }

  public void release() {
    super.release();
    mAutoRefresh = null;
    mAutoRefreshDefault = false;
    mAutoScroll = false;
    mHelpAction = null;
    mHelpLink = null;
  }
}
