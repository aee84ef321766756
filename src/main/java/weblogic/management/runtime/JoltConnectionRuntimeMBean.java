package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Jolt connection.
 */
public interface JoltConnectionRuntimeMBean extends RuntimeMBean
{
}
