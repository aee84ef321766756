package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Custom Realm.
 */
public interface CustomRealmMBean extends BasicRealmMBean
{
}
