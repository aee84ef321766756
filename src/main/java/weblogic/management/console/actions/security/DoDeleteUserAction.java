package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;
import javax.management.MBeanRegistrationException;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.security.LWTableData;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.Security;

/**
 * Deletes a User.
 */
public final class DoDeleteUserAction extends RequestableActionSupport
    implements NoticeAction, SecurityDialogAction {
    private static final boolean VERBOSE = false;

    /** for ListUsersAction */
    private DynamicMBean mRealm = null;
    private DynamicMBean mProvider = null;

    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    private LWTableData mObject = null;

    /** for Notice */
    private String mTitleText = null;
    private String mContinueLabel = null;
    private String mMessage = null;

    public DoDeleteUserAction() {
        // empty constructor
    }


    /**
     * Copies realm, provider, row and cancel action from the asking dialog; perform builds the
     * continue action itself.
     */
    public DoDeleteUserAction(SecurityDialogAction parent) {
        setRealm(parent.getRealm());
        setProvider(parent.getProvider());
        setObject(parent.getObject());
        setCancelAction(parent.getCancelAction());
    }


    public DoDeleteUserAction(DynamicMBean realm, DynamicMBean provider,
        LWTableData object, RequestableAction cancelAction) {
        setRealm(realm);
        setProvider(provider);
        setObject(object);
        setCancelAction(cancelAction);
    }


    public LWTableData getObject() {
        return mObject;
    }


    public void setObject(LWTableData object) {
        mObject = object;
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


    /**
     * Sets up the title text and the continue label for a post-delete
     * notice, deletes the user and forwards to the notice, which
     * continues to ListUsersAction.
     *
     * @param context
     * @return  Forward to the notice.
     */
    public Action perform(ActionContext context) {
        // Without a row there is no name for the notice or the delete, so the action stops before
        // touching the catalog.
        if (null == mObject) {
            return new ErrorAction("no object to delete");
        }

        try {
            Catalog catalog = Helpers.catalog(context.getPageContext());
            mContinueLabel =
                catalog.getText("notice.continue");
            // The title is formatted from the row name before the user is deleted, so it still
            // names the user.
            mTitleText =
                catalog.getFormattedText("delete.done",
                mObject.getName());

            // The continue action is set up before the delete, so it exists even if the delete
            // fails and the catch returns an error.
            this.mContinueAction = new ListUsersAction();
            ((ListUsersAction)mContinueAction).setScopeMBean(getRealm());

            // The user is deleted through the provider held by the table row, not through
            // mProvider.
            Security.deleteUser(mObject.getProvider(),mObject.getName());

            // forward to the Continue (Done) Notice
            return NoticeAction.FORWARD;

        } catch (MBeanRegistrationException e) {
            // Registration failures wrap the real cause; the error page shows the target exception
            // instead of the wrapper.
            return new ErrorAction(e.getTargetException());
        } catch (Exception e) {
            return new ErrorAction(e);
        }
    }


    /** DialogAction:  Returns false. */
    public boolean isCreate() {
        return false;
    }


    /** DialogAction:  Null. */
    public String getCreateName() {
        return null;
    }


    /**
     * DialogAction:  Returns the UserMBean interface,
     * although there is no 'target' MBean.
     */
    public String getMBeanClass() {
        return "weblogic.management.security.User";
    }


    /** DialogAction:  Null. */
    public DynamicMBean getMBean() {
        return null;
    }


    /** DialogAction:  Returns the parent RealmMBean. */
    public DynamicMBean getParentMBean() {
        return getRealm();
    }


    public void setMessage(String message) {
        mMessage = message;
    }


    public String getMessage() {
        return mMessage;
    }


    /** NavigationAction:  Returns 'true'. */
    public boolean isNavReloadNeeded() {
        // The navigation tree is reloaded because a user has just been removed.
        return true;
    }


    /** NoticeAction: Returns the notice text. */
    public String getNoticeText() {
        return getTitleText();
    }


    /** NoticeAction: Returns the text of the button to continue into.  */
    public String getContinueLabel() {
        return mContinueLabel;
    }


    /** TitleAction:  Null. */
    public DynamicMBean getTitleMBean() {
        return null;
    }


    /** TitleAction:  Null. */
    public String getTitleClass() {
        return null;
    }


    /** TitleAction:  Returns the title text. */
    public String getTitleText() {
        return mTitleText;
    }


    /** TabAction:  Returns the name of the help file. */
    public String getHelpPath() {
        String key = ConsoleUtils.getTextKeyFor("User");
        // The help page is the lower-cased text key plus ".html"; with no key the result is null.
        return ((key != null) ? key.toLowerCase() + ".html" : null);
    }
}
