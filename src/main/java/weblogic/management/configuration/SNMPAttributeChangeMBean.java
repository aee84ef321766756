/*
 * Names an attribute to watch for changes through SNMP: the MBean type and MBean name that hold
 * it, the attribute name, and the servers on which the watch is enabled.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of an SNMP Attribute Change.
 */
public interface SNMPAttributeChangeMBean extends ConfigurationMBean
{
    public String getAttributeMBeanType();

    public void setAttributeMBeanType(String type);

    public String getAttributeMBeanName();

    public void setAttributeMBeanName(String name);

    public String getAttributeName();

    public void setAttributeName(String name);

    public ServerMBean[] getEnabledServers();

    public void setEnabledServers(ServerMBean[] servers);
}
