/*
 * Backs the page for policies on MBeans: it records a tab and the type and name of a context
 * MBean, and perform forwards to MBeanPolicy.jsp. Tab handling follows the other dialogs:
 * getDialogAction stores the tab and returns this action, and getDialogTab returns that tab. Title
 * and help values are fixed.
 */
package weblogic.management.console.actions.security;

import java.io.Serializable;

import javax.management.DynamicMBean;

import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.RequestableActionSupport;

public class MBeanPolicyAction
  extends    RequestableActionSupport
{

  private static final boolean  VERBOSE    = false;

  /**
   * Only release writes this field, and it writes false, so isPageNavReloadNeeded always reports
   * false.
   */
  private boolean               mReloadNav = false;
  private String                mTab;
  private DynamicMBean          mBean;

  /**
   * Nothing in this class assigns it, so getDialogTab returns null when no tab has been requested.
   */
  private String                mDefaultTab = null;

  // properties
  // --------------------------------------------------------------------

  public void release () {

    // Clears the bean, tab and reload flag; the context MBean type and name are kept.
    mBean      = null;
    mTab       = null;
    mReloadNav = false;
  }

  public String getTab () {
    return mTab;
  }

  public void setTab (String tab) {
    mTab = tab;
  }

  // type and name of the context MBean
  private String ctxMBeanType = null ;
    public String getCtxMBeanType() {
      return ctxMBeanType;
    }

    public void setCtxMBeanType(String ctxMBeanType) {
      this.ctxMBeanType = ctxMBeanType;
    }

  private String ctxMBeanName = null ;
  public String getCtxMBeanName() {
    return ctxMBeanName;
  }

  public void setCtxMBeanName(String ctxMBeanName) {
    this.ctxMBeanName = ctxMBeanName;
  }

  // perform
  // --------------------------------------------------------------------

  public Action perform (final ActionContext ctx) {

    return new ForwardAction("/security/MBeanPolicy.jsp");
  }


  // dialog tab interface
  // --------------------------------------------------------------------

  public String getDialogTab () {
    String tab = getRequestedTab();
    return (tab != null) ? tab : mDefaultTab;
  }

  public RequestableAction getDialogAction (String tab) {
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

  public DynamicMBean getTitleMBean() {
    return null;
  }

  public String getTitleClass() {
    return null;
  }

  public String getTitleText() {
    return "Policies on MBeans";
  }

  public boolean isPageNavReloadNeeded () {
    return mReloadNav;
  }

  public String getHelpPath() {
    return "";
  }


}
