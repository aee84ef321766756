package weblogic.security.spi;

/**
 * A role provider that takes the roles an application declares when it is deployed.
 */
public interface DeployableRoleProvider extends RoleProvider, DeployableProvider {

  /**
   * Gives the role, scoped to the resource's application, to the named users and groups.
   */
  public void deployRole(Resource resource, String roleName, String[] principalNames);

  public void undeployRole(Resource resource, String roleName);
}
