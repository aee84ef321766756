/*
 * Walks an array from index 0, handing out each element once; a null array enumerates nothing, and
 * reading past the end throws NoSuchElementException.
 */
package weblogic.utils.enumerations;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/** Enumerates the elements of an array in order. */
public class ArrayEnumerator implements Enumeration {

  private final Object[] array;
  private int next;

  public ArrayEnumerator(Object[] array) {
    this.array = array;
  }

  public boolean hasMoreElements() {
    return array != null && next < array.length;
  }

  public Object nextElement() {
    if (!hasMoreElements()) throw new NoSuchElementException();
    return array[next++];
  }
}
