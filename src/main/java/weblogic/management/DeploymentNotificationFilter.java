package weblogic.management;

import javax.management.Notification;
import javax.management.NotificationFilter;

/**
 * Lets through the deployment notifications of an application (null for any) on a server (null
 * for any), those of the application as a whole and those of its modules as asked.
 */
public class DeploymentNotificationFilter implements NotificationFilter {

  private final String appName;
  private final String serverName;
  private final boolean applications;
  private final boolean modules;

  public DeploymentNotificationFilter(String appName, String serverName, boolean applications,
                                      boolean modules) {
    this.appName = appName;
    this.serverName = serverName;
    this.applications = applications;
    this.modules = modules;
  }

  public boolean isNotificationEnabled(Notification n) {
    if (!(n instanceof DeploymentNotification)) return false;
    DeploymentNotification dn = (DeploymentNotification) n;
    if (appName != null && !appName.equals(dn.getAppName())) return false;
    if (serverName != null && !serverName.equals(dn.getServerName())) return false;
    if (DeploymentNotification.APPLICATION.equals(dn.getType())) return applications;
    if (DeploymentNotification.MODULE.equals(dn.getType())) return modules;
    return false;
  }
}
