package weblogic.management.console.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Orders by the first of its comparators that tells two objects apart.
 */
public class CompositeComparator implements Comparator {

  private final List mComparators = new ArrayList();

  public void add(Comparator c) {
    mComparators.add(c);
  }

  public int compare(Object a, Object b) {
    for (Iterator i = mComparators.iterator(); i.hasNext();) {
      int r = ((Comparator) i.next()).compare(a, b);
      if (r != 0) return r;
    }
    return 0;
  }
}
