/*
 * Serves as the base for the security list pages: it holds a scope MBean and a content collection.
 * getContents fills that collection through the updateContents hook, which subclasses override.
 * Without an override the contents stay as last set, which is null after release.
 */
package weblogic.management.console.actions.security;

import java.util.Collection;

import javax.management.DynamicMBean;
import javax.management.InstanceNotFoundException;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableActionSupport;

public class ListLWSecurityAction
  extends    RequestableActionSupport
  implements BodyAction
{

  // data
  // ----------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  protected Collection mContents = null;
  protected DynamicMBean mScope = null;


  // constructors
  // ----------------------------------------------------------------------

  public ListLWSecurityAction() {
  }

  public ListLWSecurityAction(DynamicMBean dbean) {
    setScopeMBean(dbean);
  }

  // properties
  // ----------------------------------------------------------------------

  public void setScopeMBean(DynamicMBean scope) {
    mScope = scope;
  }

  public DynamicMBean getScopeMBean() {
    return mScope;
  }

  public void release() {
    mScope = null;
    mContents = null;
  }

  public Collection getContents (String filter, int max) throws Exception {
    // A scope is required; without one the call fails before any lookup is made.
    if (mScope == null) {
      throw new InstanceNotFoundException("no realm scope specified.");
    }

    // set-up selection expression
    if (filter == null || filter.equals("")) {
      // A missing or empty filter becomes "*", so a blank search field lists everything up to max.
      filter = "*";
    }
    updateContents(filter, max);
    return mContents;
  }

  /**
   * Hook for subclasses; this version leaves mContents as it is.
   */
  protected void updateContents(String filter, int max) throws Exception {
  }

  public Action perform (final ActionContext ctx) {
    // Subclasses replace this with their own table page.
    return new ForwardAction("/security/UserTable.jsp");
  }

}
