package weblogic.management.console.actions.mbean;

import java.util.Iterator;
import java.util.Properties;
import java.util.TreeSet;

import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoException;
import weblogic.jdbc.utils.JDBCURLHelper;
import weblogic.jdbc.utils.JDBCURLHelperFactory;
import weblogic.management.console.actions.ActionContext;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ExceptionUtils;
import weblogic.management.console.utils.JDBC;

/**
 * After the Configure step of the JDBC connection pool assistant: the driver's class, URL and
 * connection properties made from the database, host, port, user and driver attributes given
 * (the pool's DriverName, URL and Properties, one key=value a line); then the Test step where
 * this server holds the driver, else the CreateDeploy step. A value the driver needs that is
 * missing keeps the Configure step, with the error.
 */
public class JDBCConnectionPoolConfigureAction extends JDBCConnectionPoolAction {

  public JDBCConnectionPoolConfigureAction() {
  }

  public JDBCConnectionPoolConfigureAction(MBeanWizardAction action) {
    super(action);
  }

  public RequestableAction prePerform(ActionContext context, RequestableAction action) throws Exception {
    String driverName = getAttribute("databasedriver");
    JDBCDriverInfo info = driverName == null ? null : JDBC.getDriverInfo(driverName);
    if (info == null) return action;
    info = (JDBCDriverInfo) JDBC.deepCopy(info);
    captureConnectionParameters(info);
    JDBCURLHelper helper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(info);
    String url;
    Properties props;
    try {
      url = helper.getURL();
      props = helper.getProperties();
    } catch (JDBCDriverInfoException e) {
      setMessage(ExceptionUtils.htmlForText(ExceptionUtils.ERROR, e.getMessage()));
      return new MBeanWizardAction(this);
    }
    MBeanWizardAction next = new MBeanWizardAction(this);
    next.setAttribute(POOL + ".DriverName", info.getDriverClassName());
    next.setAttribute(POOL + ".URL", url);
    StringBuffer lines = new StringBuffer();
    for (Iterator i = new TreeSet(props.keySet()).iterator(); i.hasNext();) {
      String key = (String) i.next();
      if (lines.length() > 0) lines.append('\n');
      lines.append(key).append('=').append(props.getProperty(key));
    }
    next.setAttribute(POOL + ".Properties", lines.toString());
    next.setStep(info.isDriverInClasspath() ? "Test" : "CreateDeploy");
    return next;
  }
}
