/*
 * Drives the console dialog for editing an existing security group, carrying the realm, provider,
 * selected group row and cancel target from one request to the next. perform checks that a
 * provider and a group row are set, then asks ExtensionUtils for an extension URI keyed by realm,
 * provider and group name. A URI sends the request there; otherwise it forwards to the built-in
 * group JSP. getContinueAction hands the same state to the action that applies the edit, and the
 * dialog and title getters give the page's tags their tab, help path and title.
 */
package weblogic.management.console.actions.security;

import java.io.Serializable;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ExtensionAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.extensibility.internal.ExtensionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.DynamicMBeanWrapper;

/**
 * Implements the dialog and title tag parameter interfaces so the group page can read its state
 * straight from this action.
 */
public class EditGroupAction
    extends RequestableActionSupport
	implements TitleTagParams, DialogTagParams, SecurityDialogAction
{
    private static final boolean VERBOSE = false;
    
    private static final String           PAGE      = "/security/Group.jsp";
    /**
     * One forward instance held statically and returned by every perform call that finds no
     * extension URI.
     */
    private static final ForwardAction FORWARD = new ForwardAction(PAGE);

    private DynamicMBean mRealm = null;
    private DynamicMBean mProvider = null;
    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    private LWTableData mObject = null;
    private Catalog mCatalog = null;
    private String mSubmitLabel = null;
    private String mTab = null;
    private String mMessage = null;
    
    public EditGroupAction()
    {
    }
    
    /**
     * Copies realm, provider, group row and cancel target from another security dialog action; the
     * continue action, tab and message stay unset.
     */
    public EditGroupAction(SecurityDialogAction action)
    {
        this.setRealm(action.getRealm());
	this.setProvider(action.getProvider());
        this.setObject(action.getObject());
        this.setCancelAction(action.getCancelAction());
    }
    
    public EditGroupAction(
		DynamicMBean realm,
		DynamicMBean provider,
		LWTableData   object,
		RequestableAction cancelAction)
    {
        this.setRealm(realm);
	this.setProvider(provider);
        this.setObject(object);
        this.setCancelAction(cancelAction);
    }
    
    public DynamicMBean getRealm()
    {
	return mRealm;
    }
    
    public void setRealm(DynamicMBean   realm)
    {
	mRealm = realm;
    }
    
    public DynamicMBean getProvider()
    {
	return mProvider;
    }
    
    public void setProvider(DynamicMBean provider)
    {
	mProvider = provider;
    }
    
    /**
     * Creates a DoEditGroupAction on first call. On every call it pushes the current realm,
     * provider, group row and cancel target into the continue action when that action is a
     * SecurityDialogAction, so setter calls made after creation still reach it. A continue action
     * supplied through setContinueAction that is not a SecurityDialogAction is returned unchanged.
     */
    public RequestableAction getContinueAction()
    {
	if (mContinueAction == null) {
	    mContinueAction = new DoEditGroupAction();
	}

	if (mContinueAction instanceof SecurityDialogAction) {
	    ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
	    ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
	    ((SecurityDialogAction)mContinueAction).setObject(mObject);
	    ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
	}
	
	return mContinueAction;
    }
    
    public void setContinueAction(RequestableAction continueAction)
    {
	mContinueAction = continueAction;
    }
    
    public RequestableAction getCancelAction()
    {
	return mCancelAction;
    }
    
    public void setCancelAction(RequestableAction cancelAction)
    {
	mCancelAction = cancelAction;
    }
    
    public LWTableData getObject()
    {
	return mObject;
    }
    
    public void setObject(LWTableData object)
    {
	mObject = object;
    }
    
    /**
     * Clears the MBean, row and action references; the tab and message keep their values.
     */
    public void release()
    {
	mRealm = null;
	mProvider = null;
	mObject = null;
	mContinueAction = null;
	mCancelAction = null;
    }

    public String getTab()
    {
	return mTab;
    }

    public void setTab(String tab)
    {
	mTab = tab;
    }

    /**
     * Only the provider and the group row are checked. The realm and provider are then cast to
     * DynamicMBeanWrapper, so both must be wrapper instances.
     */
    public Action perform(ActionContext ctx)
    {
	if (mProvider == null) {
	    return new ErrorAction("no provider specified.");
	}

	if (mObject == null) {
	    return new ErrorAction("no group object specified.");
	}

	ObjectName uRealm    = ((DynamicMBeanWrapper)mRealm).getObjectName();
	ObjectName uProvider = ((DynamicMBeanWrapper)mProvider).getObjectName();
	String groupName     = mObject.getName();
	// A non-null URI means an extension page is registered for this realm, provider and group, and
	// that page replaces the built-in one.
	String uri = ExtensionUtils.getExtensionForGroup(uRealm, uProvider, groupName, getCharset());
	if (uri != null) {
	    return new ExtensionAction(uri);
	}
	else {
	    mCatalog = Helpers.catalog(ctx.getPageContext());

	    return FORWARD;
	}
    }

    /**
     * With no requested tab the dialog opens on General; for example, a fresh action with mTab
     * null yields "General".
     */
    public String getDialogTab()
    {
        String tab = getRequestedTab();
        return (tab != null) ? tab : "General";
    }

    /**
     * Records the tab on this same instance and returns it, so switching tabs keeps the realm,
     * provider and row already set.
     */
    public RequestableAction getDialogAction(String tab)
    {
	// Note: This does NOT create a EditGroupAction object
	// (which doesn't need to be done)!
	mTab = tab;
	return this;
    }

    public boolean isOtherTabsEnabled()
    {
        return true;
    }

    public String getRequestedTab()
    {
	return mTab;
    }

    public Serializable getDialogTypeKey()
    {
	return null;
    }

    /**
     * Always an edit dialog, never a create, which is why getCreateName returns null.
     */
    public boolean isCreate()
    {
	return false;
    }

    public String getCreateName()
    {
	return null;
    }

    public String getMBeanClass()
    {
	return "weblogic.management.security.Group";
    }

    public DynamicMBean getMBean()
    {
	return null;
    }

    /**
     * There is no MBean of its own for the group, so the realm serves as parent.
     */
    public DynamicMBean getParentMBean()
    {
	return getRealm();
    }

    public void setMessage(String message)
    {
	mMessage = message;
    }

    public String getMessage()
    {
	return mMessage;
    }
    
    //
    // TitleTagParams interface:
    //
    
    public DynamicMBean getTitleMBean()
    {
	return mRealm;
    }
    
    public String getTitleClass()
    {
	return null;
    }
    
    /**
     * Title is the group row's name, or null before a row is set.
     */
    public String getTitleText()
    {
	String name = null;
	if (mObject != null) {
	    name = mObject.getName();
	}
	return name;
    }
    
    /**
     * Help path is chosen from the Group MBean class name and the requested tab, which is null
     * until a tab is set.
     */
    public String getHelpPath()
    {
	return ActionUtils.getHelpPathForTab("weblogic.management.security.Group", getRequestedTab());
    }

}
