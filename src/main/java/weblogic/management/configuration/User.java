package weblogic.management.configuration;

/**
 * A user of a security realm.
 */
public interface User extends Principal
{
    public boolean changeCredential(String oldCredential, String newCredential);
}
