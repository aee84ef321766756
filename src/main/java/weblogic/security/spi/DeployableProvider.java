package weblogic.security.spi;

/**
 * A provider that keeps data for deployed applications (roles, policies, credential maps) and
 * follows their deployment. Between the start and the end of a deployment the application
 * deploys its data again; what it had before and did not deploy again is removed at the end.
 * A component type of 0 with a null component name stands for the whole application.
 */
public interface DeployableProvider extends SecurityProvider {

  public void applicationDeployBegun(String applicationName, int componentType,
                                     String componentName);

  public void applicationDeployEnded(String applicationName, int componentType,
                                     String componentName);

  public void applicationDeleted(String applicationName, int componentType, String componentName);
}
