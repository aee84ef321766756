package weblogic.j2ee;

import javax.management.Notification;
import javax.management.NotificationFilter;

import weblogic.management.logging.WebLogicLogNotification;

/**
 * Passes the log notifications of a server that tell that an application was deployed or
 * undeployed, or that it failed to be.
 */
public class DeploymentNotificationFilter implements NotificationFilter {

  private static final long serialVersionUID = 1L;

  /** The IDs of the container's deployment messages: error, deployed, undeployed, error. */
  private static final int[] IDS = { 160001, 160003, 160004, 160005 };

  public boolean isNotificationEnabled(Notification n) {
    if (!(n instanceof WebLogicLogNotification)) return false;
    int id = ((WebLogicLogNotification) n).getMessageId();
    for (int i = 0; i < IDS.length; i++) {
      if (IDS[i] == id) return true;
    }
    return false;
  }
}
