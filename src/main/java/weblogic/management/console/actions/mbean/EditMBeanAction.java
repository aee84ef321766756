package weblogic.management.console.actions.mbean;

import javax.management.DynamicMBean;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.console.actions.Action;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.BodyAction;
import weblogic.management.console.actions.ErrorAction;
import weblogic.management.console.actions.ExtensionAction;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.internal.PageServlet;
import weblogic.management.console.extensibility.internal.ExtensionUtils;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * Shows the dialog of an MBean, at the tab asked for, else at the tab of this kind of dialog the
 * user saw last: the page of the MBean's type (/domain/Server.jsp ...), the page an extension
 * gives for it, or the console's general MBean dialog where its type has no page of its own.
 */
public class EditMBeanAction extends MBeanDialogActionSupport implements BodyAction {

  public static final String GENERAL_PAGE = "/common/mbean_dialog.jsp";

  private DynamicMBean mScopeMBeans;

  public EditMBeanAction() {
  }

  public EditMBeanAction(DynamicMBean mbean) {
    setMBean(mbean);
  }

  public EditMBeanAction(DynamicMBean mbean, boolean reloadNav) {
    setMBean(mbean);
    setReloadNav(reloadNav);
  }

  public EditMBeanAction(DynamicMBean mbean, String tab) {
    setMBean(mbean);
    setTab(tab);
  }

  public EditMBeanAction(ApplicationMBean app, String tab) {
    this((DynamicMBean) app, tab);
  }

  public EditMBeanAction(ApplicationMBean app, boolean reloadNav) {
    this((DynamicMBean) app, reloadNav);
  }

  public EditMBeanAction(ComponentMBean component, boolean reloadNav) {
    this((DynamicMBean) component, reloadNav);
  }

  public EditMBeanAction(DeploymentTaskRuntimeMBean task) {
    this((DynamicMBean) task);
  }

  /** The MBean whose children the dialog lists, where it lists some. */
  public DynamicMBean getScopeMBeans() {
    return mScopeMBeans;
  }

  public void setScopeMBeans(DynamicMBean scope) {
    mScopeMBeans = scope;
  }

  public void release() {
  }

  /** Whether the console has a compiled page for the path. */
  static boolean hasPage(String path) {
    try {
      Class.forName(PageServlet.getPageClassName(path));
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    } catch (LinkageError e) {
      return false;
    }
  }

  public Action perform(ActionContext context) {
    if (getMBean() == null) return new ErrorAction("No mbean specified");
    if (getRequestedTab() == null && Helpers.preferences(context.getPageContext()).isStickyTabsEnabled()) {
      setTab(Helpers.preferences(context.getPageContext()).getLastTab(getDialogTypeKey()));
    }
    if (getRequestedTab() != null) {
      Helpers.preferences(context.getPageContext()).setLastTab(getDialogTypeKey(), getRequestedTab());
    }
    String extension = ExtensionUtils.getDialogPathFor(getMBean(), getMBeanClass());
    if (extension != null) return new ExtensionAction(extension);
    String path = ActionUtils.getDialogPathFor(getMBean());
    return new ForwardAction(hasPage(path) ? path : GENERAL_PAGE);
  }
}
