package weblogic.ejb20.cache;

import java.util.Timer;
import java.util.TimerTask;

import weblogic.ejb20.interfaces.EJBCache;
import weblogic.ejb20.interfaces.ScrubbedCache;

/**
 * A multi-version cache of entity beans: each transaction gets its own version of a bean, and
 * a scrubber trims the versions beyond the cache's size.
 */
public class EntityCache extends NRUCache implements EJBCache, ScrubbedCache {

  private static final long SCRUB_PERIOD = 60 * 1000L;

  private Timer scrubber;

  public EntityCache(String name, int maxBeans) {
    super(name, maxBeans, -1);
    cancelTrigger();
  }

  public EntityCache(String name, long maxBytes) {
    super(name, -1, maxBytes);
    cancelTrigger();
  }

  public synchronized void startScrubber() {
    if (scrubber != null) return;
    scrubber = new Timer("Cache scrubber", true);
    scrubber.schedule(new TimerTask() {
      public void run() {
        trim();
      }
    }, SCRUB_PERIOD, SCRUB_PERIOD);
  }

  public synchronized void stopScrubber() {
    if (scrubber != null) {
      scrubber.cancel();
      scrubber = null;
    }
  }
}
