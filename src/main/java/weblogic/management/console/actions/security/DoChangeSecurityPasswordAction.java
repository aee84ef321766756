/*
 * Handles the submitted change-password form for one user, or for one user-password credential
 * when the object's provider is a credential-map editor. The provider's ObjectName, taken from the
 * object's provider wrapper, is looked up in the MBean server by the constructors, by
 * getContinueAction, by getCancelAction and by perform, and that type decides which path runs.
 * perform checks that NewPassword matches ConfirmPassword and then either sets the credential or
 * resets the user's password. It records the outcome as notice text, continue label and continue
 * action, and the notice getters return those fields, which stay null until perform has run.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.ObjectName;
import javax.servlet.ServletRequest;

import weblogic.management.commo.Config;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.Attribute;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.Security;
import weblogic.management.security.credentials.UserPasswordCredentialMapEditorMBean;
import weblogic.management.utils.InvalidParameterException;

/**
 * A <code>DoChangeSecurityPasswordAction</code> represents the "dialog"
 * from which user passwords are changed.
 */
public final class DoChangeSecurityPasswordAction extends RequestableActionSupport
    implements NoticeAction, SecurityDialogAction
{
    private static final boolean VERBOSE = false;

    /** The Realm to which this User applies. **/
    private DynamicMBean mRealm = null;

    /** The DynamicMBean representing the instantiated Provider MBean. **/
    private DynamicMBean mProvider = null;

    /** The Action to execute after the user has acknowledged the notice. **/
    private RequestableAction mContinueAction = null;

    /** The Action to execute if the user cancels the prompt. **/
    private RequestableAction mCancelAction = null;

    // The name of the password attribute being reset.
    private String mAttribute;

    /** The LWTableData objects representing the user to work on. **/
    private LWTableData mObject = null;

    /**
     * Filled in only by perform; mTitleText and mAttributeLabel are set only on the user path, not
     * the credential-map path.
     */
    private String mNoticeText;
    private String mTitleText;
    private String mContinueLabel;
    private String mAttributeLabel;

    /**
     * Kept only for setMessage and getMessage.
     */
    private String mMessage = null;


    /** Creates a new instance of this class. **/
    public DoChangeSecurityPasswordAction()
    {}

    /**
     * Constructor.
     * Initializes the properties of this Action, from another
     * <code>SecurityDialogAction</code>.
     */
    public DoChangeSecurityPasswordAction(SecurityDialogAction pAction)
    {
        // pAction must supply an object whose provider is a DynamicMBeanWrapper, because the
        // object's provider is cast and dereferenced right after setObject.
        this.setRealm(pAction.getRealm());
        this.setProvider(pAction.getProvider());
        this.setObject(pAction.getObject());
        // Credential map editors cancel back to the credential map page.
        ObjectName objectName = ((DynamicMBeanWrapper)mObject.getProvider()).getObjectName();
        try
        {
            // If the lookup throws, the exception is swallowed and the cancel action stays null.
            if(Config.getMBeanServer().getMBean(objectName) instanceof UserPasswordCredentialMapEditorMBean)
                mCancelAction = new EditCredMapAction(mRealm, mProvider, mObject, null);
            else
                this.setCancelAction(pAction.getCancelAction());
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Constructor.
     * Initializes the properties of this Action.
     */
    public DoChangeSecurityPasswordAction(DynamicMBean pRealm,
                                  DynamicMBean pProvider,
                                  String pAttribute,
                          LWTableData pObject,
                                  RequestableAction pCancelAction)
    {
        // No MBean lookup happens here, so this constructor, unlike the copying one, accepts a
        // null object.
        this.setRealm(pRealm);
        this.setProvider(pProvider);
        this.setObject(pObject);
        this.setPasswordAttribute(pAttribute);
        this.setCancelAction(pCancelAction);
    }

    /**
     * Constructor.
     * Initializes the properties of this Action, from a
     * <code>ChangeSecurityPasswordAction</code>.
     */
    public DoChangeSecurityPasswordAction(ChangeSecurityPasswordAction pAction)
    {
        // Also copies the password attribute, which the SecurityDialogAction constructor leaves
        // null, so perform would then return the "no attribute" error.
        setRealm (pAction.getRealm());
        this.setObject(pAction.getObject());
        this.setPasswordAttribute(pAction.getPasswordAttribute());
        setProvider (pAction.getProvider());
        this.setCancelAction(pAction.getCancelAction());
    }



    public LWTableData getObject()
    { return mObject; }

    public void setObject(LWTableData object)
    { mObject = object; }

    public DynamicMBean getRealm()
    { return mRealm; }

    public void setRealm(DynamicMBean pRealm)
    { mRealm = pRealm; }

    public DynamicMBean getProvider()
    {        return mProvider;    }

    public void setProvider(DynamicMBean pProvider)
    {    mProvider = pProvider;    }

    public RequestableAction getContinueAction()
    {
        // The continue action is built from the provider's type only when none has been stored
        // through setContinueAction or by perform.
        if(mContinueAction != null)
            return mContinueAction;
        // Needs a non-null object with a DynamicMBeanWrapper provider; a lookup failure is
        // printed, and null is returned if nothing was stored.
        ObjectName objectName = ((DynamicMBeanWrapper)mObject.getProvider()).getObjectName();
        try
        {
            if(Config.getMBeanServer().getMBean(objectName) instanceof UserPasswordCredentialMapEditorMBean)
                mContinueAction = new EditCredMapAction(mRealm, mProvider, mObject, null);
            else
                mContinueAction = new EditUserAction(mRealm, mProvider, mObject, null);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return mContinueAction;
    }

    public void setContinueAction(RequestableAction pAction)
    { mContinueAction = pAction; }

    public RequestableAction getCancelAction()
    {
        // Rebuilds the cancel action on every call, replacing whatever a constructor or
        // setCancelAction stored; the stored value is returned only when the lookup throws.
        ObjectName objectName = ((DynamicMBeanWrapper)mObject.getProvider()).getObjectName();
        try
        {
            if(Config.getMBeanServer().getMBean(objectName) instanceof UserPasswordCredentialMapEditorMBean)
                mCancelAction = new EditCredMapAction(mRealm, mProvider, mObject, null);
            else
                mCancelAction = new EditUserAction(mRealm, mProvider, mObject, null);
        }
        catch(Exception e)
        {
        }

        return mCancelAction;
    }

    public void setCancelAction(RequestableAction pCancelAction)
    { mCancelAction = pCancelAction; }

    public String getPasswordAttribute()
    { return mAttribute; }

    public void setPasswordAttribute(String pAttribute)
    { mAttribute = pAttribute; }

    public Action perform(ActionContext pActionContext)
    {
        // Both the object and the attribute name must be set before any request data is read.
        if(mObject == null) {
            return new ErrorAction("no object");

        } else if(mAttribute == null) {
            return new ErrorAction("no attribute");
        }

        LWTableData object = mObject;
        ObjectName objectName = ((DynamicMBeanWrapper)mObject.getProvider()).getObjectName();

        Catalog catalog = Helpers.catalog(pActionContext.getPageContext());

        try
        {
            // Only the user path resolves a label and title for the attribute; credential-map
            // editors keep whatever title and label the fields already hold.
            if(!(Config.getMBeanServer().getMBean(objectName) instanceof UserPasswordCredentialMapEditorMBean))
            {
            String mbeanName = "weblogic.management.security.User";
            ConsoleUtils.getTextKeyFor(mbeanName);
            // The attribute's metadata is looked up on the User MBean class, and its label id
            // gives the catalog text used in the title and in the success notice.
            Attribute attrib = Attribute.Factory.getInstance(mbeanName, mAttribute);
            mAttributeLabel = catalog.getText(attrib.getLabelId());
            mTitleText = catalog.getFormattedText("title.change", mAttributeLabel);
            }
            ServletRequest request = pActionContext.getPageContext().getRequest();
            // When the request has no NewPassword parameter, the equals call throws a
            // NullPointerException, which the outer catch turns into an ErrorAction.
            String mPassword = request.getParameter("NewPassword");
            if(!mPassword.equals(request.getParameter("ConfirmPassword"))) {
                mNoticeText = catalog.getText("change_password.mismatch");
                mContinueLabel = catalog.getText("notice.tryagain");
                // On a mismatch the notice offers a retry through a new
                // ChangeSecurityPasswordAction built from this action, and nothing is written.
                mContinueAction = new ChangeSecurityPasswordAction(this);

                return NoticeAction.FORWARD;
            }

            if((Config.getMBeanServer().getMBean(objectName) instanceof UserPasswordCredentialMapEditorMBean)){
                // The editor is fetched from the MBean server again and receives the object's
                // description and name together with the new password.
                Security.setUserPasswordCredential((UserPasswordCredentialMapEditorMBean) Config.getMBeanServer().getMBean(objectName),mObject.getDescription(), object.getName(), mPassword );
            }

            else
            {
                try {
                    Security.resetUserPassword(mObject.getProvider(),
                                               object.getName(),
                                               mPassword);
                } catch(MBeanException e) {
                    // An InvalidParameterException from the reset gives a notice formatted with
                    // the provider's MinimumPasswordLength; for example, a value of 8 is passed to
                    // the text as "8". Any other MBeanException gives the generic error text.
                    if(e.getTargetException() instanceof InvalidParameterException){
                        mNoticeText = catalog.getFormattedText("change_password.invalid",
                            ((Integer) Config.getMBeanServer().getAttribute(objectName,"MinimumPasswordLength")).toString());
                    }
                    else {
                        mNoticeText = catalog.getText("change_password.error");
                    }
                    mContinueLabel = catalog.getText("notice.tryagain");
                    mContinueAction = new ChangeSecurityPasswordAction(this);

                    return NoticeAction.FORWARD;
                }
            }
            mNoticeText = catalog.getFormattedText("change_password.success", mAttributeLabel);
            mContinueLabel = catalog.getText("notice.continue");
            // On success, continuing goes to the cancel action field as stored, not to the value
            // getCancelAction would rebuild.
            mContinueAction = mCancelAction;

            return NoticeAction.FORWARD;
        }
        catch(Exception e) {
            // Failures in the MBean lookups, in the attribute metadata or in reading
            // MinimumPasswordLength end up here.
            return new ErrorAction(e);
        }
    }


    public boolean isCreate()
    { return false; }

    public String getCreateName()
    { return null; }


    // Implementation of SecurityDialogAction:

    public String getMBeanClass()
    { return "weblogic.management.security.User"; }

    public DynamicMBean getMBean()
    { return null; }

    public DynamicMBean getParentMBean()
    { return this.getRealm(); }

    public void setMessage(String pMessage)
    { mMessage = pMessage; }

    public String getMessage()
    {    return mMessage; }

    public String getNoticeText()
    { return mNoticeText; }

    public String getContinueLabel()
    { return mContinueLabel; }

    public boolean isNavReloadNeeded()
    { return false; }

    public DynamicMBean getTitleMBean()
    { return null; }

    public String getTitleClass()
    { return null; }

    public String getTitleText()
    { return mTitleText; }

    /**
     * Overridden from RequestableActionSupport()
     * to provide a context sensitive help path.
     */
    public String getHelpPath()
    {
        String mbeanType = "User";

        String sProviderTypeKey = ConsoleUtils.getTextKeyFor(mbeanType);

        // A non-null text key for "User" is lowercased and given ".html"; a key such as Foo yields
        // foo.html, and a missing key yields null.
        return (sProviderTypeKey != null)
        ?    sProviderTypeKey.toLowerCase() + ".html"
            :    null;
    }
}
