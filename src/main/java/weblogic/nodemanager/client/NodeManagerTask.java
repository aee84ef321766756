package weblogic.nodemanager.client;

import weblogic.management.runtime.TaskRuntimeMBean;

/**
 * A request sent to a node manager (start, shutdown, kill, monitoring of a managed server), as
 * the runtime task that follows it.
 */
public interface NodeManagerTask extends TaskRuntimeMBean {
}
