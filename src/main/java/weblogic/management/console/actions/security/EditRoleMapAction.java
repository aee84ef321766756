/*
 * Drives the console dialog for editing a role mapping, holding the realm, provider, selected
 * mapping row and cancel target across requests. perform needs a row, then asks ExtensionUtils for
 * a user-password credential mapping extension keyed by realm, provider, the row's own resource ID
 * and its name. A URI routes the request there; otherwise it forwards to the role map JSP.
 * getContinueAction hands the same state to a DoEditRoleMapAction, and the tag getters supply tab,
 * help path and title.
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
import weblogic.management.console.extensibility.internal.ExtensionUtils;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.DynamicMBeanWrapper;

public class EditRoleMapAction
    extends RequestableActionSupport
	implements TitleTagParams, DialogTagParams, SecurityDialogAction, ProviderEnabledAction {
    private static final boolean VERBOSE = false;
    
    private static final String           PAGE      = "/security/RoleMap.jsp";
    private static final ForwardAction FORWARD = new ForwardAction(PAGE);

    private DynamicMBean mRealm = null;
    private DynamicMBean mProvider = null;
    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    private LWTableData mObject = null;
    private String mTab = null;
    private String mMessage = null;
    
    public EditRoleMapAction() {
    }
    
    /**
     * Copies realm, provider, row and cancel target from another security dialog action; the tab
     * and message stay unset.
     */
    public EditRoleMapAction(SecurityDialogAction action) {
        this.setRealm(action.getRealm());
	this.setProvider(action.getProvider());
        this.setObject(action.getObject());
        this.setCancelAction(action.getCancelAction());
    }
    
    public EditRoleMapAction(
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
     * Creates a DoEditRoleMapAction on first call and, on every call, pushes realm, provider, row
     * and cancel target into it when it is a SecurityDialogAction.
     */
    public RequestableAction getContinueAction()
    {
	if (mContinueAction == null) {
	    mContinueAction = new DoEditRoleMapAction();
	}

	if (mContinueAction instanceof SecurityDialogAction) {
	    ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
	    ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
	    ((SecurityDialogAction)mContinueAction).setObject(mObject);
	    ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
	}
	
	return mContinueAction;
    }
    
    public void setContinueAction(RequestableAction continueAction) {
	mContinueAction = continueAction;
    }
    
    public RequestableAction getCancelAction() {
	return mCancelAction;
    }
    
    public void setCancelAction(RequestableAction cancelAction) {
	mCancelAction = cancelAction;
    }
    
    public LWTableData getObject() {
	return mObject;
    }
    
    public void setObject(LWTableData object) {
	mObject = object;
    }
    
    /**
     * Clears the MBean, row and action references; the tab and message keep their values.
     */
    public void release() {
	mRealm = null;
	mProvider = null;
	mObject = null;
	mContinueAction = null;
	mCancelAction = null;
    }

    public String getTab() {
	return mTab;
    }

    public void setTab(String tab) {
	mTab = tab;
    }

    /**
     * Only the row is checked here. The realm and provider are cast to DynamicMBeanWrapper
     * directly, so both must be set to wrapper instances before perform runs.
     */
    public Action perform(ActionContext ctx) {
	if (mObject == null) {
	    return new ErrorAction("no role object specified.");
	}

	ObjectName uRealm    = ((DynamicMBeanWrapper)mRealm).getObjectName();
	ObjectName uProvider = ((DynamicMBeanWrapper)mProvider).getObjectName();
	String roleName      = mObject.getName();
	// The resource ID is read from the row itself, not from a field on this action.
	String uri = ExtensionUtils.getExtentionForUserPasswordCredentialMapping(
	    uRealm, uProvider, mObject.getResourceid(), roleName, getCharset());
	    
	if (uri != null) {
	    return new ExtensionAction(uri);
	}
	else {
	    return FORWARD;
	}
    }

    public String getDialogTab() {
        String tab = getRequestedTab();
        // Default tab here is RoleMap, not General; for example, a fresh action with mTab null
        // opens on RoleMap.
        return (tab != null) ? tab : "RoleMap";
    }

    /**
     * Keeps this instance and its state when the user switches tabs.
     */
    public RequestableAction getDialogAction(String tab) {
	mTab = tab;
	return this;
    }

    public boolean isOtherTabsEnabled() {
        return true;
    }

    public String getRequestedTab() {
	return mTab;
    }

    public Serializable getDialogTypeKey() {
        return null;
    }

    public boolean isCreate() {
	return false;
    }

    public String getCreateName() {
	return null;
    }

    public String getMBeanClass() {
	return "weblogic.management.security.RoleMap";
    }

    public DynamicMBean getMBean() {
	return null;
    }

    /**
     * The mapping has no MBean of its own, so the realm serves as parent.
     */
    public DynamicMBean getParentMBean() {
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
	// Help path comes from the RoleMap class name and the requested tab, which may still be null.
	return ActionUtils.getHelpPathForTab("weblogic.management.security.RoleMap", getRequestedTab());
    }
}
