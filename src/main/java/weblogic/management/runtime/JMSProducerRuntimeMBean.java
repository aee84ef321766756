package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a JMS Producer.
 */
public interface JMSProducerRuntimeMBean extends RuntimeMBean
{
}
