/*
 * Configures an SNMP proxy by a port, an OID root, a community and a timeout, each with a getter
 * and setter; of these, only the timeout is a long.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Proxy.
 */
public interface SNMPProxyMBean extends ConfigurationMBean
{
    public int getPort();

    public void setPort(int port);

    public String getOidRoot();

    public void setOidRoot(String oidRoot);

    public String getCommunity();

    public void setCommunity(String community);

    public long getTimeout();

    public void setTimeout(long timeout);
}
