package weblogic.management.console.helpers;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.catalog.CatalogManager;
import weblogic.management.console.catalog.XmlCatalogManagerSingleton;

/**
 * The helpers of a page, each found by its page context: the user's preferences (kept in his
 * session), the catalog of his language, the URL, debugging, units and browser helpers, and the
 * action of the request.
 */
public final class Helpers {

  private static final String PREFIX = Helpers.class.getName() + ".";
  private static final String DEFAULT_LANGUAGE = "en";

  private Helpers() {
  }

  /** The preferences of the user, made once a session from the application's settings. */
  public static Preferences preferences(PageContext pc) {
    String key = PREFIX + "preferences";
    // The session the page began with may have ended (a login page ends it): a new one is made.
    javax.servlet.http.HttpSession session = ((javax.servlet.http.HttpServletRequest) pc.getRequest()).getSession(true);
    Preferences p = (Preferences) session.getAttribute(key);
    if (p == null) {
      p = new Preferences();
      p.setPageContext(pc);
      session.setAttribute(key, p);
    } else {
      p.pageContext = pc;
    }
    return p;
  }

  public static CatalogManager catalogManager(PageContext pc) {
    return XmlCatalogManagerSingleton.getInstance(pc.getServletContext());
  }

  /** The locale of the user: his preferred language, else the first his browser names. */
  public static Locale locale(PageContext pc) {
    String language = null;
    try {
      language = preferences(pc).getLanguage();
    } catch (Exception e) {
    }
    if (language != null && language.length() > 0) {
      int us = language.indexOf('_');
      return us == -1 ? new Locale(language) : new Locale(language.substring(0, us), language.substring(us + 1));
    }
    Locale l = pc.getRequest().getLocale();
    return l == null ? new Locale(DEFAULT_LANGUAGE) : l;
  }

  /**
   * The catalog of the user's language: the one of his preferred language, else of the first
   * language of his browser that has one, else the English one.
   */
  public static Catalog catalog(PageContext pc) {
    String key = PREFIX + "catalog";
    Catalog c = (Catalog) pc.getAttribute(key, PageContext.REQUEST_SCOPE);
    if (c != null) return c;
    CatalogManager cm = catalogManager(pc);
    try {
      c = cm.getCatalog(locale(pc));
      if (c == null) c = cm.getCatalog(new Locale(locale(pc).getLanguage()));
      for (Enumeration e = pc.getRequest().getLocales(); c == null && e.hasMoreElements();) {
        c = cm.getCatalog((Locale) e.nextElement());
      }
      if (c == null) c = cm.getCatalog(new Locale(DEFAULT_LANGUAGE));
    } catch (IOException e) {
      throw new IllegalStateException("Cannot read the console's catalogs: " + e);
    }
    if (c == null) throw new IllegalStateException("The console has no catalog of texts");
    pc.setAttribute(key, c, PageContext.REQUEST_SCOPE);
    return c;
  }

  private static Helper helper(PageContext pc, String name, Helper made) {
    String key = PREFIX + name;
    Helper h = (Helper) pc.getAttribute(key, PageContext.REQUEST_SCOPE);
    if (h == null) {
      h = made;
      pc.setAttribute(key, h, PageContext.REQUEST_SCOPE);
    }
    h.setPageContext(pc);
    return h;
  }

  public static UrlHelper url(PageContext pc) {
    return (UrlHelper) helper(pc, "url", new UrlHelper());
  }

  public static DebugHelper debug(PageContext pc) {
    return (DebugHelper) helper(pc, "debug", new DebugHelper());
  }

  public static UnitsHelper units(PageContext pc) {
    return (UnitsHelper) helper(pc, "units", new UnitsHelper());
  }

  public static BrowserHelper browser(PageContext pc) {
    return (BrowserHelper) helper(pc, "browser", new BrowserHelper());
  }

  public static MBeansHelper mbeans(PageContext pc) {
    return (MBeansHelper) helper(pc, "mbeans", new MBeansHelper());
  }

  public static InternalActionContext actionContext(PageContext pc) {
    return InternalActionContext.getInstance(pc);
  }

  /** The action of the request. */
  public static Action action(PageContext pc) {
    return InternalActionContext.getInstance(pc).getAction();
  }
}
