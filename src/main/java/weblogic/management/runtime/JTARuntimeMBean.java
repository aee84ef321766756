package weblogic.management.runtime;

/**
 * Runtime attributes and operations of the transaction service.
 */
public interface JTARuntimeMBean extends RuntimeMBean
{
}
