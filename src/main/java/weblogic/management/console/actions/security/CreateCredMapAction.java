/*
 * Backs the dialog for creating a new credential map under a realm and provider. perform checks
 * that both are set, loads the page catalog, prepares the title and submit label, and forwards to
 * the credential-map JSP. The dialog tag calls getDialogAction with the current tab, which is
 * remembered and later drives getHelpPath. getCreateName reads the catalog that perform stores, so
 * it works only after perform has run.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.DialogTagParams;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.tags.security.LWTableData;

public class CreateCredMapAction extends RequestableActionSupport
  implements TitleTagParams, DialogTagParams,
             ProviderEnabledAction, ResourceAction {

  //
  // Class fields
  //

  private static final boolean VERBOSE = false;
  private static final String PAGE = "/security/CredMap.jsp";

  /**
   * A single forward instance is shared by every CreateCredMapAction; it holds only the fixed page
   * path.
   */
  private static final ForwardAction FORWARD = new ForwardAction(PAGE);


  //
  // Constructors
  //

  public CreateCredMapAction() {}

  /**
   * Copies only the realm and provider; the source dialog's row and follow-up actions are not
   * carried over.
   */
  public CreateCredMapAction(SecurityDialogAction action) {
	setRealm(action.getRealm());
	setProvider(action.getProvider());
  }

  public CreateCredMapAction(DynamicMBean realm, DynamicMBean provider) {
	setRealm(realm);
	setProvider(provider);
  }

  //

  private DynamicMBean mRealm = null;

  public DynamicMBean getRealm() { return mRealm; }
  public void setRealm(DynamicMBean d) { mRealm = d; }


  //

  private DynamicMBean mProvider = null;

  public DynamicMBean getProvider() { return mProvider; }
  public void setProvider(DynamicMBean d) { mProvider = d; }

  private String resourceid = null;

  public String getResourceID() { return resourceid; }
  public void setResourceID(String s) { resourceid = s; }

  /**
   * Clears the realm and provider only; resource ID, mode, catalog and the computed texts stay as
   * they were.
   */
  public void release() {
	mRealm = null;
	mProvider = null;
  }

  //
  // BodyAction implementation
  //

  private Catalog mCatalog = null;

  public Action perform(ActionContext context) {
    if (mRealm == null) {
      return new ErrorAction("no realm specified.");
    }
    if (mProvider == null) {
      return new ErrorAction("no provider specified.");
    }

    // The catalog is kept in a field because getCreateName reads it after perform returns.
    mCatalog = Helpers.catalog(context.getPageContext());

    // The title is the catalog's title.createnew pattern filled with the localized CredMap name.
    mTitleText = mCatalog.getFormattedText("title.createnew",
                                           mCatalog.getText("CredMap"));
    mSubmitLabel = mCatalog.getText("button.apply");
    return FORWARD;
  }


  //
  // DialogTagParams implementation
  //

  private String mTab = null;
  public String getDialogTab() { return mTab; }

  /**
   * Records the tab the dialog is rendering and returns this same action. One instance therefore
   * serves every tab, and getHelpPath follows the last tab named.
   */
  public RequestableAction getDialogAction(String tabName) {
    this.mTab = tabName;
    return this;
  }

  public boolean isOtherTabsEnabled() { return false; }


  //
  // TitleTagParams implementation
  //

  public DynamicMBean getTitleMBean() { return mRealm; }

  public String getTitleClass() { return null; }

  private String mTitleText = null;

  public String getTitleText() { return mTitleText; }


  //
  // ResourceAction implementation
  //

  public LWTableData getObject() { return null; }
  public void setObject(LWTableData d) {}

  //

  public boolean isCreate() {
	return true;
  }

  public String getCreateName() {
	// Throws NullPointerException if called before perform, because mCatalog is only assigned
	// there.
	return mCatalog.getText("CredMap.label.Name.default");
  }

  public String getMBeanClass() {
	return "weblogic.management.security.CredMap";

  }

  public DynamicMBean getMBean() {
	return null;
  }

  public DynamicMBean getParentMBean() {
	return getRealm();
  }


  //

  private String mMessage = null;

  public void setMessage(String msg) { mMessage = msg; }
  public String getMessage() { return mMessage; }

  //

  private RequestableAction mSubmitAction = null;

  private String mSubmitLabel = null;


  //
  // DialogAction implementation
  //

  public String getHelpPath() {
    // The help path depends on the tab last passed to getDialogAction; before any such call the
    // tab is null.
    return ActionUtils.getHelpPathForTab("weblogic.management.security.CredMap", getDialogTab());
  }

  //

  private int mode = 0;
  public int getMode() { return mode; }
  public void setMode(int mode) { this.mode = mode; }

}
