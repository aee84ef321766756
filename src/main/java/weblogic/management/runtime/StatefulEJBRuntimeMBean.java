package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Stateful EJB.
 */
public interface StatefulEJBRuntimeMBean extends EJBRuntimeMBean
{
}
