package weblogic.security.providers.authorization;

import java.util.Properties;
import java.util.Set;

import javax.security.auth.Subject;

import weblogic.management.security.ProviderMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;
import weblogic.security.providers.store.ResourceStore;
import weblogic.security.spi.AccessDecision;
import weblogic.security.spi.AuthorizationProvider;
import weblogic.security.spi.DeployableProvider;
import weblogic.security.spi.Resource;
import weblogic.security.spi.Result;
import weblogic.security.spi.SecurityServices;

/**
 * The default authorizer. Its policies, kept in the domain directory
 * (security/<provider name>/policies.properties), map resource ids to policy expressions. The
 * policy of an access is that of the resource, or else of its nearest parent that has one; a
 * resource without any is not decided on. A new store lets administrators (and operators, for
 * servers) manage the server, deployers deploy applications, any holder of a management role
 * read its MBeans, and anybody use applications.
 */
public class DefaultAuthorizer implements AuthorizationProvider, AccessDecision, DeployableProvider {

  private static final String MONITORS = "Rol(Admin)|Rol(Deployer)|Rol(Operator)|Rol(Monitor)";

  private ResourceStore policies;

  public void initialize(ProviderMBean providerMBean, SecurityServices securityServices) {
    Properties defaults = new Properties();
    defaults.setProperty("type=<svr>", "Rol(Admin)|Rol(Operator)");
    defaults.setProperty("type=<adm>", "Rol(Admin)");
    defaults.setProperty("type=<jmx>", "Rol(Admin)");
    defaults.setProperty("type=<jmx>, action=read", MONITORS);
    defaults.setProperty("type=<jmx>, action=find", MONITORS);
    // deployers make, change, target and take away applications and their components, and
    // make the changes that follow: the targets' lists of deployments, the saved domain
    String[] deployments = { "Application", "WebAppComponent", "EJBComponent",
                             "ConnectorComponent", "WebServiceComponent", "JDBCPoolComponent" };
    String[] deploying = { "register", "write", "execute", "unregister" };
    for (int i = 0; i < deployments.length; i++) {
      for (int k = 0; k < deploying.length; k++) {
        defaults.setProperty("type=<jmx>, action=" + deploying[k] + ", mbeanType="
                             + deployments[i], "Rol(Admin)|Rol(Deployer)");
      }
    }
    String[] following = { "Server, target=addDeployment", "Server, target=removeDeployment",
                           "Server, target=sendNotification", "Cluster, target=addDeployment",
                           "Cluster, target=removeDeployment", "Cluster, target=sendNotification",
                           "Repository, target=saveDomain" };
    for (int i = 0; i < following.length; i++) {
      defaults.setProperty("type=<jmx>, action=execute, mbeanType=" + following[i],
                           "Rol(Admin)|Rol(Deployer)");
    }
    String[] applicationTypes = { "<app>", "<url>", "<ejb>", "<webservices>", "<jdbc>", "<jms>",
                                  "<jndi>", "<eis>", "<com>" };
    for (int i = 0; i < applicationTypes.length; i++) {
      defaults.setProperty("type=" + applicationTypes[i], "Grp(everyone)");
    }
    policies = new ResourceStore(providerMBean.wls_getDisplayName(), "policies", defaults);
  }

  public AccessDecision getAccessDecision() {
    return this;
  }

  public Result isAccessAllowed(Subject subject, Set roles, Resource resource) {
    for (Resource r = resource; r != null; r = r.getParentResource()) {
      String policy = policies.get(r.toString());
      if (policy != null) {
        return PolicyExpression.matches(policy, subject, roles) ? Result.PERMIT : Result.DENY;
      }
    }
    return Result.ABSTAIN;
  }

  // The operations of the authorizer's MBean (policies as the console edits them): a policy is
  // named by the id of its resource.

  public boolean policyExists(String resourceId) {
    return policies.get(resourceId) != null;
  }

  public void createPolicy(String resourceId, String expression) throws AlreadyExistsException {
    if (policyExists(resourceId)) {
      throw new AlreadyExistsException("The policy of " + resourceId + " exists.");
    }
    policies.put(resourceId, (expression == null) ? "" : expression);
  }

  public void removePolicy(String resourceId) throws NotFoundException {
    if (!policyExists(resourceId)) throw new NotFoundException("No policy of " + resourceId);
    policies.remove(resourceId);
  }

  public String getPolicyExpression(String resourceId) throws NotFoundException {
    String expression = policies.get(resourceId);
    if (expression == null) throw new NotFoundException("No policy of " + resourceId);
    return expression;
  }

  /** Sets the policy of the resource, making it where it has none. */
  public void setPolicyExpression(String resourceId, String expression) {
    policies.put(resourceId, (expression == null) ? "" : expression);
  }

  public String[] listPolicies(String wildcard, int maximum) {
    return policies.list(wildcard, maximum);
  }

  public void applicationDeployBegun(String applicationName, int componentType,
                                     String componentName) {
    policies.applicationDeployBegun(applicationName, componentName);
  }

  public void applicationDeployEnded(String applicationName, int componentType,
                                     String componentName) {
    policies.applicationDeployEnded(applicationName, componentName);
  }

  public void applicationDeleted(String applicationName, int componentType, String componentName) {
    policies.applicationDeleted(applicationName, componentName);
  }
}
