package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a WLEC Connection Pool.
 */
public interface WLECConnectionPoolRuntimeMBean extends RuntimeMBean
{
}
