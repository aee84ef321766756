package weblogic.management.configuration;

/**
 * A filter of the messages that a server sends to the domain log (a server's DomainLogFilter).
 */
public interface DomainLogFilterMBean extends ConfigurationMBean
{
}
