/*
 * Routes the pool wizard after driver selection by checking the 'databasedriver' attribute against
 * the catalog's 'other' label and the known driver infos. It returns the given action when no
 * driver is chosen or the driver has no info. Otherwise it returns a new MBeanWizardAction set to
 * the Define or Configure step.
 */
package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.JDBC;

public class JDBCConnectionPoolInspectDriverAction extends MBeanWizardAction {

  private static final boolean VERBOSE = false;

// ------------------------------------------------------------------------------
// Constructor
// ------------------------------------------------------------------------------

  public JDBCConnectionPoolInspectDriverAction() {
  }

  public JDBCConnectionPoolInspectDriverAction(MBeanWizardAction action) {
    super(action);
  }

// ------------------------------------------------------------------------------
// Public overidables
// ------------------------------------------------------------------------------

  public RequestableAction prePerform(ActionContext actionContext, RequestableAction action) throws Exception {

    Catalog catalog = Helpers.catalog(actionContext.getPageContext());

    String dbDriverName = getAttribute("databasedriver");
    // With no selection the incoming action is returned unchanged.
    if (dbDriverName == null)
      return action;

    MBeanWizardAction wa = new MBeanWizardAction(this);
    // The 'other' choice has no driver info to configure, so it goes to the Define step.
    if (dbDriverName.equals(catalog.getText("message.databasedriver.other"))) {
      wa.setStep("Define");
      return wa;
    }

    // An unknown driver name puts a formatted No_Driver_Info message on the incoming action and
    // returns it instead of advancing.
    if (JDBC.getDriverInfo(dbDriverName) == null) {
      action.setMessage(
        ExceptionUtils.htmlForText(
          3,
          catalog.getFormattedText(
            "JDBCConnectionPoolAssistant.No_Driver_Info",
            dbDriverName
          )
        )
      );
      return action;
    }
    // Only a driver with known info reaches the Configure step.
    wa.setStep("Configure");
    return wa;

  }

// ------------------------------------------------------------------------------
// Overrides of java.lang.Object
// ------------------------------------------------------------------------------

  /**
   * Override of clone().
   */
  public Object clone() {
    Object clonedObject = null;
    try {
      clonedObject = super.clone();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return clonedObject;
  }

}
