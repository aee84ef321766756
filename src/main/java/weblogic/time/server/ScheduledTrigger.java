package weblogic.time.server;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.time.common.ScheduledTriggerDef;
import weblogic.time.common.Schedulable;
import weblogic.time.common.TimeTriggerException;
import weblogic.time.common.Triggerable;

/**
 * A trigger: a timer thread waits until the time that the Schedulable gives, then an execute
 * queue runs the Triggerable; when it is done, the Schedulable is asked for the next time.
 */
public class ScheduledTrigger implements ScheduledTriggerDef {

  private static ScheduledThreadPoolExecutor daemonTimer;
  private static ScheduledThreadPoolExecutor timer;

  private final Schedulable schedulable;
  private final Triggerable triggerable;
  private String dispatchPolicy;
  private boolean daemon;
  private boolean cancelled;
  private int generation;
  private ScheduledFuture pending;

  public ScheduledTrigger(Schedulable schedulable, Triggerable triggerable, String dispatchPolicy) {
    this.schedulable = schedulable;
    this.triggerable = triggerable;
    this.dispatchPolicy = dispatchPolicy;
  }

  public synchronized void setDaemon(boolean daemon) {
    this.daemon = daemon;
  }

  public synchronized void setDispatchPolicy(String queueName) {
    this.dispatchPolicy = queueName;
  }

  public synchronized void schedule() throws TimeTriggerException {
    if (pending != null) throw new TimeTriggerException("The trigger is already scheduled");
    cancelled = false;
    scheduleNext();
  }

  public synchronized void cancel() throws TimeTriggerException {
    cancelled = true;
    generation++;
    if (pending != null) pending.cancel(false);
    pending = null;
  }

  private synchronized void scheduleNext() {
    if (cancelled) return;
    long now = System.currentTimeMillis();
    long next = schedulable.schedule(now);
    if (next <= 0) {
      pending = null;
      return;
    }
    final int gen = generation;
    pending = timer(daemon).schedule(new Runnable() {
      public void run() {
        synchronized (ScheduledTrigger.this) {
          if (gen == generation) fire();
        }
      }
    }, Math.max(0, next - now), TimeUnit.MILLISECONDS);
  }

  private void fire() {
    String queue;
    final int gen;
    synchronized (this) {
      if (cancelled) return;
      queue = dispatchPolicy;
      gen = generation;
    }
    Kernel.execute(new ExecuteRequest() {
      public void execute(ExecuteThread thread) {
        try {
          synchronized (ScheduledTrigger.this) {
            if (cancelled || gen != generation) return;
          }
          triggerable.trigger(schedulable);
        } finally {
          synchronized (ScheduledTrigger.this) {
            if (gen == generation) scheduleNext();
          }
        }
      }
    }, queue);
  }

  private static synchronized ScheduledThreadPoolExecutor timer(final boolean daemon) {
    ScheduledThreadPoolExecutor t = daemon ? daemonTimer : timer;
    if (t == null) {
      t = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
        public Thread newThread(Runnable r) {
          Thread th = new Thread(r, daemon ? "TimeEventGenerator (daemon)" : "TimeEventGenerator");
          th.setDaemon(daemon);
          return th;
        }
      });
      if (daemon) daemonTimer = t; else timer = t;
    }
    return t;
  }
}
