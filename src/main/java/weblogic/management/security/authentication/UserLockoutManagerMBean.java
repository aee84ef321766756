package weblogic.management.security.authentication;

/**
 * The lockout of users after failed logins in a realm.
 */
public interface UserLockoutManagerMBean {
  public javax.management.ObjectName wls_getObjectName();

  public boolean isLockedOut(String userName);

  public long getLoginFailureCount(String userName);

  public long getLastLoginFailure(String userName);

  public void clearLockout(String userName);

  public long getLockedUsersCurrentCount();
}
