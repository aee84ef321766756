package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the security settings of a domain that use a realm of the compatibility security.
 */
public interface SecurityMBean extends ConfigurationMBean
{
    public RealmMBean getRealm();

    public void setRealm(RealmMBean realm);

    public String getAuditProviderClassName();

    public void setAuditProviderClassName(String auditProviderClassName);

    public String getConnectionFilter();

    public void setConnectionFilter(String connectionFilter);

    public String[] getConnectionFilterRules();

    public void setConnectionFilterRules(String[] connectionFilterRules);

    public boolean isConnectionLoggerEnabled();

    public void setConnectionLoggerEnabled(boolean connectionLoggerEnabled);

    public String getSystemUser();

    public void setSystemUser(String systemUser);

    public boolean isCompatibilityMode();

    public void setCompatibilityMode(boolean compatibilityMode);

    public boolean isGuestDisabled();

    public void setGuestDisabled(boolean guestDisabled);
}
