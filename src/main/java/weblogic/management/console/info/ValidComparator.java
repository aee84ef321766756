package weblogic.management.console.info;

import java.util.Comparator;

import weblogic.management.console.catalog.Catalog;

/**
 * When values are being presented in a listbox
 * it is very desireable to present them in sorted
 * order for the convenience of the user.  The
 * <code>ValidComparator</code> sorts by comparing
 * the labels of the various <code>Valid</code>
 * objects.
 *
 */
public class ValidComparator 
implements Comparator
{
  /**
   * May be null; it is passed as-is to each Valid's getLabel.
   */
  private Catalog mCatalog = null;

  /** 
   * Binds the compartor to the passed catalog.
   * During the compare method the catalog
   * is passed to the Valids to obtain the
   * labels that are compared.
   *
   * @param catalog can be null
   */
  public ValidComparator(Catalog catalog)
  {
    mCatalog = catalog;
  }

  /** 
   *	Compare the labels of the passed Valids.
   *
   *  @return the result of comparing the labels
   * of the Valids that are passed in
   */
  public int compare(Object o1, Object o2)
  {
    // Unlike the factory comparator, a NullPointerException thrown by getLabel is not caught here.
    String l1 = ((Valid) o1).getLabel(mCatalog);
    String l2 = ((Valid) o2).getLabel(mCatalog);
    // Null labels sort after all non-null labels, and two nulls compare equal.
    if (l1 == null) {
      if (l2 == null) {
        return(0);
      }
      return(1);
    }
    if (l2 == null) {
      return(-1);
    }
    return(l1.compareToIgnoreCase(l2));
  }
}
