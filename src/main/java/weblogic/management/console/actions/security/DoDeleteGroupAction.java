/*
 * Deletes one group, named by an LWTableData, and then shows a notice page. perform looks up the
 * continue label and the completion title in the page catalog. It prepares a ListGroupsAction
 * scoped to the realm as the continue target and then calls Security.deleteGroup with the object's
 * provider and name. Success returns NoticeAction.FORWARD, after which the NoticeAction getters
 * read the values that perform stored. Registration failures report their wrapped cause, and any
 * other exception becomes an ErrorAction.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;
import javax.management.MBeanRegistrationException;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

public final class DoDeleteGroupAction
  extends RequestableActionSupport
  implements NoticeAction, SecurityDialogAction {
  // private---------------------------------------------------------
  
  private static final boolean VERBOSE = false;
  
  // members---------------------------------------------------------
  
  private DynamicMBean     mRealm = null;
  private DynamicMBean     mProvider = null;
  
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction = null;
  /**
   * The group to delete; perform returns an ErrorAction when it is null.
   */
  private LWTableData mObject = null;
  private String mTitleText = null;
  private String mContinueLabel = null;
  private String mMessage = null;

  // constructors----------------------------------------------------

  /**
   * Default constructor.
   */  
  public DoDeleteGroupAction() {}
  
  /**
   * Constructs with data from a SecurityDialogAction.
   */  
  public DoDeleteGroupAction(SecurityDialogAction fromAction) {
    // The object is copied along with realm, provider and cancel action because it identifies the
    // group to delete.
    setRealm(fromAction.getRealm());
    setProvider(fromAction.getProvider());
    setObject(fromAction.getObject());
    setCancelAction(fromAction.getCancelAction());
  }
  
  /**
   * Constructs with values for the minimum set of members required
   * to perform the Action.
   */
  public DoDeleteGroupAction(
    DynamicMBean realm,
    DynamicMBean provider,
    LWTableData object,
    RequestableAction cancelAction)
  {
    setRealm(realm);
    setProvider(provider);
    setObject(object);
    setCancelAction(cancelAction);
  }
    
  // accessors & mutators---------------------------------------------
  public LWTableData getObject() {
    return mObject;
  }

  public void setObject(LWTableData object) {
    mObject = object;
  }
  
  // realm
  public DynamicMBean getRealm() {
    return mRealm;
  }

  public void setRealm(DynamicMBean realm) {
    mRealm = realm;
  }
  
  // provider
  public DynamicMBean getProvider() {
    return mProvider;
  }
  
  public void setProvider(DynamicMBean provider) {
    mProvider = provider;
  }
  
  // continue
  public RequestableAction getContinueAction() {
    // Null until perform reaches the list setup or a caller sets it.
    return mContinueAction;
  }
  
  public void setContinueAction(RequestableAction continueAction) {
    mContinueAction = continueAction;
  }
  
  // cancel
  public RequestableAction getCancelAction() {
    return mCancelAction;
  }
  
  public void setCancelAction(RequestableAction cancelAction) {
    mCancelAction = cancelAction;
  }

  // remote methods----------------------------------------------------
  
  /** Deletes a Group. */
  public Action perform(ActionContext context) {    
    // validate
    if(mObject == null)
      return new ErrorAction("no object to delete");
    
    // perform the Action
    Catalog catalog;
    try {
      catalog = Helpers.catalog(context.getPageContext());
      mContinueLabel = catalog.getText("notice.continue");
      // The title embeds the group name and is also returned as the notice text.
      mTitleText = catalog.getFormattedText("delete.done", mObject.getName()
      );
	
	// The continue action is set up before the deletion, so it already points at the realm's group
	// list when deleteGroup throws.
	mContinueAction = new ListGroupsAction();
	((ListGroupsAction)(mContinueAction)).setScopeMBean(getRealm());

	// The provider is taken from the object rather than mProvider, so the group is removed from
	// the provider that listed it.
	Security.deleteGroup(mObject.getProvider(), mObject.getName());
	
	return NoticeAction.FORWARD;
	
    } catch (MBeanRegistrationException e) {
	// Unwraps the registration exception so the error page shows the underlying cause.
	return new ErrorAction(e.getTargetException());
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }
  
  // implement SecurityDialogAction-------------------------------------------
  public boolean isCreate() { return false; }

  public String getCreateName() { return null; }

  public String getMBeanClass() { return "weblogic.management.security.Group"; }

  public DynamicMBean getMBean() { return null; }

  public DynamicMBean getParentMBean() { return getRealm(); }

  public void setMessage(String msg) { mMessage = msg; }
    
  public String getMessage() { return mMessage; }
  
  // implement NoticeAction-----------------------------------------------
  public boolean isNavReloadNeeded() { return true; }

  /**
   * The notice text is the title formatted in perform; it is null before perform runs.
   */
  public String getNoticeText() { return getTitleText(); }
  
  public String getContinueLabel() { return mContinueLabel; }

  public DynamicMBean getTitleMBean() { return null; } 

  public java.lang.String getTitleClass() { return null; }

  public String getTitleText() { return mTitleText; }

  /**
   * The help page is the text key for "Group" in lower case plus ".html", or null when there is no
   * key.
   */
  public String getHelpPath() {
      String page = ConsoleUtils.getTextKeyFor("Group");
      
      if (page != null) {
          return page.toLowerCase() + ".html";
      } else {
          return null;
      }
  }
}
