package weblogic.security.providers.authorization;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.security.auth.Subject;

import weblogic.management.security.ProviderMBean;
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.NotFoundException;
import weblogic.security.providers.store.ResourceStore;
import weblogic.security.spi.DeployableRoleProvider;
import weblogic.security.spi.Resource;
import weblogic.security.spi.RoleMapper;
import weblogic.security.spi.SecurityServices;

/**
 * The default role mapper. Its roles, kept in the domain directory
 * (security/<provider name>/roles.properties), map "<resource id>::<role>" to an expression of
 * who holds the role. Global roles have an empty resource id and hold on every resource; the roles
 * an application deploys hold on the resources of that application. A new store maps the
 * management roles to their groups: Admin to Administrators, Deployer to Deployers, Operator to
 * Operators, Monitor to Monitors, and Anonymous to everyone.
 */
public class DefaultRoleMapper implements DeployableRoleProvider, RoleMapper {

  private ResourceStore roles;

  public void initialize(ProviderMBean providerMBean, SecurityServices securityServices) {
    Properties defaults = new Properties();
    defaults.setProperty("::Admin", "Grp(Administrators)");
    defaults.setProperty("::Deployer", "Grp(Deployers)");
    defaults.setProperty("::Operator", "Grp(Operators)");
    defaults.setProperty("::Monitor", "Grp(Monitors)");
    defaults.setProperty("::Anonymous", "Grp(everyone)");
    roles = new ResourceStore(providerMBean.wls_getDisplayName(), "roles", defaults);
  }

  public RoleMapper getRoleMapper() {
    return this;
  }

  public Set getRoles(Subject subject, Resource resource) {
    Set held = new HashSet();
    String applicationName = (resource == null) ? null : resource.getApplicationName();
    for (Iterator i = roles.keys().iterator(); i.hasNext();) {
      String key = (String)i.next();
      int separator = key.indexOf(ResourceStore.NAME_SEPARATOR);
      if (separator < 0) {
        continue;
      }
      boolean global = (separator == 0);
      String expression = roles.get(key);
      if ((global || (applicationName != null
                      && applicationName.equals(ResourceStore.getKeyValue(key, "application"))))
          && expression != null && PolicyExpression.matches(expression, subject, held)) {
        held.add(key.substring(separator + ResourceStore.NAME_SEPARATOR.length()));
      }
    }
    return held;
  }

  // The operations of the role mapper's MBean (roles as the console edits them): a role is
  // named by the id of its resource (null or empty for a global role) and its name.

  private static String roleKey(String resourceId, String roleName) {
    return ((resourceId == null) ? "" : resourceId) + ResourceStore.NAME_SEPARATOR + roleName;
  }

  public boolean roleExists(String resourceId, String roleName) {
    return roles.get(roleKey(resourceId, roleName)) != null;
  }

  public void createRole(String resourceId, String roleName, String expression)
    throws AlreadyExistsException {
    if (roleExists(resourceId, roleName)) {
      throw new AlreadyExistsException("The role " + roleName + " exists.");
    }
    roles.put(roleKey(resourceId, roleName), (expression == null) ? "" : expression);
  }

  public void removeRole(String resourceId, String roleName) throws NotFoundException {
    if (!roleExists(resourceId, roleName)) throw new NotFoundException("No role " + roleName);
    roles.remove(roleKey(resourceId, roleName));
  }

  public String getRoleExpression(String resourceId, String roleName) throws NotFoundException {
    String expression = roles.get(roleKey(resourceId, roleName));
    if (expression == null) throw new NotFoundException("No role " + roleName);
    return expression;
  }

  public void setRoleExpression(String resourceId, String roleName, String expression)
    throws NotFoundException {
    if (!roleExists(resourceId, roleName)) throw new NotFoundException("No role " + roleName);
    roles.put(roleKey(resourceId, roleName), (expression == null) ? "" : expression);
  }

  /** The names of the roles of the resource; of the global roles for null or empty. */
  public String[] listRolesForResource(String resourceId) {
    String prefix = roleKey(resourceId, "");
    String[] keys = roles.list("*", 0);
    java.util.List names = new java.util.ArrayList();
    for (int i = 0; i < keys.length; i++) {
      if (keys[i].startsWith(prefix)) names.add(keys[i].substring(prefix.length()));
    }
    return (String[])names.toArray(new String[names.size()]);
  }

  /** The names of the global roles that match the wildcard. */
  public String[] listRoles(String wildcard, int maximum) {
    String[] keys = roles.list(ResourceStore.NAME_SEPARATOR
                               + ((wildcard == null || wildcard.length() == 0) ? "*" : wildcard),
                               maximum);
    for (int i = 0; i < keys.length; i++) {
      keys[i] = keys[i].substring(ResourceStore.NAME_SEPARATOR.length());
    }
    return keys;
  }

  public void deployRole(Resource resource, String roleName, String[] principalNames) {
    StringBuffer expression = new StringBuffer();
    for (int i = 0; i < principalNames.length; i++) {
      if (i > 0) {
        expression.append('|');
      }
      expression.append("Prn(").append(principalNames[i]).append(')');
    }
    roles.put(resource + ResourceStore.NAME_SEPARATOR + roleName, expression.toString());
  }

  public void undeployRole(Resource resource, String roleName) {
    roles.remove(resource + ResourceStore.NAME_SEPARATOR + roleName);
  }

  public void applicationDeployBegun(String applicationName, int componentType,
                                     String componentName) {
    roles.applicationDeployBegun(applicationName, componentName);
  }

  public void applicationDeployEnded(String applicationName, int componentType,
                                     String componentName) {
    roles.applicationDeployEnded(applicationName, componentName);
  }

  public void applicationDeleted(String applicationName, int componentType, String componentName) {
    roles.applicationDeleted(applicationName, componentName);
  }
}
