package weblogic.utils.collections;

import java.util.Arrays;

/** A set of ints, kept sorted in an array. */
public class NumericArraySet {

  private int[] values = new int[16];
  private int size;

  /** True if the value was not in the set. */
  public boolean add(int v) {
    int i = Arrays.binarySearch(values, 0, size, v);
    if (i >= 0) return false;
    i = -i - 1;
    if (size == values.length) values = Arrays.copyOf(values, size * 2);
    System.arraycopy(values, i, values, i + 1, size - i);
    values[i] = v;
    size++;
    return true;
  }

  /** True if the value was in the set. */
  public boolean remove(int v) {
    int i = Arrays.binarySearch(values, 0, size, v);
    if (i < 0) return false;
    System.arraycopy(values, i + 1, values, i, size - i - 1);
    size--;
    return true;
  }

  public boolean contains(int v) {
    return Arrays.binarySearch(values, 0, size, v) >= 0;
  }

  public int size() {
    return size;
  }
}
