package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Cluster.
 */
public interface ClusterRuntimeMBean extends RuntimeMBean
{
    public int getAliveServerCount();
}
