package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DeploymentException;
import weblogic.management.DistributedManagementException;
import weblogic.management.ManagementException;
import weblogic.management.UndeploymentException;

/**
 * Configuration attributes and operations of an Application.
 */
public interface ApplicationMBean extends ConfigurationMBean
{
    public String getAltDescriptorPath();

    public String getAltWLSDescriptorPath();

    public ComponentMBean[] getComponents();

    public String getFullPath();

    public int getInternalType();

    public long getLastModified();

    public Exception getLoadError();

    public int getLoadOrder();

    public String getPath();

    public void setPath(String path) throws InvalidAttributeValueException;

    public String getStagingMode();

    public String getStagingPath();

    public boolean isDDEditingEnabled();

    /** The editor of the application's deployment descriptors (its entity caches). */
    public weblogic.management.dde.ApplicationDDEditor getApplicationDDEditor();

    public boolean isDeployed();

    public void setDeployed(boolean deployed) throws DeploymentException, UndeploymentException, DistributedManagementException;

    public boolean isEar();

    public boolean isInternalApp();

    public void setInternalApp(boolean internalApp);

    public boolean isModified();

    public boolean isTwoPhase();

    public void load() throws ManagementException;

    public void load(boolean update) throws ManagementException;

    public void notifyDeployment(String serverName, String moduleName, String transition, String oldState, String newState, String taskId, int level);

    public void notifyDeployment(String serverName, String status);

    public int getDeploymentTimeout();

    public void setDeploymentTimeout(int deploymentTimeout);

    public String getDeploymentType();

    public void setDeploymentType(String deploymentType);
}
