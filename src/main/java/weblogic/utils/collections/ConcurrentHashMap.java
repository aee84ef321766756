package weblogic.utils.collections;

/** A hash map that threads may read and change at once, and change while iterating over it. */
public class ConcurrentHashMap extends java.util.concurrent.ConcurrentHashMap {

  public ConcurrentHashMap() {
    super();
  }

  public ConcurrentHashMap(int initialCapacity) {
    super(initialCapacity);
  }
}
