/*
 * Lists security roles for the console's role table, either globally or for one resource.
 * updateContents passes mScope, mResourceID, filter and max to Security.getRoleList and stores the
 * result in mContents. perform loads the catalog and forwards to the role table page. The title
 * text depends on mResourceID, while the scoped component is only stored and returned here, never
 * used in a lookup.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.WebLogicMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.Security;

public class ListRolesAction
  extends    ListLWSecurityAction
  implements TitleTagParams,
             Helpable
{

  // data
  // ----------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  protected Catalog        mCatalog    = null;
  /**
   * Null or empty selects the global title; any other value selects the scoped title, and the id
   * is handed to getRoleList as is.
   */
  protected String         mResourceID = null;

  /**
   * Held for callers through getScopedComponent; no method here reads it.
   */
  private WebLogicMBean comp = null;

  // constructors
  // ----------------------------------------------------------------------

  public ListRolesAction() {
  }

  public ListRolesAction(DynamicMBean dbean) {
    setScopeMBean(dbean);
  }

  public ListRolesAction(DynamicMBean dbean, String id) {
    setScopeMBean(dbean);
    setResourceID(id);
  }

  public void setResourceID (String id) {
    mResourceID = id;
  }

  public String getResourceID () {
    return mResourceID;
  }

  // method overrides
  // ----------------------------------------------------------------------

  protected void updateContents(String filter, int max) throws Exception {
    mContents = Security.getRoleList(mScope, mResourceID, filter, max);
  }

  public Action perform (final ActionContext ctx) {

    mCatalog = Helpers.catalog(ctx.getPageContext());

    return new ForwardAction("/security/RoleTable.jsp");
  }

  // TitleTagParams interface
  public DynamicMBean getTitleMBean() {
    return null;
  }

  // TitleTagParams interface
  public String getTitleClass() {
    // Unlike the other listing actions, the title class here names the role class directly rather
    // than a runtime class.
    return "weblogic.management.security.Role";
  }

  // TitleTagParams interface
  public String getTitleText() {
    // An empty id is treated like null, so both choose roletable.globaltitle; an id such as
    // "myApp" picks roletable.scopedtitle. Either branch needs perform to have set mCatalog.
    if (mResourceID == null || mResourceID.equals(""))
      return  mCatalog.getText("roletable.globaltitle");
    else
      return  mCatalog.getText("roletable.scopedtitle");
  }

  // Helpable interface
  public String getHelpPath() {
    return ActionUtils.getHelpPathForTable("weblogic.management.security.Role");
  }

  public WebLogicMBean getScopedComponent () {
    return comp;
  }

  public void setScopedComponent (WebLogicMBean mbean) {
    comp = mbean;
  }

}
