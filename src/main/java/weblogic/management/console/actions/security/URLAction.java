/*
 * Holds a web application component MBean and a mode, either policies or roles, and returns them
 * through getComp and getMode. perform always forwards to the page of URL policies and roles.
 */
package weblogic.management.console.actions.security;

import javax.management.DynamicMBean;

import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.mbean.MBeanDialogActionSupport;

/**
 * The policies or roles (by mode) of the URL patterns of a web application.
 */
public class URLAction extends MBeanDialogActionSupport {

  /**
   * The mode defaults to MODE_POLICY. setMode and the constructor store any int without checking
   * it against these two values.
   */
  public static final int MODE_POLICY = 1;
  public static final int MODE_ROLE = 2;

  private int mMode = MODE_POLICY;

  public URLAction() {
  }

  public URLAction(WebAppComponentMBean component, int mode) {
    setMBean(component);
    mMode = mode;
  }

  /**
   * This cast throws ClassCastException if the MBean set is not a WebAppComponentMBean.
   */
  public WebAppComponentMBean getComp() {
    return (WebAppComponentMBean) getMBean();
  }

  public int getMode() {
    return mMode;
  }

  public void setMode(int mode) {
    mMode = mode;
  }

  public Action perform(ActionContext context) {
    // The forward is the same whatever the mode or the component.
    return new ForwardAction("/security/WarPoliciesAndRoles.jsp");
  }
}
