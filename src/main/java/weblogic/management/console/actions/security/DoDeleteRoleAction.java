/*
 * Deletes one role under a resource id and then shows a notice page listing the remaining roles.
 * The role is named by an LWTableData, and the resource id and scoped component are kept in their
 * own fields. perform builds the notice title and continue label from the catalog and prepares a
 * ListRolesAction that carries the realm, resource id and scoped component. It then calls
 * Security.deleteRole with the object's provider, the resource id and the role name. Success
 * returns NoticeAction.FORWARD, and the NoticeAction getters expose what perform stored.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;
import javax.management.MBeanRegistrationException;

import weblogic.management.WebLogicMBean;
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

public final class DoDeleteRoleAction
  extends RequestableActionSupport
  implements NoticeAction, SecurityDialogAction {
  // private---------------------------------------------------------
  
  private static final boolean VERBOSE = false;
  
  // members---------------------------------------------------------
  
  private DynamicMBean     mRealm = null;
  private DynamicMBean     mProvider = null;
  /**
   * Resource the role belongs to; it is used both to delete the role and to filter the list shown
   * afterwards.
   */
  private String           mResourceID = null;
  
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction = null;
  private LWTableData mObject = null;
  private String mTitleText = null;
  private String mContinueLabel = null;
  private String mMessage = null;
  /**
   * Component the role list is scoped to; it is passed to the continue list unchanged.
   */
  private WebLogicMBean comp = null;

  // constructors----------------------------------------------------

  /**
   * Default constructor.
   */  
  public DoDeleteRoleAction() {}
  
  /**
   * Constructs with data from a SecurityDialogAction.
   */  
  public DoDeleteRoleAction(SecurityDialogAction fromAction) {
    // Resource id is not copied here, so a role action built this way deletes under a null
    // resource id unless setResourceID is called.
    setRealm(fromAction.getRealm());
    setProvider(fromAction.getProvider());
    setObject(fromAction.getObject());
    setCancelAction(fromAction.getCancelAction());
    // The scoped component is copied only when the source is another DoDeleteRoleAction, because
    // the interface has no getter for it.
    if (fromAction instanceof DoDeleteRoleAction) {
      setScopedComponent(((DoDeleteRoleAction)fromAction).getScopedComponent());
    }
  }
  
  /**
   * Constructs with values for the minimum set of members required
   * to perform the Action.
   */
  public DoDeleteRoleAction(
    DynamicMBean realm,
    DynamicMBean provider,
    String resourceId,
    LWTableData object,
    RequestableAction cancelAction)
  {
    // This constructor leaves the scoped component null; setScopedComponent must be called to set
    // it.
    setRealm(realm);
    setProvider(provider);
    setResourceID(resourceId);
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
  
  // resourceId
  public void setResourceID(String resourceID) {
    mResourceID = resourceID;
  }

  public String getResourceID() {
    return mResourceID;
  }
  
  // continue
  public RequestableAction getContinueAction() {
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
  
  /** Deletes a Role. */
  public Action perform(ActionContext context) {    
    // validate
    if(mObject == null)
      return new ErrorAction("no object to delete");
    
    // perform the Action
    Catalog catalog;
    try {
      catalog = Helpers.catalog(context.getPageContext());
      mContinueLabel = catalog.getText("notice.continue");
      // The title embeds the role name and also serves as the notice text.
      mTitleText = catalog.getFormattedText("delete.done", mObject.getName()
      );
	
	// Carrying the realm, resource id and scoped component keeps the continue page on the same
	// role list the user came from.
	ListRolesAction continueAction = new ListRolesAction();
	continueAction.setScopeMBean(getRealm());
	continueAction.setResourceID(mResourceID);
	continueAction.setScopedComponent(getScopedComponent());
	mContinueAction = continueAction;
	
	// The provider comes from the object, while the resource id comes from this action's own
	// field.
	Security.deleteRole(mObject.getProvider(), mResourceID, mObject.getName());
	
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

  public String getMBeanClass() { return "weblogic.management.security.Role"; }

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
   * The help page is the text key for "Role" in lower case plus ".html", or null when there is no
   * key.
   */
  public String getHelpPath() {
      String page = ConsoleUtils.getTextKeyFor("Role");
      
      if (page != null) {
          return page.toLowerCase() + ".html";
      } else {
          return null;
      }
  }

  public WebLogicMBean getScopedComponent() {
     return comp;
  }

  public void setScopedComponent(WebLogicMBean comp) {
     this.comp = comp;
  }

}
