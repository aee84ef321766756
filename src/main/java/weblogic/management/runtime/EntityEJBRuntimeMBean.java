package weblogic.management.runtime;

/**
 * Runtime attributes and operations of an Entity EJB.
 */
public interface EntityEJBRuntimeMBean extends EJBRuntimeMBean
{
}
