/*
 * Declares an application module's MBean: its owning application, its URI, descriptor-editing
 * state, and the targets it is activated on.
 */
package weblogic.management.configuration;

import java.io.Serializable;

import javax.management.InvalidAttributeValueException;

/**
 * A module of an application, deployed on targets.
 */
public interface ComponentMBean extends DeploymentMBean
{
    /**
     * Activated targets are tracked two ways, as TargetMBean references and as serializable ids,
     * each with its own add and remove, so callers must update the matching form.
     */
    public Serializable[] getActivatedComponentTargets();

    public TargetMBean[] getActivatedTargets();

    public void setActivatedTargets(TargetMBean[] activatedTargets);

    public ApplicationMBean getApplication();

    /**
     * Setting the owning application can be refused with InvalidAttributeValueException.
     */
    public void setApplication(ApplicationMBean application) throws InvalidAttributeValueException;

    public String getDDEditingDisabledReason();

    public boolean isDDEditingEnabled();

    public String getURI();

    public void setURI(String uri);

    public void removeActivatedTarget(TargetMBean target);

    public void removeActivatedComponentTarget(Serializable targetId);

    public void refreshDDsIfNeeded(String[] xpaths);

    public void addActivatedTarget(TargetMBean target);

    public void addActivatedComponentTarget(Serializable targetId);

    public boolean activated(TargetMBean target);
}
