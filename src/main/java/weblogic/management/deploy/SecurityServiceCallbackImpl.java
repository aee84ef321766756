package weblogic.management.deploy;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The admin server's record of the modules that each deployment task redeployed with new class
 * loaders, per server.
 */
public final class SecurityServiceCallbackImpl implements SecurityServiceCallback {

  private static final SecurityServiceCallbackImpl singleton = new SecurityServiceCallbackImpl();

  /** task id to (server name to module names) */
  private final Map redeployed = new HashMap();

  private SecurityServiceCallbackImpl() {
  }

  public static SecurityServiceCallbackImpl getSingleton() {
    return singleton;
  }

  public synchronized void informSecurityRolesRedeployedModulesList(Set moduleNames,
                                                                    String taskId,
                                                                    String serverName) {
    Map servers = (Map) redeployed.get(taskId);
    if (servers == null) {
      servers = new HashMap();
      redeployed.put(taskId, servers);
    }
    Set names = (Set) servers.get(serverName);
    if (names == null) {
      names = new HashSet();
      servers.put(serverName, names);
    }
    names.addAll(moduleNames);
  }
}
