package weblogic.management.runtime;

import java.util.List;

import weblogic.management.configuration.ApplicationMBean;

/**
 * A task that deploys, redeploys or undeploys an application.
 */
public interface DeploymentTaskRuntimeMBean extends TaskRuntimeMBean
{
    public String getApplicationName();

    public ApplicationMBean getDeploymentObject();

    public int getState();

    public List getTaskMessages();

    public void start();
}
