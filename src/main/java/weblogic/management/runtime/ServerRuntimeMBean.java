/*
 * Declares a running server's runtime MBean: its listen address and ports, the admin server's host
 * and port, its state and version, its JVM and cluster runtimes, and its shutdown operations.
 */
package weblogic.management.runtime;

/**
 * Runtime attributes and operations of a Server.
 */
public interface ServerRuntimeMBean extends RuntimeMBean
{
    /**
     * Both shutdown operations report a failure as a ServerLifecycleException.
     */
    public void forceShutdown() throws weblogic.server.ServerLifecycleException;

    public void shutdown() throws weblogic.server.ServerLifecycleException;

    public String getAdminServerHost();

    public int getAdminServerListenPort();

    public boolean isAdminServerListenPortSecure();

    public ClusterRuntimeMBean getClusterRuntime();

    public String getListenAddress();

    public int getListenPort();

    /** When the server started, in milliseconds since 1970. */
    public long getActivationTime();

    public int getSSLListenPort();

    public String getState();

    public String getWeblogicVersion();

    public String getJVMID();

    public JVMRuntimeMBean getJVMRuntime();
}
