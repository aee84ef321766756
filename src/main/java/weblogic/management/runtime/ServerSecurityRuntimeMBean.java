package weblogic.management.runtime;

/**
 * Runtime attributes and operations of the security of a Server.
 */
public interface ServerSecurityRuntimeMBean extends RuntimeMBean
{
    public void clearLockout(String userName);

    public boolean isLockedOut(String userName);
}
