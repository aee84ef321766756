package weblogic.management.runtime;

import weblogic.management.configuration.ServerMBean;

/**
 * A task that starts, suspends or shuts down a Server.
 */
public interface ServerLifeCycleTaskRuntimeMBean extends TaskRuntimeMBean
{
    public ServerMBean getServerMBean();
}
