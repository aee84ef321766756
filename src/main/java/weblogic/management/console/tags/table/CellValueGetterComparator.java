package weblogic.management.console.tags.table;

import java.util.Comparator;

import javax.management.DynamicMBean;

import weblogic.management.console.utils.MBeans;

/**
 * Orders rows by the value a column shows: numbers and dates by their value, MBeans by their
 * display name, the rest by their text without regard to case; a missing value comes first.
 */
public class CellValueGetterComparator implements Comparator {

  private final CellValueGetter mGetter;

  public CellValueGetterComparator(CellValueGetter getter) {
    mGetter = getter;
  }

  private Object value(Object bean) {
    try {
      Object v = mGetter.getCellValue(bean);
      if (v instanceof DynamicMBean) return MBeans.getDisplayName((DynamicMBean) v);
      return v;
    } catch (Exception e) {
      return null;
    }
  }

  public int compare(Object a, Object b) {
    Object va = value(a);
    Object vb = value(b);
    if (va == null) return vb == null ? 0 : -1;
    if (vb == null) return 1;
    if (va instanceof Number && vb instanceof Number) {
      return Double.compare(((Number) va).doubleValue(), ((Number) vb).doubleValue());
    }
    if (va instanceof Comparable && va.getClass() == vb.getClass() && !(va instanceof String)) {
      return ((Comparable) va).compareTo(vb);
    }
    return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(va), String.valueOf(vb));
  }
}
