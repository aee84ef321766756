package weblogic.management.configuration;

/**
 * A group of users of a security realm.
 */
public interface Group extends Principal
{
    public RealmIterator getMembers();
}
