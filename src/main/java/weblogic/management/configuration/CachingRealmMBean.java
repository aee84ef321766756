package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Caching Realm.
 */
public interface CachingRealmMBean extends ConfigurationMBean
{
}
