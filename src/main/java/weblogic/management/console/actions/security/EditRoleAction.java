/*
 * Drives the console dialog for editing an existing security role. It carries the realm, provider,
 * resource ID, selected role row, cancel target and scoping component between requests. perform
 * requires a role row and takes the provider from that row, then asks ExtensionUtils for an
 * extension URI keyed by realm, provider, resource ID and role name. A URI sends the request
 * there; otherwise it forwards to the built-in role JSP. getContinueAction passes the state to a
 * DoEditRoleAction, and the tag getters supply tab, help path and title.
 */
package weblogic.management.console.actions.security;

import java.io.Serializable;

import javax.management.DynamicMBean;
import javax.management.ObjectName;

import weblogic.management.WebLogicMBean;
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

public class EditRoleAction
    extends RequestableActionSupport
	implements TitleTagParams, DialogTagParams, SecurityDialogAction
{
    private static final boolean VERBOSE = false;
    
    private static final String PAGE = "/security/Role.jsp";
    private static final ForwardAction FORWARD = new ForwardAction(PAGE);

    private DynamicMBean mRealm = null;
    private DynamicMBean mProvider = null;
    /**
     * Resource the role is scoped to; it is passed to the extension lookup as is, including null.
     */
    private String       mResourceID = null;
    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    private LWTableData mObject = null;
    private Catalog mCatalog = null;
    private String mSubmitLabel = null;
    private String mTab = null;
    private String mMessage = null;
    private WebLogicMBean comp = null;
    
    public EditRoleAction()
    {
    }

    /**
     * Common dialog state is copied from any security dialog action. The resource ID and scoping
     * component are copied only when the source is an EditRoleAction or a DoEditRoleAction;
     * otherwise they stay null.
     */
    public EditRoleAction(SecurityDialogAction action)
    {
        this.setRealm(action.getRealm());
	this.setProvider(action.getProvider());
        this.setObject(action.getObject());
        this.setCancelAction(action.getCancelAction());
	if (action instanceof EditRoleAction) {
	    this.setResourceID(((EditRoleAction)action).getResourceID());
        this.setScopedComponent(((EditRoleAction)action).getScopedComponent());
	}
	if (action instanceof DoEditRoleAction) {
	    this.setResourceID(((DoEditRoleAction)action).getResourceID());
        this.setScopedComponent(((DoEditRoleAction)action).getScopedComponent());
	}
    }

    /**
     * The scoping component is left null here unless setScopedComponent is called afterwards.
     */
    public EditRoleAction(
		DynamicMBean realm,
		DynamicMBean provider,
		String       resourceID,
		LWTableData   object,
		RequestableAction cancelAction)
    {
        this.setRealm(realm);
	this.setProvider(provider);
	this.setResourceID(resourceID);
        this.setObject(object);
        this.setCancelAction(cancelAction);
    }
    
    public DynamicMBean getRealm()
    {
	return mRealm;
    }
    
    public void setRealm(DynamicMBean realm)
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
    
    public void setResourceID(String resourceID)
    {
	mResourceID = resourceID;
    }
    
    public String getResourceID()
    {
	return mResourceID;
    }
    
    /**
     * Creates a DoEditRoleAction on first call and refreshes its realm, provider and role row on
     * every call. The resource ID is pushed only into a DoEditRoleAction, and this method does not
     * pass on the cancel action.
     */
    public RequestableAction getContinueAction()
    {
	if (mContinueAction == null) {
	    mContinueAction = new DoEditRoleAction();
	}

	if (mContinueAction instanceof SecurityDialogAction) {
	    ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
	    ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
	    ((SecurityDialogAction)mContinueAction).setObject(mObject);
	}
	if (mContinueAction instanceof DoEditRoleAction) {
	    ((DoEditRoleAction)mContinueAction).setResourceID(mResourceID);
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
     * Also clears the resource ID; the tab, message and scoping component keep their values.
     */
    public void release()
    {
	mRealm = null;
	mProvider = null;
	mResourceID = null;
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
     * The row is checked first because the provider is read from it. Any provider set earlier by a
     * constructor or setter is overwritten, so a row whose provider is null yields the provider
     * error.
     */
    public Action perform(ActionContext ctx)
    {
	if (mObject == null) {
	    return new ErrorAction("no role object specified.");
	}

	setProvider(mObject.getProvider());
	if (mProvider == null) {
	    return new ErrorAction("no provider specified.");
	}

	// Realm and provider must be DynamicMBeanWrapper instances; the lookup takes their object
	// names, not the MBeans.
	ObjectName uRealm    = ((DynamicMBeanWrapper)mRealm).getObjectName();
	ObjectName uProvider = ((DynamicMBeanWrapper)mProvider).getObjectName();
	String roleName      = mObject.getName();
	// Lookup key is realm, provider, resource ID and role name; a non-null result replaces the
	// built-in role page.
	String uri = ExtensionUtils.getExtensionForRole(uRealm, uProvider, mResourceID, roleName, getCharset());
	if (uri != null) {
	    return new ExtensionAction(uri);
	}
	else {
	    mCatalog = Helpers.catalog(ctx.getPageContext());

	    return FORWARD;
	}
    }

    public String getDialogTab()
    {
        String tab = getRequestedTab();
	
        // With no requested tab the dialog opens on General.
        return (tab != null) ? tab : "General";
    }

    /**
     * Reuses this instance for the new tab, keeping the resource ID and scoping component.
     */
    public RequestableAction getDialogAction(String tab)
    {
	// Note: This does NOT create a EditRoleAction object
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
	return "weblogic.management.security.Role";
    }

    public DynamicMBean getMBean()
    {
	return null;
    }

    /**
     * The role has no MBean of its own, so the realm serves as parent.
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
    
    public String getTitleText()
    {
	String name = null;
	if (mObject != null) {
	    name = mObject.getName();
	}
	return name;
    }
    
    public String getHelpPath()
    {
	// Help path comes from the Role MBean class name and the requested tab, which may still be
	// null.
	return ActionUtils.getHelpPathForTab("weblogic.management.security.Role", getRequestedTab());
    }
    
     /**
     * The component (EJB/WAR) that scopes this role, if any.
     * @return WebLogicMBean component
     */
    public WebLogicMBean getScopedComponent(){
        return comp;
    }

    /**
     * Set the component that this object is scoped by.
     */
    public void setScopedComponent(WebLogicMBean comp){
        this.comp = comp;
    }
}
