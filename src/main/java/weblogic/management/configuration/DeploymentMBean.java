/*
 * Declares the contract for configuration beans that carry an int deployment order and an array of
 * TargetMBean targets. Every target mutator declares InvalidAttributeValueException and
 * DistributedManagementException, so callers must handle both checked exceptions.
 */
package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;

/**
 * A configuration MBean that is deployed on targets.
 */
public interface DeploymentMBean extends ConfigurationMBean
{
    public int getDeploymentOrder();

    /**
     * The setter declares no checked exception, unlike the target mutators below.
     */
    public void setDeploymentOrder(int deploymentOrder);

    public TargetMBean[] getTargets();

    /**
     * Replaces the whole target array; addTarget and removeTarget change one target at a time and
     * return a boolean.
     */
    public void setTargets(TargetMBean[] targets) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean removeTarget(TargetMBean target) throws InvalidAttributeValueException, DistributedManagementException;

    public boolean addTarget(TargetMBean target) throws InvalidAttributeValueException, DistributedManagementException;
}
