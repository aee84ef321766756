package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Messaging Bridge.
 */
public interface MessagingBridgeRuntimeMBean extends RuntimeMBean
{
}
