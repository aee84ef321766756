package weblogic.management.configuration;

/**
 * Creates, finds and removes the users, groups and access control lists of a security realm.
 */
public interface RealmManager
{
    public boolean addUserFailsOver();

    public User createUser(String name, String password) throws RealmException;

    public User getUser(String name);

    public RealmIterator listUsers();

    public void removeUser(User user);
}
