package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Transaction Name.
 */
public interface TransactionNameRuntimeMBean extends RuntimeMBean
{
}
