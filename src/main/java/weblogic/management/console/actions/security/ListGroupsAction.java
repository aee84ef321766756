/*
 * Lists groups under a scope MBean for the console's group table. perform records the catalog and
 * the ActionContext, then forwards to the table page. updateContents asks Security.getGroupList
 * for entries matching the filter, up to max, copies every non-Throwable entry into mContents and
 * reports each Throwable through the saved context. When updateContents runs before perform, ac is
 * still null and such errors are dropped without a report.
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
 * Lists the groups under the scope MBean.
 */
public class ListGroupsAction
  extends    ListLWSecurityAction
  implements TitleTagParams,
             Helpable
{

  // data
  // ----------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  protected Catalog        mCatalog         = null;
  /**
   * Kept from the last perform call so updateContents, which gets no context of its own, can
   * report errors.
   */
  private ActionContext ac = null;

  // constructors
  // ----------------------------------------------------------------------

  public ListGroupsAction() {
  }

  public ListGroupsAction(DynamicMBean dbean) {
    setScopeMBean(dbean);
  }

  // method overrides
  // ----------------------------------------------------------------------
  protected void updateContents(String filter, int max) throws Exception {

    Collection groups = Security.getGroupList(mScope, filter, max);
    // Errors (e.g. for an invalid filter) come back as Throwable entries in
    // the group list; they are reported instead of being listed.
    Iterator it1 = groups.iterator();
    // A fresh Vector keeps the lookup's order while leaving out error entries; e.g. [g1, ex, g2]
    // becomes [g1, g2] with ex reported once.
    Collection filteredGroups = new Vector();
    while (it1.hasNext()) {
      Object obj = it1.next();
      if (obj instanceof java.lang.Throwable) {
        // The null check matters because updateContents may run without a prior perform; without
        // it a Throwable entry would cause a NullPointerException.
        if (ac != null)
          ac.reportException((Throwable)obj);
      }
      else {
        filteredGroups.add(obj);
      }
    }
    // The filtered copy replaces mContents entirely, so if every entry is a Throwable the table
    // shows no rows.
    mContents = filteredGroups;
  }

  public Action perform (final ActionContext ac) {
    mCatalog = Helpers.catalog(ac.getPageContext());
    this.ac = ac;

    return new ForwardAction("/security/GroupTable.jsp");
  }

  // TitleTagParams interface
  public DynamicMBean getTitleMBean() {
    return null;
  }

  // TitleTagParams interface
  public String getTitleClass() {
    return "weblogic.management.console.actions.security.runtime.Group";
  }

  // TitleTagParams interface
  public String getTitleText() {
    return  mCatalog.getText("grouptable.title");
  }

  // Helpable interface
  public String getHelpPath() {
    return ActionUtils.getHelpPathForTable("weblogic.management.security.Group");
  }

}
