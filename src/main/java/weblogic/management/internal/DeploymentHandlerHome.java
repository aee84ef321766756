package weblogic.management.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The deployment handlers of this server, in the order they registered.
 */
public final class DeploymentHandlerHome {

  private static final List handlers = new ArrayList();

  private DeploymentHandlerHome() {
  }

  public static synchronized void addDeploymentHandler(DeploymentHandler handler) {
    if (!handlers.contains(handler)) handlers.add(handler);
  }

  public static synchronized void removeDeploymentHandler(DeploymentHandler handler) {
    handlers.remove(handler);
  }

  /** A snapshot of the handlers, so that one may register or leave while they run. */
  public static synchronized Iterator getDeploymentHandlers() {
    return new ArrayList(handlers).iterator();
  }
}
