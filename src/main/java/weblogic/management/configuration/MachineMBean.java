package weblogic.management.configuration;

import weblogic.management.runtime.NodeManagerRuntimeMBean;

/**
 * Configuration attributes and operations of a Machine.
 */
public interface MachineMBean extends ConfigurationMBean
{
    public NodeManagerMBean getNodeManager();

    public NodeManagerRuntimeMBean lookupNodeManagerRuntime();

    public String[] getAddresses();

    public void setAddresses(String[] addresses);
}
