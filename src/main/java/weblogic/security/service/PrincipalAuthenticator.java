package weblogic.security.service;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.NameCallback;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.spi.AuthenticationProvider;

/**
 * The authentication service of a realm. It runs the JAAS login modules of the realm's
 * authentication providers, in their configured order and with their control flags, over the
 * callbacks of the caller (user name and password), and returns the subject they filled with the
 * user's and groups' principals.
 *
 * It keeps the lockout of the realm's users: a user whose logins fail LOCKOUT_THRESHOLD times
 * in a row is locked out, and his logins are refused, until clearLockout unlocks him (the
 * console's Unlock Users, through the server's ServerSecurityRuntime) or the server restarts.
 */
public class PrincipalAuthenticator implements SecurityService {

  /** The failed logins in a row after which a user is locked out. */
  private static final int LOCKOUT_THRESHOLD = 5;

  private final String realmName;
  private final AppConfigurationEntry[] loginModules;

  /** The failed logins in a row of each user that has some, and the users locked out. */
  private final Map failures = new HashMap();
  private final Set locked = new HashSet();
  private long userLockoutTotalCount = 0;
  private long invalidLoginAttemptsTotalCount = 0;
  private long loginAttemptsWhileLockedTotalCount = 0;
  private long invalidLoginUsersHighCount = 0;
  private long unlockedUsersTotalCount = 0;

  public PrincipalAuthenticator(String realmName, AuthenticationProviderMBean[] providerMBeans) {
    this.realmName = realmName;
    int count = (providerMBeans == null) ? 0 : providerMBeans.length;
    loginModules = new AppConfigurationEntry[count];
    for (int i = 0; i < count; i++) {
      // The realm's auditor reaches a provider through the security services it is given.
      AuthenticationProvider provider =
        (AuthenticationProvider)SecurityServiceManager.createSecurityProvider(providerMBeans[i], null);
      loginModules[i] = provider.getLoginModuleConfiguration();
    }
  }

  /**
   * @throws LoginException if the providers don't accept the user, or the realm has none, or
   *         the user is locked out
   */
  public AuthenticatedSubject authenticate(CallbackHandler handler) throws LoginException {
    if (loginModules.length == 0) {
      throw new LoginException("No authentication provider is configured in realm " + realmName);
    }
    String userName = userName(handler);
    synchronized (this) {
      if (locked.contains(userName)) {
        loginAttemptsWhileLockedTotalCount++;
        throw new FailedLoginException("User " + userName + " is locked out");
      }
    }
    Subject subject = new Subject();
    LoginContext context = new LoginContext(realmName, subject, handler, new Configuration() {
      public AppConfigurationEntry[] getAppConfigurationEntry(String name) {
        return loginModules;
      }
    });
    try {
      context.login();
    } catch (FailedLoginException e) {
      if (userName != null) loginFailed(userName);
      throw e;
    }
    synchronized (this) {
      failures.remove(userName);
    }
    return new AuthenticatedSubject(subject);
  }

  /** The user name the caller's callbacks give, or null. */
  private static String userName(CallbackHandler handler) {
    NameCallback name = new NameCallback("username: ");
    try {
      handler.handle(new Callback[] { name });
    } catch (Exception e) {
      return null;
    }
    return name.getName();
  }

  private synchronized void loginFailed(String userName) {
    invalidLoginAttemptsTotalCount++;
    Integer count = (Integer) failures.get(userName);
    int failed = (count == null) ? 1 : count.intValue() + 1;
    failures.put(userName, new Integer(failed));
    invalidLoginUsersHighCount = Math.max(invalidLoginUsersHighCount, failures.size());
    if (failed >= LOCKOUT_THRESHOLD && locked.add(userName)) {
      userLockoutTotalCount++;
    }
  }

  public synchronized boolean isLockedOut(String userName) {
    return locked.contains(userName);
  }

  /** Unlocks the user and forgets his failed logins. */
  public synchronized void clearLockout(String userName) {
    if (locked.remove(userName)) {
      unlockedUsersTotalCount++;
    }
    failures.remove(userName);
  }

  public synchronized long getUserLockoutTotalCount() {
    return userLockoutTotalCount;
  }

  public synchronized long getInvalidLoginAttemptsTotalCount() {
    return invalidLoginAttemptsTotalCount;
  }

  public synchronized long getLoginAttemptsWhileLockedTotalCount() {
    return loginAttemptsWhileLockedTotalCount;
  }

  public synchronized long getInvalidLoginUsersHighCount() {
    return invalidLoginUsersHighCount;
  }

  public synchronized long getUnlockedUsersTotalCount() {
    return unlockedUsersTotalCount;
  }

  public synchronized long getLockedUsersCurrentCount() {
    return locked.size();
  }
}
