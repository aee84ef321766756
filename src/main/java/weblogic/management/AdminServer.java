package weblogic.management;

/**
 * The admin server's management service: the MBean server its clients reach.
 */
public class AdminServer {

  private final RemoteMBeanServer server;

  public AdminServer(RemoteMBeanServer server) {
    this.server = server;
  }

  public RemoteMBeanServer getMBeanServer() {
    return server;
  }
}
