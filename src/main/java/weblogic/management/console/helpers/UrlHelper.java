package weblogic.management.console.helpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;

/**
 * The URLs the pages write: of an action (its path under the console's context with its query,
 * in the catalog's charset), of a file of the console, of the icon of an MBean or a set of them.
 */
public final class UrlHelper extends Helper {

  UrlHelper() {
  }

  private String getContextPath() {
    return ((HttpServletRequest) pageContext.getRequest()).getContextPath();
  }

  private String encode(String url) {
    return ((HttpServletResponse) pageContext.getResponse()).encodeURL(url);
  }

  /** The URL that performs the action. */
  public String getUrl(RequestableAction action) {
    if (action == null) return "";
    try {
      action.setCharset(Helpers.catalog(pageContext).getCharset());
      return encode(getContextPath() + ActionUtils.actionToPath(action));
    } catch (Exception e) {
      Helpers.debug(pageContext).debug("Cannot make the URL of " + action, e);
      return "";
    }
  }

  /** The URL of a path inside the console's files (help pages ...). */
  public String getUrl(String path) {
    return getConsoleUrl(path);
  }

  /** The URL of a path inside the console, such as /images/folder.gif. */
  public String getConsoleUrl(String path) {
    if (path == null) return getContextPath();
    if (!path.startsWith("/")) path = "/" + path;
    return encode(getContextPath() + path);
  }

  /** The console path of the icon of an MBean class: a folder for a set of them. */
  public String getIcon(String beanClass, boolean plural) {
    return plural ? "/images/folder.gif" : "/images/bean.gif";
  }

  /** The parameter names in their sort order, so that attributes are set in a known order. */
  public static Collection sortRequestParams(Collection params) {
    List sorted = new ArrayList(params);
    Collections.sort(sorted);
    return sorted;
  }
}
