package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Unix Realm.
 */
public interface UnixRealmMBean extends BasicRealmMBean
{
}
