/*
 * Provides plain field storage for the realm, provider, continue and cancel actions and selected
 * table row that SecurityDialogAction requires, on top of the MBean dialog base. Subclasses
 * inherit these accessors and implement the rest of the dialog. Every field starts null, and each
 * getter returns exactly what its setter stored.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.mbean.MBeanDialogActionSupport;
import weblogic.management.console.tags.security.LWTableData;

public abstract class SecurityDialogActionSupport
  extends    MBeanDialogActionSupport
  implements SecurityDialogAction
{


  // data

  private DynamicMBean       mRealm          = null;
  private DynamicMBean       mProvider       = null;
  private RequestableAction  mContinueAction = null;
  private RequestableAction  mCancelAction   = null;
  private LWTableData        mObject         = null;


  // properties

  public DynamicMBean getRealm () {
    return mRealm;
  }

  public void setRealm (DynamicMBean realm) {
    mRealm = realm;
  }

  public DynamicMBean getProvider () {
    return mProvider;
  }

  public void setProvider (DynamicMBean provider) {
    mProvider = provider;
  }

  // --------------------------------------------------------------------

  public RequestableAction getContinueAction () {
    // Returns the stored continue action, unlike JCOMAction, which always returns null here.
    return mContinueAction;
  }

  public void setContinueAction (RequestableAction action) {
    mContinueAction = action;
  }

  public RequestableAction getCancelAction () {
    return mCancelAction;
  }

  public void setCancelAction (RequestableAction action) {
    mCancelAction = action;
  }

  public LWTableData getObject () {
    return mObject;
  }

  public void setObject (LWTableData table) {
    mObject = table;
  }

}
