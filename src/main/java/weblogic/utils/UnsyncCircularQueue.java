package weblogic.utils;

/** A first-in first-out queue in a ring buffer that grows as needed; not synchronized. */
public class UnsyncCircularQueue {

  private Object[] items = new Object[16];
  private int head;
  private int count;

  public void put(Object o) {
    if (count == items.length) {
      Object[] bigger = new Object[items.length * 2];
      for (int i = 0; i < count; i++) bigger[i] = items[(head + i) % items.length];
      items = bigger;
      head = 0;
    }
    items[(head + count) % items.length] = o;
    count++;
  }

  /** Takes the oldest element off the queue; null when the queue is empty. */
  public Object get() {
    if (count == 0) return null;
    Object o = items[head];
    items[head] = null;
    head = (head + 1) % items.length;
    count--;
    return o;
  }

  public boolean empty() {
    return count == 0;
  }

  public int size() {
    return count;
  }
}
