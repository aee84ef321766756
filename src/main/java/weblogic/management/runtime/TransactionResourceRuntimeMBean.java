package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Transaction Resource.
 */
public interface TransactionResourceRuntimeMBean extends RuntimeMBean
{
}
