/*
 * Gathers the roles of a subject on a resource from every role mapper of the realm, and deploys or
 * undeploys application roles to the mappers that accept them. AuthorizationManager calls getRoles
 * before it asks its authorizers. Deploying fails when no mapper takes roles, while undeploying
 * then does nothing.
 */
package weblogic.security.service;

import java.util.HashSet;
import java.util.Set;

import weblogic.management.security.authorization.RoleMapperMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.DeployableRoleProvider;
import weblogic.security.spi.Resource;
import weblogic.security.spi.RoleProvider;

/**
 * The role mapping service of a realm: the roles a subject holds on a resource are those any of
 * the realm's role mappers gives it. The roles an application declares are deployed to each role
 * mapper that takes them.
 */
public class RoleManager extends ProviderManager {

  public RoleManager(String realmName, RoleMapperMBean[] roleMapperMBeans) {
    super(realmName, roleMapperMBeans);
  }

  public Set getRoles(AuthenticatedSubject subject, Resource resource) {
    Set roles = new HashSet();
    for (int i = 0; i < providers.length; i++) {
      // Every provider is cast to a role mapper, and a role that several mappers give appears once
      // in the set.
      roles.addAll(((RoleProvider)providers[i]).getRoleMapper().getRoles(subject.getSubject(),
                                                                         resource));
    }
    return roles;
  }

  public void deployRole(ResourceBase resource, String roleName, String[] principalNames)
    throws RoleCreationException {
    boolean deployed = false;
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof DeployableRoleProvider) {
        // The first failing mapper ends the loop, and mappers before it keep the role they already
        // deployed.
        try {
          ((DeployableRoleProvider)providers[i]).deployRole(resource, roleName, principalNames);
        } catch (RuntimeException e) {
          throw new RoleCreationException("Role " + roleName + " of " + resource
                                          + " could not be deployed", e);
        }
        deployed = true;
      }
    }
    // With two mappers of which neither is deployable, deployed stays false and the role is
    // reported as not deployed.
    if (!deployed) {
      throw new RoleCreationException("Realm " + realmName + " has no role mapper that takes "
                                      + "the roles of applications: role " + roleName + " of "
                                      + resource + " not deployed");
    }
  }

  public void undeployRole(ResourceBase resource, String roleName) throws RoleRemovalException {
    // Unlike deployRole, a realm without a deployable mapper undeploys nothing and throws nothing.
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof DeployableRoleProvider) {
        try {
          ((DeployableRoleProvider)providers[i]).undeployRole(resource, roleName);
        } catch (RuntimeException e) {
          throw new RoleRemovalException("Role " + roleName + " of " + resource
                                         + " could not be undeployed", e);
        }
      }
    }
  }
}
