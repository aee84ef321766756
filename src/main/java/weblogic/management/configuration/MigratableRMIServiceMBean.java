package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Migratable RMI Service.
 */
public interface MigratableRMIServiceMBean extends DeploymentMBean
{
    public String getClassname();

    public void setClassname(String classname);

    public String getArgument();

    public void setArgument(String argument);
}
