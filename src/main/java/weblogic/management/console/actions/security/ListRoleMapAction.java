/*
 * Lists role mappings the same way as the other listing actions. updateContents sets mContents
 * from Security.getRoleMapList using the scope MBean, resourceid, filter and max, and perform
 * stores the page catalog and forwards to the role-map table page. No constructor takes a resource
 * id, so it is only set through setResourceid; until then null is passed to the lookup.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.params.TitleTagParams;
import weblogic.management.console.utils.Helpable;
import weblogic.management.console.utils.Security;

public class ListRoleMapAction
  extends    ListLWSecurityAction
  implements TitleTagParams,
             Helpable
{

  // data
  // ----------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  /**
   * Passed unchanged to getRoleMapList on every refresh, so changing it takes effect on the next
   * updateContents call.
   */
  private String resourceid                 = null;

  protected Catalog        mCatalog         = null;

  // constructors
  // ----------------------------------------------------------------------

  public ListRoleMapAction() {
  }

  public ListRoleMapAction(final DynamicMBean dbean) {
    setScopeMBean(dbean);
  }

// properties
// ----------------------------------------------------------------------

  public String getResourceid() {
    return resourceid;
  }

  public void setResourceid(String resourceid) {
    this.resourceid = resourceid;
  }

  // method overrides
  // ----------------------------------------------------------------------
  protected void updateContents(String filter, int max) throws Exception {
    mContents = Security.getRoleMapList(mScope, resourceid, filter, max);
  }

  public Action perform (final ActionContext ctx) {

    // getTitleText depends on this catalog; calling it before perform fails on a null mCatalog.
    mCatalog = Helpers.catalog(ctx.getPageContext());

    return new ForwardAction("/security/RoleMapTable.jsp");
  }

  // TitleTagParams interface
  public DynamicMBean getTitleMBean() {
    // Returning null leaves the title to the class name and catalog text below.
    return null;
  }

  // TitleTagParams interface
  public String getTitleClass() {
    return "weblogic.management.console.actions.security.runtime.RoleMap";
  }

  // TitleTagParams interface
  public String getTitleText() {
    return  mCatalog.getText("rolemaptable.title");
  }

  // Helpable interface
  public String getHelpPath() {
    return ActionUtils.getHelpPathForTable("weblogic.management.security.RoleMap");
  }
}
