package weblogic.t3.srvr;

import weblogic.management.ManagementException;
import weblogic.management.runtime.RuntimeMBeanDelegate;
import weblogic.security.service.PrincipalAuthenticator;

/**
 * The security runtime MBean of this server, named after it: the lockout of the users of the
 * default realm after failed logins, as the realm's authentication service keeps it, and its
 * counts.
 */
public final class ServerSecurityRuntime extends RuntimeMBeanDelegate {

  private static final long serialVersionUID = 1L;

  private final PrincipalAuthenticator authenticator;

  public ServerSecurityRuntime(String serverName, PrincipalAuthenticator authenticator)
      throws ManagementException {
    super(serverName, "ServerSecurityRuntime");
    this.authenticator = authenticator;
  }

  public boolean isLockedOut(String userName) {
    return authenticator.isLockedOut(userName);
  }

  public void clearLockout(String userName) {
    authenticator.clearLockout(userName);
  }

  public long getUserLockoutTotalCount() {
    return authenticator.getUserLockoutTotalCount();
  }

  public long getInvalidLoginAttemptsTotalCount() {
    return authenticator.getInvalidLoginAttemptsTotalCount();
  }

  public long getLoginAttemptsWhileLockedTotalCount() {
    return authenticator.getLoginAttemptsWhileLockedTotalCount();
  }

  public long getInvalidLoginUsersHighCount() {
    return authenticator.getInvalidLoginUsersHighCount();
  }

  public long getUnlockedUsersTotalCount() {
    return authenticator.getUnlockedUsersTotalCount();
  }

  public long getLockedUsersCurrentCount() {
    return authenticator.getLockedUsersCurrentCount();
  }
}
