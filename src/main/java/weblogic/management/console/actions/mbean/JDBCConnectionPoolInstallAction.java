/*
 * Chooses the next pool wizard step from the selected driver. The 'other' choice goes to the
 * Create step and a driver with known info goes to the Test step. No selection or an unknown
 * driver returns the incoming action unchanged.
 */
package weblogic.management.console.actions.mbean;

import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.JDBC;

public class JDBCConnectionPoolInstallAction extends MBeanWizardAction {

  private static final boolean VERBOSE = false;

// ------------------------------------------------------------------------------
// Constructor
// ------------------------------------------------------------------------------

  public JDBCConnectionPoolInstallAction() {
  }

  public JDBCConnectionPoolInstallAction(MBeanWizardAction action) {
    super(action);
  }

// ------------------------------------------------------------------------------
// Public overidables
// ------------------------------------------------------------------------------

  public RequestableAction prePerform(ActionContext actionContext, RequestableAction action) throws Exception {

    Catalog catalog = Helpers.catalog(actionContext.getPageContext());

    String dbDriverName = getAttribute("databasedriver");
    if (dbDriverName == null)
      return action;

    // The 'other' label is matched through the catalog, so the comparison follows the localized
    // text.
    if (dbDriverName.equals(catalog.getText("message.databasedriver.other"))) {
      MBeanWizardAction wa = new MBeanWizardAction(this);
      wa.setStep("Create");
      return wa;
    }

    // Unlike the inspect action, an unknown driver returns here with no message set.
    if (JDBC.getDriverInfo(dbDriverName) == null) return action;

    // a known driver goes on to the test step
    getAttribute("JarFile");
    // A new wizard action built from this one carries the Test step back to the caller.
    MBeanWizardAction wa = new MBeanWizardAction(this);
    wa.setStep("Test");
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
