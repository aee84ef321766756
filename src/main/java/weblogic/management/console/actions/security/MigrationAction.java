/*
 * Serves as the shared base for realm migration notices. Subclasses implement perform and fill the
 * continue action, continue label, notice text and title fields that the notice getters return.
 * The class also supplies a filter for .dat files and a way to get the name of the realm MBean set
 * through setBean.
 */
package weblogic.management.console.actions.security;

import java.io.File;
import java.io.FileFilter;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;
import weblogic.management.console.actions.common.NoticeAction;
import weblogic.management.console.utils.DynamicMBeanWrapper;
import weblogic.management.console.utils.Security;

public abstract class MigrationAction
  extends    RequestableActionSupport
  implements NoticeAction
{

  // data
  // ----------------------------------------------------------------------

  public static final String  INDEX_FILE_NAME         = "exportIndex.dat";
  public static final String  REALMNAMEDESIGNATOR     = "REALMNAME";

  protected RequestableAction mContinueAction;
  protected String            mContinueLabel;
  protected String            mNoticeText;
  protected String            mTitleText;
  
  protected DynamicMBean      realmBean;   
  


  
  /**
   * Accepts by name suffix alone, so exportIndex.dat matches too, and so would a directory whose
   * name ends in .dat.
   */
  public final static FileFilter DAT = new FileFilter() {
    public boolean accept(File f) {
      if (f.getName().endsWith(".dat"))
        return true;
      else
        return false;
    } 
  };
  
  public abstract Action perform(ActionContext ctx);

  // properties
  // ---------------------------------------------------------------------

  public void setContinueAction(RequestableAction action) {
    mContinueAction = action;
  }

  public RequestableAction getContinueAction() {
    return mContinueAction;
  }

  public String getContinueLabel() {
    return mContinueLabel;
  }

  // NoticeAction

  public String getNoticeText () {
    return mNoticeText;
  }

  /**
   * Notices from this base never ask for the navigation tree to reload.
   */
  public boolean isNavReloadNeeded() {
    return false;
  }

  // TitleTagParams interface

  public String getTitleClass() {
    return null;
  }

  // TitleTagParams interface

  public DynamicMBean getTitleMBean() {
    return null;
  }

  // TitleTagParams interface
  public String getTitleText() {
    return mTitleText;
  }
  
  public void setBean(DynamicMBean bean) {
    realmBean = bean;
  }
  
  public DynamicMBean getBean() {
    return realmBean;
  }
  
  /**
   * Returns null when no realm bean is set. A wrapped bean gets its display name from its object
   * name through Security, and any other bean gets its name from its Name attribute.
   */
  protected String figureOutRealmName() throws Exception {
    if (realmBean == null)
      return null;
    if (realmBean instanceof DynamicMBeanWrapper)
      return Security.getDisplayNameImproved(((DynamicMBeanWrapper)realmBean).getObjectName());
    else
      return (String)realmBean.getAttribute("Name");  
  }
  
}
