/*
 * Handles the submit of a role edit dialog. perform checks that a row to edit is set, takes the
 * provider from that row and copies the request's form values onto it. It then sets the role
 * expression from the RoleName and Expression request parameters through Security. On success it
 * returns the continue action if one is set, otherwise a new EditRoleAction built from this
 * instance. The realm, provider, resource ID, row and continue/cancel actions are state filled by
 * a constructor or setters before perform runs, and release clears part of it.
 */
package weblogic.management.console.actions.security;

import java.util.Arrays;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

/**
 * Edit a Role.
 */
public class DoEditRoleAction extends RequestableActionSupport
    implements SecurityDialogAction {

    /** for controlling the amount of information in the log */
    private static final boolean VERBOSE = false;

    // data
    private DynamicMBean mRealm = null;
    /**
     * Whatever a constructor or setter puts here is overwritten in perform by the provider of the
     * row being edited.
     */
    private DynamicMBean mProvider = null;
    /**
     * Passed as the resource to Security.setRoleExpression; only the five-argument constructor and
     * setResourceID fill it, so it stays null when built from a parent dialog.
     */
    private String mResourceID = null;
    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    private LWTableData mObject = null;

    // content
    private Catalog mCatalog = null;

    // actions
    private RequestableAction mSubmitAction = null;

    // page data
    private String mSubmitLabel = null;
    private String mTitleText = null;
    private String mTab = null;
    private String mMessage = null;
    /**
     * Scope component carried between dialogs; the parent constructor copies it only from another
     * DoEditRoleAction.
     */
    private WebLogicMBean comp = null;

    public DoEditRoleAction() {
        // empty constructor
    }


    /**
     * Copies the realm, provider, row and both actions from the parent dialog but not its resource
     * ID or message.
     */
    public DoEditRoleAction(SecurityDialogAction parent) {
        setRealm(parent.getRealm());
        setProvider(parent.getProvider());
        setObject(parent.getObject());
        setContinueAction(parent.getContinueAction());
        setCancelAction(parent.getCancelAction());
        if (parent instanceof DoEditRoleAction) {
          setScopedComponent(((DoEditRoleAction)parent).getScopedComponent());
        }
    }


    public DoEditRoleAction(DynamicMBean realm, DynamicMBean provider, String resourceid,
        RequestableAction continueAction, RequestableAction cancelAction) {
        setRealm(realm);
        setProvider(provider);
        setResourceID(resourceid);
        setContinueAction(continueAction);
        setCancelAction(cancelAction);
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


    public void setResourceID(String resourceid) {
        this.mResourceID = resourceid;
    }


    public String getResourceID() {
        return this.mResourceID;
    }


    public RequestableAction getContinueAction() {
        return mContinueAction;
    }


    public void setContinueAction(RequestableAction action) {
        mContinueAction = action;
    }


    public RequestableAction getCancelAction() {
        return mCancelAction;
    }


    public void setCancelAction(RequestableAction action) {
        mCancelAction = action;
    }


    public LWTableData getObject() {
        return mObject;
    }


    public void setObject(LWTableData object) {
        mObject = object;
    }


    /**
     * Clears the realm, provider and both actions only; the row, resource ID, scoped component and
     * message keep their values.
     */
    public void release() {
        mRealm = null;
        mProvider = null;
        mContinueAction = null;
        mCancelAction = null;
    }


    public Action perform(ActionContext context) {
        if (mObject == null) {
            return new ErrorAction("No object to edit specified");
        }

        // Because of this step, the null check below tests the row's own provider rather than one
        // set earlier.
        setProvider(mObject.getProvider());

        if (mProvider == null) {
            return new ErrorAction("no provider specified.");
        }

        // apply the form values to the object
        ActionUtils.updateBeanWithFormData(mObject, context);

        // Runs after the form values are applied, so the expression is set on top of the updated
        // row. A failure to set it is shown on the error page.
        Action error = applyExpression(context);
        // A non-null result ends the request on the error page, so neither the continue action nor
        // the edit page is reached.
        if (error != null) {
            return error;
        }

        // forward to the continue action, or back to the edit page
        if (null != mContinueAction) {
            return mContinueAction;
        }

        // Passing this lets the edit page reuse the same realm, row, actions and scoped component.
        return new EditRoleAction(this);
    }


    /**
     * Marks the dialog as an edit, which is why getCreateName has no name to return.
     */
    public boolean isCreate() {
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
        // The realm stands as the parent bean of the role being edited.
        return getRealm();
    }


    public void setMessage(String message) {
        mMessage = message;
    }


    public String getMessage() {
        return mMessage;
    }


    public String getHelpPath() {
        String key = ConsoleUtils.getTextKeyFor("Role");
        // The key is lower-cased and given an .html suffix, so a key of Role gives role.html; with
        // no key there is no help path.
        return ((key != null) ? key.toLowerCase() + ".html" : null);
    }


    private Action applyExpression(ActionContext context) {
        // getParameter returns null for a parameter the request did not post, and both values are
        // passed on as they are.
        String roleName = context.getPageContext().getRequest().getParameter("RoleName");
        String roleExpression = context.getPageContext().getRequest().getParameter("Expression");

        try {
            Security.setRoleExpression(mProvider, this.mResourceID, roleName, roleExpression);
        } catch (Exception e) {
            // The expression is left unchanged. A failure for one the edit form posted is shown; a
            // role just created comes here from its create dialog without a RoleName to set.
            if (roleName != null) {
                // Only this case reports the failure; with no RoleName the exception is dropped
                // and the method returns null as on success.
                return new ErrorAction(e);
            }
        }
        // Null tells perform to go on to the continue action or the edit page.
        return null;
    }


    // provides simple matching between two objects
    private boolean areEqual(Object obj1, Object obj2) {
        // lets not differentiate null and empty strings
        if (obj1 instanceof String) {
            // Empty strings are turned into null first, so comparing "" with null counts as a
            // match.
            if (((String)obj1).length() == 0) {
                obj1 = null;
            }
        }

        if (obj2 instanceof String) {
            if (((String)obj2).length() == 0) {
                obj2 = null;
            }
        }

        // return that nulls are equal
        if ((obj1 == null) && (obj2 == null)) {
            // After this, a single null gives false, two arrays are compared element by element
            // with Arrays.equals, and anything else uses equals.
            return true;
        }

        // return that only one is null
        if ((obj1 == null) || (obj2 == null))
          return false;

        // match as arrays
        if ((obj1.getClass().isArray()) && (obj2.getClass().isArray()))
          return Arrays.equals((Object[])obj1, (Object[])obj2);

        // normal compare
        return obj1.equals(obj2);
    }

    /**
     * Read by the parent constructor when one DoEditRoleAction is built from another.
     */
    public WebLogicMBean getScopedComponent() {
      return comp;
    }

    public void setScopedComponent(WebLogicMBean component) {
      this.comp = component;
    }
}
