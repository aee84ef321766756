/*
 * Carries the realm, provider, selected table row and cancel target for a security dialog, and
 * when performed forwards to the generic policy page. Callers fill it through one of the
 * constructors or the setters, set the COM class name and mode, and then call perform. perform
 * loads the page catalog and returns a shared forward to GenPolicy.jsp. The dialog-interface
 * methods report the requested tab, send every tab back to this same action, and take the title
 * from the realm and the selected object's name.
 */
package weblogic.management.console.actions.security;

import java.io.Serializable;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;

public class JCOMAction
  extends    RequestableActionSupport
  implements TitleTagParams,
             DialogTagParams,
             SecurityDialogAction
{

  // data members
  // --------------------------------------------------------------------

  private static final boolean  VERBOSE    = false;
  private static final String   PAGE       = "/security/GenPolicy.jsp";

  /**
   * Built once and shared by every instance, since it only holds the fixed page path.
   */
  private static final ForwardAction FORWARD = new ForwardAction(PAGE);

  private DynamicMBean     mRealm          = null;
  private DynamicMBean     mProvider       = null;
  private RequestableAction mContinueAction = null;
  private RequestableAction mCancelAction   = null;
  private LWTableData      mObject         = null;
  private Catalog          mCatalog        = null;

  private String           mSubmitLabel    = null;

  private String           mTab            = null;

  private String           jComClass       = null;
  /**
   * Starts in the policy mode defined by CreateResourcesAction; setMode can change it, and release
   * leaves it untouched.
   */
  private Integer          mode            = CreateResourcesAction.MODE_POLICY;

  private String           mMessage        = null;

  // constructor
  // --------------------------------------------------------------------

  public JCOMAction () {
  }

  /**
   * Copies realm, provider, selected object and cancel target from another dialog action; the
   * continue action is not copied.
   */
  public JCOMAction (SecurityDialogAction action) {
    setRealm(action.getRealm());
    setProvider(action.getProvider());
    setObject(action.getObject());
    setCancelAction(action.getCancelAction());
  }

  public JCOMAction (DynamicMBean       realm,
                   DynamicMBean       provider,
                   LWTableData        object,
                   RequestableAction  cancel)
  {
    setRealm(realm);
    setProvider(provider);
    setObject(object);
    setCancelAction(cancel);
  }


  public DynamicMBean getRealm () {
    return mRealm;
  }

  public void setRealm (DynamicMBean realm) {
    mRealm = realm;
  }

  public DynamicMBean getProvider () {
    return mProvider;
  }

  public void setProvider (DynamicMBean provider) {
    mProvider = provider;
  }

  public void setJComClass(String className)
  {
	  jComClass = className;
  }

  public String getJComClass()
  {
	  return jComClass;
  }

  // --------------------------------------------------------------------

  public RequestableAction getContinueAction () {
    return null;
  }

  public void setContinueAction (RequestableAction action) {
    mContinueAction = action;
  }

  public RequestableAction getCancelAction () {
    return mCancelAction;
  }

  public void setCancelAction (RequestableAction action) {
    mCancelAction = action;
  }

  public LWTableData getObject () {
    return mObject;
  }

  public void setObject (LWTableData obj) {
    mObject = obj;
  }

  /**
   * Drops the references to the MBeans, the selected row and the follow-on actions; tab, class
   * name, mode, message and catalog keep their values.
   */
  public void release () {
    mRealm          = null;
    mProvider       = null;
    mObject         = null;
    mContinueAction = null;
    mCancelAction   = null;
  }

  public String getTab() {
    return mTab;
  }


  public void setTab(String mTab) {
    this.mTab = mTab;
  }

  // perform
  // --------------------------------------------------------------------

  public Action perform (final ActionContext ctx) {
    ctx.getPageContext();
    // The catalog comes from the current page context and is kept on this instance for the
    // request.
    mCatalog = Helpers.catalog(ctx.getPageContext());


    return FORWARD;
  }

  // dialog action interface methods
  // --------------------------------------------------------------------

  public String getDialogTab () {
    String tab = getRequestedTab();
    // With no tab requested yet, the dialog opens on General.
    return (tab != null) ? tab : "General";
  }


  public RequestableAction getDialogAction (String tab) {
    // Every tab is served by this same action; the chosen tab is recorded so that getRequestedTab
    // and getHelpPath pick it up.
    mTab = tab;
    return this;
  }

  public boolean isOtherTabsEnabled () {
    return true;
  }

  public String getRequestedTab () {
    return mTab;
  }

  public Serializable getDialogTypeKey () {

    return null;
  }

  public boolean isCreate () {

    return false;
  }

  public String getCreateName () {

    return null;
  }

  // mbean dialog action interface
  // ---------------------------------------------------------------------

  public String getMBeanClass () {

    return "weblogic.management.security.User";
  }

  public DynamicMBean getMBean () {

    return null;
  }

  public DynamicMBean getParentMBean () {
    // The realm serves as the parent MBean for this dialog.
    return getRealm();
  }

  public void setMessage(String message) {

    mMessage = message;
  }

  public String getMessage() {
    return mMessage;
  }

  // TitleTagParams interface
  public DynamicMBean getTitleMBean() {
    return mRealm;
  }

  // TitleTagParams interface
  public String getTitleClass() {
    return null;
  }

  // TitleTagParams interface
  public String getTitleText() {
    // Title text follows the selected table row; with no row set the title text is null.
    return (mObject != null) ? mObject.getName() : null;
  }

  // Helpable interface
  public String getHelpPath() {
    // Help is looked up for the COM resource type under the tab currently recorded, which is null
    // until a tab has been chosen.
    return ActionUtils.getHelpPathForTab("weblogic.management.security.COMResource",getRequestedTab());
  }

  public Integer getMode() {
    return mode;
  }

  public void setMode(Integer mode) {
    this.mode = mode;
  }

}
