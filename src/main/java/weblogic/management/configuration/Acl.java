package weblogic.management.configuration;

/**
 * An access control list of a security realm: the principals granted each permission.
 */
public interface Acl
{
    public String getName();

    public String[] getPermissions();

    public RealmIterator getGrantees(String permission);

    public void grant(String permission, java.security.Principal grantee);

    public void revoke(String permission, java.security.Principal grantee);
}
