package weblogic.rmi.internal;

import java.io.Serializable;

import javax.management.ObjectName;

/**
 * What stands on the wire of the remote transport for an object that is passed by reference:
 * an object exported by the server (by its number and interfaces), an MBean (by its name and
 * interface) or a notification listener of the client (by its number).
 */
abstract class WireRef implements Serializable {

  private static final long serialVersionUID = 1L;

  /** An object of the server, called through its interfaces. */
  static final class Exported extends WireRef {
    private static final long serialVersionUID = 1L;
    final int id;
    final String[] interfaces;

    Exported(int id, String[] interfaces) {
      this.id = id;
      this.interfaces = interfaces;
    }
  }

  /** An MBean, called through the MBean server of the side that reads it. */
  static final class MBean extends WireRef {
    private static final long serialVersionUID = 1L;
    final ObjectName name;
    final String iface;

    MBean(ObjectName name, String iface) {
      this.name = name;
      this.iface = iface;
    }
  }

  /** A notification listener of the client; its notifications are relayed back to it. */
  static final class Listener extends WireRef {
    private static final long serialVersionUID = 1L;
    final int id;

    Listener(int id) {
      this.id = id;
    }
  }

  /** A notification for a listener of the client, with the listener's handback. */
  static final class Delivery implements Serializable {
    private static final long serialVersionUID = 1L;
    final int listener;
    final javax.management.Notification notification;
    final Object handback;

    Delivery(int listener, javax.management.Notification notification, Object handback) {
      this.listener = listener;
      this.notification = notification;
      this.handback = handback;
    }
  }
}
