package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Migratable Target.
 */
public interface MigratableTargetMBean extends TargetMBean
{
    public ServerMBean[] getAllCandidateServers();

    public ClusterMBean getCluster();

    public ServerMBean getUserPreferredServer();
}
