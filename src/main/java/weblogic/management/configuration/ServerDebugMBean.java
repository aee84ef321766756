package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the debug flags of a Server.
 */
public interface ServerDebugMBean extends ConfigurationMBean
{
    public boolean getDebugSSL();

    public boolean getDebugDRSHeartbeats();

    public boolean getDebugDRSMessages();

    public boolean getDebugDRSQueues();

    public boolean getDebugDRSStateTransitions();

    public boolean getDebugDRSUpdateStatus();
}
