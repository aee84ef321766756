package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a WLEC Connection Pool.
 */
public interface WLECConnectionPoolRuntimeMBean extends RuntimeMBean
{
    public String getWLEDomainName();

    public int getMaxCapacity();

    public String getPoolState();

    public boolean isSecurityContextPropagation();

    public boolean isCertificateBasedAuthentication();
}
