package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * Configuration attributes and operations of a Web Server.
 */
public interface WebServerMBean extends DeploymentMBean
{
    public WebDeploymentMBean[] getWebDeployments();

    public boolean addWebDeployment(WebDeploymentMBean webDeployment) throws DistributedManagementException;

    public boolean removeWebDeployment(WebDeploymentMBean webDeployment) throws DistributedManagementException;

    public void setWebDeployments(WebDeploymentMBean[] webDeployments) throws InvalidAttributeValueException, DistributedManagementException;
}
