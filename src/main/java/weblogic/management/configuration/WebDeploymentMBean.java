/*
 * Declares the web servers and virtual hosts a web deployment is bound to, read as arrays. Servers
 * are added or removed one at a time; each call returns a boolean, and adding may also fail with
 * InvalidAttributeValueException.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * Configuration attributes and operations of a Web Deployment.
 */
public interface WebDeploymentMBean extends DeploymentMBean
{
    public VirtualHostMBean[] getVirtualHosts();

    public WebServerMBean[] getWebServers();

    public boolean addWebServer(WebServerMBean webServer) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean removeWebServer(WebServerMBean webServer) throws DistributedManagementException;
}
