/*
 * Prepares the console dialog for creating a new user. perform requires a realm and a provider,
 * loads the request's message catalog, builds the localized title and apply label, and forwards to
 * the user page. The page reads the title, the dialog settings and the follow-up actions back from
 * this object, so the catalog-backed getters need perform to have run first. getContinueAction
 * hands the realm, provider and cancel target on to the action that does the creation, and makes a
 * default one on first use. release clears all four references, so a reused instance must be set
 * up again before perform succeeds.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;

public class CreateUserAction
extends RequestableActionSupport
implements TitleTagParams, DialogTagParams, SecurityDialogAction {

  //----------------------------------------------------------------------------
  //  Class:
  //----------------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  // page to be forwarded to for UI
  private static final String PAGE = "/security/User.jsp";
  /**
   * Built once and shared by every instance, so each successful perform returns this same forward
   * object.
   */
  private static final ForwardAction FORWARD =
      new ForwardAction(PAGE);


  //----------------------------------------------------------------------------
  //  Instance:
  //----------------------------------------------------------------------------

  private DynamicMBean mRealm = null;
  private DynamicMBean mProvider = null;
  /**
   * Stays null until getContinueAction fills it with a default create action, unless
   * setContinueAction supplies one first.
   */
  private RequestableAction mContinueAction = null;
  /**
   * Target used when the dialog is cancelled. It is also handed on to the continue action, so that
   * action can return to the same place.
   */
  private RequestableAction mCancelAction = null;

  /**
   * Assigned only in perform. getCreateName reads through it, so the page must not call that
   * getter before perform.
   */
  private Catalog mCatalog = null;

  private RequestableAction mSubmitAction = null;
  private String mSubmitLabel = null;
  private String mTitleText = null;
  private String mTab = null;
  private String mMessage = null;


  //----------------------------------------------------------------------------
  //  Instance: Creation
  //----------------------------------------------------------------------------

  /**
   * default constructor.
   */
  public CreateUserAction() {}

	/**
	 * copy constructor.
	 *
	 * @param		action		the pre-initialized action
	 */
	public CreateUserAction(SecurityDialogAction action) {

	  setRealm(action.getRealm());
    setProvider(action.getProvider());
    // Unlike the two-value copy in the role map action, this copy also carries the cancel target.
    // The new dialog therefore cancels to the same place as the source action.
    setCancelAction(action.getCancelAction());
	}

	/**
	 * Constructs a new <code>CreateUserAction</code> for the specified
	 * realm and provider.
	 *
	 * @param		realm		the realm
	 * @param		provider		the provider
	 * @param		cancel		back to caller upon cancel
	 */
	public CreateUserAction(DynamicMBean realm,
                                     DynamicMBean provider,
                                     RequestableAction cancel) {

    setRealm(realm);
    setProvider(provider);
    setCancelAction(cancel);
	}


  //----------------------------------------------------------------------------
  //  Instance: Action: realm
  //----------------------------------------------------------------------------

	public DynamicMBean getRealm() {
	  return mRealm;
	}

	public void setRealm(DynamicMBean realm) {
	  mRealm = realm;
	}


  //----------------------------------------------------------------------------
  //  Instance: Action: provider
  //----------------------------------------------------------------------------

  public DynamicMBean getProvider() {
    return mProvider;
  }

  public void setProvider(DynamicMBean provider) {
     mProvider = provider;
  }


  //----------------------------------------------------------------------------
  //  Instance: Action: action
  //----------------------------------------------------------------------------

	public RequestableAction getContinueAction() {

	  // The default create action is made once and then reused on later calls.
	  if ( null == mContinueAction ) {
	    mContinueAction = new DoCreateUserAction();
	  }
	  // The realm, provider and cancel target are pushed on every call, not only when the action
	  // is created. Changes made through the setters after the first call therefore still reach
	  // the continue action. A custom action that is not a SecurityDialogAction receives none of
	  // these values.
	  if ( mContinueAction instanceof SecurityDialogAction ) {
      ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
    }
	  return mContinueAction;
	}

	public void setContinueAction(RequestableAction action) {
	  mContinueAction = action;
	}

  public RequestableAction getCancelAction() {
    return mCancelAction;
  }

  public void setCancelAction(RequestableAction action) {
    mCancelAction = action;
  }


  //----------------------------------------------------------------------------
  //  Instance: RequestableAction
  //----------------------------------------------------------------------------

  public void release() {

    // Dropping the continue action means the next getContinueAction builds a fresh default one.
    // Dropping realm and provider makes perform fail until they are set again.
    mRealm = null;
    mProvider = null;
    mContinueAction = null;
    mCancelAction = null;
  }

  public Action perform(ActionContext context) {

    // The realm is checked first, so with both values missing the error mentions only the realm.
    if ( null == mRealm ) {

      return new ErrorAction("no realm specified.");
    }
    if ( null == mProvider ) {

      return new ErrorAction("no provider specified.");
    }

    context.getPageContext();
		// The catalog comes from this request's page context and is kept for the getters the page
		// calls afterwards.
		mCatalog = Helpers.catalog(context.getPageContext());
		// The title is the catalog's create-new template filled with the catalog text for a user.
		mTitleText = mCatalog.getFormattedText("title.createnew",
																			   mCatalog.getText("user"));
    mSubmitLabel = mCatalog.getText("button.apply");
    return FORWARD;
  }


  //----------------------------------------------------------------------------
  //  Instance: DialogActions
  //----------------------------------------------------------------------------

  public String getDialogTab() {
    return mTab;
  }

  public RequestableAction getDialogAction(String tab) {

    // The chosen tab is remembered for getHelpPath, and the same instance serves every tab.
    mTab = tab;
    return this;
  }

  public boolean isOtherTabsEnabled() {
    return false;
  }

  //----------------------------------------------------------------------------
  //  Instance: TitleTagParams
  //----------------------------------------------------------------------------

  public DynamicMBean getTitleMBean() {
    return mRealm;
  }

  public String getTitleClass() {
    return null;
  }

  public String getTitleText() {
    return mTitleText;
  }


  //----------------------------------------------------------------------------
  //  Instance: DialogTagParams
  //----------------------------------------------------------------------------

  public LWTableData getObject() {
    return null;
  }

  public void setObject(LWTableData object) {
    // Ignored, because a create dialog has no existing object to hold; getObject always returns
    // null.
    ;
  }

  public boolean isCreate() {
    return true;
  }

  public String getCreateName() {
     // Depends on mCatalog, which perform sets, so it works only after perform.
     return mCatalog.getText("User.label.Name.default");
  }

  public String getMBeanClass() {
    return "weblogic.management.security.User";
  }

  public DynamicMBean getMBean() {
    return null;
  }

  public DynamicMBean getParentMBean() {
    // The realm is both the parent of the new user and the MBean shown in the title.
    return getRealm();
  }

  public void setMessage(String message) {
    mMessage = message;
  }

  public String getMessage() {
    return mMessage;
  }

  public String getHelpPath() {
    // The help page is chosen from the fixed class name plus the tab last passed to
    // getDialogAction. That tab is null if none has been chosen.
    return ActionUtils.getHelpPathForTab("weblogic.management.security.User",
                                         getDialogTab());
  }

}
