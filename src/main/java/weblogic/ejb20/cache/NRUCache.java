package weblogic.ejb20.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import weblogic.ejb20.interfaces.EJBCache;

/**
 * An exclusive cache of entity beans that, when full, drops the beans not recently used. Its
 * trigger trims it to its size every minute.
 */
public class NRUCache implements EJBCache {

  private static final long TRIGGER_PERIOD = 60 * 1000L;

  private final String name;

  /** -1 when the cache is sized by bytes */
  private int maxBeans;

  /** -1 when the cache is sized by bean count */
  private long maxBytes;

  /** key to bean, the least recently used first */
  protected final Map beans = new LinkedHashMap(16, 0.75f, true);

  private Timer trigger;

  public NRUCache(String name, int maxBeans) {
    this(name, maxBeans, -1);
  }

  public NRUCache(String name, long maxBytes) {
    this(name, -1, maxBytes);
  }

  NRUCache(String name, int maxBeans, long maxBytes) {
    this.name = name;
    this.maxBeans = maxBeans;
    this.maxBytes = maxBytes;
    trigger = new Timer("Cache trigger " + name, true);
    trigger.schedule(new TimerTask() {
      public void run() {
        trim();
      }
    }, TRIGGER_PERIOD, TRIGGER_PERIOD);
  }

  public synchronized void updateMaxBeansInCache(int max) {
    maxBeans = max;
    maxBytes = -1;
    trim();
  }

  public synchronized void updateMaxCacheSize(int bytes) {
    maxBytes = bytes;
    maxBeans = -1;
    trim();
  }

  /** Drops the beans beyond the size, the least recently used first. */
  protected synchronized void trim() {
    if (maxBeans < 0) return;
    for (Iterator i = beans.keySet().iterator(); beans.size() > maxBeans && i.hasNext();) {
      i.next();
      i.remove();
    }
  }

  public synchronized void clear() {
    beans.clear();
  }

  public synchronized void cancelTrigger() {
    if (trigger != null) {
      trigger.cancel();
      trigger = null;
    }
  }

  public synchronized String toString() {
    return getClass().getName() + "{" + name + ", "
        + (maxBeans >= 0 ? "max-beans-in-cache=" + maxBeans : "max-cache-size=" + maxBytes) + "}";
  }
}
