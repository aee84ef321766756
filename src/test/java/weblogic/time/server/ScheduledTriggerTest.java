package weblogic.time.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import weblogic.common.T3Services;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeRepeat;
import weblogic.time.common.Triggerable;

/** Triggers fire on an execute queue until cancelled, or until their schedule says stop. */
public class ScheduledTriggerTest {

  @Test
  public void repeatsUntilCancelled() throws Exception {
    final CountDownLatch three = new CountDownLatch(3);
    final AtomicInteger fired = new AtomicInteger();
    final ScheduledTriggerDef[] t = new ScheduledTriggerDef[1];
    t[0] = T3Services.getT3Services().time().getScheduledTrigger(new TimeRepeat(20), new Triggerable() {
      public void trigger(Schedulable s) {
        assertTrue(Thread.currentThread().getName().startsWith("ExecuteThread: "));
        fired.incrementAndGet();
        three.countDown();
      }
    });
    t[0].schedule();
    assertTrue(three.await(5, TimeUnit.SECONDS));
    t[0].cancel();
    Thread.sleep(100);
    int after = fired.get();
    Thread.sleep(200);
    assertEquals(after, fired.get());
  }

  @Test
  public void rescheduledWhileFiringRunsOneChain() throws Exception {
    final CountDownLatch running = new CountDownLatch(1);
    final CountDownLatch release = new CountDownLatch(1);
    final AtomicInteger fired = new AtomicInteger();
    Schedulable slow = new Schedulable() {
      public long schedule(long now) {
        return now + (fired.get() == 0 ? 10 : 400);
      }
    };
    ScheduledTrigger t = new ScheduledTrigger(slow, new Triggerable() {
      public void trigger(Schedulable s) {
        if (fired.incrementAndGet() == 1) {
          running.countDown();
          try {
            release.await(5, TimeUnit.SECONDS);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
        }
      }
    }, "weblogic.kernel.System");
    t.setDaemon(true);
    t.schedule();
    assertTrue(running.await(5, TimeUnit.SECONDS));
    // cancelled and scheduled again while the first firing runs: only the new schedule goes on
    t.cancel();
    t.schedule();
    release.countDown();
    for (int i = 0; i < 100 && fired.get() < 2; i++) Thread.sleep(50);
    Thread.sleep(200);
    t.cancel();
    assertEquals(2, fired.get());
  }

  @Test
  public void stopsWhenTheScheduleGivesZero() throws Exception {
    final AtomicInteger fired = new AtomicInteger();
    Schedulable once = new Schedulable() {
      public long schedule(long now) {
        return fired.get() == 0 ? now + 10 : 0;
      }
    };
    ScheduledTrigger t = new ScheduledTrigger(once, new Triggerable() {
      public void trigger(Schedulable s) {
        fired.incrementAndGet();
      }
    }, "weblogic.kernel.System");
    t.setDaemon(true);
    t.schedule();
    Thread.sleep(300);
    assertEquals(1, fired.get());
  }
}
