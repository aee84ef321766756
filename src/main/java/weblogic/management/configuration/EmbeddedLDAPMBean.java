package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an Embedded LDAP.
 */
public interface EmbeddedLDAPMBean extends ConfigurationMBean
{
}
