package weblogic.security.service;

import weblogic.management.security.ProviderMBean;
import weblogic.security.spi.DeployableProvider;
import weblogic.security.spi.SecurityProvider;

/**
 * A security service of a realm built on the providers its MBeans name, in their order. It passes
 * the deployment events of applications on to the providers that keep application data.
 */
abstract class ProviderManager implements SecurityService {

  protected final String realmName;
  protected final SecurityProvider[] providers;

  protected ProviderManager(String realmName, ProviderMBean[] providerMBeans) {
    this.realmName = realmName;
    int count = (providerMBeans == null) ? 0 : providerMBeans.length;
    providers = new SecurityProvider[count];
    for (int i = 0; i < count; i++) {
      // The realm's auditor reaches a provider through the security services it is given.
      providers[i] = SecurityServiceManager.createSecurityProvider(providerMBeans[i], null);
    }
  }

  public void applicationDeployBegun(String applicationName, int componentType,
                                     String componentName) {
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof DeployableProvider) {
        ((DeployableProvider)providers[i]).applicationDeployBegun(applicationName, componentType,
                                                                  componentName);
      }
    }
  }

  public void applicationDeployEnded(String applicationName, int componentType,
                                     String componentName) {
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof DeployableProvider) {
        ((DeployableProvider)providers[i]).applicationDeployEnded(applicationName, componentType,
                                                                  componentName);
      }
    }
  }

  public void applicationDeleted(String applicationName, int componentType, String componentName) {
    for (int i = 0; i < providers.length; i++) {
      if (providers[i] instanceof DeployableProvider) {
        ((DeployableProvider)providers[i]).applicationDeleted(applicationName, componentType,
                                                              componentName);
      }
    }
  }
}
