package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a WLEC Connection.
 */
public interface WLECConnectionRuntimeMBean extends RuntimeMBean
{
}
