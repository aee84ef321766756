/*
 * Decides whether the new pool can be tested before creation. The 'other' driver and a known
 * driver whose class is not on the classpath both lead to the Create step with Testable set to
 * "false". A known driver on the classpath leads to the Test step with Testable "true". No
 * selection or an unknown driver returns the incoming action unchanged.
 */
package weblogic.management.console.actions.mbean;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.utils.JDBC;

public class JDBCConnectionPoolTestOrCreateAction extends MBeanWizardAction {

  private static final boolean VERBOSE = false;

// ------------------------------------------------------------------------------
// Constructor
// ------------------------------------------------------------------------------

  public JDBCConnectionPoolTestOrCreateAction() {
  }

  public JDBCConnectionPoolTestOrCreateAction(MBeanWizardAction action) {
    super(action);
  }

// ------------------------------------------------------------------------------
// Public overidables
// ------------------------------------------------------------------------------

  public RequestableAction prePerform(ActionContext actionContext, RequestableAction action) throws Exception {

    Catalog catalog = Helpers.catalog(actionContext.getPageContext());

    // get the driver name
    String driverName = getAttribute("databasedriver");
    if (driverName == null)
      return action;

    // if the driver name is 'Other', cannot test
    if (driverName.equals(catalog.getText("message.databasedriver.other"))) {
      MBeanWizardAction wa = new MBeanWizardAction(this);
      // Testable is recorded as the string "false" on the new wizard action, not on this one.
      wa.setAttribute("Testable", "false");
      wa.setStep("Create");
      return wa;
    }

    JDBCDriverInfo jdbcDriverInfo = JDBC.getDriverInfo(driverName);
    // No driver info means neither step is scheduled.
    if (jdbcDriverInfo == null) return action;
    // schedule the appropriate mbean create steps
    if (jdbcDriverInfo.isDriverInClasspath()) {
      // can test since driver is in classpath
      MBeanWizardAction wa = new MBeanWizardAction(this);
      // isDriverInClasspath decides the branch: only a loadable driver class gets Testable "true"
      // and the Test step.
      wa.setAttribute("Testable", "true");
      wa.setStep("Test");
      return wa;
    }

    else {
      // driver not in classpath
      // cannot test
      MBeanWizardAction wa = new MBeanWizardAction(this);
      // Same outcome as the 'other' choice: Create without a test.
      wa.setAttribute("Testable", "false");
      wa.setStep("Create");
      return wa;
    }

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
      // If super.clone throws, the stack trace is printed and null is returned.
      clonedObject = super.clone();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return clonedObject;
  }

}
