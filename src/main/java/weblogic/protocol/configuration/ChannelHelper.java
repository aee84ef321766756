package weblogic.protocol.configuration;

import weblogic.management.configuration.ServerMBean;

/**
 * The administration channel of a server: the SSL port that carries only administration
 * traffic, when the server enables one.
 */
public final class ChannelHelper {

  private ChannelHelper() {}

  public static boolean isAdminChannelEnabled(ServerMBean server) {
    return server.isAdministrationPortEnabled();
  }

  public static int getAdminChannelPort(ServerMBean server) {
    return server.getAdministrationPortAfterOverride();
  }

  /** t3s://host:port of the administration channel. */
  public static String getAdminChannelURL(ServerMBean server) {
    String host = server.getListenAddress();
    if (host == null || host.trim().length() == 0) host = "localhost";
    host = host.substring(host.indexOf('/') + 1);
    return "t3s://" + host + ":" + getAdminChannelPort(server);
  }
}
