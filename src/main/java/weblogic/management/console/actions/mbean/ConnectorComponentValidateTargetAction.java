/*
 * Checks that at least one target was chosen on the connector wizard's target step. With no
 * targets it sets a catalog error message and returns a wizard action built from this one;
 * otherwise it returns a new wizard action set to the "Configure" step.
 */
package weblogic.management.console.actions.mbean;

import javax.servlet.jsp.PageContext;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;

/**
 * Performs validation based on user inputs. Mostly is printing useful
 * error messages when things are being done wrong.
 *
 */
public class ConnectorComponentValidateTargetAction extends MBeanWizardAction
{
  //==========================================================================
  // Constants
  //==========================================================================

  /** Verbose debugging? **/
  private static final boolean VERBOSE = false;


  //==========================================================================
  // Creation
  //==========================================================================

  public ConnectorComponentValidateTargetAction() {
  }

  public ConnectorComponentValidateTargetAction(MBeanWizardAction parent) {
    super(parent);
  }


  //==========================================================================
  // Perform
  //==========================================================================

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
      String errorText;
      // Make sure a target has been selected.
      PageContext pageContext = context.getPageContext();
      Catalog cat = Helpers.catalog(pageContext);

      // An empty Targets attribute array means nothing was selected.
      if((getAttributeArray("weblogic.management.configuration.ConnectorComponentMBean.Targets").length) == 0) {
          //Add the correct "no deployment targets" error
          errorText = cat.getText("ConnectorComponentAssistant.notarget.error");
          setMessage(ExceptionUtils.htmlForText(
                         3, errorText));

          return new MBeanWizardAction(this);
      }
      // The next step goes on a fresh wizard action built from this one; this instance's own step
      // is left unchanged.
      MBeanWizardAction mnew = new MBeanWizardAction(this);
      mnew.setStep("Configure");
      return mnew;
  }

  /**
   * Any exception during cloning is printed and a null result is returned.
   */
  public Object clone() {
    try {
      return (ConnectorComponentValidateTargetAction)super.clone();
    }
    catch(Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
