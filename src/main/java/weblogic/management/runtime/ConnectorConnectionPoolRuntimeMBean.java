package weblogic.management.runtime;

import weblogic.jdbc.common.internal.ConnectionLeakProfile;

/**
 * Runtime attributes and operations of a Connector Connection Pool.
 */
public interface ConnectorConnectionPoolRuntimeMBean extends RuntimeMBean
{
    public String getConnectorEisType();

    public String getJNDIName();

    public String getPoolName();

    public ConnectionLeakProfile[] getConnectionLeakProfiles();

    public ConnectionLeakProfile[] getConnectionIdleProfiles();
}
