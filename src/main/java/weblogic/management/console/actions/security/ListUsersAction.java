/*
 * Lists users under a scope MBean for the console's user table, in the same way as the group
 * listing. perform saves the page catalog and the ActionContext, then forwards to the user table
 * page. updateContents fetches up to max users matching the filter from Security.getUserList. It
 * keeps only non-Throwable entries in mContents and reports each Throwable through the saved
 * context when one exists.
 */
package weblogic.management.console.actions.security;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.Security;

/**
 *
 * Lists the users under the scope MBean.
 */
public class ListUsersAction
  extends    ListLWSecurityAction
  implements TitleTagParams,
             Helpable
{

  // data
  // ----------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  protected Catalog        mCatalog         = null;

  /**
   * Set by perform and read by updateContents; it is the only path by which errors found while
   * refreshing reach the page.
   */
  private ActionContext ac = null;

  // constructors
  // ----------------------------------------------------------------------

  public ListUsersAction() {
  }

  public ListUsersAction(DynamicMBean dbean) {
    setScopeMBean(dbean);
  }

  // method overrides
  // ----------------------------------------------------------------------

  protected void updateContents(String filter, int max) throws Exception {
    Collection users = Security.getUserList(mScope, filter, max);

    // Errors (e.g. for an invalid filter) come back as Throwable entries in
    // the user list; they are reported instead of being listed.
    Iterator it1 = users.iterator();
    // Built fresh on each refresh; a lookup returning [u1, err] yields a one-row table plus one
    // reported error.
    Collection filteredUsers = new Vector();
    while (it1.hasNext()) {
      Object obj = it1.next();
      if (obj instanceof java.lang.Throwable) {
        // Skipping the report when no context exists avoids a NullPointerException, but the error
        // is then lost.
        if (ac != null)
          ac.reportException((Throwable)obj);
      }
      else
        filteredUsers.add(obj);
    }
    // Replaces the prior contents outright; an all-error result leaves an empty table.
    mContents = filteredUsers;
  }

  public Action perform (final ActionContext ac) {
    mCatalog = Helpers.catalog(ac.getPageContext());
    this.ac = ac;

    return new ForwardAction("/security/UserTable.jsp");
  }

  // TitleTagParams interface
  public DynamicMBean getTitleMBean() {
    return null;
  }

  // TitleTagParams interface
  public String getTitleClass() {
    return "weblogic.management.console.actions.security.runtime.User";
  }

  // TitleTagParams interface
  public String getTitleText() {
    // Needs perform to have set mCatalog first, otherwise this throws a NullPointerException.
    return  mCatalog.getText("usertable.title");
  }

  // Helpable interface
  public String getHelpPath() {
    return ActionUtils.getHelpPathForTable("weblogic.management.security.User");
  }

}
