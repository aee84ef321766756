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

    public Group getGroup(String name);

    public Group createGroup(String name) throws RealmException;

    public void removeGroup(Group group);

    public RealmIterator listGroups();

    public Acl getAcl(String name);

    public Acl createAcl(String name) throws RealmException;

    public void removeAcl(Acl acl);

    public RealmIterator listAcls();
}
