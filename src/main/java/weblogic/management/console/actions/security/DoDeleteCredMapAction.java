/*
 * Removes one credential mapping and then shows a notice page. The provider, description and name
 * of the mapping come from an LWTableData. perform first loads the continue label and title text
 * from the page catalog. It then sets up a ListCredMapAction scoped to the realm and filtered by
 * the object's description, and only after that calls Security.removeCredMap. On success it
 * returns NoticeAction.FORWARD, and the NoticeAction getters supply the title, label and continue
 * action that perform gathered.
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

public final class DoDeleteCredMapAction
  extends RequestableActionSupport
  implements NoticeAction, SecurityDialogAction {
  // private---------------------------------------------------------
  
  private static final boolean VERBOSE = false;
  
  // members---------------------------------------------------------
  
  private DynamicMBean     mRealm = null;
  private DynamicMBean     mProvider = null;
  /**
   * perform does not read this field; the list filter and the removal both use mObject's
   * description instead.
   */
  private String	   resourceid = null;
    
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction = null;
  /**
   * The mapping to delete; perform returns an ErrorAction when it is null.
   */
  private LWTableData mObject = null;
  private String mTitleText = null;
  private String mContinueLabel = null;
  private String mMessage = null;

  // constructors----------------------------------------------------

  /**
   * Default constructor.
   */  
  public DoDeleteCredMapAction() {}
  
  /**
   * Constructs with data from a SecurityDialogAction.
   */  
  public DoDeleteCredMapAction(SecurityDialogAction fromAction) {
    // The object is copied along with realm, provider and cancel action because it names what is
    // to be deleted.
    setRealm(fromAction.getRealm());
    setProvider(fromAction.getProvider());
    setObject(fromAction.getObject());
    setCancelAction(fromAction.getCancelAction());
  }
  
  /**
   * Constructs with values for the minimum set of members required
   * to perform the Action.
   */
  public DoDeleteCredMapAction(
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
  
   public String getResourceid() {
    return resourceid;
  }

  public void setResourceid(String resourceid) {
    this.resourceid = resourceid;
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
  
  /** Deletes a credential mapping. */
  public Action perform(ActionContext context) {    
    // validate
    if(mObject == null)
      return new ErrorAction("no object to delete");
    
    // perform the Action
    Catalog catalog;
    try {
      catalog = Helpers.catalog(context.getPageContext());
      mContinueLabel = catalog.getText("notice.continue");
      // The title embeds the name of the mapping being removed and later doubles as the notice
      // text.
      mTitleText = catalog.getFormattedText("delete.done", mObject.getName()
      );
	
      // The continue page lists mappings for the same realm, so the user lands on the list the
      // deleted entry came from.
      mContinueAction = new ListCredMapAction();
	((ListCredMapAction)(mContinueAction)).setScopeMBean(getRealm());

      ((ListCredMapAction)(mContinueAction)).setResourceid(mObject.getDescription());

      // The provider is taken from the object rather than from mProvider, so the object alone
      // decides where the mapping is removed.
      Security.removeCredMap(mObject.getProvider(), mObject.getDescription(), mObject.getName());
	
	return NoticeAction.FORWARD;
	
    } catch (MBeanRegistrationException e) {
	// Reports the wrapped cause rather than the registration wrapper itself.
	return new ErrorAction(e.getTargetException());
    } catch (Exception e) {
      return new ErrorAction(e);
    }
  }
  
  // implement SecurityDialogAction-------------------------------------------
  public boolean isCreate() { return false; }

  public String getCreateName() { return null; }

  public String getMBeanClass() { return "weblogic.management.security.CredMap"; }

  public DynamicMBean getMBean() { return null; }

  public DynamicMBean getParentMBean() { return getRealm(); }
  
  public void setMessage(String msg) { mMessage = msg; }
  
  public String getMessage() { return mMessage; }
  
  // implement NoticeAction-----------------------------------------------
  public boolean isNavReloadNeeded() { return true; }

  /**
   * The notice body reuses the title built in perform, so both are null before perform runs.
   */
  public String getNoticeText() { return getTitleText(); }
  
  public String getContinueLabel() { return mContinueLabel; }

  public DynamicMBean getTitleMBean() { return null; } 

  public java.lang.String getTitleClass() { return null; }

  public String getTitleText() { return mTitleText; }

  
  /**
   * The help page is the text key for "CredMap" in lower case plus ".html", or null when there is
   * no key.
   */
  public String getHelpPath() {
      String page = ConsoleUtils.getTextKeyFor("CredMap");
      
      if (page != null) {
          return page.toLowerCase() + ".html";
      } else {
          return null;
      }
  }
}
