package weblogic.management.console.utils;

import java.util.Comparator;

import javax.management.DynamicMBean;

/**
 * Orders the MBeans the console lists by their display name, without regard to case, and other
 * objects by their text.
 */
public final class ConsoleComparator implements Comparator {

  private static final ConsoleComparator INSTANCE = new ConsoleComparator();

  public static ConsoleComparator getInstance() {
    return INSTANCE;
  }

  private static String key(Object o) {
    if (o instanceof DynamicMBean) return MBeans.getDisplayName((DynamicMBean) o);
    return String.valueOf(o);
  }

  public int compare(Object a, Object b) {
    return String.CASE_INSENSITIVE_ORDER.compare(key(a), key(b));
  }
}
