/*
 * Describes a migratable target by its cluster, a user preferred server and the constrained
 * candidate servers. MigratableTargetInvariantChecker reads the last two and requires that the
 * preferred server, when candidates are given, be among them.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Migratable Target.
 */
public interface MigratableTargetMBean extends TargetMBean
{
    /**
     * All candidate servers has no setter, so it can only be read.
     */
    public ServerMBean[] getAllCandidateServers();

    public ClusterMBean getCluster();

    public void setCluster(ClusterMBean cluster);

    public ServerMBean getUserPreferredServer();

    public void setUserPreferredServer(ServerMBean userPreferredServer);

    public ServerMBean[] getConstrainedCandidateServers();

    public void setConstrainedCandidateServers(ServerMBean[] constrainedCandidateServers);
}
