package weblogic.kernel;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A thread-local value that the kernel resets after each request that an execute thread runs,
 * so that the next request on the thread starts from resetValue().
 */
public abstract class ResettableThreadLocal extends ThreadLocal {

  private static final Map all = new WeakHashMap();

  private final ThreadLocal touched = new ThreadLocal();

  protected ResettableThreadLocal() {
    synchronized (all) {
      all.put(this, null);
    }
  }

  public Object get() {
    touched.set(Boolean.TRUE);
    return super.get();
  }

  public void set(Object value) {
    touched.set(Boolean.TRUE);
    super.set(value);
  }

  /** The value that the current value becomes when the thread's request is over. */
  protected abstract Object resetValue(Object currentValue);

  /** Resets, on the current thread, every resettable thread-local that it has used. */
  static void resetAll() {
    Object[] locals;
    synchronized (all) {
      locals = all.keySet().toArray();
    }
    for (int i = 0; i < locals.length; i++) {
      ResettableThreadLocal l = (ResettableThreadLocal) locals[i];
      if (l.touched.get() != null) {
        l.set(l.resetValue(l.get()));
      }
    }
  }
}
