package weblogic.security.service;

/**
 * A server, and an action on it such as "boot", "shutdown" or "lock".
 */
public class ServerResource extends ResourceBase {

  private static final String[] KEYS = { "server", "action" };

  public ServerResource(String applicationName, String serverName, String action) {
    super("<svr>", applicationName, KEYS, new String[] { serverName, action });
  }
}
