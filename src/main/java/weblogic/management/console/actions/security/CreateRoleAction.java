/*
 * Backs the dialog for creating a security role under a realm and provider, optionally tied to a
 * resource ID and a scoped component. perform checks realm and provider, loads the page catalog,
 * sets the title and submit label, and forwards to the role JSP. getContinueAction then hands
 * realm, provider, cancel target and resource ID to the action that carries out the create.
 * getCreateName reads the catalog that perform stores, so it needs perform to have run.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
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

public class CreateRoleAction extends RequestableActionSupport
  implements TitleTagParams, DialogTagParams, SecurityDialogAction {

  //
  // Class fields
  //

  private static final boolean VERBOSE = false;
  private static final String PAGE = "/security/Role.jsp";

  private static final ForwardAction FORWARD = new ForwardAction(PAGE);


  //
  // Constructors
  //

  public CreateRoleAction() {}

  /**
   * Copies realm, provider and cancel target from any dialog, and the scoped component only when
   * the source is itself a CreateRoleAction. The resource ID is not copied.
   */
  public CreateRoleAction(SecurityDialogAction action) {
    setRealm(action.getRealm());
    setProvider(action.getProvider());
    setCancelAction(action.getCancelAction());
    if (action instanceof CreateRoleAction) {
       setScopedComponent(((CreateRoleAction)action).getScopedComponent());
    }
  }

  /**
   * The resource ID is stored as given and later forwarded only to a DoCreateRoleAction continue
   * action.
   */
  public CreateRoleAction(DynamicMBean realm, DynamicMBean provider,
                          String resourceID, RequestableAction cancel) {
    setRealm(realm);
    setProvider(provider);
    setResourceID(resourceID);
    setCancelAction(cancel);
  }


  //

  private DynamicMBean mRealm = null;

  public DynamicMBean getRealm() { return mRealm; }
  public void setRealm(DynamicMBean d) { this.mRealm = d; }


  //

  private DynamicMBean mProvider = null;

  public DynamicMBean getProvider() { return mProvider; }
  public void setProvider(DynamicMBean d) { mProvider = d; }


  //
  // ResourceID
  //

  public void setResourceID(String id) { mResourceID = id; }
  public String getResourceID() { return mResourceID; }

  protected String mResourceID = null;


  //

  private RequestableAction mContinueAction = null;

  public RequestableAction getContinueAction() {
    if (mContinueAction == null) {
      // Built on first use when no continue action has been set.
      mContinueAction = new DoCreateRoleAction();
    }

    // Repeated on every call, so the continue action always gets the current realm, provider and
    // cancel target, even when it was supplied from outside.
    if (mContinueAction instanceof SecurityDialogAction) {
      ((SecurityDialogAction) mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction) mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction) mContinueAction).setCancelAction(mCancelAction);
    }
    // The resource ID goes only to a DoCreateRoleAction; other continue action types do not
    // receive it.
    if (mContinueAction instanceof DoCreateRoleAction) {
      ((DoCreateRoleAction) mContinueAction).setResourceID(mResourceID);
    }

    return mContinueAction;
  }

  public void setContinueAction(RequestableAction a) { mContinueAction = a; }


  //

  private RequestableAction mCancelAction = null;

  public RequestableAction getCancelAction() { return mCancelAction; }
  public void setCancelAction(RequestableAction a) { mCancelAction = a; }

	/**
	 * Clears dialog state so the next getContinueAction builds a fresh default; the scoped
	 * component and catalog are kept.
	 */
	public void release() {
		mRealm = null;
		mProvider = null;
		mResourceID = null;
		mContinueAction = null;
		mCancelAction = null;
	}

  //
  // BodyAction implementation
  //

  private Catalog mCatalog = null;

  public Action perform(ActionContext context) {
    // A missing realm or provider returns an error action before the catalog is loaded.
    if (mRealm == null) {
      return new ErrorAction("no realm specified.");
    }
    if (mProvider == null) {
      return new ErrorAction("no provider specified.");
    }

    context.getPageContext();
    // Kept in a field because getCreateName reads it after perform returns.
    mCatalog = Helpers.catalog(context.getPageContext());

    // The title is the catalog's title.createnew pattern filled with the localized word for role.
    mTitleText = mCatalog.getFormattedText("title.createnew",
                                           mCatalog.getText("role"));
    mSubmitLabel = mCatalog.getText("button.apply");
    return FORWARD;
  }


  //
  // DialogTagParams implementation
  //

  private String mTab = null;
  public String getDialogTab() { return mTab; }

  /**
   * Remembers the tab being rendered and returns this same instance; getHelpPath uses the last tab
   * recorded.
   */
  public RequestableAction getDialogAction(String tabName) {
    this.mTab = tabName;
    return this;
  }

  public boolean isOtherTabsEnabled() { return false; }


  //
  // TitleTagParams implementation
  //

  public DynamicMBean getTitleMBean() { return mRealm; }

  public String getTitleClass() { return null; }

  private String mTitleText = null;

  public String getTitleText() { return mTitleText; }


  //
  // ResourceAction implementation
  //

  public LWTableData getObject() { return null; }
  public void setObject(LWTableData d) {}

  //

  public boolean isCreate() {
	return true;
  }

  public String getCreateName() {
	// Throws NullPointerException before perform has run, since mCatalog is only assigned there.
	return mCatalog.getText("Role.label.Name.default");
  }

  public String getMBeanClass() {
	return "weblogic.management.security.Role";

  }

  public DynamicMBean getMBean() {
	return null;
  }

  public DynamicMBean getParentMBean() {
	return getRealm();
  }


  //

  private String mMessage = null;

  public void setMessage(String msg) { mMessage = msg; }
  public String getMessage() { return mMessage; }

  //

  private RequestableAction mSubmitAction = null;

  private String mSubmitLabel = null;


  //
  // SecurityDialogAction implementation
  //

  public String getHelpPath() {
    return ActionUtils.getHelpPathForTab("weblogic.management.security.Role", getDialogTab());
  }

  /**
   * Scoped component, set only through setScopedComponent or the copy constructor, and not cleared
   * by release.
   */
  private WebLogicMBean comp = null;

  public WebLogicMBean getScopedComponent() {
    return this.comp;
  }

  public void setScopedComponent(WebLogicMBean comp) {
    this.comp = comp;
  }
}
