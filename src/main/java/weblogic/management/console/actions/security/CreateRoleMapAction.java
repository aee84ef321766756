/*
 * Prepares the console dialog for creating a new role map. perform checks that a realm and a
 * provider were supplied, loads the message catalog for the request, builds the localized title
 * and apply label, and forwards to the role map page. The page then reads its title and dialog
 * settings back from this same object through the title and dialog tag interfaces, so the
 * catalog-backed getters only work after perform has run. Realm and provider come from a
 * constructor, from another security dialog action, or from the setters. release drops them, so a
 * reused instance fails perform until they are set again.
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

public class CreateRoleMapAction
extends RequestableActionSupport
implements TitleTagParams, DialogTagParams, ProviderEnabledAction,
ResourceAction {

  //----------------------------------------------------------------------------
  //  Class:
  //----------------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  // page to be forwarded to for UI
  private static final String PAGE = "/security/RoleMap.jsp";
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
   * Only the resource accessor pair below reads or writes this value in this class.
   */
  private String resourceid = null;

  /**
   * Assigned in perform from the request's page context. getCreateName dereferences it, so the
   * dialog must not call that getter before perform.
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
  public CreateRoleMapAction() {}

	/**
	 * copy constructor.
	 *
	 * @param		action		the pre-initialized action
	 */
	public CreateRoleMapAction(SecurityDialogAction action) {

	  // Only realm and provider are taken from the source action. Any other state it holds stays
	  // behind.
	  setRealm(action.getRealm());
    setProvider(action.getProvider());
	}

	/**
	 * Constructs a new <code>CreateRoleMapAction</code> for the specified
	 * realm and provider.
	 *
	 * @param		realm		the realm
	 * @param		provider		the provider
	 */
	public CreateRoleMapAction(DynamicMBean realm,
                                     DynamicMBean provider) {

    setRealm(realm);
    setProvider(provider);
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

	public String getResourceID() {
	  return resourceid;
	}

	public void setResourceID(String id) {
		resourceid = id;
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
  //  Instance: RequestableAction
  //----------------------------------------------------------------------------

  public void release() {

    // Clearing both references makes a later perform on the same instance return an error until
    // realm and provider are set again.
    mRealm = null;
    mProvider = null;
  }

  public Action perform(ActionContext context) {

    // The realm is checked before the provider, so when both are missing the error names the
    // realm.
    if ( null == mRealm ) {

      return new ErrorAction("no realm specified.");
    }
    if ( null == mProvider ) {

      return new ErrorAction("no provider specified.");
    }

		// The catalog is resolved per request from the page context, so the title and label come
		// from that request's catalog.
		mCatalog = Helpers.catalog(context.getPageContext());
		// The title is the catalog's create-new template filled with the catalog text for the role
		// map.
		mTitleText = mCatalog.getFormattedText("title.createnew",
																					 mCatalog.getText("rolemap"));
    mSubmitLabel = mCatalog.getText("button.apply");
    return FORWARD;
  }


  //----------------------------------------------------------------------------
  //  Instance: DialogActions
  //----------------------------------------------------------------------------

  public String getDialogTab() {
    return mTab;
  }

  /**
   * Every tab name yields this same instance. Only the name is recorded, and getHelpPath later
   * uses it to pick the help page.
   */
  public RequestableAction getDialogAction(String tab) {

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
    // No existing object is involved while creating, so this returns null and setObject discards
    // its argument.
    return null;
  }

  public void setObject(LWTableData object) {
    ;
  }

  public boolean isCreate() {
    // Fixed at true, which marks the dialog as a create form. getMBean returns null to match.
    return true;
  }

  public String getCreateName() {
     // Needs perform to have run first, because mCatalog is null before that.
     return mCatalog.getText("User.label.Name.default");
  }

  public String getMBeanClass() {
    return "weblogic.management.security.User";
  }

  public DynamicMBean getMBean() {
    return null;
  }

  public DynamicMBean getParentMBean() {
    // The new entry's parent is the realm, the same MBean that getTitleMBean returns for the
    // title.
    return getRealm();
  }

  public void setMessage(String message) {
    mMessage = message;
  }

  public String getMessage() {
    return mMessage;
  }

  public String getHelpPath() {
    // Help is looked up by the fixed class name and the tab that getDialogAction last recorded.
    // Before any tab is chosen, that tab is null.
    return ActionUtils.getHelpPathForTab("weblogic.management.security.User",
                                         getDialogTab());
  }

}
