package weblogic.server;

/**
 * A server or one of its services could not change its life cycle state (start, suspend, resume,
 * shut down).
 */
public class ServerLifecycleException extends Exception {

  private static final long serialVersionUID = 1L;

  public ServerLifecycleException(String msg) {
    super(msg);
  }
}
