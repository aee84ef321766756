package weblogic.management.console.info;

import javax.management.DynamicMBean;

import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

/**
 * A part of a deployment descriptor that the console edits as if it were an MBean (an EJB, an
 * application's entity cache); apply redeploys what was changed.
 */
public interface Wrapper extends DynamicMBean {

  /** Puts the changes into effect; the task of the redeployment, or null where none was needed. */
  public DeploymentTaskRuntimeMBean apply() throws Exception;
}
