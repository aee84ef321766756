/*
 * Describes one console JSP by its path, with ordered lists of its tables and dialogs; the getters
 * return new arrays in insertion order.
 */
package weblogic.management.console.introspect;

import java.util.ArrayList;
import java.util.List;

public final class PageInfo implements java.io.Serializable, Comparable {
  private String mJspPath;
  private List mTables; // of TableInfo
  private List mDialogs;

  public PageInfo(String jspPath) {
    mJspPath = jspPath;
    mTables = new ArrayList();
    mDialogs = new ArrayList();
  }

  public String getPath() {
    return mJspPath;
  }

  public TableInfo[] getTables() {
    TableInfo[] tables= new TableInfo[mTables.size()];
    mTables.toArray(tables);
    return tables;
  }

  public DialogInfo[] getDialogs() {
    DialogInfo[] dialogs= new DialogInfo[mDialogs.size()];
    mDialogs.toArray(dialogs);
    return dialogs;
  }

  public void addDialog(DialogInfo dialog) {
    mDialogs.add(dialog);
  }

  /**
   * Appends first, then names the table by path plus its index. On "a.jsp" the first table gets
   * "a.jsp-0" and the second gets "a.jsp-1"; ConsoleInfo.getTable finds tables by this id.
   */
  public void addTable(TableInfo ti) {
    mTables.add(ti);
    //compute the id
    ti.setId(mJspPath + "-" + (mTables.size() - 1));
  }

  /**
   * Compares the other path against this one, which gives descending path order; an argument that
   * is not a PageInfo, or a null path, yields 0.
   */
  public int compareTo(Object oth) {
    try {
      PageInfo pi = (PageInfo) oth;
      return pi.getPath().compareTo(mJspPath);
    }
    catch (Exception e) {
      return 0;
    }
  }
}
