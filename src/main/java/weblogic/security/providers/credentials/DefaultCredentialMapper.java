package weblogic.security.providers.credentials;

import java.util.Properties;

import weblogic.management.security.ProviderMBean;
import weblogic.security.providers.store.ResourceStore;
import weblogic.security.spi.CredentialProvider;
import weblogic.security.spi.DeployableProvider;
import weblogic.security.spi.SecurityServices;

/**
 * The default credential mapper. Its credential maps are kept in the domain directory
 * (security/<provider name>/credentials.properties) under "<resource id>::<user>", and follow
 * the deployment of the applications they belong to. A new store is empty.
 */
public class DefaultCredentialMapper implements CredentialProvider, DeployableProvider {

  private ResourceStore credentials;

  public void initialize(ProviderMBean providerMBean, SecurityServices securityServices) {
    credentials = new ResourceStore(providerMBean.wls_getDisplayName(), "credentials",
                                    new Properties());
  }

  public void applicationDeployBegun(String applicationName, int componentType,
                                     String componentName) {
    credentials.applicationDeployBegun(applicationName, componentName);
  }

  public void applicationDeployEnded(String applicationName, int componentType,
                                     String componentName) {
    credentials.applicationDeployEnded(applicationName, componentName);
  }

  public void applicationDeleted(String applicationName, int componentType, String componentName) {
    credentials.applicationDeleted(applicationName, componentName);
  }
}
