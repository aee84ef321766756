package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Security Configuration.
 */
public interface SecurityConfigurationMBean extends ConfigurationMBean
{
    /** The security realms of the domain. */
    public weblogic.management.security.RealmMBean[] findRealms();

    /** The realm marked as the default one, or null. */
    public weblogic.management.security.RealmMBean findDefaultRealm();

    /** The realm of that name, or null. */
    public weblogic.management.security.RealmMBean findRealm(String realmName);
}
