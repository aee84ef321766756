package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Web Service Component.
 */
public interface WebServiceComponentMBean extends WebAppComponentMBean
{
}
