package weblogic.management.commo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The custom MBeans scoped to single servers that this server knows of, as pairs of object name
 * and server name, and the custom MBean server of this server.
 */
public final class Config {

  private static final List locallyScoped = new ArrayList();

  private static CustomMBeanServerProxy server;

  private Config() {
  }

  public static List getLocallyScopedCommoMBeans() {
    synchronized (locallyScoped) {
      return new ArrayList(locallyScoped);
    }
  }

  /**
   * Records a pair; one with the same object name is kept unless forceReplace is set.
   */
  public static void updateLocallyScopedCommoMBeans(Commo.Pair pair, boolean forceReplace) {
    synchronized (locallyScoped) {
      for (Iterator i = locallyScoped.iterator(); i.hasNext();) {
        Commo.Pair p = (Commo.Pair) i.next();
        if (p.getKey().equals(pair.getKey())) {
          if (!forceReplace) return;
          i.remove();
        }
      }
      locallyScoped.add(pair);
    }
  }

  /**
   * Forgets the custom MBeans scoped to a server that went away.
   */
  public static void removeServerSpecificCommoMBeans(String serverName) {
    synchronized (locallyScoped) {
      for (Iterator i = locallyScoped.iterator(); i.hasNext();) {
        if (serverName.equals(((Commo.Pair) i.next()).getValue())) i.remove();
      }
    }
  }

  /**
   * The custom MBean server of the named server: this server's own; the servers of the domain
   * share its security MBeans.
   */
  public static CommoMBeanServer getMBeanServer(String serverName) {
    return getMBeanServer();
  }

  public static synchronized CommoMBeanServer getMBeanServer() {
    if (server == null) server = new CustomMBeanServerProxy(Commo.mBeanServer);
    return server;
  }
}
