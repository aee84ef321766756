package weblogic.kernel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import weblogic.logging.LogOutputStream;

/**
 * The execute queues: named thread pools that run ExecuteRequests. The queues
 * "weblogic.kernel.Default" and "weblogic.kernel.System" always exist; others are added by name.
 * A request for a queue that doesn't exist runs on the default queue.
 */
public final class Kernel {

  public static final String DEFAULT_QUEUE = "weblogic.kernel.Default";
  public static final String SYSTEM_QUEUE = "weblogic.kernel.System";

  private static final Map queuesByName = new HashMap();
  private static final List queues = new ArrayList();
  private static final LogOutputStream log = new LogOutputStream("Kernel");
  private static boolean initialized;
  private static boolean server;

  static {
    addExecuteQueue(DEFAULT_QUEUE, 0, 15, 15);
    addExecuteQueue(SYSTEM_QUEUE, 0, 5, 5);
  }

  private Kernel() {}

  /** Marks the kernel as started, in a server or in a client program. */
  public static synchronized void initialize(boolean isServer) {
    initialized = true;
    server = isServer;
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  /** True in a running server, false in clients and tools. */
  public static synchronized boolean isServer() {
    return server;
  }

  /** The server never runs as an applet. */
  public static boolean isApplet() {
    return false;
  }

  /** Adds a queue of threadCount threads, known by its name and by an alias. */
  public static void addExecuteQueue(String name, String alias, int threadCount) {
    addExecuteQueue(name, 0, threadCount, threadCount);
    synchronized (queuesByName) {
      queuesByName.put(alias, queuesByName.get(name));
    }
  }

  /**
   * Adds a queue holding at most capacity waiting requests (0: no limit), with minThreads
   * threads kept and up to maxThreads when the queue is full. A queue of that name that exists
   * stays as it is.
   */
  public static void addExecuteQueue(final String name, int capacity, int minThreads, int maxThreads) {
    synchronized (queuesByName) {
      if (queuesByName.containsKey(name)) return;
      BlockingQueue work = capacity > 0 ? new LinkedBlockingQueue(capacity) : new LinkedBlockingQueue();
      int core = Math.max(1, minThreads);
      ThreadPoolExecutor pool = new ThreadPoolExecutor(core, Math.max(core, maxThreads), 60, TimeUnit.SECONDS, work,
        new ThreadFactory() {
          private int count;
          public synchronized Thread newThread(Runnable r) {
            return new ExecuteThread(r, count++, name);
          }
        });
      pool.allowCoreThreadTimeOut(true);
      queuesByName.put(name, pool);
      queues.add(pool);
    }
  }

  /** The index of a queue, for execute(request, index); the default queue's for unknown names. */
  public static int getDispatchPolicyIndex(String name) {
    synchronized (queuesByName) {
      int i = queues.indexOf(queuesByName.get(name));
      return i < 0 ? 0 : i;
    }
  }

  public static void execute(ExecuteRequest request) {
    execute(request, DEFAULT_QUEUE);
  }

  public static void execute(ExecuteRequest request, String queueName) {
    execute(request, getDispatchPolicyIndex(queueName));
  }

  public static void execute(final ExecuteRequest request, int queueIndex) {
    ThreadPoolExecutor pool;
    synchronized (queuesByName) {
      pool = (ThreadPoolExecutor) queues.get(queueIndex < queues.size() ? queueIndex : 0);
    }
    pool.execute(new Runnable() {
      public void run() {
        try {
          request.execute((ExecuteThread) Thread.currentThread());
        } catch (Throwable t) {
          log.error("Execute request " + request + " failed", t);
        } finally {
          ResettableThreadLocal.resetAll();
        }
      }
    });
  }
}
