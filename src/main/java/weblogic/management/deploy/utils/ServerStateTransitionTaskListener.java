package weblogic.management.deploy.utils;

import javax.management.MBeanServer;
import javax.management.NotificationListener;
import javax.management.ObjectName;

/**
 * A listener that follows the state of a server while a task moves it from one state to another;
 * the MBean server tells it which MBean it listens to and when it stops.
 */
public interface ServerStateTransitionTaskListener extends NotificationListener {

  public void registerMonitor(ObjectName name, MBeanServer server);

  public void unregisterMonitor();
}
