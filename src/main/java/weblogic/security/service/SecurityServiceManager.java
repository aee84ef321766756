package weblogic.security.service;

import java.security.PrivilegedAction;
import java.util.ArrayList;

import weblogic.management.security.ProviderMBean;
import weblogic.security.SubjectUtils;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.SecurityProvider;

/**
 * The entry point of the security service. The server calls initialize() once at boot with the
 * kernel identity; it loads the default realm and authenticates the boot user. Afterwards the
 * realm's services are looked up here by realm name ("weblogicDEFAULT" is the default realm) and
 * service type.
 *
 * The subject a thread acts as is kept on a per-thread stack: runAs and pushSubject put one on
 * top, popSubject takes it off. With nothing pushed the thread acts as the anonymous subject.
 */
public final class SecurityServiceManager {

  private static final SecurityServiceManagerDelegate delegate =
    new SecurityServiceManagerDelegateImpl();

  private static final ThreadLocal subjects = new ThreadLocal() {
    protected Object initialValue() {
      return new ArrayList();
    }
  };

  private SecurityServiceManager() {
  }

  public static void initialize(AuthenticatedSubject kernelId) {
    SecurityManager.checkKernelIdentity(kernelId);
    delegate.initialize(kernelId);
  }

  public static boolean isSecurityServiceInitialized() {
    return delegate.isSecurityServiceInitialized();
  }

  public static SecurityService getSecurityService(AuthenticatedSubject kernelId,
                                                   String realmName,
                                                   SecurityService.ServiceType serviceType) {
    return delegate.getSecurityService(kernelId, realmName, serviceType);
  }

  static SecurityProvider createSecurityProvider(ProviderMBean providerConfig, Auditor auditor) {
    return delegate.createSecurityProvider(providerConfig, auditor);
  }

  /**
   * Runs the action as the given subject and returns what it returns.
   */
  public static Object runAs(AuthenticatedSubject kernelId, AuthenticatedSubject subject,
                             PrivilegedAction action) {
    pushSubject(kernelId, subject);
    try {
      return action.run();
    } finally {
      popSubject(kernelId);
    }
  }

  public static AuthenticatedSubject getCurrentSubject(AuthenticatedSubject kernelId) {
    SecurityManager.checkKernelIdentity(kernelId);
    ArrayList stack = (ArrayList)subjects.get();
    if (stack.isEmpty()) {
      return SubjectUtils.getAnonymousSubject();
    }
    return (AuthenticatedSubject)stack.get(stack.size() - 1);
  }

  public static void pushSubject(AuthenticatedSubject kernelId, AuthenticatedSubject subject) {
    SecurityManager.checkKernelIdentity(kernelId);
    ((ArrayList)subjects.get()).add(subject);
  }

  /**
   * Takes the subject last pushed off this thread's stack. An empty stack is left as it is.
   */
  public static void popSubject(AuthenticatedSubject kernelId) {
    SecurityManager.checkKernelIdentity(kernelId);
    ArrayList stack = (ArrayList)subjects.get();
    if (!stack.isEmpty()) {
      stack.remove(stack.size() - 1);
    }
  }
}
