package weblogic.security;

import java.security.AccessController;
import java.util.Iterator;
import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.principal.WLSUserImpl;
import weblogic.security.service.AdminResource;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.RoleManager;
import weblogic.security.service.SecurityService;
import weblogic.security.service.SecurityServiceManager;

/**
 * What the server asks about subjects: who they are and which management roles they hold.
 */
public final class SubjectUtils {

  private SubjectUtils() {
  }

  /**
   * @return a subject with no principals, for code that acts for nobody in particular
   */
  public static AuthenticatedSubject getAnonymousSubject() {
    return new AuthenticatedSubject();
  }

  /**
   * @return the name of the subject's user, or null for an anonymous subject
   */
  public static String getUsername(AuthenticatedSubject subject) {
    Set users = subject.getSubject().getPrincipals(WLSUserImpl.class);
    Iterator i = users.iterator();
    return i.hasNext() ? ((WLSUserImpl)i.next()).getName() : null;
  }

  /**
   * @return whether the default realm's role mappers give the subject one of the named global
   *         roles, such as "Admin" or "Operator"
   */
  public static boolean isUserInAdminRoles(AuthenticatedSubject subject, String[] roleNames) {
    AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
    RoleManager roleManager = (RoleManager)SecurityServiceManager.getSecurityService(
      kernelId, "weblogicDEFAULT", SecurityService.ServiceType.ROLE);
    Set roles = roleManager.getRoles(subject, new AdminResource(null, null, null));
    for (int i = 0; i < roleNames.length; i++) {
      if (roles.contains(roleNames[i])) {
        return true;
      }
    }
    return false;
  }
}
