package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Stateless EJB.
 */
public interface StatelessEJBRuntimeMBean extends EJBRuntimeMBean
{
}
