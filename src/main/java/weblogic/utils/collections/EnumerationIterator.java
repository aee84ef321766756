/*
 * Lets an Enumeration be used as an Iterator by passing hasNext and next on to it; remove always
 * throws UnsupportedOperationException.
 */
package weblogic.utils.collections;

import java.util.Enumeration;
import java.util.Iterator;

/** An Iterator over an Enumeration; it can't remove. */
public class EnumerationIterator implements Iterator {

  private final Enumeration e;

  public EnumerationIterator(Enumeration e) {
    this.e = e;
  }

  public boolean hasNext() {
    return e.hasMoreElements();
  }

  public Object next() {
    return e.nextElement();
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }
}
