package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Realm of the compatibility security.
 */
public interface RealmMBean extends ConfigurationMBean
{
    public RealmManager manager();
}
