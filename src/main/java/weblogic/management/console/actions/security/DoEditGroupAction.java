/*
 * Applies posted form values to one group row and then moves on to a supplied continue action or,
 * if there is none, back to a new edit page built from this action. The parent constructor copies
 * realm, provider, row, continue action and cancel action. The four-argument constructor takes no
 * row, so setObject must be called before perform. perform requires both a provider and a row, and
 * release clears the realm, the provider and both actions but keeps the row.
 */
package weblogic.management.console.actions.security;

import java.util.Arrays;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;

/**
 * Edit a Group.
 */
public class DoEditGroupAction extends RequestableActionSupport
    implements SecurityDialogAction {

    /** for controlling the amount of information in the log */
    private static final boolean VERBOSE = false;

    // mbeans
    private DynamicMBean mRealm = null;
    /**
     * Must be non-null for perform to proceed, though the form update itself writes only to the
     * row.
     */
    private DynamicMBean mProvider = null;

    // data
    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    /**
     * Row whose properties receive the form values.
     */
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

    public DoEditGroupAction() {
        // empty constructor
    }


    /**
     * Copies all five dialog values from the parent, so an edit page can pass its state straight
     * through.
     */
    public DoEditGroupAction(SecurityDialogAction parent) {
        setRealm(parent.getRealm());
        setProvider(parent.getProvider());
        setObject(parent.getObject());
        setContinueAction(parent.getContinueAction());
        setCancelAction(parent.getCancelAction());
    }


    public DoEditGroupAction(DynamicMBean realm, DynamicMBean provider,
        RequestableAction continueAction, RequestableAction cancelAction) {
        setRealm(realm);
        setProvider(provider);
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


    public RequestableAction getContinueAction() {
        return mContinueAction;
    }


    public void setContinueAction(RequestableAction continueAction) {
        this.mContinueAction = continueAction;
    }


    public RequestableAction getCancelAction() {
        return mCancelAction;
    }


    public void setCancelAction(RequestableAction cancelAction) {
        this.mCancelAction = cancelAction;
    }

    public LWTableData getObject() {
        return mObject;
    }


    public void setObject(LWTableData object) {
        mObject = object;
    }

    /**
     * The row is not cleared, so a released action still holds it.
     */
    public void release() {
        this.mRealm = null;
        this.mProvider = null;
        this.mContinueAction = null;
        this.mCancelAction = null;
    }

    public Action perform(ActionContext context) {
        // The provider is checked before the row, so when both are missing the message names the
        // provider.
        if (this.mProvider == null) {
            return new ErrorAction("no provider specified.");
        }

        if (this.mObject == null) {
            return new ErrorAction("No object to edit specified");
        }

        // apply the form values to the object
        ActionUtils.updateBeanWithFormData(this.mObject, context);

        // forward to the continue action, or back to the edit page

        if (null != this.mContinueAction) {
            // The supplied continue action is returned as is, with no message added.
            return mContinueAction;
        }

        // Without a continue action, the edit page is rebuilt from this action, which is passed in
        // whole.
        return new EditGroupAction(this);
    }


    public boolean isCreate() {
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
        // The realm is reported as the parent while getMBean returns null.
        return getRealm();
    }


    public void setMessage(String message) {
        mMessage = message;
    }


    public String getMessage() {
        return mMessage;
    }


    public String getHelpPath() {
        String key = ConsoleUtils.getTextKeyFor("Group");
        // A null key yields a null path; otherwise the key is lowercased and given an .html
        // suffix.
        return ((key != null) ? key.toLowerCase() + ".html" : null);
    }


    // provides simple matching between two objects
    private boolean areEqual(Object obj1, Object obj2) {
        // lets not differentiate null and empty strings
        if (obj1 instanceof String) {
            // Empty strings become null first, so an empty string and a null count as equal.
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
            return true;
        }

        // return that only one is null
        if ((obj1 == null) || (obj2 == null)) {
            // Reached with exactly one side null, for example "x" against "" after the empty
            // string was turned into null.
            return false;
        }

        // match as arrays
        if ((obj1.getClass().isArray()) && (obj2.getClass().isArray())) {
            // Arrays are compared element by element; anything else falls through to equals.
            return Arrays.equals((Object[])obj1, (Object[])obj2);
        }

        // normal compare
        return obj1.equals(obj2);
    }
}
