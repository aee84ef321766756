package weblogic.security.service;

import java.security.PrivilegedAction;

/**
 * Privileged actions of the security service. The server's own code runs the kernel identity
 * action through AccessController.doPrivileged to get the subject it acts as.
 */
public final class PrivilegedActions {

  private static final PrivilegedAction KERNEL_IDENTITY_ACTION = new PrivilegedAction() {
    public Object run() {
      return SecurityManager.getKernelIdentity();
    }
  };

  private PrivilegedActions() {
  }

  public static PrivilegedAction getKernelIdentityAction() {
    return KERNEL_IDENTITY_ACTION;
  }
}
