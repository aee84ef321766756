/*
 * Final step of the connector-module wizard: it validates the wizard's attributes, deploys the
 * module, and opens the module's deploy tab. It reads the name, URI, staging choice and targets
 * that earlier steps stored as wizard attributes. It rejects a name already used by an Application
 * MBean, and it rejects the "path" staging choice when no path is given. It then activates the
 * deployment on the selected targets, starts the task, waits a fixed two seconds, and reports the
 * task's errors if the task failed and the application cannot be looked up. Each failure sets an
 * HTML message and returns a new MBeanWizardAction built from this one; success saves the domain
 * and returns an EditDeploymentMBeanAction for the first component.
 */
package weblogic.management.console.actions.mbean;

import java.util.Iterator;
import java.util.List;

import javax.servlet.jsp.PageContext;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.MBeans;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.servlet.security.Utils;

/**
 * Performs connector deployment based on user inputs.
 *
 */
public class ConnectorComponentDeployAction extends MBeanWizardAction
{
  //==========================================================================
  // Constants
  //==========================================================================

  /** Verbose debugging? **/
  private static final boolean VERBOSE = false;


  //==========================================================================
  // Creation
  //==========================================================================

  public ConnectorComponentDeployAction() {
  }

  public ConnectorComponentDeployAction(MBeanWizardAction parent) {
    super(parent);
  }


  //==========================================================================
  // Perform
  //==========================================================================

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
      String errorText;
      // Make sure the parameters are ok, etc for a stage path selection.
      PageContext pageContext = context.getPageContext();
      Catalog cat = Helpers.catalog(pageContext);

      String nameOfApp = getAttribute("weblogic.management.configuration.ConnectorComponentMBean.Name");
      String appPath = getAttribute("weblogic.management.configuration.ConnectorComponentMBean.URI");
      String stagingOption = getAttribute("ConnectorComponentAssistant.staging");
      // When auto-targeting is possible, the user's staging choice is replaced by "path". Both the
      // empty-path check and the "nostage" mode below then apply.
      if(MBeans.canAutoTarget()) {
          stagingOption = "path";
      }

      if (nameOfApp != null) {
          // Any exception from the lookup counts as "no such application". Only a successful
          // lookup triggers the already-exists error.
          try {
              // Should not find this module.
              MBeans.getMBean(nameOfApp, "Application", MBeans.getActiveDomain());
              errorText = cat.getText("wl.exception.InstanceAlreadyExists");
              setMessage(ExceptionUtils.htmlForText(
                3, errorText));
              // The returned wizard action is built from this one and carries the message set just
              // above.
              return new MBeanWizardAction(this);
          }
          catch (Exception e) {
              // Great, didn't find it.
          }
      }

      // For example, staging "path" with a URI of null or "" gives the no-staging-path error.
      // Staging "copy" with an empty URI passes this check.
      if ((stagingOption != null) && (stagingOption.equals("path")) && ((appPath == null) || (appPath.length() == 0))) {
          errorText = cat.getText("ConnectorComponentAssistant.nostagingpath.error");
          setMessage(ExceptionUtils.htmlForText(
                         3, errorText));

          return new MBeanWizardAction(this);
      }

      // The Targets attribute array is resolved to TargetMBeans, and each target is added to the
      // deployment data by name.
      TargetMBean[] targets = MBeans.getTargetMBeans(getAttributeArray("weblogic.management.configuration.ConnectorComponentMBean.Targets"));

        String deployName;

        DeploymentData data = new DeploymentData(null);//which is used for app-level targeting.

        // Configure the targets on the DeploymentData.
        for (int i = 0; i < targets.length; i++) {
            data.addTarget(targets[i].getName(), null);
        }

        DeployerRuntimeMBean depRuntime = DeployerRuntime.getDeployerRuntime();
        DeploymentTaskRuntimeMBean task = null;
        ApplicationMBean app = null;
        ComponentMBean[] comps;
        deployName = nameOfApp;

        // Any staging option other than "copy" deploys without staging;
        // "copy" or no option at all stages the module.
        String modeString = null;
        if ((stagingOption != null) && (!stagingOption.equals("copy"))) {
            modeString = "nostage";
        }
        else {
            modeString = "stage";
        }

        try {
            // Only a ManagementException from activate is shown on the wizard page. Any other
            // exception propagates out of prePerform.
            task = depRuntime.activate(appPath, deployName, modeString, data, null, false);
        } catch (ManagementException e) {
          errorText = e.getMessage();
          setMessage(ExceptionUtils.htmlForText(
            3, errorText));
          return new MBeanWizardAction(this);
        }

        app = task.getDeploymentObject();
        comps = app.getComponents();
        // Components are read before start so they come from the object the task created.
        task.start();

        try {
            // A fixed two-second pause gives the task time to progress before its state is
            // checked. An interruption is ignored, and the check runs anyway.
            Thread.sleep(2000);
        }
        catch (InterruptedException e) {
        }

        // State 3 marks a failed deployment task.
        if ((task.isRunning()) || (task.getState() != 3)) {}
        else {
            try {
                // Try to load the app and see if there is an error.
                MBeans.getMBean(app.getObjectName());
            }
            catch (Exception e) {
                // We never got the app. Something might have gone wrong with it,
                // so try to get the error off the deployment task.
                String errorStr = task.getError().getMessage();
                // When task messages exist, each one is XSS-encoded and listed under the encoded
                // error. Because of this encoding, the message is passed to the pre-escaped HTML
                // helper instead of htmlForText.
                List taskMessages = task.getTaskMessages();
                if (taskMessages != null) {
                    Iterator iterator = taskMessages.iterator();
                    errorStr = Utils.encodeXSS(errorStr) + "<ul>";
                    for (; iterator.hasNext();) {
                        errorStr = errorStr + "<li>" + Utils.encodeXSS((String) iterator.next());
                    }
                    errorStr = errorStr + "</ul>";
                }
                else if (errorStr != null) {
                    errorStr = Utils.encodeXSS(errorStr);
                }
                setMessage(ExceptionUtils.htmlForTextPreEscaped(
                  3, errorStr));
                return new MBeanWizardAction(this);
            }
        }

        try {
            // A failed domain save is reported but is not fatal; the module is already deployed.
            MBeans.saveDomain(MBeans.getActiveDomain());
        }
        catch (Exception e) {
            context.reportException(e);
        }
        // Forward to the new component
        EditMBeanAction component = new EditDeploymentMBeanAction(comps[0], task);
        component.setReloadNav(true);
        component.setTab("deploy");
        return component;
  }


  /**
   * Any exception during cloning is printed and a null result is returned.
   */
  public Object clone() {
    try {
      return (ConnectorComponentDeployAction)super.clone();
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
