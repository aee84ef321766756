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
 * A <code>DeleteRoleMapAction</code> represents the "dialog"
 * that confirms the deletion of an existing RoleMap.
 *
 */
public final class DeleteRoleMapAction extends RequestableActionSupport
    implements PromptAction, BodyAction, ReleasableAction, SecurityDialogAction
{
    private static final boolean VERBOSE = false;

    /** The Realm to which this RoleMap applies. **/
    private DynamicMBean mRealm = null;

    /** The DynamicMBean representing the instantiated Provider MBean. **/
    private DynamicMBean mProvider = null;

    /** The Id of the resource for this RoleMap **/
    private String resourceid = null;

    /** The Action to execute after the user has submitted the prompt. **/
    private RequestableAction mContinueAction = null;

    /** The Action to execute if the user cancels the prompt. **/
    private RequestableAction mCancelAction = null;

    /** The LWTableData objects that contains information about the object to be deleted. **/
    private LWTableData mObject = null;

    private Catalog mCatalog = null;
    private ActionContext mActionContext;
    private String mMessage = null;


    /** Creates a new instance of this class. **/
    public DeleteRoleMapAction()
    {}

    /**
     * Constructor.
     * Initializes the properties of this Action, from another
     * <code>SecurityDialogAction</code>.
     */
    public DeleteRoleMapAction(SecurityDialogAction pAction)
    {
        // Copies only realm, provider, object and cancel action; the resource id and continue
        // action start out null and must be set separately.
        this.setRealm(pAction.getRealm());
        this.setProvider(pAction.getProvider());
        this.setObject(pAction.getObject());
        this.setCancelAction(pAction.getCancelAction());
    }

    /**
     * Constructor.
     * Initializes the properties of this Action.
     */
    public DeleteRoleMapAction(DynamicMBean pRealm,
                               DynamicMBean pProvider,
                               LWTableData pObject,
                               RequestableAction pCancelAction)
    {
        this.setRealm(pRealm);
        this.setProvider(pProvider);
        this.setObject(pObject);
        this.setCancelAction(pCancelAction);
    }

    public LWTableData getObject()
    { return mObject; }

    public void setObject(LWTableData object)
    { mObject = object; }

    public DynamicMBean getRealm()
    { return mRealm; }

    public void setRealm(DynamicMBean pRealm)
    { mRealm = pRealm; }

    public String getResourceid()
    {    return resourceid;    }

    public void setResourceid(String mResourceid)
    {    resourceid = mResourceid;    }

    public DynamicMBean getProvider()
    { return mProvider;}

    public void setProvider(DynamicMBean pProvider)
    {    mProvider = pProvider; }

    public RequestableAction getContinueAction()
    {
        if (mContinueAction == null)
        {
            // Built lazily on first request, so a continue action set earlier through
            // setContinueAction is kept and only refreshed below, not replaced.
            mContinueAction = new DoDeleteRoleMapAction();
        }

        // The dialog state is copied onto the continue action on every call, so it always sees the
        // current realm, provider, object and cancel action rather than values captured when it
        // was first made.
        if (mContinueAction instanceof SecurityDialogAction)
        {
            ((SecurityDialogAction)mContinueAction).setRealm(mRealm);
            ((SecurityDialogAction)mContinueAction).setProvider(mProvider);
            ((SecurityDialogAction)mContinueAction).setObject(mObject);
            ((SecurityDialogAction)mContinueAction).setCancelAction(mCancelAction);
        }
        if (mContinueAction instanceof DoDeleteRoleMapAction)
        {
            ((DoDeleteRoleMapAction) mContinueAction).setResourceid(resourceid);
        }
        return mContinueAction;
    }

    public void setContinueAction(RequestableAction pAction)
    { mContinueAction = pAction; }

    public RequestableAction getCancelAction()
    { return mCancelAction; }

    public void setCancelAction(RequestableAction pCancelAction)
    { mCancelAction = pCancelAction; }

    public void release()
    {
        // Drops the catalog and the object, so the prompt and title getters must not be called
        // after release until perform runs again.
        mCatalog = null;
        mObject  = null;
    }

    public Action perform(ActionContext pActionContext)
    {
        // Make sure we have everything we need:
        if(mObject == null) {
            // Without an object there is nothing to name in the confirmation prompt, so the dialog
            // is not shown.
            return new ErrorAction("no object to delete");
        }

        // Initialize stuff like the Catalog service:
        mCatalog = Helpers.catalog(pActionContext.getPageContext());

        /*
         * Stuff the ActionContext for later use.
         */
        mActionContext = pActionContext;

        // Forwards to the confirmation prompt; nothing is deleted here, only when the continue
        // action is submitted.
        return PromptAction.FORWARD;
    }

    public String getPromptText()
    {
        return mCatalog.getFormattedText("delete.confirm", mObject.getName());
    }

    public String getSubmitLabel()
    { return mCatalog.getText("button.yes"); }

    public String getCancelLabel()
    { return mCatalog.getText("button.no"); }

    /**
     * Submitting the prompt runs the continue action, which receives the current dialog state
     * through getContinueAction.
     */
    public RequestableAction getSubmitAction()
    { return this.getContinueAction(); }


    // Implementation of BodyAction:

    public boolean isCreate()
    { return false; }

    public String getCreateName()
    { return null; }


    // Implementation of SecurityDialogAction:

    /**
     * Return the class name of the type of Security Provider Object
     * this action deletes.
     */
    public String getMBeanClass()
    { return "weblogic.management.security.RoleMap"; }

    public DynamicMBean getMBean()
    { return null; }

    public DynamicMBean getParentMBean()
    { return this.getRealm(); }

    public void setMessage(String pMessage)
    { mMessage = pMessage; }

    public String getMessage()
    {    return mMessage; }

    public String getTitleText()
    { return mCatalog.getText("button.delete"); }

    public DynamicMBean getTitleMBean()
    { return mRealm; }

     public String getTitleClass()
    { return null; }

    /**
     * Overridden from RequestableActionSupport()
     * to provide a context sensitive help path.
     */
    public String getHelpPath()
    {
        String sProviderTypeKey = ConsoleUtils.getTextKeyFor("RoleMap");

        // Returns null when no text key is known for the type; otherwise, for example, a key
        // "RoleMap" gives "rolemap.html".
        return (sProviderTypeKey != null)
        ?    sProviderTypeKey.toLowerCase() + ".html"
            :    null;
    }
}
