package weblogic.management.configuration;

import java.util.Iterator;

/**
 * Walks the users, groups or access control lists of a security realm.
 */
public interface RealmIterator extends Iterator
{
}
