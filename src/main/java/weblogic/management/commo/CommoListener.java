package weblogic.management.commo;

import javax.management.NotificationListener;

/**
 * A listener of the custom MBeans themselves; the MBean server registers it as it is, even when
 * it is a remote object.
 */
public interface CommoListener extends NotificationListener {
}
