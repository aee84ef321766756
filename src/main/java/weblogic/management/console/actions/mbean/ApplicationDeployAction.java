/*
 * Completes the application assistant. It checks the name, builds DeploymentData with per-module
 * or whole-application targets, asks the deployer runtime to activate the application, starts the
 * returned task, saves the configuration changes and returns an edit action on the deployment's
 * deploy tab. A missing name, or a ManagementException from activation, returns a wizard action
 * built from this one, with the error as its message.
 */
package weblogic.management.console.actions.mbean;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * The last step of the application assistant: deploys the application at its path under the
 * name given, on the targets chosen (for each module, where its modules were targeted one by
 * one), through the server's deployer; then shows the application's deployment.
 */
public class ApplicationDeployAction extends MBeanWizardAction {

  private static final String APP = "weblogic.management.configuration.ApplicationMBean";

  public ApplicationDeployAction() {
  }

  public ApplicationDeployAction(MBeanWizardAction parent) {
    super(parent);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    Catalog cat = Helpers.catalog(context.getPageContext());
    String name = getAttribute(APP + ".Name");
    String path = getAttribute(APP + ".Path");
    // When the wizard holds no path, the path of the application MBean being edited is used.
    if (path == null && getMBean() instanceof ApplicationMBean) path = ((ApplicationMBean) getMBean()).getPath();
    String staging = getAttribute("weblogic.management.configuration.ApplicationAssistant.Staging");
    // A null, empty or whitespace-only name stops the step before anything is deployed.
    if (name == null || name.trim().length() == 0) {
      setMessage(ExceptionUtils.htmlForText(ExceptionUtils.ERROR, cat.getText("ApplicationAssistant.noname.error")));
      return new MBeanWizardAction(this);
    }
    DeploymentData data = new DeploymentData(null);
    String[] modules = getAttributeArray("Modules");
    // When the assistant targeted modules one by one, each target chosen for a module is added
    // with that module's name as its only entry.
    if (modules != null && modules.length > 0) {
      for (int m = 0; m < modules.length; m++) {
        TargetMBean[] targets = MBeans.getTargetMBeans(getAttributeArray(modules[m] + ".Targets"));
        for (int i = 0; i < targets.length; i++) data.addTarget(targets[i].getName(), new String[] {modules[m]});
      }
    } else {
      // Otherwise the whole application goes to the targets chosen in the single Target step, with
      // null in place of module names.
      TargetMBean[] targets = MBeans.getTargetMBeans(getAttributeArray(ApplicationValidateTargetAction.TARGETS));
      for (int i = 0; i < targets.length; i++) data.addTarget(targets[i].getName(), null);
    }
    DeploymentTaskRuntimeMBean task;
    try {
      // A staging value of "copy" maps to "stage"; any other value, or none, deploys with
      // "nostage". The trimmed name is the one used.
      task = DeployerRuntime.getDeployerRuntime().activate(path, name.trim(),
        "copy".equals(staging) ? "stage" : "nostage", data, null, false);
    } catch (ManagementException e) {
      // Only ManagementException becomes a message; any other exception propagates out of
      // prePerform.
      setMessage(ExceptionUtils.htmlForText(ExceptionUtils.ERROR, e.getMessage()));
      return new MBeanWizardAction(this);
    }
    ApplicationMBean app = task.getDeploymentObject();
    task.start();
    try {
      saveChanges();
    } catch (Exception e) {
      // A failed save is reported to the context, and the deployment task has already been
      // started, so the edit page is still returned.
      context.reportException(e);
    }
    EditMBeanAction edit = new EditDeploymentMBeanAction(app, task);
    edit.setReloadNav(true);
    edit.setTab("deploy");
    return edit;
  }
}
