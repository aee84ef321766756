/*
 * Backs the dialog for creating a group in a realm's provider. perform checks realm and provider,
 * loads the page catalog, sets the title and submit label, and forwards to the group JSP. On
 * submit, getContinueAction supplies the action that performs the create, seeded with this
 * dialog's realm, provider and cancel target. getCreateName depends on the catalog set by perform,
 * and release drops the realm, provider and both follow-up actions.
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

public class CreateGroupAction extends RequestableActionSupport
  implements TitleTagParams, DialogTagParams, SecurityDialogAction {

  //
  // Class fields
  //

  private static final boolean VERBOSE = false;
  private static final String PAGE = "/security/Group.jsp";

  private static final ForwardAction FORWARD = new ForwardAction(PAGE);


  //
  // Constructors
  //

  public CreateGroupAction() {}

  /**
   * Takes realm, provider and cancel target from another dialog. Its continue action is not
   * copied, so a default create action is built on demand.
   */
  public CreateGroupAction(SecurityDialogAction action) {
    setRealm(action.getRealm());
    setProvider(action.getProvider());
    setCancelAction(action.getCancelAction());
  }

  public CreateGroupAction(DynamicMBean realm, DynamicMBean provider,
                           RequestableAction cancel) {
    setRealm(realm);
    setProvider(provider);
    setCancelAction(cancel);
  }


  //

  private DynamicMBean mRealm = null;

  public DynamicMBean getRealm() { return mRealm; }
  public void setRealm(DynamicMBean d) { mRealm = d; }


  //

  private DynamicMBean mProvider = null;

  public DynamicMBean getProvider() { return mProvider; }
  public void setProvider(DynamicMBean d) { mProvider = d; }


  //

  private RequestableAction mContinueAction = null;

  public RequestableAction getContinueAction() {
    if (mContinueAction == null) {
      // Created lazily when no continue action was set through setContinueAction.
      mContinueAction = new DoCreateGroupAction();
    }

    // Repeated on every call, so the continue action always carries this dialog's current realm,
    // provider and cancel target, whether it was built here or supplied from outside.
    if (mContinueAction instanceof SecurityDialogAction) {
      ((SecurityDialogAction) mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction) mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction) mContinueAction).setCancelAction(mCancelAction);
    }

    return mContinueAction;
  }

  public void setContinueAction(RequestableAction a) { mContinueAction = a; }


  //

  private RequestableAction mCancelAction = null;

  public RequestableAction getCancelAction() { return mCancelAction; }
  public void setCancelAction(RequestableAction a) { mCancelAction = a; }

	/**
	 * Drops the held references; with mContinueAction null afterwards, the next getContinueAction
	 * builds a fresh DoCreateGroupAction.
	 */
	public void release() {
		mRealm = null;
		mProvider = null;
		mContinueAction = null;
		mCancelAction = null;
	}

  //
  // BodyAction implementation
  //

  private Catalog mCatalog = null;

  public Action perform(ActionContext context) {
    // Either missing value ends the request with an error action before the catalog is touched.
    if (mRealm == null) {
      return new ErrorAction("no realm specified.");
    }
    if (mProvider == null) {
      return new ErrorAction("no provider specified.");
    }

    context.getPageContext();
    // Stored in a field because getCreateName reads the catalog after perform returns.
    mCatalog = Helpers.catalog(context.getPageContext());

    mTitleText = mCatalog.getFormattedText("title.createnew",
                                           mCatalog.getText("group"));
    mSubmitLabel = mCatalog.getText("button.apply");
    return FORWARD;
  }


  //
  // DialogTagParams implementation
  //

  private String mTab = null;
  public String getDialogTab() { return mTab; }

  /**
   * Records the tab name and returns this same instance, so getHelpPath reflects the tab last
   * rendered.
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
	// Requires perform to have run first; otherwise mCatalog is still null and this throws
	// NullPointerException.
	return mCatalog.getText("Group.label.Name.default");
  }

  public String getMBeanClass() {
	return "weblogic.management.security.Group";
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
  // DialogAction implementation
  //

  public String getHelpPath() {
    return ActionUtils.getHelpPathForTab("weblogic.management.security.Group", getDialogTab());
  }

}
