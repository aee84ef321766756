/*
 * Backs a console table of credential mappings. updateContents fills the inherited mContents from
 * Security.getCredMapList for the scope MBean and resource id. perform only loads the page's
 * message catalog and forwards to the credential-map table page. getTitleText reads that catalog,
 * so it works only after perform has stored mCatalog.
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

public class ListCredMapAction
  extends    ListLWSecurityAction
  implements TitleTagParams,
             Helpable
{

  /**
   * Values for mode, which defaults to NON_MDB; within this class mode is only stored and
   * returned, never used to choose a result.
   */
  public final static int NON_MDB = 2;
  public final static int MDB = 1;
  // data
  // ----------------------------------------------------------------------

  private static final boolean VERBOSE = false;

  /**
   * Passed unchanged to getCredMapList, so the listing is narrowed to what this id names; it stays
   * null until set by the two-argument constructor or setResourceid.
   */
  private String resourceid                 = null;
  private int    mode                       = NON_MDB;

  protected Catalog        mCatalog         = null;

  // constructors
  // ----------------------------------------------------------------------

  public ListCredMapAction() {
  }

  public ListCredMapAction(final DynamicMBean dbean, final String resourceid) {
    setScopeMBean(dbean);
    this.resourceid = resourceid;
  }

// properties
// ----------------------------------------------------------------------

  public String getResourceid() {
    return resourceid;
  }

  public void setResourceid(String resourceid) {
    this.resourceid = resourceid;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    this.mode = mode;
  }

  // method overrides
  // ----------------------------------------------------------------------
  protected void updateContents(String filter, int max) throws Exception {
    // Replaces the inherited contents wholesale on each call; filter and max go straight to the
    // security lookup, which takes its scope from mScope as set by setScopeMBean.
    mContents = Security.getCredMapList(mScope, resourceid, filter, max);
  }

  public Action perform (final ActionContext ctx) {

    // The catalog is stored here because getTitleText reads mCatalog and would throw a
    // NullPointerException if it were still null.
    mCatalog = Helpers.catalog(ctx.getPageContext());

    return new ForwardAction("/security/CredMapTable.jsp");
  }

  // TitleTagParams interface
  public DynamicMBean getTitleMBean() {
    // No MBean backs the title; getTitleClass and getTitleText supply it instead.
    return null;
  }

  // TitleTagParams interface
  public String getTitleClass() {
    return "weblogic.management.console.actions.security.runtime.CredMap";
  }

  // TitleTagParams interface
  public String getTitleText() {
    return  mCatalog.getText("credmaptable.title");
  }

  // Helpable interface
  public String getHelpPath() {
    return ActionUtils.getHelpPathForTable("weblogic.management.security.CredMap");
  }
}
