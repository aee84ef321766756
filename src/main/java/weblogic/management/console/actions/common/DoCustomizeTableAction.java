/*
 * Saves a table's column choices. The constructor fills the show and sort lists from the user's
 * preferences, so the form starts with the current choices. The lists travel in the query as
 * arrays of two-character codes. perform joins each list back into one string and stores it, then
 * returns the table's action that CustomizeTableAction kept in the session, or the home page when
 * the session holds none.
 */
package weblogic.management.console.actions.common;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.helpers.Preferences;

/**
 * Keeps the columns and the sort order chosen for a table in the user's preferences (written to
 * the preferences file for the logged-in user) and shows the table again.
 */
public class DoCustomizeTableAction extends RequestableActionSupport {

  private String mTableName;
  private String[] mShowList;
  private String[] mSortList;
  private boolean mSavePreferences = false;

  public DoCustomizeTableAction() {
  }

  public DoCustomizeTableAction(PageContext pc, String tableName) {
    mTableName = tableName;
    mShowList = split(Helpers.preferences(pc).getShowList(tableName));
    mSortList = split(Helpers.preferences(pc).getSortList(tableName));
  }

  /**
   * Cuts the string into two-character codes and drops an odd last character, so "0a1b2" gives
   * {"0a","1b"}; null stays null.
   */
  private static String[] split(String hexlist) {
    if (hexlist == null) return null;
    String[] t = new String[hexlist.length() / 2];
    for (int i = 0; i < t.length; i++) t[i] = hexlist.substring(2 * i, 2 * i + 2);
    return t;
  }

  /**
   * Reverses split by concatenating the codes in order; a null list gives a string with no codes.
   */
  private static String join(String[] codes) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; codes != null && i < codes.length; i++) sb.append(codes[i]);
    return sb.toString();
  }

  public String getTableName() {
    return mTableName;
  }

  public void setTableName(String name) {
    mTableName = name;
  }

  public String[] getShowList() {
    return mShowList;
  }

  public void setShowList(String[] list) {
    mShowList = list;
  }

  public String[] getSortList() {
    return mSortList;
  }

  public void setSortList(String[] list) {
    mSortList = list;
  }

  public boolean isSavePreferences() {
    return mSavePreferences;
  }

  public void setSavePreferences(boolean b) {
    mSavePreferences = b;
  }

  public Action perform(ActionContext context) {
    Preferences prefs = Helpers.preferences(context.getPageContext());
    prefs.setSortList(mTableName, join(mSortList));
    prefs.setShowList(mTableName, join(mShowList));
    RequestableAction original = CustomizeTableAction.getOriginalAction(context.getPageContext().getSession());
    // The original action is returned rather than redirected to, so the controller performs it in
    // this same request and the table shows the new columns.
    return original != null ? (Action) original : new HomeAction();
  }
}
