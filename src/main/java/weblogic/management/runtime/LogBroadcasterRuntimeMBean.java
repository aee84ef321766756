package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Log Broadcaster.
 */
public interface LogBroadcasterRuntimeMBean extends RuntimeMBean
{
}
