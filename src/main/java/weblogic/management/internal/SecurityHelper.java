package weblogic.management.internal;

import java.security.AccessController;

import javax.management.ObjectName;

import weblogic.management.DistributedManagementException;
import weblogic.management.NoAccessRuntimeException;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.AuthorizationManager;
import weblogic.security.service.MBeanResource;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * Checks the MBean accesses of the subject the thread acts as against the default realm's
 * policies. The server itself (the kernel identity) may do anything, and so may anybody while
 * the security service is not yet up, during boot.
 */
public final class SecurityHelper {

  private static final String DEFAULT_REALM = "weblogicDEFAULT";

  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  private SecurityHelper() {
  }

  /**
   * Throws NoAccessRuntimeException unless the access to the MBean is allowed.
   *
   * @param target the attribute or operation, or null for the MBean itself
   * @param method the management method that asks, for the message
   */
  public static void isAccessAllowed(ObjectName name, MBeanResource.ActionType action,
                                     String target, String method) {
    String type = name == null ? null : name.getKeyProperty("Type");
    if (!allowed(type, action, target)) {
      throw new NoAccessRuntimeException("Access not allowed for subject: "
          + SecurityServiceManager.getCurrentSubject(kernelId) + ", to " + action
          + (target == null ? "" : " " + target) + " on " + name + " in " + method);
    }
  }

  /**
   * True when the access to the attribute or operation (target) of the MBean is allowed.
   */
  public static boolean isAccessAllowed(ObjectName name, MBeanResource.ActionType action,
                                        String target) {
    return allowed(name == null ? null : name.getKeyProperty("Type"), action, target);
  }

  /**
   * True when the access to MBeans of the type is allowed.
   */
  public static boolean isAccessAllowed(String mbeanType, MBeanResource.ActionType action,
                                        String method) {
    return allowed(mbeanType, action, null);
  }

  /**
   * Deployment changes need the right to create applications.
   */
  public static void checkForDeployerRole() throws DistributedManagementException {
    if (!allowed("Application", MBeanResource.ActionType.REGISTER, null)) {
      throw new DistributedManagementException("Deployment not allowed for subject: "
          + SecurityServiceManager.getCurrentSubject(kernelId));
    }
  }

  private static boolean allowed(String type, MBeanResource.ActionType action, String target) {
    if (!SecurityServiceManager.isSecurityServiceInitialized()) return true;
    AuthenticatedSubject subject = SecurityServiceManager.getCurrentSubject(kernelId);
    if (weblogic.security.service.SecurityManager.isKernelIdentity(subject)) return true;
    AuthorizationManager am = (AuthorizationManager) SecurityServiceManager.getSecurityService(
        kernelId, DEFAULT_REALM, SecurityService.ServiceType.AUTHORIZE);
    if (am == null) return false;
    return am.isAccessAllowed(subject, new MBeanResource(null, action, type, target), null);
  }
}
