package weblogic.management.configuration;

/**
 * A group of users of a security realm.
 */
public interface Group extends Principal
{
    public RealmIterator getMembers();

    public boolean addMember(java.security.Principal member);

    public boolean removeMember(java.security.Principal member);
}
