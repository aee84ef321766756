package weblogic.management.commo;

import java.util.Map;

/**
 * The client-side view of custom MBeans. Its cache of proxies is dropped whenever the custom
 * MBeans of the server change.
 */
public final class CommoProxy {

  /** The proxies made so far, by object name; null when dropped. */
  static Map commoProxyCache = null;

  private CommoProxy() {
  }
}
