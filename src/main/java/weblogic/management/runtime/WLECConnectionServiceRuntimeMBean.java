package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a WLEC Connection Service.
 */
public interface WLECConnectionServiceRuntimeMBean extends RuntimeMBean
{
    public WLECConnectionPoolRuntimeMBean[] getConnectionPools();

    public int getConnectionPoolCount();
}
