package weblogic.server;

import weblogic.management.Admin;
import weblogic.management.configuration.ServerMBean;

/**
 * The running server as its subsystems see it.
 */
public final class Server {

  private Server() {
  }

  /** The configuration MBean of this server. */
  public static ServerMBean getConfig() {
    return Admin.getInstance().getLocalServer();
  }
}
