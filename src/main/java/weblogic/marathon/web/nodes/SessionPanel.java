/*
 * Edits the session-descriptor element of weblogic.xml through a PropertyPanel. The set of
 * properties is bound to the WLSessionDescriptor class, and the table below lists which properties
 * appear and how each is labelled and explained.
 */
package weblogic.marathon.web.nodes;

import weblogic.servlet.internal.dd.WLSessionDescriptor;
import weblogic.tools.ui.PropertyPanel;
import weblogic.tools.ui.PropertySet;

/**
 * The session settings of a web application (session-descriptor of weblogic.xml): timeouts,
 * cookies, URL rewriting and where sessions are kept.
 */
public class SessionPanel extends PropertyPanel {

  /**
   * Each row gives a property, its label and its help text. Only the persistent store row has an
   * array of store types in the fourth place; every other row has null there.
   */
  static final Object[][] DATA = {
    { "timeoutSecs", "Timeout (s)", "Seconds a session lives unused", null, "TimeoutSecs" },
    { "invalidationIntervalSecs", "Invalidation interval (s)", "Seconds between checks for timed-out sessions", null, "InvalidationIntervalSecs" },
    { "cookiesEnabled", "Cookies", "Whether sessions are tracked by cookies", null, "CookiesEnabled" },
    { "cookieName", "Cookie name", "The name of the session cookie", null, "CookieName" },
    { "cookieDomain", "Cookie domain", "The domain the cookie is sent to", null, "CookieDomain" },
    { "cookiePath", "Cookie path", "The path the cookie is sent for", null, "CookiePath" },
    { "cookieMaxAgeSecs", "Cookie maximum age (s)", "-1 for the browser's session", null, "CookieMaxAgeSecs" },
    { "URLRewritingEnabled", "URL rewriting", "Whether the session id may go in URLs", null, "URLRewritingEnabled" },
    { "trackingEnabled", "Tracking", "Whether sessions are tracked at all", null, "TrackingEnabled" },
    { "persistentStoreType", "Persistent store", "Where sessions are kept",
      new String[] { "memory", "file", "jdbc", "cookie", "replicated", "replicated_if_clustered" }, "PersistentStoreType" },
    { "persistentStoreDir", "Store directory", "The folder of a file store", null, "PersistentStoreDir" },
  };

  /**
   * Only the bean's class is fixed here; the session bean being edited is given later through
   * setEditingBean.
   */
  public SessionPanel() {
    super(new PropertySet(WLSessionDescriptor.class, DATA));
  }
}
