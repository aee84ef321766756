package weblogic.management.runtime;

/**
 * Runtime attributes and operations of the security of a Server.
 */
public interface ServerSecurityRuntimeMBean extends RuntimeMBean
{
    public void clearLockout(String userName);

    public boolean isLockedOut(String userName);

    /** The users locked out since the server started. */
    public long getUserLockoutTotalCount();

    /** The failed logins since the server started. */
    public long getInvalidLoginAttemptsTotalCount();

    /** The logins of locked out users refused since the server started. */
    public long getLoginAttemptsWhileLockedTotalCount();

    /** The most users that had failed logins counted against them at one time. */
    public long getInvalidLoginUsersHighCount();

    /** The users unlocked since the server started. */
    public long getUnlockedUsersTotalCount();

    /** The users locked out now. */
    public long getLockedUsersCurrentCount();
}
