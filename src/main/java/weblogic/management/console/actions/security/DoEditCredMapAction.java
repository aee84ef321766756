/*
 * Applies posted form values to one credential map row and then sends the user to the role map
 * list for that row's resource id, carrying a success message. The parent constructor supplies
 * realm, provider and row. The three-argument constructor supplies realm, provider and a resource
 * id but no row, so setObject must be called before perform or it returns an error. The list
 * action takes its resource id from the row, not from mResourceID.
 */
package weblogic.management.console.actions.security;

import java.util.Arrays;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;

public class DoEditCredMapAction extends RequestableActionSupport
implements ResourceAction, SecurityDialogAction {
  
  /** for controlling the amount of information in the log */
  private static final boolean VERBOSE = false;
  
  // mbeans
  private DynamicMBean mRealm = null;
  private DynamicMBean mProvider = null;
  
  /**
   * Row being edited; form data is written into it, and its name and resource id feed the message
   * and the next page.
   */
  private LWTableData mObject = null;
  
  // content
  private Catalog mCatalog = null;
  
  // actions
  private RequestableAction mSubmitAction = null;
  
  // page data
  private String mSubmitLabel = null;
  private String mTitleText = null;
  private String mTab = null;
  private String mMessage = null;
  /**
   * Set by the three-argument constructor and cleared by release; perform reads the row's own
   * resource id instead.
   */
  private String mResourceID = null;
  
  private RequestableAction mContinueAction;
  private RequestableAction mCancelAction;

  
  public DoEditCredMapAction() {
    
  }
  
  /**
   * Does not copy a resource id, continue action or cancel action from the parent.
   */
  public DoEditCredMapAction(ProviderEnabledAction parent) {
    this.setRealm(parent.getRealm());
    this.setProvider(parent.getProvider());
    this.setObject(parent.getObject());
  }
  
  public DoEditCredMapAction(DynamicMBean realm,
      DynamicMBean provider,
      String resourceID) {
    this.setRealm(realm);
    this.setProvider(provider);
    this.setResourceID(resourceID);
  }
  
  public DynamicMBean getRealm() {
    return mRealm;
  }
  
  public void setRealm(DynamicMBean realm) {
    mRealm = realm;
  }
  
  public DynamicMBean getProvider() {
    return mProvider;
  }
  
  public void setProvider(DynamicMBean provider) {
    mProvider = provider;
  }
  
  public RequestableAction getContinueAction() {
    return this.mContinueAction;
  }
  
  public void setContinueAction(RequestableAction action) {
    this.mContinueAction = action;
  }
  
  public RequestableAction getCancelAction() {
    return this.mCancelAction;
  }
  
  public void setCancelAction(RequestableAction action) {
    this.mCancelAction = action;
  }
  
  public String getResourceID() {
    return this.mResourceID;
  }
  
  public void setResourceID(String resourceID) {
    this.mResourceID = resourceID;
  }
  
  public LWTableData getObject() {
    return mObject;
  }
  
  public void setObject(LWTableData object) {
    mObject = object;
  }
  
  /**
   * Clears realm, provider and resource id but leaves the row, so a later perform still has a row
   * to edit.
   */
  public void release() {
    this.mRealm = null;
    this.mProvider = null;
    this.mResourceID = null;
  }
  
  public Action perform(ActionContext context) {
    // No form data is applied when there is no row.
    if (this.mObject == null) {
      return new ErrorAction("No object to edit specified");
    }
      
    // apply the form values to the object
    ActionUtils.updateBeanWithFormData(this.mObject, context);
      
    // forward to the role map list with a success message
    Catalog cat = Helpers.catalog(context.getPageContext());
    // The row's name is formatted into the success text shown on the list page.
    String msg = cat.getFormattedText("CredMap.passwordchange.success", this.mObject.getName());
        
    // A fresh list action is returned rather than stored in mContinueAction, so the continue and
    // cancel fields play no part in this flow.
    ListRoleMapAction action = new ListRoleMapAction();
    action.setScopeMBean(getRealm());
    action.setResourceid(this.mObject.getResourceid());
    action.setMessage(msg);
    return action;
  }
  
  
  public boolean isCreate() {
    return false;
  }
  
  public String getCreateName() {
    return null;
  }
  
  public String getMBeanClass() {
    return "weblogic.management.security.CredMap";
  }
  
  public DynamicMBean getMBean() {
    return null;
  }
  
  public DynamicMBean getParentMBean() {
    return getRealm();
  }
  
  public void setMessage(String message) {
    mMessage = message;
  }
  
  public String getMessage() {
    return mMessage;
  }
  
  public String getHelpPath() {
    String key = ConsoleUtils.getTextKeyFor("CredMap");
    return ((key != null) ? key.toLowerCase() + ".html" : null);
  }
  
  // provides simple matching between two objects
  private boolean areEqual(Object obj1, Object obj2) {
    
    // lets not differentiate null and empty strings
    
    if (obj1 instanceof String) {
      // Empty strings are treated as null, so areEqual("", null) is true while areEqual("a", "")
      // is false.
      if (((String)obj1).length() == 0) {
        obj1 = null;
      }
    }
    
    if (obj2 instanceof String) {
      if (((String)obj2).length() == 0) {
        obj2 = null;
      }
    }
    
    // return that nulls are equal
    
    if ((obj1 == null) && (obj2 == null)) {
      return true;
    }
    
    // return that only one is null
    
    if ((obj1 == null) || (obj2 == null)) {
      return false;
    }
    
    // match as arrays
    
    if ((obj1.getClass().isArray()) && (obj2.getClass().isArray())) {
      // Two arrays are equal when they have the same length and equal elements at each index.
      return Arrays.equals((Object[])obj1, (Object[])obj2);
    }
    
    // normal compare
    return obj1.equals(obj2);
    
  }
  
}
