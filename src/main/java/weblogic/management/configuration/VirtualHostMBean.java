package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Virtual Host.
 */
public interface VirtualHostMBean extends WebServerMBean
{
}
