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
  private static final List queueNames = new ArrayList();
  private static final Map threadsByQueue = new HashMap();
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
      final List threads = new ArrayList();
      ThreadPoolExecutor pool = new ThreadPoolExecutor(core, Math.max(core, maxThreads), 60, TimeUnit.SECONDS, work,
        new ThreadFactory() {
          private int count;
          public synchronized Thread newThread(Runnable r) {
            ExecuteThread t = new ExecuteThread(r, count++, name);
            synchronized (threads) {
              threads.add(t);
            }
            return t;
          }
        });
      pool.allowCoreThreadTimeOut(true);
      queuesByName.put(name, pool);
      queues.add(pool);
      queueNames.add(name);
      threadsByQueue.put(name, threads);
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
    pool.execute(new Work(request));
  }

  /** A request waiting in a queue, since it was queued; run, it is the thread's current one. */
  private static final class Work implements Runnable {
    final ExecuteRequest request;
    final long queued = System.currentTimeMillis();

    Work(ExecuteRequest request) {
      this.request = request;
    }

    public void run() {
      ExecuteThread thread = (ExecuteThread) Thread.currentThread();
      thread.begin(request);
      try {
        request.execute(thread);
      } catch (Throwable t) {
        log.error("Execute request " + request + " failed", t);
      } finally {
        thread.end();
        ResettableThreadLocal.resetAll();
      }
    }
  }

  /** The names of the queues, in the order they were added. */
  public static String[] getExecuteQueueNames() {
    synchronized (queuesByName) {
      return (String[]) queueNames.toArray(new String[queueNames.size()]);
    }
  }

  /** The threads of a queue that are alive; none for a name that is no queue. */
  public static ExecuteThread[] getExecuteThreads(String queueName) {
    List threads;
    synchronized (queuesByName) {
      threads = (List) threadsByQueue.get(queueName);
    }
    List alive = new ArrayList();
    if (threads != null) {
      synchronized (threads) {
        for (java.util.Iterator i = threads.iterator(); i.hasNext();) {
          ExecuteThread t = (ExecuteThread) i.next();
          if (t.isAlive()) alive.add(t); else i.remove();
        }
      }
    }
    return (ExecuteThread[]) alive.toArray(new ExecuteThread[alive.size()]);
  }

  private static ThreadPoolExecutor getPool(String queueName) {
    synchronized (queuesByName) {
      return (ThreadPoolExecutor) queuesByName.get(queueName);
    }
  }

  /** The requests waiting in a queue. */
  public static int getPendingRequestCount(String queueName) {
    ThreadPoolExecutor pool = getPool(queueName);
    return pool == null ? 0 : pool.getQueue().size();
  }

  /** When the request that waits longest in a queue was queued; 0 when none waits. */
  public static long getPendingRequestOldestTime(String queueName) {
    ThreadPoolExecutor pool = getPool(queueName);
    Object oldest = pool == null ? null : pool.getQueue().peek();
    return oldest instanceof Work ? ((Work) oldest).queued : 0;
  }

  /** The requests a queue has run. */
  public static long getServicedRequestCount(String queueName) {
    ThreadPoolExecutor pool = getPool(queueName);
    return pool == null ? 0 : pool.getCompletedTaskCount();
  }
}
