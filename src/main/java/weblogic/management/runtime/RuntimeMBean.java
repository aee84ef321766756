package weblogic.management.runtime;

import weblogic.management.WebLogicMBean;

/**
 * Base of every runtime MBean: an MBean that reports the state of a running server.
 */
public interface RuntimeMBean extends WebLogicMBean
{
}
