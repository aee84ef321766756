package weblogic.management.runtime;

/**
 * Runtime attributes and operations of an EJB.
 */
public interface EJBRuntimeMBean extends RuntimeMBean
{
}
