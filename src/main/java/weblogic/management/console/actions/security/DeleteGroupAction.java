/*
 * Asks the user to confirm deleting one group and, once confirmed, hands off to the action that
 * removes it. perform requires the group entry, loads the request's message catalog and forwards
 * to the shared prompt page. That page reads the prompt text, button labels and title back from
 * this object. The confirm button maps to getContinueAction, which passes the realm, provider,
 * entry and cancel target to the delete action it creates on first use. release drops the catalog
 * and the entry but keeps the realm, provider and actions.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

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
public final class DeleteGroupAction
	extends RequestableActionSupport
	implements PromptAction, BodyAction, ReleasableAction, SecurityDialogAction{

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
	 * Null until getContinueAction creates the default group delete action or setContinueAction
	 * supplies one.
	 */
	private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction = null;
	/**
	 * Group entry to delete. perform returns an error while this is null, and the prompt shows its
	 * name.
	 */
	private LWTableData mObject = null;
	/**
	 * Assigned by perform. The prompt text, both labels and the title read through it, so they
	 * must come after perform.
	 */
	private Catalog mCatalog = null;
	private ActionContext mActionContext;
	private String mMessage = null;

	//----------------------------------------------------------------------------
	//	Instance: Creation
	//----------------------------------------------------------------------------

	/**
	 * Create action using default properties.
	 */
	public DeleteGroupAction() {;}

	/**
	 * copy constructor. create using initialized action.
	 *
	 * @param		action  initialized action.
	 */
	public DeleteGroupAction(SecurityDialogAction action)
  {
     // Four values are copied, but the continue action is not, so the copy creates its own default
     // delete action when it is first asked.
     setRealm(action.getRealm());
     setProvider(action.getProvider());
     setObject(action.getObject());
     setCancelAction(action.getCancelAction());
  }


	//----------------------------------------------------------------------------
	//	Instance: DeleteGroupAction
	//----------------------------------------------------------------------------

	public DeleteGroupAction(DynamicMBean realm, DynamicMBean provider,
                                 LWTableData obj, RequestableAction cancel) {
    setRealm(realm);
    setProvider(provider);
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

	//----------------------------------------------------------------------------
  //  Instance: Action: continue
  //----------------------------------------------------------------------------

	public RequestableAction getContinueAction() {
	  if ( null == mContinueAction ) {
	    // The default delete action is built only once per instance.
	    mContinueAction = new DoDeleteGroupAction();
	  }
	  // The values are pushed on every call rather than only at creation, keeping the delete
	  // action in step with later setter changes. A continue action that is not a
	  // SecurityDialogAction gets none of them.
	  if ( mContinueAction instanceof SecurityDialogAction ) {
      ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
      ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
      ((SecurityDialogAction)mContinueAction).setObject(mObject);
      ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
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

      // After this call perform fails until a new entry is set. The realm, provider and cancel
      // target stay as they were.
      mCatalog = null;
	  mObject = null;
	}

	/**
	 * present prompt.
	 */
	public Action perform(final ActionContext actionContext) {

	  // The entry is the only value checked. A missing realm or provider is passed on to the
	  // delete action as null.
	  if ( null == mObject ) {
		return new ErrorAction("no object to delete");
	  }
	  mCatalog = Helpers.catalog(actionContext.getPageContext());
	  // Kept alongside the catalog from the same request.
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
	  // Fills the catalog's confirmation template with the group's name. It needs a catalog from
	  // perform and a non-null entry.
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
	  // The confirm button runs the continue action, carrying whatever state this object holds
	  // when the page asks for it.
	  return getContinueAction();
	}


	//----------------------------------------------------------------------------
	//	Instance: DialogTagParams
	//----------------------------------------------------------------------------

	public boolean isCreate() {
		// False, because the dialog deletes an existing group; getCreateName and getMBean both
		// return null accordingly.
		return false;
	}

	public String getCreateName() {
		return null;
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
	  // The title reuses the delete button text from the catalog, so it is only available after
	  // perform.
	  return mCatalog.getText("button.delete");
	}

  public String getHelpPath() {
    // The help path is the console text key for the class, lowercased and given an html suffix. A
    // key of Group would give group.html, and with no key the path is null.
    String key = ConsoleUtils.getTextKeyFor("Group");
    return (null != key) ? key.toLowerCase() + ".html" : null;
  }

}
