package weblogic.management.console.actions.mbean;

import java.util.Iterator;

import weblogic.jdbc.utils.JDBCDriverAttribute;
import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.tags.form.PasswordControlTag;

/**
 * Base of the steps of the JDBC connection pool assistant: the connection values the steps
 * collected (database, host, port, user, password and the driver's own attributes).
 */
public abstract class JDBCConnectionPoolAction extends MBeanWizardAction {

  protected static final String POOL = "weblogic.management.configuration.JDBCConnectionPoolMBean";

  protected static final String DRIVER_ATTRIBUTE = "weblogic.jdbc.utils.JDBCDriverAttribute";

  public JDBCConnectionPoolAction() {
  }

  public JDBCConnectionPoolAction(MBeanWizardAction action) {
    super(action);
  }

  /** Whether the collected value is "true". */
  public boolean getBooleanAttribute(String key) {
    return "true".equals(getAttribute(key));
  }

  /** The password given for the pool, or null where none was given (or left unchanged). */
  public String getPasswordValue(ActionContext context) {
    String password = getAttribute(POOL + ".Password");
    if (password == null || password.equals(PasswordControlTag.UNCHANGED)) return null;
    return password;
  }

  /** Puts the collected connection values into a driver's description. */
  protected void captureConnectionParameters(JDBCDriverInfo info) {
    info.setDbmsName(getAttribute(POOL + ".DatabaseName"));
    info.setDbmsHost(getAttribute(POOL + ".HostName"));
    info.setDbmsPort(getAttribute(POOL + ".Port"));
    info.setUserName(getAttribute(POOL + ".DatabaseUserName"));
    String password = getAttribute(POOL + ".Password");
    if (password != null && !password.equals(PasswordControlTag.UNCHANGED)) info.setPassword(password);
    for (Iterator i = info.getUnknownRequiredDriverAttributes().values().iterator(); i.hasNext();) {
      JDBCDriverAttribute a = (JDBCDriverAttribute) i.next();
      String value = getAttribute(DRIVER_ATTRIBUTE + "." + a.getName());
      if (value != null) a.setValue(value);
    }
  }
}
