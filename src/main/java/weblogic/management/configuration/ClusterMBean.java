package weblogic.management.configuration;

import weblogic.management.DistributedManagementException;

/**
 * Configuration attributes and operations of a Cluster.
 */
public interface ClusterMBean extends TargetMBean
{
    public ServerMBean[] getServers();

    public boolean addMigratableTarget(MigratableTargetMBean migratableTarget) throws DistributedManagementException;

    public boolean removeMigratableTarget(MigratableTargetMBean migratableTarget) throws DistributedManagementException;

    public MigratableTargetMBean[] getMigratableTargets();

    public String getClusterAddress();

    public void setClusterAddress(String clusterAddress);

    public String getDefaultLoadAlgorithm();

    public void setDefaultLoadAlgorithm(String defaultLoadAlgorithm);

    public String getMulticastAddress();

    public void setMulticastAddress(String multicastAddress);

    public int getMulticastTTL();

    public void setMulticastTTL(int multicastTTL);

    public int getMulticastSendDelay();

    public void setMulticastSendDelay(int multicastSendDelay);

    public int getServiceAgeThresholdSeconds();

    public void setServiceAgeThresholdSeconds(int serviceAgeThresholdSeconds);

    public int getMulticastBufferSize();

    public void setMulticastBufferSize(int multicastBufferSize);

    public int getMulticastPort();

    public void setMulticastPort(int multicastPort);

    public boolean isClientCertProxyEnabled();

    public void setClientCertProxyEnabled(boolean clientCertProxyEnabled);

    public boolean isWeblogicPluginEnabled();

    public void setWeblogicPluginEnabled(boolean weblogicPluginEnabled);
}
