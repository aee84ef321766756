/*
 * Deletes one role map from a security provider and then shows a completion notice whose continue
 * button opens the role map list for the same realm and resource id. The realm, provider, target
 * row and cancel action come from a parent dialog or from the four-argument constructor, while the
 * resource id arrives only through setResourceid. perform fills the notice title and continue
 * label from the page's message catalog and builds the list action before it deletes, so the
 * notice getters return null until perform has reached that point.
 */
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
 * Deletes a RoleMap.
 */
public final class DoDeleteRoleMapAction extends RequestableActionSupport
    implements NoticeAction, SecurityDialogAction {
    private static final boolean VERBOSE = false;

    /** for ListRoleMapAction */
    private DynamicMBean mRealm = null;
    /**
     * Kept for callers of the dialog interface; the deletion itself uses the provider stored on
     * mObject.
     */
    private DynamicMBean mProvider = null;
    /**
     * Resource id of the role map, passed to both the deletion and the follow-on list; no
     * constructor sets it, so it stays null unless setResourceid is called before perform.
     */
    private String resourceid = null;

    private RequestableAction mContinueAction = null;
    private RequestableAction mCancelAction = null;
    /**
     * Row being deleted; its name feeds the notice title and the deletion, and its provider
     * performs the removal.
     */
    private LWTableData mObject = null;

    /** for Notice */
    private String mTitleText = null;
    private String mContinueLabel = null;
    private String mMessage = null;

    public DoDeleteRoleMapAction() {
        // empty constructor
    }


    /**
     * Copies realm, provider, row and cancel action from the parent; the resource id and continue
     * action are not copied.
     */
    public DoDeleteRoleMapAction(SecurityDialogAction parent) {
        setRealm(parent.getRealm());
        setProvider(parent.getProvider());
        setObject(parent.getObject());
        setCancelAction(parent.getCancelAction());
    }


    public DoDeleteRoleMapAction(DynamicMBean realm, DynamicMBean provider,
        LWTableData object, RequestableAction cancelAction) {
        this.setRealm(realm);
        this.setProvider(provider);
        this.setObject(object);
        this.setCancelAction(cancelAction);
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


    public String getResourceid() {
        return resourceid;
    }


    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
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


    public void setContinueAction(RequestableAction action) {
        mContinueAction = action;
    }


    public RequestableAction getCancelAction() {
        return mCancelAction;
    }


    public void setCancelAction(RequestableAction action) {
        mCancelAction = action;
    }


    /**
     * Sets up the title text and the continue label for a post-delete
     * notice, deletes the role map and forwards to the notice, which
     * continues to ListRoleMapAction.
     *
     * @param context
     * @return  Forward to the notice.
     */
    public Action perform(ActionContext context) {
        // Checked before any catalog lookup, so a missing row yields an error page and nothing is
        // deleted.
        if (null == mObject) {
            return new ErrorAction("no object to delete");
        }

        try {
            Catalog catalog = Helpers.catalog(context.getPageContext());
            mContinueLabel =
                catalog.getText("notice.continue");
            // The row's name is formatted into the delete.done text, which later serves as both
            // the title and the notice text.
            mTitleText =
                catalog.getFormattedText("delete.done",
                mObject.getName());

            // Built before the deletion so the notice can send the user back to the list scoped to
            // the same realm and resource id.
            this.mContinueAction = new ListRoleMapAction();
            ((ListRoleMapAction)mContinueAction).setScopeMBean(getRealm());
            ((ListRoleMapAction)mContinueAction).setResourceid(resourceid);

            // If this throws, the labels and continue action are already set, but the caller gets
            // an error action instead of the notice.
            Security.removeRoleMap(mObject.getProvider(), resourceid, mObject.getName());

            // forward to the Continue (Done) Notice
            return NoticeAction.FORWARD;

        } catch (MBeanRegistrationException e) {
            // Reports the exception wrapped inside the registration failure rather than the
            // wrapper itself.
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
     * DialogAction:  Returns the RoleMapMBean interface,
     * although there is no 'target' MBean.
     */
    public String getMBeanClass() {
        return "weblogic.management.security.RoleMap";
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
        String key = ConsoleUtils.getTextKeyFor("RoleMap");
        // A null key yields a null path; otherwise the key is lowercased and given an .html
        // suffix, so a key of "RoleMap" would become "rolemap.html".
        return ((key != null) ? key.toLowerCase() + ".html" : null);
    }
}
