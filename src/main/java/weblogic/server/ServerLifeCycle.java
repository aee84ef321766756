package weblogic.server;

/**
 * A service of the server that the server starts and stops with itself. A part names its service
 * class (with a public constructor that takes no argument) in the resource
 * META-INF/services/weblogic.server.ServerLifeCycle, one class a line; the server makes each one
 * at boot, once its configuration is loaded and its listen port is open, and calls initialize,
 * in the order the lines come, and shutdown, in the reverse order, when it stops. A service that
 * the domain's configuration does not ask for returns from initialize doing nothing.
 */
public interface ServerLifeCycle {

  public void initialize() throws ServerLifecycleException;

  /** The server is about to suspend: new work should wait. */
  public void prepareToSuspend() throws ServerLifecycleException;

  public void forceSuspend() throws ServerLifecycleException;

  public void resume() throws ServerLifecycleException;

  public void shutdown() throws ServerLifecycleException;
}
