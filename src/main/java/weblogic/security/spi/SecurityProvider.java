package weblogic.security.spi;

import weblogic.management.security.ProviderMBean;

/**
 * A security provider of a realm. The security service creates it from the class its MBean names
 * and initializes it with that MBean and the realm's services.
 */
public interface SecurityProvider {

  public void initialize(ProviderMBean providerMBean, SecurityServices securityServices);
}
