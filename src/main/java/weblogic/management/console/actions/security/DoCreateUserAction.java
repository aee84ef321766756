/*
 * Handles the submit of a console dialog that creates a user. It finds the name, password,
 * dependent password and description fields among the request parameters by their name suffixes,
 * then checks the name's characters, checks that no principal already has that name, and checks
 * that the two passwords match. It then adds the user and its description through the provider
 * MBean. On success it returns a continue action seeded with the same realm, provider, new row
 * data and cancel action. On a failed check, or on an MBean, action or already-exists exception,
 * it returns a provider selection action whose nested create dialog carries an HTML error message.
 * Realm and provider must be set through a constructor or the setters before perform is called.
 */
package weblogic.management.console.actions.security;

import java.util.Enumeration;

import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.servlet.ServletRequest;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ActionException;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;
import weblogic.management.utils.AlreadyExistsException;

/**
 * Implements SecurityDialogAction so dialog state (realm, provider, cancel action) can be taken
 * from another dialog action and handed on to the next one.
 */
public class DoCreateUserAction 
  extends RequestableActionSupport
  implements SecurityDialogAction {
  // private---------------------------------------------------------
  
  private static final boolean VERBOSE = false;
  
  // members---------------------------------------------------------  
  
  private DynamicMBean mRealm = null;
  private DynamicMBean mProvider = null;
  /**
   * Stays null until getContinueAction first runs, which then supplies a DoEditUserAction.
   */
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction = null;
  /**
   * Row data for the created user, assigned in perform just before the user is added and handed to
   * the continue action.
   */
  private LWTableData mObject = null;
  private Catalog mCatalog = null;
  private RequestableAction mSubmitAction = null;
  private String mSubmitLabel = null;
  private String mTitleText = null;
  private String mTab = null;
  private String mMessage = null;

  // constructors----------------------------------------------------

  /**
   * Default constructor
   */  
  public DoCreateUserAction() {}

  /**
   * Constructs with data from a SecurityDialogAction.
   */  
  public DoCreateUserAction(SecurityDialogAction fromAction) {
    // Only realm, provider and cancel action are copied, so the continue action falls back to the
    // default and the row data starts out null.
    setRealm(fromAction.getRealm());
    setProvider(fromAction.getProvider());
    setCancelAction(fromAction.getCancelAction());
  }

  /**
   * Constructs with values for the minimum set of members required
   * to perform the Action.
   */
  public DoCreateUserAction(
    DynamicMBean realm,
    DynamicMBean provider,
    RequestableAction cancelAction)
  {
    setRealm(realm);
    setProvider(provider);
    setCancelAction(cancelAction);
  }

  // accessors/mutators----------------------------------------------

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
    // The default continue action edits the user that was just created.
    if(mContinueAction == null)
      mContinueAction = new DoEditUserAction();

    // Runs on every call, not just when the default is built, so a continue action set from
    // outside also receives the current realm, provider, row data and cancel action. Actions that
    // are not SecurityDialogActions are returned untouched.
    if(mContinueAction instanceof SecurityDialogAction) {
      SecurityDialogAction	sdAction = 
	(SecurityDialogAction)mContinueAction;
      sdAction.setRealm(mRealm);
      sdAction.setProvider(mProvider);
      sdAction.setObject(mObject);
      sdAction.setCancelAction(mCancelAction);
    }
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

  // object
  public LWTableData getObject() {
    return mObject;
  }
  
  public void setObject(LWTableData object) {
    mObject = object;
  }

  /* Resets to an initial state to allow the receiver to be reused. */
  public void release() {
    // Clears the references set by the constructors and setters so the instance can serve another
    // request.
    mRealm = null;
    mProvider = null;
    mContinueAction = null;
    mCancelAction = null;
  }
  
  // remote methods----------------------------------------------------
  
  /** Creates a User. */
  public Action perform(ActionContext context) {    
    // validate
    if(mRealm == null)
      return new ErrorAction("no realm specified.");
    else if(mProvider == null)
      return new ErrorAction("no provider specified.");
	
    String    username_variable_name = null;
    String    password_variable_name = null;
    String    depending_password_variable_name = null;
    String    description_variable_name = null;

    String	username = null;
    String	password = null;
    String	password_confirm = null;
    String	description = null;
    String	realm = null;
    String	provider = null;

    ListUsersAction		redo = null;
    CreateUserAction	setupDialogAction = null;
    SelectProviderAction	selectProviderAction = null;

    // perform the action
    try {
      // scan for the User variables set by the browser.
      ServletRequest request = context.getPageContext().getRequest();
      
      // When several parameters match one suffix, the last one in the enumeration wins. For
      // example, "u_Password" becomes the password field and "dependentPassword_u_Password"
      // becomes the dependent password field.
      Enumeration e = request.getParameterNames();
      String variable_name;
      while(e.hasMoreElements()) {
	variable_name = (String)e.nextElement();
	
	if(variable_name.endsWith("_Name"))
	  username_variable_name = variable_name;
	if(variable_name.endsWith("_Password")
           &&	!variable_name.startsWith("dependentPassword_"))
	  password_variable_name = variable_name;
	if(variable_name.endsWith("_Password")
           &&	variable_name.startsWith("dependentPassword_"))
	  depending_password_variable_name = variable_name;
	if(variable_name.endsWith("_Description"))
	  description_variable_name = variable_name;
      }
	
      //Get the value of the password in order to make sure that there is no
      //mis-matched.
      
      if(password_variable_name == null)
	password = null;
      else
	password = request.getParameter(password_variable_name);

      // Compared with the main password further down; stays null when no dependentPassword_ field
      // was posted.
      String depending_password;
      if(null == depending_password_variable_name)
	depending_password = null;
      else
	depending_password = request.getParameter(depending_password_variable_name);
	
      if(username_variable_name == null)
	username = null;
      else
	username = request.getParameter(username_variable_name);
	
      // password_confirm is read from the same non-dependent parameter as password, and it is the
      // value that addUser receives.
      if(password_variable_name == null)
	password_confirm = null;
      else
	password_confirm = request.getParameter(password_variable_name);
	
      if(description_variable_name == null)
	description = null;
      else
	description = request.getParameter(description_variable_name);
	
      //set up the setupDialogAction so that the dialog window can be redisplayed
      //if an exception is caught in the following checks
      redo = new ListUsersAction(getRealm());
      // Built before any check so that every error path below can attach a message to the dialog
      // and send the user back through provider selection. The selection is scoped to redo's scope
      // MBean and limited to authentication providers.
      setupDialogAction = new CreateUserAction(redo.getScopeMBean(),
	null,
	redo);
      
      selectProviderAction = new SelectProviderAction(
	redo.getScopeMBean(),
	"weblogic.management.security.authentication.AuthenticationProvider",
	setupDialogAction,
	redo);
      
      // The MBean names are read here; an exception from getAttribute goes to the catch block
      // below.
      realm = (String) mRealm.getAttribute("Name");
      provider = (String) mProvider.getAttribute("Name");

      // prepare the dialog to be displayed
      Catalog catalog = Helpers.catalog(context.getPageContext());
	
      //If no exceptions were caught, create the User.

      // make sure that the user name does not have any illegal characters
      if ( Security.containsInvalidNameChars(username) ) {

	   // The message is looked up in the page's catalog and wrapped as HTML on the nested dialog,
	   // not on this action.
	   String errormessage= catalog.getText("creatembean.badname");
	   setupDialogAction.setMessage(ExceptionUtils.htmlForException(errormessage));
	   return selectProviderAction;
	  }

	// make sure that no principal with this name exists yet
	if ( !Security.isNameOfExistingPrincipal(mProvider,username)) {
	    // This check is reached only when the name is free. A mismatch leaves the provider
	    // unchanged.
	    if(password.equals(depending_password)) {
		// Set before the add so that getContinueAction can pass the new user's row data along.
		mObject = new LWTableData(mProvider, username, description);
		
		// The user must exist before its description can be set, so this order matters.
		Security.addUser(mProvider, username, password_confirm);
		Security.setUserDescription(mProvider, username, description);
		
	      return getContinueAction();
	    } else {
		
		String errormessage= catalog.getText("change_password.mismatch");
		setupDialogAction.setMessage(ExceptionUtils.htmlForException(errormessage));
		return selectProviderAction;
	    }
	} else {
	    // The catalog text is formatted with the rejected user name.
	    String errormessage = catalog.getFormattedText(
	      "Sec.label.groupalreadyexists",
	      username);
	      
	setupDialogAction.setMessage(ExceptionUtils.htmlForException(errormessage));
	return selectProviderAction;
	}
    } catch(Exception e) {
      // These three exception types redisplay the dialog with the exception rendered as HTML. Any
      // other exception ends in an ErrorAction instead.
      if (e instanceof MBeanException ||
        e instanceof ActionException ||
        e instanceof AlreadyExistsException) {
        
	setupDialogAction.setMessage(ExceptionUtils.htmlForException(e));
	return selectProviderAction;
      }
      return new ErrorAction(e);
    }
  }
	
  // implement SecurityDialogAction-------------------------------------------
  public boolean isCreate() { return false; }

  public String getCreateName() { return null; }

  /**
   * The MBean class name this dialog reports for the objects it handles.
   */
  public String getMBeanClass() { return "weblogic.management.security.User"; }

  public DynamicMBean getMBean() { return null; }

  /**
   * The realm is reported as the parent of the user being created.
   */
  public DynamicMBean getParentMBean() { return getRealm(); }

  public void setMessage(String msg) { mMessage = msg; }
    
  public String getMessage() { return mMessage; }

  /**
   * The help file name is the text key lowercased plus ".html"; for example, a key "Users" gives
   * "users.html". When the key is null, no help path is returned.
   */
  public String getHelpPath() {
      String page = ConsoleUtils.getTextKeyFor("User");
      
      if (page != null) {
          return page.toLowerCase() + ".html";
      } else {
          return null;
      }
  }
}
