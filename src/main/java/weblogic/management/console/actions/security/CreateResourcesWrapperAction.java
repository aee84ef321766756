/*
 * Wraps a CreateResourcesAction so that the realm and provider held by the wrapper are handed to
 * it only when the wrapper is performed, then returns that create action as the result. The
 * wrapper also acts as a security dialog whose continue action defaults to a DoCreateRoleAction
 * and receives realm, provider, cancel action and resource ID. perform must run before
 * getCreateName, because it loads the catalog that method reads.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;

public class CreateResourcesWrapperAction extends RequestableActionSupport
  implements SecurityDialogAction {

	  //
	  // Class fields
	  //

	  private static final boolean VERBOSE = false;

	  //
	  // Constructors
	  //

	  public CreateResourcesWrapperAction() {}
	  /**
	   * The create action is not copied here; it must be set with setCreate before perform, which
	   * dereferences it.
	   */
	  public CreateResourcesWrapperAction(SecurityDialogAction action) {
	    setRealm(action.getRealm());
	    setProvider(action.getProvider());
	    setCancelAction(action.getCancelAction());
	  }

	  public CreateResourcesWrapperAction(DynamicMBean realm, DynamicMBean provider,
						  CreateResourcesAction create, RequestableAction cancel) {
			setRealm(realm);
			setProvider(provider);
			setCreate(create);
			setCancelAction(cancel);
	  }

	  /**
	   * Realm and provider stay null unless set later; perform passes on whatever they hold at
	   * that time.
	   */
	  public CreateResourcesWrapperAction(CreateResourcesAction create) {
			setCreate(create);
	  }

	protected CreateResourcesAction create = null;
	public void setCreate(CreateResourcesAction a) { create = a; }
	public CreateResourcesAction getCreate() { return create; }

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

	  /**
	   * Created once with the no-argument constructor, then given realm, provider and cancel
	   * action on each call, so the returned action carries the values current at the call.
	   */
	  public RequestableAction getContinueAction() {
		if (mContinueAction == null) {
		  mContinueAction = new DoCreateRoleAction();
		}

		if (mContinueAction instanceof SecurityDialogAction) {
		  ((SecurityDialogAction) mContinueAction).setRealm(mRealm);
		  ((SecurityDialogAction) mContinueAction).setProvider(mProvider);
		  ((SecurityDialogAction) mContinueAction).setCancelAction(mCancelAction);
		}
		// Only a role-creation action takes the resource ID; other continue actions get just the
		// dialog fields.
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
		 * Clears the dialog state but leaves the wrapped create action, the catalog and the
		 * message in place.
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

	  private RequestableAction mSubmitAction = null;
	  private String mSubmitLabel = null;
	  private String mTitleText = null;
	  private String mTab = null;

	  // hands the realm and provider to the wrapped create action and runs it next
	  public Action perform(ActionContext context) {
		// Cached for getCreateName, which has no page context of its own.
		mCatalog = Helpers.catalog(context.getPageContext());
		create.setProvider(mProvider);
		create.setRealm(mRealm);
		// The result is the wrapped create action itself, now carrying this wrapper's realm and
		// provider.
		return create;
	  }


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
		// mCatalog is null until perform has run, so calling this earlier throws a
		// NullPointerException.
		return mCatalog.getText("Role.label.Name.default");
	  }

	  public String getMBeanClass() {
		return "weblogic.management.security.Policy";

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
	  // SecurityDialogAction implementation
	  //

	  public String getHelpPath() {
	    // Help comes from the Policy class's help page, with no tab named.
	    return ActionUtils.getHelpPathForTab("weblogic.management.security.Policy", null);
	  }

	}
