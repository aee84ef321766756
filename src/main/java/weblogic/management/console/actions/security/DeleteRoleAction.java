/*
 * Asks the user to confirm deleting one role and then hands off to the action that removes it.
 * perform requires the role entry and fills in the provider from that entry when none was
 * supplied. It then loads the request's message catalog and forwards to the shared prompt page,
 * which reads its text, labels and title back from this object. The confirm button leads to
 * getContinueAction. That method passes the realm, provider and entry to any security dialog
 * action, and the resource id and scoped component only to the default role delete action. release
 * clears only the catalog and the entry.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ReleasableAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.PromptAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;

/**
 * Deletes an MBean.<br>
 */
public final class DeleteRoleAction
	extends RequestableActionSupport
	implements PromptAction, BodyAction, ReleasableAction, SecurityDialogAction {

	//----------------------------------------------------------------------------
	//	Class:
	//----------------------------------------------------------------------------

	private static final boolean VERBOSE = false;


	//----------------------------------------------------------------------------
	//	Instance:
	//----------------------------------------------------------------------------

  private DynamicMBean mRealm = null;
  private DynamicMBean mProvider = null;
  /**
   * Resource the role belongs to. It reaches the delete action only when the continue action is a
   * DoDeleteRoleAction.
   */
  private String mResourceID = null;
	/**
	 * Null until getContinueAction creates the default role delete action or setContinueAction
	 * supplies another.
	 */
	private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction = null;
	/**
	 * Role entry to delete. Its name fills the prompt, and when no provider was supplied its
	 * provider is used instead.
	 */
	private LWTableData mObject = null;
	/**
	 * Assigned by perform. Every catalog-based getter needs perform to have run first.
	 */
	private Catalog mCatalog = null;
	private ActionContext mActionContext;
	private String mMessage = null;
	/**
	 * Component the role is scoped to, if any. It moves between DeleteRoleAction copies and into
	 * the default delete action.
	 */
	private WebLogicMBean comp = null;

	//----------------------------------------------------------------------------
	//	Instance: Creation
	//----------------------------------------------------------------------------

	/**
	 * Create action using default properties.
	 */
	public DeleteRoleAction() {;}

	/**
	 * copy constructor. create using initialized action.
	 *
	 * @param		action  initialized action.
	 */
	public DeleteRoleAction(SecurityDialogAction action)
  {
     // The realm, provider, entry and cancel target come from any security dialog action. The
     // resource id is left unset by this constructor.
     setRealm(action.getRealm());
     setProvider(action.getProvider());
     setObject(action.getObject());
     setCancelAction(action.getCancelAction());
     // The scoped component is not part of the security dialog contract, so it can be copied only
     // when the source is itself a DeleteRoleAction; otherwise it stays null.
     if ( action instanceof DeleteRoleAction ) {
	setScopedComponent(((DeleteRoleAction)action).getScopedComponent());
     }
  }


	//----------------------------------------------------------------------------
	//	Instance: DeleteRoleAction
	//----------------------------------------------------------------------------

	public DeleteRoleAction(DynamicMBean realm, DynamicMBean provider, String id,
                                 LWTableData obj, RequestableAction cancel) {
    // This constructor sets the resource id but leaves the scoped component null. A scoped role
    // needs setScopedComponent as well.
    setRealm(realm);
    setProvider(provider);
    setResourceID(id);
    setObject(obj);
    setCancelAction(cancel);
	}

	public LWTableData getObject() {
		return mObject;
	}

	public void setObject(LWTableData obj) {
		mObject = obj;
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

  public void setResourceID(String id) {
     mResourceID = id;
  }

  public String getResourceID() {
     return mResourceID;
  }

	//----------------------------------------------------------------------------
  //  Instance: Action: continue
  //----------------------------------------------------------------------------

	public RequestableAction getContinueAction() {
	  if ( null == mContinueAction ) {
	    // The default delete action is built once and reused on later calls.
	    mContinueAction = new DoDeleteRoleAction();
	  }
	  // Realm, provider and entry are pushed on every call, so setter changes made after the first
	  // call still reach the continue action. The cancel target is not pushed here.
	  if ( mContinueAction instanceof SecurityDialogAction ) {
      ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction)mContinueAction).setObject(mObject);
	  }
	  // The resource id and scoped component are specific to DoDeleteRoleAction, so a custom
	  // continue action of another type does not receive them.
	  if ( mContinueAction instanceof DoDeleteRoleAction ) {
	  	((DoDeleteRoleAction)mContinueAction).setResourceID(mResourceID);
		((DoDeleteRoleAction)mContinueAction).setScopedComponent(getScopedComponent());
   	  }
	  return mContinueAction;
	}

	public void setContinueAction(RequestableAction action) {
	  mContinueAction = action;
	}

  //----------------------------------------------------------------------------
  //  Instance: Action: cancel
  //----------------------------------------------------------------------------

  public RequestableAction getCancelAction() {
    return mCancelAction;
  }

  public void setCancelAction(RequestableAction action) {
     mCancelAction = action;
  }


	//----------------------------------------------------------------------------
	//	Instance: RequestableAction
	//----------------------------------------------------------------------------

	/**
	 * release the catalog and the object to delete.
	 */
	public void release() {

      // The realm, provider, resource id and scoped component survive this call. perform fails
      // until a new entry is set.
      mCatalog = null;
	  mObject = null;
	}

	/**
	 * present prompt.
	 */
	public Action perform(final ActionContext actionContext) {

	  // The entry is checked first, because the provider fallback below reads from it.
	  if ( null == mObject ) {
		return new ErrorAction("no object to delete");
	  }
	  // When no provider was supplied, the one recorded on the role entry is used, so a caller
	  // that has only the entry can still reach the delete action with a provider.
	  if(mProvider == null){
          setProvider(mObject.getProvider());
	  }
	  // The catalog is taken from this request's page context for the prompt getters that follow.
	  mCatalog = Helpers.catalog(actionContext.getPageContext());
	  mActionContext = actionContext;
	  return PromptAction.FORWARD;
	}


	//----------------------------------------------------------------------------
	//	Instance: PromptAction
	//----------------------------------------------------------------------------

	/**
	 * get prompt text.
	 *
	 * @return		prompt text
	 */
	public String getPromptText() {
	  // Fills the confirmation template with the role's name. It needs a catalog from perform and
	  // a non-null entry.
	  return mCatalog.getFormattedText("delete.confirm", mObject.getName());
	}

	/**
	 * get the label for the submit button.
	 *
	 * @return		submit button label
	 */
	public String getSubmitLabel() {
	  return mCatalog.getText("button.yes");
	}

	/**
	 * get the label for the cancel button.
	 *
	 * @return		cancel button label
	 */
	public String getCancelLabel() {
	  return mCatalog.getText("button.no");
	}

	/**
	 * get the action invoked upon 'submit' button press.
	 *
	 * @return		the submit action
	 */
	public RequestableAction getSubmitAction() {
	  // The confirm button runs the continue action, carrying this object's realm, provider,
	  // entry, resource id and scope as they are when the page asks.
	  return getContinueAction();
	}


	//----------------------------------------------------------------------------
	//	Instance: DialogTagParams
	//----------------------------------------------------------------------------

	public boolean isCreate() {
		// False, because the dialog removes an existing role; getCreateName and getMBean return
		// null to match.
		return false;
	}

	public String getCreateName() {
		return null;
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

	public void setMessage(String message) {
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}


	//----------------------------------------------------------------------------
	//	Instance: TitleTagParams
	//----------------------------------------------------------------------------

	public DynamicMBean getTitleMBean() {
		return mRealm;
	}

	public String getTitleClass() {
		return null;
	}

	public String getTitleText() {
	  // The title is the catalog's delete button text, so it is only available after perform.
	  return mCatalog.getText("button.delete");
	}

  public String getHelpPath() {
    // The help file name is the console text key for the class, lowercased with an html suffix. A
    // key of Role would give role.html, and with no key the path is null.
    String key = ConsoleUtils.getTextKeyFor("Role");
    return (null != key) ? key.toLowerCase() + ".html" : null;
  }

	public WebLogicMBean getScopedComponent(){
		return comp;
	}
	public void setScopedComponent(WebLogicMBean comp){
		this.comp = comp;
	} 
}
