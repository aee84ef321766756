/*
 * Keeps the deployments targeted to a target, such as a server or a migratable target, which both
 * extend it. It also keeps, as a separate list, the components in an active two-phase deployment.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * A configuration MBean that deployments can be targeted to.
 */
public interface TargetMBean extends ConfigurationMBean
{
    public DeploymentMBean[] getDeployments();

    /**
     * Adding or removing a deployment returns a boolean and may throw
     * DistributedManagementException; the two-phase variants declare no checked exception.
     */
    public boolean addDeployment(DeploymentMBean deployment) throws DistributedManagementException;

    public boolean removeDeployment(DeploymentMBean deployment) throws DistributedManagementException;

    public ComponentMBean[] getActiveTwoPhaseDeployments();

    public boolean addActiveTwoPhaseDeployment(ComponentMBean component);

    public boolean removeActiveTwoPhaseDeployment(ComponentMBean component);

    public void setDeployments(DeploymentMBean[] deployments) throws InvalidAttributeValueException, DistributedManagementException;
}
