package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Proxy.
 */
public interface SNMPProxyMBean extends ConfigurationMBean
{
    public int getPort();

    public String getOidRoot();

    public String getCommunity();

    public long getTimeout();
}
