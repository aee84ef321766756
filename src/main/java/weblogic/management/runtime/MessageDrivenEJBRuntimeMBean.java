package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Message Driven EJB.
 */
public interface MessageDrivenEJBRuntimeMBean extends EJBRuntimeMBean
{
}
