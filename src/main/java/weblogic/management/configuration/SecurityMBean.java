package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the security settings of a domain that use a realm of the compatibility security.
 */
public interface SecurityMBean extends ConfigurationMBean
{
    public RealmMBean getRealm();
}
