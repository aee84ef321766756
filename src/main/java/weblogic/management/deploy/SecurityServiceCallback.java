package weblogic.management.deploy;

import java.util.Set;

/**
 * Told on the admin server which modules of a deployment task were redeployed with new class
 * loaders, so that the security data kept for them is refreshed.
 */
public interface SecurityServiceCallback {

  public void informSecurityRolesRedeployedModulesList(Set moduleNames, String taskId,
                                                       String serverName);
}
