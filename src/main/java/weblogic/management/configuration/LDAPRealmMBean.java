package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an LDAP Realm.
 */
public interface LDAPRealmMBean extends BasicRealmMBean
{
}
