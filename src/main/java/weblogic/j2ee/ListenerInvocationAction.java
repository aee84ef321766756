package weblogic.j2ee;

import java.security.PrivilegedAction;

import weblogic.application.ApplicationContext;
import weblogic.application.ApplicationLifecycleEvent;
import weblogic.application.ApplicationLifecycleListener;

/**
 * Tells a listener of an application's life cycle of one event of its container: 1 before the
 * application starts, 2 after it started, 5 before it stops, 6 after it stopped. The container's
 * other events (3, 4, 7) mean nothing to a listener. What the listener throws is returned.
 */
final class ListenerInvocationAction implements PrivilegedAction {

  private final ApplicationLifecycleListener listener;
  private final int event;
  private final ApplicationContext context;

  ListenerInvocationAction(ApplicationLifecycleListener listener, int event,
                           ApplicationContext context) {
    this.listener = listener;
    this.event = event;
    this.context = context;
  }

  public Object run() {
    ApplicationLifecycleEvent evt = new ApplicationLifecycleEvent(context);
    try {
      switch (event) {
        case 1:
          listener.preStart(evt);
          break;
        case 2:
          listener.postStart(evt);
          break;
        case 5:
          listener.preStop(evt);
          break;
        case 6:
          listener.postStop(evt);
          break;
        default:
          break;
      }
      return null;
    } catch (Throwable t) {
      return t;
    }
  }
}
