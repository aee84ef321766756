package weblogic.security.service;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.principal.WLSUserImpl;

/**
 * Holds the kernel identity, the subject the server itself runs as. Only code that got it through
 * PrivilegedActions.getKernelIdentityAction() may call the kernel-only methods of the security
 * service, and this class checks that it is the very same subject.
 */
public final class SecurityManager {

  static final String KERNEL_USER_NAME = "<WLS Kernel>";

  private static final AuthenticatedSubject kernelIdentity = new AuthenticatedSubject();
  static {
    kernelIdentity.getPrincipals().add(new WLSUserImpl(KERNEL_USER_NAME));
  }

  private SecurityManager() {
  }

  static AuthenticatedSubject getKernelIdentity() {
    return kernelIdentity;
  }

  public static boolean isKernelIdentity(AuthenticatedSubject subject) {
    return subject == kernelIdentity;
  }

  /**
   * @throws SecurityException if the subject is not the kernel identity
   */
  public static void checkKernelIdentity(AuthenticatedSubject subject) {
    if (subject != kernelIdentity) {
      throw new SecurityException("Caller is not the kernel identity: " + subject);
    }
  }
}
